/*
 * Defines one method through which an AddTargetBottomSheetDialog receives its injected
 * dependencies.
 */
package dramelio.miefectivo.ui.components.bottomsheets.targets.add;

public interface AddTargetBottomSheetDialog_GeneratedInjector {
  void injectAddTargetBottomSheetDialog(
      AddTargetBottomSheetDialog addTargetBottomSheetDialog);
}
