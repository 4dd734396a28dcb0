package dramelio.miefectivo.ui.home;

import dramelio.miefectivo.di.hilt.HiltEntryFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Written in place of the base class that Hilt's processor generates for HomeFragment. */
public abstract class Hilt_HomeFragment extends HiltEntryFragment {
  @Override
  protected void inject() {
    ((HomeFragment_GeneratedInjector) generatedComponent())
        .injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
  }
}
