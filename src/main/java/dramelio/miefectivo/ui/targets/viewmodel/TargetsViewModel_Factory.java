/*
 * Builds TargetsViewModel instances for Dagger from five providers, one per constructor argument.
 * The static create method wraps the providers in a factory. Each get call asks every provider for
 * a value and passes the results, in constructor order, to newInstance, which calls the
 * TargetsViewModel constructor directly.
 */
package dramelio.miefectivo.ui.targets.viewmodel;

import dramelio.miefectivo.data.datastore.manager.LicenseDataStoreManager;
import dramelio.miefectivo.data.repository.CashRepository;
import dramelio.miefectivo.data.repository.TargetRepository;
import dramelio.miefectivo.domain.usecase.DeleteTargetUseCase;
import dramelio.miefectivo.domain.usecase.GetAccountsWithoutTargetUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TargetsViewModel_Factory implements Factory<TargetsViewModel> {
  /**
   * The providers are stored, not resolved, so dependencies are obtained only when get runs.
   */
  private final Provider<CashRepository> cashRepositoryProvider;

  private final Provider<TargetRepository> targetRepositoryProvider;

  private final Provider<GetAccountsWithoutTargetUseCase> getAccountsWithoutTargetUseCaseProvider;

  private final Provider<DeleteTargetUseCase> deleteTargetUseCaseProvider;

  private final Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider;

  public TargetsViewModel_Factory(Provider<CashRepository> cashRepositoryProvider,
      Provider<TargetRepository> targetRepositoryProvider,
      Provider<GetAccountsWithoutTargetUseCase> getAccountsWithoutTargetUseCaseProvider,
      Provider<DeleteTargetUseCase> deleteTargetUseCaseProvider,
      Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider) {
    this.cashRepositoryProvider = cashRepositoryProvider;
    this.targetRepositoryProvider = targetRepositoryProvider;
    this.getAccountsWithoutTargetUseCaseProvider = getAccountsWithoutTargetUseCaseProvider;
    this.deleteTargetUseCaseProvider = deleteTargetUseCaseProvider;
    this.licenseDataStoreManagerProvider = licenseDataStoreManagerProvider;
  }

  @Override
  public TargetsViewModel get() {
    // Each call builds a new TargetsViewModel; whether its dependencies are new or shared depends
    // on what each provider returns.
    return newInstance(cashRepositoryProvider.get(), targetRepositoryProvider.get(), getAccountsWithoutTargetUseCaseProvider.get(), deleteTargetUseCaseProvider.get(), licenseDataStoreManagerProvider.get());
  }

  public static TargetsViewModel_Factory create(
      Provider<CashRepository> cashRepositoryProvider,
      Provider<TargetRepository> targetRepositoryProvider,
      Provider<GetAccountsWithoutTargetUseCase> getAccountsWithoutTargetUseCaseProvider,
      Provider<DeleteTargetUseCase> deleteTargetUseCaseProvider,
      Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider) {
    // No caching is done here, so each create call returns a distinct factory.
    return new TargetsViewModel_Factory(cashRepositoryProvider, targetRepositoryProvider, getAccountsWithoutTargetUseCaseProvider, deleteTargetUseCaseProvider, licenseDataStoreManagerProvider);
  }

  /**
   * A direct constructor call, usable without providers when the caller already holds all five
   * dependencies; the argument order must match the TargetsViewModel constructor.
   */
  public static TargetsViewModel newInstance(CashRepository cashRepository,
      TargetRepository targetRepository, GetAccountsWithoutTargetUseCase getAccountsWithoutTargetUseCase,
      DeleteTargetUseCase deleteTargetUseCase, LicenseDataStoreManager licenseDataStoreManager) {
    return new TargetsViewModel(cashRepository, targetRepository, getAccountsWithoutTargetUseCase, deleteTargetUseCase, licenseDataStoreManager);
  }
}
