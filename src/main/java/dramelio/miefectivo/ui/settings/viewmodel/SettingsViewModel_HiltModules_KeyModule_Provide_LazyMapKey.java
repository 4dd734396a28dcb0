/*
 * Holds the class-name string used as the lazy map key for the key-set entry, with a typed field
 * that references SettingsViewModel.
 */
package dramelio.miefectivo.ui.settings.viewmodel;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName =
      "dramelio.miefectivo.ui.settings.viewmodel.SettingsViewModel";
}
