/*
 * Defines one method through which an EditTargetBottomSheetDialog receives its injected
 * dependencies.
 */
package dramelio.miefectivo.ui.components.bottomsheets.targets.edit;

public interface EditTargetBottomSheetDialog_GeneratedInjector {
  void injectEditTargetBottomSheetDialog(
      EditTargetBottomSheetDialog editTargetBottomSheetDialog);
}
