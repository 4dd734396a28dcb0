/*
 * Holds the fully qualified TargetsViewModel class name used as the lazy class key for the binds
 * map entry.
 */
package dramelio.miefectivo.ui.targets.viewmodel;

public final class TargetsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dramelio.miefectivo.ui.targets.viewmodel.TargetsViewModel";

  static TargetsViewModel keepFieldType;
}
