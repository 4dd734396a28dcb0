/*
 * A Dagger factory for CashItemDao. Its get looks up the AppDatabase and forwards it to
 * AppModule.INSTANCE.provideCashItemDao.
 */
package dramelio.miefectivo.di;

import dramelio.miefectivo.data.local.dao.CashItemDao;
import dramelio.miefectivo.data.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideCashItemDaoFactory implements Factory<CashItemDao> {
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideCashItemDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CashItemDao get() {
    return provideCashItemDao(databaseProvider.get());
  }

  public static AppModule_ProvideCashItemDaoFactory create(Provider<AppDatabase> databaseProvider) {
    // create only wraps the provider; the database is not touched until get is called.
    return new AppModule_ProvideCashItemDaoFactory(databaseProvider);
  }

  public static CashItemDao provideCashItemDao(AppDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never yields a null DAO.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCashItemDao(database));
  }
}
