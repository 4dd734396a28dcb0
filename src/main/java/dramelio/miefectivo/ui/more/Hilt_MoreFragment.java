package dramelio.miefectivo.ui.more;

import dramelio.miefectivo.di.hilt.HiltEntryFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Written in place of the base class that Hilt's processor generates for MoreFragment. */
public abstract class Hilt_MoreFragment extends HiltEntryFragment {
  @Override
  protected void inject() {
    ((MoreFragment_GeneratedInjector) generatedComponent())
        .injectMoreFragment(UnsafeCasts.<MoreFragment>unsafeCast(this));
  }
}
