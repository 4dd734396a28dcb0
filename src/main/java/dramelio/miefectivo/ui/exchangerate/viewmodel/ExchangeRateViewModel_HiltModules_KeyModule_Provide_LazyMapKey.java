/*
 * Holds the fully qualified name used as the KeyModule entry's string map key, plus a field that
 * keeps the class referenced.
 */
package dramelio.miefectivo.ui.exchangerate.viewmodel;

public final class ExchangeRateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ExchangeRateViewModel keepFieldType;

  public static String lazyClassKeyName = "dramelio.miefectivo.ui.exchangerate.viewmodel.ExchangeRateViewModel";
}
