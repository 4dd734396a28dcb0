/*
 * Supplies CurrencyDao to Dagger by reading the AppDatabase provider and calling AppModule's
 * provider method. It throws a NullPointerException if that method returns null.
 */
package dramelio.miefectivo.di;

import dramelio.miefectivo.data.local.dao.CurrencyDao;
import dramelio.miefectivo.data.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideCurrencyDaoFactory implements Factory<CurrencyDao> {
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideCurrencyDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CurrencyDao get() {
    // The provider is consulted on each get, so this factory caches nothing itself.
    return provideCurrencyDao(databaseProvider.get());
  }

  public static AppModule_ProvideCurrencyDaoFactory create(Provider<AppDatabase> databaseProvider) {
    // create just wraps the provider in a new factory.
    return new AppModule_ProvideCurrencyDaoFactory(databaseProvider);
  }

  public static CurrencyDao provideCurrencyDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCurrencyDao(database));
  }
}
