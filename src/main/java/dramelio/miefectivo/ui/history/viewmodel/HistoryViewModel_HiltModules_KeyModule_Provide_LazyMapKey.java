/*
 * Holds the KeyModule entry's string map key, the class's full name, and a field that keeps the
 * class referenced.
 */
package dramelio.miefectivo.ui.history.viewmodel;

public final class HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "dramelio.miefectivo.ui.history.viewmodel.HistoryViewModel";
}
