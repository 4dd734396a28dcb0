package dramelio.miefectivo.ui.components.bottomsheets.sharecount;

import dramelio.miefectivo.di.hilt.HiltEntryBottomSheet;
import dagger.hilt.internal.UnsafeCasts;

/** Written in place of the base class that Hilt's processor generates for ShareCountBottomSheetDialog. */
public abstract class Hilt_ShareCountBottomSheetDialog extends HiltEntryBottomSheet {
  @Override
  protected void inject() {
    ((ShareCountBottomSheetDialog_GeneratedInjector) generatedComponent())
        .injectShareCountBottomSheetDialog(UnsafeCasts.<ShareCountBottomSheetDialog>unsafeCast(this));
  }
}
