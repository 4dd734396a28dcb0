/*
 * Supplies SplashViewModel objects to Dagger from five providers: the licences repository, the
 * license data-store manager, and the get-last-opening, set-last-opening and
 * increase-remaining-operations use cases. Each get() resolves every provider and forwards the
 * results through newInstance, so the constructor call lives in one place. create is the static
 * entry used when wiring the factory, and newInstance also serves callers that already hold the
 * five dependencies. Because the factory stores providers and not values, binding scope alone
 * decides whether a dependency is shared.
 */
package dramelio.miefectivo.ui.splash.viewmodel;

import dramelio.miefectivo.data.datastore.manager.LicenseDataStoreManager;
import dramelio.miefectivo.data.repository.LicencesApklisRepository;
import dramelio.miefectivo.domain.usecase.GetLastOpeningUseCase;
import dramelio.miefectivo.domain.usecase.IncreaseRemainingOperationsUseCase;
import dramelio.miefectivo.domain.usecase.SetLastOpeningUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  // Each provider field is final and set once in the constructor; none is resolved until get()
  // runs, so building the factory creates no dependencies.
  private final Provider<LicencesApklisRepository> repositoryProvider;

  private final Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider;

  private final Provider<GetLastOpeningUseCase> getLastOpeningUseCaseProvider;

  private final Provider<SetLastOpeningUseCase> setLastOpeningUseCaseProvider;

  private final Provider<IncreaseRemainingOperationsUseCase> increaseRemainingOperationsUseCaseProvider;

  public SplashViewModel_Factory(Provider<LicencesApklisRepository> repositoryProvider,
      Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider,
      Provider<GetLastOpeningUseCase> getLastOpeningUseCaseProvider,
      Provider<SetLastOpeningUseCase> setLastOpeningUseCaseProvider,
      Provider<IncreaseRemainingOperationsUseCase> increaseRemainingOperationsUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.licenseDataStoreManagerProvider = licenseDataStoreManagerProvider;
    this.getLastOpeningUseCaseProvider = getLastOpeningUseCaseProvider;
    this.setLastOpeningUseCaseProvider = setLastOpeningUseCaseProvider;
    this.increaseRemainingOperationsUseCaseProvider = increaseRemainingOperationsUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are resolved left to right in constructor order; if any of them throws, the
    // exception propagates before the SplashViewModel constructor runs, so no view model is
    // created.
    return newInstance(repositoryProvider.get(), licenseDataStoreManagerProvider.get(), getLastOpeningUseCaseProvider.get(), setLastOpeningUseCaseProvider.get(), increaseRemainingOperationsUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<LicencesApklisRepository> repositoryProvider,
      Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider,
      Provider<GetLastOpeningUseCase> getLastOpeningUseCaseProvider,
      Provider<SetLastOpeningUseCase> setLastOpeningUseCaseProvider,
      Provider<IncreaseRemainingOperationsUseCase> increaseRemainingOperationsUseCaseProvider) {
    return new SplashViewModel_Factory(repositoryProvider, licenseDataStoreManagerProvider, getLastOpeningUseCaseProvider, setLastOpeningUseCaseProvider, increaseRemainingOperationsUseCaseProvider);
  }

  // Argument order here must stay in step with SplashViewModel's constructor, because get() passes
  // its resolved values through this method positionally.
  public static SplashViewModel newInstance(LicencesApklisRepository repository,
      LicenseDataStoreManager licenseDataStoreManager, GetLastOpeningUseCase getLastOpeningUseCase,
      SetLastOpeningUseCase setLastOpeningUseCase,
      IncreaseRemainingOperationsUseCase increaseRemainingOperationsUseCase) {
    return new SplashViewModel(repository, licenseDataStoreManager, getLastOpeningUseCase, setLastOpeningUseCase, increaseRemainingOperationsUseCase);
  }
}
