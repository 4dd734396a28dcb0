/*
 * Supplies MoreViewModel objects to Dagger by resolving a licences repository, the license
 * data-store manager and a permissions repository from their providers when get() is called, then
 * handing them to the view model constructor. The factory stores the providers rather than their
 * values, so each get() resolves them again, and the scope of each binding decides whether
 * instances are shared. create wires the factory from providers; newInstance builds a view model
 * from values already in hand.
 */
package dramelio.miefectivo.ui.more.viewmodel;

import dramelio.miefectivo.data.datastore.manager.LicenseDataStoreManager;
import dramelio.miefectivo.data.repository.LicencesApklisRepository;
import dramelio.miefectivo.data.repository.PermissionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<LicencesApklisRepository> repositoryProvider;

  private final Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider;

  private final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public MoreViewModel_Factory(Provider<LicencesApklisRepository> repositoryProvider,
      Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.licenseDataStoreManagerProvider = licenseDataStoreManagerProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
  }

  @Override
  public MoreViewModel get() {
    // Argument order must match MoreViewModel's constructor: repository, data-store manager, then
    // permissions repository, resolved left to right.
    return newInstance(repositoryProvider.get(), licenseDataStoreManagerProvider.get(), permissionsRepositoryProvider.get());
  }

  public static MoreViewModel_Factory create(Provider<LicencesApklisRepository> repositoryProvider,
      Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider) {
    return new MoreViewModel_Factory(repositoryProvider, licenseDataStoreManagerProvider, permissionsRepositoryProvider);
  }

  public static MoreViewModel newInstance(LicencesApklisRepository repository,
      LicenseDataStoreManager licenseDataStoreManager,
      PermissionsRepository permissionsRepository) {
    return new MoreViewModel(repository, licenseDataStoreManager, permissionsRepository);
  }
}
