/*
 * Builds AddTargetViewModel instances for Dagger from two providers, one for
 * GetAccountsWithoutTargetUseCase and one for AddTargetUseCase. The providers are fixed at
 * construction. Each get call pulls a value from both and hands them to newInstance, in the order
 * the view model constructor expects.
 */
package dramelio.miefectivo.ui.components.bottomsheets.targets.add.viewmodel;

import dramelio.miefectivo.domain.usecase.AddTargetUseCase;
import dramelio.miefectivo.domain.usecase.GetAccountsWithoutTargetUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddTargetViewModel_Factory implements Factory<AddTargetViewModel> {
  private final Provider<GetAccountsWithoutTargetUseCase> getAccountsWithoutTargetUseCaseProvider;

  private final Provider<AddTargetUseCase> addTargetUseCaseProvider;

  public AddTargetViewModel_Factory(
      Provider<GetAccountsWithoutTargetUseCase> getAccountsWithoutTargetUseCaseProvider,
      Provider<AddTargetUseCase> addTargetUseCaseProvider) {
    this.getAccountsWithoutTargetUseCaseProvider = getAccountsWithoutTargetUseCaseProvider;
    this.addTargetUseCaseProvider = addTargetUseCaseProvider;
  }

  @Override
  public AddTargetViewModel get() {
    // Nothing is cached here, so each call yields a new view model.
    return newInstance(getAccountsWithoutTargetUseCaseProvider.get(), addTargetUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static AddTargetViewModel_Factory create(
      Provider<GetAccountsWithoutTargetUseCase> getAccountsWithoutTargetUseCaseProvider,
      Provider<AddTargetUseCase> addTargetUseCaseProvider) {
    return new AddTargetViewModel_Factory(getAccountsWithoutTargetUseCaseProvider, addTargetUseCaseProvider);
  }

  /**
   * Lets callers that already hold both use cases build the view model without providers.
   */
  public static AddTargetViewModel newInstance(
      GetAccountsWithoutTargetUseCase getAccountsWithoutTargetUseCase,
      AddTargetUseCase addTargetUseCase) {
    return new AddTargetViewModel(getAccountsWithoutTargetUseCase, addTargetUseCase);
  }
}
