/*
 * Declares the method that receives a count breakdown bottom sheet dialog so its injected
 * dependencies can be filled in.
 */
package dramelio.miefectivo.ui.components.bottomsheets.breakdown;

public interface CountBreakdownBottomSheetDialog_GeneratedInjector {
  void injectCountBreakdownBottomSheetDialog(CountBreakdownBottomSheetDialog countBreakdownBottomSheetDialog);
}
