/*
 * Creates account view models for Dagger from three stored providers. Each get() call asks every
 * provider for one value, in the order repository, account data store manager, license data store
 * manager, and passes them to newInstance, which calls the view-model constructor with the same
 * argument order. The static create method builds this factory from the same three providers.
 * Callers that already hold the dependencies can call newInstance directly and skip the providers.
 */
package dramelio.miefectivo.ui.components.bottomsheets.accounts.viewmodel;

import dramelio.miefectivo.data.datastore.manager.AccountDataStoreManager;
import dramelio.miefectivo.data.datastore.manager.LicenseDataStoreManager;
import dramelio.miefectivo.data.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<AccountDataStoreManager> accountDataStoreManagerProvider;

  private final Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider;

  public AccountViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<AccountDataStoreManager> accountDataStoreManagerProvider,
      Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountDataStoreManagerProvider = accountDataStoreManagerProvider;
    this.licenseDataStoreManagerProvider = licenseDataStoreManagerProvider;
  }

  @Override
  public AccountViewModel get() {
    // Each call builds a new view model. Whether the three dependencies are shared between calls
    // depends on how the given providers are scoped, not on this factory.
    return newInstance(repositoryProvider.get(), accountDataStoreManagerProvider.get(), licenseDataStoreManagerProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<AccountDataStoreManager> accountDataStoreManagerProvider,
      Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider) {
    return new AccountViewModel_Factory(repositoryProvider, accountDataStoreManagerProvider, licenseDataStoreManagerProvider);
  }

  /**
   * No null checks are made here; the arguments go straight to the constructor, so the argument
   * order must match it.
   */
  public static AccountViewModel newInstance(AccountRepository repository,
      AccountDataStoreManager accountDataStoreManager,
      LicenseDataStoreManager licenseDataStoreManager) {
    return new AccountViewModel(repository, accountDataStoreManager, licenseDataStoreManager);
  }
}
