/*
 * Builds LicensesViewModel instances for Dagger. The factory holds one Provider per constructor
 * argument, and each get() call asks both providers for values and passes them through
 * newInstance. create is the static entry used to wire the factory, while newInstance lets a
 * caller build the view model directly from arguments it already has.
 */
package dramelio.miefectivo.ui.licenses.viewmodel;

import android.content.Context;

import dramelio.miefectivo.data.datastore.manager.LicenseDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LicensesViewModel_Factory implements Factory<LicensesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider;

  public LicensesViewModel_Factory(Provider<Context> contextProvider,
      Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider) {
    this.contextProvider = contextProvider;
    this.licenseDataStoreManagerProvider = licenseDataStoreManagerProvider;
  }

  @Override
  public LicensesViewModel get() {
    // Providers are read in constructor-parameter order; whether a call returns a new or a shared
    // object depends on the scope of each bound provider.
    return newInstance(contextProvider.get(), licenseDataStoreManagerProvider.get());
  }

  public static LicensesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LicenseDataStoreManager> licenseDataStoreManagerProvider) {
    return new LicensesViewModel_Factory(contextProvider, licenseDataStoreManagerProvider);
  }

  public static LicensesViewModel newInstance(Context context,
      LicenseDataStoreManager licenseDataStoreManager) {
    return new LicensesViewModel(context, licenseDataStoreManager);
  }
}
