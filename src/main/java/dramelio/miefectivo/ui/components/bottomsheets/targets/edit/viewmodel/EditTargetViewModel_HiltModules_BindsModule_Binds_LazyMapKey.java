package dramelio.miefectivo.ui.components.bottomsheets.targets.edit.viewmodel;

/**
 * Holds the class key of the bound view model as a string.
 */
public final class EditTargetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditTargetViewModel keepFieldType;

  /**
   * The map key as a string. It must match the class's fully qualified name.
   */
  public static String lazyClassKeyName = "dramelio.miefectivo.ui.components.bottomsheets.targets.edit.viewmodel.EditTargetViewModel";
}
