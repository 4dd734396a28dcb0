package dramelio.miefectivo.di;

import android.content.Context;
import dramelio.miefectivo.data.datastore.manager.AccountDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Written in place of the factory Dagger generates for DataStoreModule.provideAccountDataStoreManager.
 * It calls the module on every get; the component's scope keeps the single instance.
 */
public final class DataStoreModule_ProvideAccountDataStoreManagerFactory implements Factory<AccountDataStoreManager> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideAccountDataStoreManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountDataStoreManager get() {
    return provideAccountDataStoreManager(contextProvider.get());
  }

  public static DataStoreModule_ProvideAccountDataStoreManagerFactory create(Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideAccountDataStoreManagerFactory(contextProvider);
  }

  public static AccountDataStoreManager provideAccountDataStoreManager(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideAccountDataStoreManager(context));
  }
}
