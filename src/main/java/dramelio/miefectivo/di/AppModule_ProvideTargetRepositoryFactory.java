package dramelio.miefectivo.di;

import dramelio.miefectivo.data.local.dao.TargetDao;
import dramelio.miefectivo.data.repository.TargetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Written in place of the factory Dagger generates for AppModule.provideTargetRepository.
 * It calls the module on every get; the component's scope keeps the single instance.
 */
public final class AppModule_ProvideTargetRepositoryFactory implements Factory<TargetRepository> {
  private final Provider<TargetDao> targetDaoProvider;

  public AppModule_ProvideTargetRepositoryFactory(Provider<TargetDao> targetDaoProvider) {
    this.targetDaoProvider = targetDaoProvider;
  }

  @Override
  public TargetRepository get() {
    return provideTargetRepository(targetDaoProvider.get());
  }

  public static AppModule_ProvideTargetRepositoryFactory create(Provider<TargetDao> targetDaoProvider) {
    return new AppModule_ProvideTargetRepositoryFactory(targetDaoProvider);
  }

  public static TargetRepository provideTargetRepository(TargetDao targetDao) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTargetRepository(targetDao));
  }
}
