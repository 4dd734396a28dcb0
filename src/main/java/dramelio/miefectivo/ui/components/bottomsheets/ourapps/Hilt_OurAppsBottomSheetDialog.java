package dramelio.miefectivo.ui.components.bottomsheets.ourapps;

import dramelio.miefectivo.di.hilt.HiltEntryBottomSheet;
import dagger.hilt.internal.UnsafeCasts;

/** Written in place of the base class that Hilt's processor generates for OurAppsBottomSheetDialog. */
public abstract class Hilt_OurAppsBottomSheetDialog extends HiltEntryBottomSheet {
  @Override
  protected void inject() {
    ((OurAppsBottomSheetDialog_GeneratedInjector) generatedComponent())
        .injectOurAppsBottomSheetDialog(UnsafeCasts.<OurAppsBottomSheetDialog>unsafeCast(this));
  }
}
