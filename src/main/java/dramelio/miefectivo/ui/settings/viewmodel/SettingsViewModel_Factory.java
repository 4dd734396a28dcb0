/*
 * Supplies SettingsViewModel objects to Dagger from two providers, one for the observe
 * quick-access use case and one for the set quick-access use case. Both are resolved each time
 * get() runs and passed to the constructor. The factory holds providers rather than instances, so
 * binding scope decides whether the use cases are shared across view models. create builds the
 * factory for wiring code; newInstance constructs the view model from use cases a caller already
 * has.
 */
package dramelio.miefectivo.ui.settings.viewmodel;

import dramelio.miefectivo.domain.usecase.ObserveQuickAccessUseCase;
import dramelio.miefectivo.domain.usecase.SetQuickAccessUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<ObserveQuickAccessUseCase> observeQuickAccessUseCaseProvider;

  private final Provider<SetQuickAccessUseCase> setQuickAccessUseCaseProvider;

  public SettingsViewModel_Factory(
      Provider<ObserveQuickAccessUseCase> observeQuickAccessUseCaseProvider,
      Provider<SetQuickAccessUseCase> setQuickAccessUseCaseProvider) {
    this.observeQuickAccessUseCaseProvider = observeQuickAccessUseCaseProvider;
    this.setQuickAccessUseCaseProvider = setQuickAccessUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The observe use case comes first, matching the parameter order of the view model
    // constructor.
    return newInstance(observeQuickAccessUseCaseProvider.get(), setQuickAccessUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<ObserveQuickAccessUseCase> observeQuickAccessUseCaseProvider,
      Provider<SetQuickAccessUseCase> setQuickAccessUseCaseProvider) {
    return new SettingsViewModel_Factory(observeQuickAccessUseCaseProvider, setQuickAccessUseCaseProvider);
  }

  public static SettingsViewModel newInstance(
      ObserveQuickAccessUseCase observeQuickAccessUseCase,
      SetQuickAccessUseCase setQuickAccessUseCase) {
    return new SettingsViewModel(observeQuickAccessUseCase, setQuickAccessUseCase);
  }
}
