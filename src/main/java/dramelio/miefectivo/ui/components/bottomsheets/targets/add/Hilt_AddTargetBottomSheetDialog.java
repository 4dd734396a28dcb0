package dramelio.miefectivo.ui.components.bottomsheets.targets.add;

import dramelio.miefectivo.di.hilt.HiltEntryBottomSheet;
import dagger.hilt.internal.UnsafeCasts;

/** Written in place of the base class that Hilt's processor generates for AddTargetBottomSheetDialog. */
public abstract class Hilt_AddTargetBottomSheetDialog extends HiltEntryBottomSheet {
  @Override
  protected void inject() {
    ((AddTargetBottomSheetDialog_GeneratedInjector) generatedComponent())
        .injectAddTargetBottomSheetDialog(UnsafeCasts.<AddTargetBottomSheetDialog>unsafeCast(this));
  }
}
