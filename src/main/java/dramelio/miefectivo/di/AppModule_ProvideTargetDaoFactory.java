package dramelio.miefectivo.di;

import dramelio.miefectivo.data.local.dao.TargetDao;
import dramelio.miefectivo.data.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Written in place of the factory Dagger generates for AppModule.provideTargetDao.
 * It calls the module on every get; the component's scope keeps the single instance.
 */
public final class AppModule_ProvideTargetDaoFactory implements Factory<TargetDao> {
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideTargetDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TargetDao get() {
    return provideTargetDao(databaseProvider.get());
  }

  public static AppModule_ProvideTargetDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideTargetDaoFactory(databaseProvider);
  }

  public static TargetDao provideTargetDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTargetDao(database));
  }
}
