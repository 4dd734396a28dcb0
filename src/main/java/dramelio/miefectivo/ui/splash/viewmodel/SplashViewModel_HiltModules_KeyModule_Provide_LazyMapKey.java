/*
 * Holds the class-name string used as the lazy map key for the key-set entry, with a typed field
 * that references SplashViewModel.
 */
package dramelio.miefectivo.ui.splash.viewmodel;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName =
      "dramelio.miefectivo.ui.splash.viewmodel.SplashViewModel";
}
