/*
 * Builds EditTargetViewModel instances for Dagger from a single UpdateTargetUseCase provider. The
 * provider is stored at construction and read on each get call, which passes the value to
 * newInstance.
 */
package dramelio.miefectivo.ui.components.bottomsheets.targets.edit.viewmodel;

import dramelio.miefectivo.domain.usecase.UpdateTargetUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTargetViewModel_Factory implements Factory<EditTargetViewModel> {
  private final Provider<UpdateTargetUseCase> updateTargetUseCaseProvider;

  public EditTargetViewModel_Factory(
      Provider<UpdateTargetUseCase> updateTargetUseCaseProvider) {
    this.updateTargetUseCaseProvider = updateTargetUseCaseProvider;
  }

  @Override
  public EditTargetViewModel get() {
    // Nothing is cached, so each call creates a new view model.
    return newInstance(updateTargetUseCaseProvider.get());
  }

  public static EditTargetViewModel_Factory create(
      Provider<UpdateTargetUseCase> updateTargetUseCaseProvider) {
    return new EditTargetViewModel_Factory(updateTargetUseCaseProvider);
  }

  /**
   * Builds the view model directly from a ready use case, without going through a provider.
   */
  public static EditTargetViewModel newInstance(UpdateTargetUseCase updateTargetUseCase) {
    return new EditTargetViewModel(updateTargetUseCase);
  }
}
