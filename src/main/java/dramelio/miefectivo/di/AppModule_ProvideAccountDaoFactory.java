package dramelio.miefectivo.di;

import dramelio.miefectivo.data.local.dao.AccountDao;
import dramelio.miefectivo.data.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Written in place of the factory Dagger generates for AppModule.provideAccountDao.
 * It calls the module on every get; the component's scope keeps the single instance.
 */
public final class AppModule_ProvideAccountDaoFactory implements Factory<AccountDao> {
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideAccountDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AccountDao get() {
    return provideAccountDao(databaseProvider.get());
  }

  public static AppModule_ProvideAccountDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideAccountDaoFactory(databaseProvider);
  }

  public static AccountDao provideAccountDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAccountDao(database));
  }
}
