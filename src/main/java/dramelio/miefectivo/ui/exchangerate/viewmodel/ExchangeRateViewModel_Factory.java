/*
 * Creates ExchangeRateViewModel instances for Dagger from two providers, the exchange-rates
 * data-store manager and the denominations repository. Both are resolved on every get and passed
 * to the constructor through newInstance.
 */
package dramelio.miefectivo.ui.exchangerate.viewmodel;

import dramelio.miefectivo.data.datastore.manager.ExchangeRatesDataStoreManager;
import dramelio.miefectivo.data.repository.DenominationsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExchangeRateViewModel_Factory implements Factory<ExchangeRateViewModel> {
  private final Provider<ExchangeRatesDataStoreManager> exchangeRatesDataStoreManagerProvider;

  private final Provider<DenominationsRepository> repositoryProvider;

  public ExchangeRateViewModel_Factory(
      Provider<ExchangeRatesDataStoreManager> exchangeRatesDataStoreManagerProvider,
      Provider<DenominationsRepository> repositoryProvider) {
    this.exchangeRatesDataStoreManagerProvider = exchangeRatesDataStoreManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExchangeRateViewModel get() {
    // Providers are called left to right, the exchange-rates manager first. Nothing is cached
    // here, so sharing depends on the providers' scoping.
    return newInstance(exchangeRatesDataStoreManagerProvider.get(), repositoryProvider.get());
  }

  public static ExchangeRateViewModel_Factory create(
      Provider<ExchangeRatesDataStoreManager> exchangeRatesDataStoreManagerProvider,
      Provider<DenominationsRepository> repositoryProvider) {
    return new ExchangeRateViewModel_Factory(exchangeRatesDataStoreManagerProvider, repositoryProvider);
  }

  /**
   * The argument order here is manager then repository, the reverse of the denominations factory,
   * and it must match the ExchangeRateViewModel constructor.
   */
  public static ExchangeRateViewModel newInstance(
      ExchangeRatesDataStoreManager exchangeRatesDataStoreManager,
      DenominationsRepository repository) {
    return new ExchangeRateViewModel(exchangeRatesDataStoreManager, repository);
  }
}
