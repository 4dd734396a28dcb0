/*
 * Defines one method through which a ShareCountBottomSheetDialog receives its injected
 * dependencies.
 */
package dramelio.miefectivo.ui.components.bottomsheets.sharecount;

public interface ShareCountBottomSheetDialog_GeneratedInjector {
  void injectShareCountBottomSheetDialog(ShareCountBottomSheetDialog shareCountBottomSheetDialog);
}
