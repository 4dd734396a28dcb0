/*
 * Defines one method through which an OurAppsBottomSheetDialog receives its injected dependencies.
 */
package dramelio.miefectivo.ui.components.bottomsheets.ourapps;

public interface OurAppsBottomSheetDialog_GeneratedInjector {
  void injectOurAppsBottomSheetDialog(OurAppsBottomSheetDialog ourAppsBottomSheetDialog);
}
