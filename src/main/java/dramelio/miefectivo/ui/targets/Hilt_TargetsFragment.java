package dramelio.miefectivo.ui.targets;

import dramelio.miefectivo.di.hilt.HiltEntryFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Written in place of the base class that Hilt's processor generates for TargetsFragment. */
public abstract class Hilt_TargetsFragment extends HiltEntryFragment {
  @Override
  protected void inject() {
    ((TargetsFragment_GeneratedInjector) generatedComponent())
        .injectTargetsFragment(UnsafeCasts.<TargetsFragment>unsafeCast(this));
  }
}
