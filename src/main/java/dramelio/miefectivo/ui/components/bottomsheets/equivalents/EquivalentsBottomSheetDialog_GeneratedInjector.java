/*
 * Declares the method that receives an equivalents bottom sheet dialog so its injected
 * dependencies can be filled in.
 */
package dramelio.miefectivo.ui.components.bottomsheets.equivalents;

public interface EquivalentsBottomSheetDialog_GeneratedInjector {
  void injectEquivalentsBottomSheetDialog(EquivalentsBottomSheetDialog equivalentsBottomSheetDialog);
}
