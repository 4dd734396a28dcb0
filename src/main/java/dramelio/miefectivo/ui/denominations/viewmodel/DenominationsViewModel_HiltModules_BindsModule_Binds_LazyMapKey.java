/*
 * Holds the view model's fully qualified name as the string map key for the Binds entry, plus a
 * typed field that keeps the class referenced.
 */
package dramelio.miefectivo.ui.denominations.viewmodel;

public final class DenominationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DenominationsViewModel keepFieldType;

  public static String lazyClassKeyName = "dramelio.miefectivo.ui.denominations.viewmodel.DenominationsViewModel";
}
