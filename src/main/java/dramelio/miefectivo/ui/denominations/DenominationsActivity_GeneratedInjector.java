/*
 * Declares the single method through which Hilt injects dependencies into a DenominationsActivity.
 */
package dramelio.miefectivo.ui.denominations;

public interface DenominationsActivity_GeneratedInjector {
  void injectDenominationsActivity(DenominationsActivity denominationsActivity);
}
