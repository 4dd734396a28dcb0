/*
 * Creates DenominationsViewModel instances for Dagger from two providers, one for the
 * denominations repository and one for the license data-store manager. Both are resolved on every
 * get and handed to the constructor through newInstance.
 */
package dramelio.miefectivo.ui.denominations.viewmodel;

import dramelio.miefectivo.data.datastore.manager.LicenseDataStoreManager;
import dramelio.miefectivo.data.repository.DenominationsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DenominationsViewModel_Factory implements Factory<DenominationsViewModel> {
  private final Provider<DenominationsRepository> repositoryProvider;

  private final Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider;

  public DenominationsViewModel_Factory(Provider<DenominationsRepository> repositoryProvider,
      Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.licenseDataStoreManagerProvider = licenseDataStoreManagerProvider;
  }

  @Override
  public DenominationsViewModel get() {
    // Both providers are queried again on each call and nothing is cached here, so whether
    // instances are shared depends on the providers' own scoping.
    return newInstance(repositoryProvider.get(), licenseDataStoreManagerProvider.get());
  }

  public static DenominationsViewModel_Factory create(
      Provider<DenominationsRepository> repositoryProvider,
      Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider) {
    return new DenominationsViewModel_Factory(repositoryProvider, licenseDataStoreManagerProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; the argument order, repository
   * then license manager, mirrors the constructor.
   */
  public static DenominationsViewModel newInstance(DenominationsRepository repository,
      LicenseDataStoreManager licenseDataStoreManager) {
    return new DenominationsViewModel(repository, licenseDataStoreManager);
  }
}
