package dramelio.miefectivo.ui.components.bottomsheets.breakdown;

import dramelio.miefectivo.di.hilt.HiltEntryBottomSheet;
import dagger.hilt.internal.UnsafeCasts;

/** Written in place of the base class that Hilt's processor generates for CountBreakdownBottomSheetDialog. */
public abstract class Hilt_CountBreakdownBottomSheetDialog extends HiltEntryBottomSheet {
  @Override
  protected void inject() {
    ((CountBreakdownBottomSheetDialog_GeneratedInjector) generatedComponent())
        .injectCountBreakdownBottomSheetDialog(UnsafeCasts.<CountBreakdownBottomSheetDialog>unsafeCast(this));
  }
}
