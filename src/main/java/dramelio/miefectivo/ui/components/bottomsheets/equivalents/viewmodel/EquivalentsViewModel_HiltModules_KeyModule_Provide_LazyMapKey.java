/*
 * Stores the equivalents view model's fully qualified class name as a string key for the
 * key-module set entry, with a field of that type left null.
 */
package dramelio.miefectivo.ui.components.bottomsheets.equivalents.viewmodel;

public final class EquivalentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dramelio.miefectivo.ui.components.bottomsheets.equivalents.viewmodel.EquivalentsViewModel";

  static EquivalentsViewModel keepFieldType;
}
