/*
 * Creates count breakdown view models for Dagger from a context provider and a count repository
 * provider. Each get() call asks both providers for a value, context first, and passes them to
 * newInstance, which calls the constructor in that order. The static create method wraps the same
 * two providers in a new factory.
 */
package dramelio.miefectivo.ui.components.bottomsheets.breakdown.viewmodel;

import android.content.Context;

import dramelio.miefectivo.data.repository.CountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CountBreakdownViewModel_Factory implements Factory<CountBreakdownViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CountRepository> countRepositoryProvider;

  public CountBreakdownViewModel_Factory(Provider<Context> contextProvider,
      Provider<CountRepository> countRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.countRepositoryProvider = countRepositoryProvider;
  }

  @Override
  public CountBreakdownViewModel get() {
    // Every call returns a new view model; the context and repository it receives follow the
    // scoping of the supplied providers.
    return newInstance(contextProvider.get(), countRepositoryProvider.get());
  }

  public static CountBreakdownViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CountRepository> countRepositoryProvider) {
    return new CountBreakdownViewModel_Factory(contextProvider, countRepositoryProvider);
  }

  public static CountBreakdownViewModel newInstance(Context context,
      CountRepository countRepository) {
    return new CountBreakdownViewModel(context, countRepository);
  }
}
