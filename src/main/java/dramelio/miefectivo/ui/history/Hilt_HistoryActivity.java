package dramelio.miefectivo.ui.history;

import dramelio.miefectivo.di.hilt.HiltEntryActivity;
import dagger.hilt.internal.UnsafeCasts;

/** Written in place of the base class that Hilt's processor generates for HistoryActivity. */
public abstract class Hilt_HistoryActivity extends HiltEntryActivity {
  @Override
  protected void inject() {
    ((HistoryActivity_GeneratedInjector) generatedComponent())
        .injectHistoryActivity(UnsafeCasts.<HistoryActivity>unsafeCast(this));
  }
}
