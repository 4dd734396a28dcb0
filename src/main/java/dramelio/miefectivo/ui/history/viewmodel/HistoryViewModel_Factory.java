/*
 * Creates HistoryViewModel instances for Dagger. On each get it draws a Context and a
 * CountRepository from their providers and passes them to the constructor through newInstance.
 */
package dramelio.miefectivo.ui.history.viewmodel;

import android.content.Context;

import dramelio.miefectivo.data.repository.CountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CountRepository> countRepositoryProvider;

  public HistoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<CountRepository> countRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.countRepositoryProvider = countRepositoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    // A fresh pair is requested on every call; which Context arrives, and whether the repository
    // is shared, is decided by the bound providers.
    return newInstance(contextProvider.get(), countRepositoryProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CountRepository> countRepositoryProvider) {
    return new HistoryViewModel_Factory(contextProvider, countRepositoryProvider);
  }

  /**
   * Context comes first here, matching the HistoryViewModel constructor.
   */
  public static HistoryViewModel newInstance(Context context, CountRepository countRepository) {
    return new HistoryViewModel(context, countRepository);
  }
}
