/*
 * Holds the KeyModule entry's string key, the class's full name, plus a field that keeps the class
 * referenced.
 */
package dramelio.miefectivo.ui.home.viewmodel;

public final class CashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CashViewModel keepFieldType;

  public static String lazyClassKeyName = "dramelio.miefectivo.ui.home.viewmodel.CashViewModel";
}
