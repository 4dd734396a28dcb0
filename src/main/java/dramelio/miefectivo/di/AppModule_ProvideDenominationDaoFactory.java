/*
 * Provides DenominationDao. get reads the AppDatabase from its provider and passes it to
 * AppModule.INSTANCE.provideDenominationDao, whose result must be non-null.
 */
package dramelio.miefectivo.di;

import dramelio.miefectivo.data.local.dao.DenominationDao;
import dramelio.miefectivo.data.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideDenominationDaoFactory implements Factory<DenominationDao> {
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideDenominationDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DenominationDao get() {
    return provideDenominationDao(databaseProvider.get());
  }

  public static AppModule_ProvideDenominationDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideDenominationDaoFactory(databaseProvider);
  }

  public static DenominationDao provideDenominationDao(AppDatabase database) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException on a null DAO, so
    // injection fails here rather than when the DAO is used later.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDenominationDao(database));
  }
}
