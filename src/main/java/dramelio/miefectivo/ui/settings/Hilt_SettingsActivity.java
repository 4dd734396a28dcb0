package dramelio.miefectivo.ui.settings;

import dramelio.miefectivo.di.hilt.HiltEntryActivity;
import dagger.hilt.internal.UnsafeCasts;

/** Written in place of the base class that Hilt's processor generates for SettingsActivity. */
public abstract class Hilt_SettingsActivity extends HiltEntryActivity {
  @Override
  protected void inject() {
    ((SettingsActivity_GeneratedInjector) generatedComponent())
        .injectSettingsActivity(UnsafeCasts.<SettingsActivity>unsafeCast(this));
  }
}
