package dramelio.miefectivo.ui.components.bottomsheets.socialnetworks;

import dramelio.miefectivo.di.hilt.HiltEntryBottomSheet;
import dagger.hilt.internal.UnsafeCasts;

/** Written in place of the base class that Hilt's processor generates for SocialNetworksBottomSheetDialog. */
public abstract class Hilt_SocialNetworksBottomSheetDialog extends HiltEntryBottomSheet {
  @Override
  protected void inject() {
    ((SocialNetworksBottomSheetDialog_GeneratedInjector) generatedComponent())
        .injectSocialNetworksBottomSheetDialog(UnsafeCasts.<SocialNetworksBottomSheetDialog>unsafeCast(this));
  }
}
