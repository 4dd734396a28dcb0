/*
 * Creates equivalents view models for Dagger from a currency DAO provider and an exchange-rates
 * data store manager provider. Each get() call takes one value from each provider, DAO first, and
 * passes them to newInstance. newInstance hands them to the view-model constructor in that same
 * order. The static create method builds this factory from the two providers. Callers that already
 * hold both dependencies can call newInstance and skip the providers.
 */
package dramelio.miefectivo.ui.components.bottomsheets.equivalents.viewmodel;

import dramelio.miefectivo.data.datastore.manager.ExchangeRatesDataStoreManager;
import dramelio.miefectivo.data.local.dao.CurrencyDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EquivalentsViewModel_Factory implements Factory<EquivalentsViewModel> {
  private final Provider<CurrencyDao> currencyDaoProvider;

  private final Provider<ExchangeRatesDataStoreManager> exchangeRatesDataStoreManagerProvider;

  public EquivalentsViewModel_Factory(Provider<CurrencyDao> currencyDaoProvider,
      Provider<ExchangeRatesDataStoreManager> exchangeRatesDataStoreManagerProvider) {
    this.currencyDaoProvider = currencyDaoProvider;
    this.exchangeRatesDataStoreManagerProvider = exchangeRatesDataStoreManagerProvider;
  }

  @Override
  public EquivalentsViewModel get() {
    // A new view model comes back on every call; whether the DAO and manager are shared depends on
    // the providers' scoping.
    return newInstance(currencyDaoProvider.get(), exchangeRatesDataStoreManagerProvider.get());
  }

  public static EquivalentsViewModel_Factory create(Provider<CurrencyDao> currencyDaoProvider,
      Provider<ExchangeRatesDataStoreManager> exchangeRatesDataStoreManagerProvider) {
    return new EquivalentsViewModel_Factory(currencyDaoProvider, exchangeRatesDataStoreManagerProvider);
  }

  public static EquivalentsViewModel newInstance(CurrencyDao currencyDao,
      ExchangeRatesDataStoreManager exchangeRatesDataStoreManager) {
    return new EquivalentsViewModel(currencyDao, exchangeRatesDataStoreManager);
  }
}
