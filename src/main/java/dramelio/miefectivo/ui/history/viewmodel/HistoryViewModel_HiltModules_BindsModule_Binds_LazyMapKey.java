/*
 * Holds the view model's fully qualified name as its string map key, beside a field that keeps the
 * class referenced.
 */
package dramelio.miefectivo.ui.history.viewmodel;

public final class HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "dramelio.miefectivo.ui.history.viewmodel.HistoryViewModel";
}
