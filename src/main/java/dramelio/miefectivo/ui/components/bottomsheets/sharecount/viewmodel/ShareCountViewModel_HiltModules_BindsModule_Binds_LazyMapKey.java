package dramelio.miefectivo.ui.components.bottomsheets.sharecount.viewmodel;

/**
 * Holds the class key of the bound view model as a string.
 */
public final class ShareCountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ShareCountViewModel keepFieldType;

  /**
   * The map key as a string. It must match the class's fully qualified name.
   */
  public static String lazyClassKeyName = "dramelio.miefectivo.ui.components.bottomsheets.sharecount.viewmodel.ShareCountViewModel";
}
