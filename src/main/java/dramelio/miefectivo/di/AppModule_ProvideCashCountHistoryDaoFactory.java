/*
 * Provides a CashCountHistoryDao. get resolves the AppDatabase afresh from its provider and hands
 * it to AppModule's provider method. Preconditions rejects a null result with a
 * NullPointerException.
 */
package dramelio.miefectivo.di;

import dramelio.miefectivo.data.local.dao.CashCountHistoryDao;
import dramelio.miefectivo.data.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideCashCountHistoryDaoFactory implements Factory<CashCountHistoryDao> {
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideCashCountHistoryDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CashCountHistoryDao get() {
    return provideCashCountHistoryDao(databaseProvider.get());
  }

  public static AppModule_ProvideCashCountHistoryDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideCashCountHistoryDaoFactory(databaseProvider);
  }

  /**
   * This is a static entry point for callers that already have an AppDatabase. It performs the
   * same null check as get, with no provider involved.
   */
  public static CashCountHistoryDao provideCashCountHistoryDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCashCountHistoryDao(database));
  }
}
