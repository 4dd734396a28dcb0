package dramelio.miefectivo.ui.analytics;

import dramelio.miefectivo.di.hilt.HiltEntryFragment;
import dagger.hilt.internal.UnsafeCasts;

/** Written in place of the base class that Hilt's processor generates for AnalyticsFragment. */
public abstract class Hilt_AnalyticsFragment extends HiltEntryFragment {
  @Override
  protected void inject() {
    ((AnalyticsFragment_GeneratedInjector) generatedComponent())
        .injectAnalyticsFragment(UnsafeCasts.<AnalyticsFragment>unsafeCast(this));
  }
}
