/*
 * Supplies an AccountCashDao to the Dagger graph. It takes the AppDatabase from its provider and
 * asks AppModule for the DAO, failing with a NullPointerException if the module returns null.
 */
package dramelio.miefectivo.di;

import dramelio.miefectivo.data.local.dao.AccountCashDao;
import dramelio.miefectivo.data.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideAccountCashDaoFactory implements Factory<AccountCashDao> {
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideAccountCashDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AccountCashDao get() {
    // The database provider is read on every call, so whether DAOs share one database depends on
    // that provider's scope.
    return provideAccountCashDao(databaseProvider.get());
  }

  public static AppModule_ProvideAccountCashDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideAccountCashDaoFactory(databaseProvider);
  }

  public static AccountCashDao provideAccountCashDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAccountCashDao(database));
  }
}
