package dramelio.miefectivo.ui.components.bottomsheets.targets.add.viewmodel;

/**
 * Holds the class key of the provided view model key as a string.
 */
public final class AddTargetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddTargetViewModel keepFieldType;

  /**
   * The map key as a string. It must match the class's fully qualified name.
   */
  public static String lazyClassKeyName = "dramelio.miefectivo.ui.components.bottomsheets.targets.add.viewmodel.AddTargetViewModel";
}
