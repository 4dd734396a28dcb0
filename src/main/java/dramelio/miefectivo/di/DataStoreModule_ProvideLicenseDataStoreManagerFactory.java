package dramelio.miefectivo.di;

import android.content.Context;
import dramelio.miefectivo.data.datastore.manager.LicenseDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Written in place of the factory Dagger generates for DataStoreModule.provideLicenseDataStoreManager.
 * It calls the module on every get; the component's scope keeps the single instance.
 */
public final class DataStoreModule_ProvideLicenseDataStoreManagerFactory implements Factory<LicenseDataStoreManager> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideLicenseDataStoreManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LicenseDataStoreManager get() {
    return provideLicenseDataStoreManager(contextProvider.get());
  }

  public static DataStoreModule_ProvideLicenseDataStoreManagerFactory create(Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideLicenseDataStoreManagerFactory(contextProvider);
  }

  public static LicenseDataStoreManager provideLicenseDataStoreManager(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideLicenseDataStoreManager(context));
  }
}
