/*
 * Holds the class-name string used as the lazy map key for the key-set entry, plus a typed field
 * referencing MoreViewModel.
 */
package dramelio.miefectivo.ui.more.viewmodel;

public final class MoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static MoreViewModel keepFieldType;

  public static String lazyClassKeyName = "dramelio.miefectivo.ui.more.viewmodel.MoreViewModel";
}
