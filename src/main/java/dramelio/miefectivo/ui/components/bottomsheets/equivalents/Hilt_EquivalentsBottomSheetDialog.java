package dramelio.miefectivo.ui.components.bottomsheets.equivalents;

import dramelio.miefectivo.di.hilt.HiltEntryBottomSheet;
import dagger.hilt.internal.UnsafeCasts;

/** Written in place of the base class that Hilt's processor generates for EquivalentsBottomSheetDialog. */
public abstract class Hilt_EquivalentsBottomSheetDialog extends HiltEntryBottomSheet {
  @Override
  protected void inject() {
    ((EquivalentsBottomSheetDialog_GeneratedInjector) generatedComponent())
        .injectEquivalentsBottomSheetDialog(UnsafeCasts.<EquivalentsBottomSheetDialog>unsafeCast(this));
  }
}
