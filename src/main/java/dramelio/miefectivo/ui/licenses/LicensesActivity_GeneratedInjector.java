/*
 * Declares the method through which a Hilt component injects dependencies into a LicensesActivity
 * instance.
 */
package dramelio.miefectivo.ui.licenses;

@SuppressWarnings("nullness:initialization.field.uninitialized")
public interface LicensesActivity_GeneratedInjector {
  void injectLicensesActivity(LicensesActivity licensesActivity);
}
