package dramelio.miefectivo.ui.components.bottomsheets.targets.edit;

import dramelio.miefectivo.di.hilt.HiltEntryBottomSheet;
import dagger.hilt.internal.UnsafeCasts;

/** Written in place of the base class that Hilt's processor generates for EditTargetBottomSheetDialog. */
public abstract class Hilt_EditTargetBottomSheetDialog extends HiltEntryBottomSheet {
  @Override
  protected void inject() {
    ((EditTargetBottomSheetDialog_GeneratedInjector) generatedComponent())
        .injectEditTargetBottomSheetDialog(UnsafeCasts.<EditTargetBottomSheetDialog>unsafeCast(this));
  }
}
