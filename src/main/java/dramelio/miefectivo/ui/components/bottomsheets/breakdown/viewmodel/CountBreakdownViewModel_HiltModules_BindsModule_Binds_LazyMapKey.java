/*
 * Stores the count breakdown view model's fully qualified name as a string key for the
 * binds-module entry, with an unassigned field of that type.
 */
package dramelio.miefectivo.ui.components.bottomsheets.breakdown.viewmodel;

public final class CountBreakdownViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dramelio.miefectivo.ui.components.bottomsheets.breakdown.viewmodel.CountBreakdownViewModel";

  static CountBreakdownViewModel keepFieldType;
}
