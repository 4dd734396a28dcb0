/*
 * Holds the account view model's fully qualified class name as a string key for the binds-module
 * map entry, plus a field of that type that is never assigned here.
 */
package dramelio.miefectivo.ui.components.bottomsheets.accounts.viewmodel;

public final class AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dramelio.miefectivo.ui.components.bottomsheets.accounts.viewmodel.AccountViewModel";

  static AccountViewModel keepFieldType;
}
