/*
 * Holds the class-name string used as the lazy map key for the binds entry, with a typed field
 * that references LicensesViewModel.
 */
package dramelio.miefectivo.ui.licenses.viewmodel;

public final class LicensesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static LicensesViewModel keepFieldType;

  public static String lazyClassKeyName =
      "dramelio.miefectivo.ui.licenses.viewmodel.LicensesViewModel";
}
