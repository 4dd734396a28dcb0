/*
 * Creates CashViewModel instances for Dagger from eleven providers. These cover a Context, the
 * cash and count repositories, the account, exchange-rate and license data-store managers, and
 * five use cases for targets, remaining operations and quick access. Each provider is stored once
 * at construction. get resolves all eleven and hands the results to newInstance, which calls the
 * constructor. create builds the factory from providers, while newInstance serves callers that
 * already hold every dependency.
 */
package dramelio.miefectivo.ui.home.viewmodel;

import android.content.Context;

import dramelio.miefectivo.data.datastore.manager.AccountDataStoreManager;
import dramelio.miefectivo.data.datastore.manager.ExchangeRatesDataStoreManager;
import dramelio.miefectivo.data.datastore.manager.LicenseDataStoreManager;
import dramelio.miefectivo.data.repository.CashRepository;
import dramelio.miefectivo.data.repository.CountRepository;
import dramelio.miefectivo.domain.usecase.DecreaseRemainingOperationsUseCase;
import dramelio.miefectivo.domain.usecase.GetQuickAccessUseCase;
import dramelio.miefectivo.domain.usecase.GetTargetByAccountAndCurrencyUseCase;
import dramelio.miefectivo.domain.usecase.ObserveRemainingOperationsUseCase;
import dramelio.miefectivo.domain.usecase.UpdateTargetUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashViewModel_Factory implements Factory<CashViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CashRepository> cashRepositoryProvider;

  private final Provider<CountRepository> countRepositoryProvider;

  /**
   * Target lookup and target update are separate use cases, and each is resolved from its own
   * provider on every get.
   */
  private final Provider<GetTargetByAccountAndCurrencyUseCase> getTargetByAccountAndCurrencyUseCaseProvider;

  private final Provider<UpdateTargetUseCase> updateTargetUseCaseProvider;

  private final Provider<AccountDataStoreManager> accountDataStoreManagerProvider;

  private final Provider<ExchangeRatesDataStoreManager> exchangeRatesDataStoreManagerProvider;

  private final Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider;

  private final Provider<ObserveRemainingOperationsUseCase> observeRemainingOperationsUseCaseProvider;

  private final Provider<DecreaseRemainingOperationsUseCase> decreaseRemainingOperationsUseCaseProvider;

  private final Provider<GetQuickAccessUseCase> getQuickAccessUseCaseProvider;

  /**
   * All eleven parameter types differ, so passing providers in the wrong order fails to compile
   * instead of wiring in the wrong dependency.
   */
  public CashViewModel_Factory(Provider<Context> contextProvider,
      Provider<CashRepository> cashRepositoryProvider,
      Provider<CountRepository> countRepositoryProvider,
      Provider<GetTargetByAccountAndCurrencyUseCase> getTargetByAccountAndCurrencyUseCaseProvider,
      Provider<UpdateTargetUseCase> updateTargetUseCaseProvider,
      Provider<AccountDataStoreManager> accountDataStoreManagerProvider,
      Provider<ExchangeRatesDataStoreManager> exchangeRatesDataStoreManagerProvider,
      Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider,
      Provider<ObserveRemainingOperationsUseCase> observeRemainingOperationsUseCaseProvider,
      Provider<DecreaseRemainingOperationsUseCase> decreaseRemainingOperationsUseCaseProvider,
      Provider<GetQuickAccessUseCase> getQuickAccessUseCaseProvider) {
    // The constructor only assigns fields and calls no provider, so building the factory resolves
    // nothing.
    this.contextProvider = contextProvider;
    this.cashRepositoryProvider = cashRepositoryProvider;
    this.countRepositoryProvider = countRepositoryProvider;
    this.getTargetByAccountAndCurrencyUseCaseProvider = getTargetByAccountAndCurrencyUseCaseProvider;
    this.updateTargetUseCaseProvider = updateTargetUseCaseProvider;
    this.accountDataStoreManagerProvider = accountDataStoreManagerProvider;
    this.exchangeRatesDataStoreManagerProvider = exchangeRatesDataStoreManagerProvider;
    this.licenseDataStoreManagerProvider = licenseDataStoreManagerProvider;
    this.observeRemainingOperationsUseCaseProvider = observeRemainingOperationsUseCaseProvider;
    this.decreaseRemainingOperationsUseCaseProvider = decreaseRemainingOperationsUseCaseProvider;
    this.getQuickAccessUseCaseProvider = getQuickAccessUseCaseProvider;
  }

  @Override
  public CashViewModel get() {
    // Java evaluates arguments left to right, so the providers run in declaration order, Context
    // first and quick access last. If one throws, the providers after it are not called and no
    // view model is built.
    return newInstance(contextProvider.get(), cashRepositoryProvider.get(), countRepositoryProvider.get(), getTargetByAccountAndCurrencyUseCaseProvider.get(), updateTargetUseCaseProvider.get(), accountDataStoreManagerProvider.get(), exchangeRatesDataStoreManagerProvider.get(), licenseDataStoreManagerProvider.get(), observeRemainingOperationsUseCaseProvider.get(), decreaseRemainingOperationsUseCaseProvider.get(), getQuickAccessUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the providers in the same order and adds
   * nothing else.
   */
  public static CashViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CashRepository> cashRepositoryProvider,
      Provider<CountRepository> countRepositoryProvider,
      Provider<GetTargetByAccountAndCurrencyUseCase> getTargetByAccountAndCurrencyUseCaseProvider,
      Provider<UpdateTargetUseCase> updateTargetUseCaseProvider,
      Provider<AccountDataStoreManager> accountDataStoreManagerProvider,
      Provider<ExchangeRatesDataStoreManager> exchangeRatesDataStoreManagerProvider,
      Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider,
      Provider<ObserveRemainingOperationsUseCase> observeRemainingOperationsUseCaseProvider,
      Provider<DecreaseRemainingOperationsUseCase> decreaseRemainingOperationsUseCaseProvider,
      Provider<GetQuickAccessUseCase> getQuickAccessUseCaseProvider) {
    return new CashViewModel_Factory(contextProvider, cashRepositoryProvider, countRepositoryProvider, getTargetByAccountAndCurrencyUseCaseProvider, updateTargetUseCaseProvider, accountDataStoreManagerProvider, exchangeRatesDataStoreManagerProvider, licenseDataStoreManagerProvider, observeRemainingOperationsUseCaseProvider, decreaseRemainingOperationsUseCaseProvider, getQuickAccessUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, bypassing the providers. The
   * parameter list must stay aligned with the CashViewModel constructor, since get forwards its
   * arguments here in this order.
   */
  public static CashViewModel newInstance(Context context, CashRepository cashRepository,
      CountRepository countRepository,
      GetTargetByAccountAndCurrencyUseCase getTargetByAccountAndCurrencyUseCase,
      UpdateTargetUseCase updateTargetUseCase, AccountDataStoreManager accountDataStoreManager,
      ExchangeRatesDataStoreManager exchangeRatesDataStoreManager,
      LicenseDataStoreManager licenseDataStoreManager,
      ObserveRemainingOperationsUseCase observeRemainingOperationsUseCase,
      DecreaseRemainingOperationsUseCase decreaseRemainingOperationsUseCase,
      GetQuickAccessUseCase getQuickAccessUseCase) {
    // A new CashViewModel is created on every call, and this method keeps no reference to it.
    return new CashViewModel(context, cashRepository, countRepository, getTargetByAccountAndCurrencyUseCase, updateTargetUseCase, accountDataStoreManager, exchangeRatesDataStoreManager, licenseDataStoreManager, observeRemainingOperationsUseCase, decreaseRemainingOperationsUseCase, getQuickAccessUseCase);
  }
}
