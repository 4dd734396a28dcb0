package dramelio.miefectivo.ui.licenses;

import dramelio.miefectivo.di.hilt.HiltEntryActivity;
import dagger.hilt.internal.UnsafeCasts;

/** Written in place of the base class that Hilt's processor generates for LicensesActivity. */
public abstract class Hilt_LicensesActivity extends HiltEntryActivity {
  @Override
  protected void inject() {
    ((LicensesActivity_GeneratedInjector) generatedComponent())
        .injectLicensesActivity(UnsafeCasts.<LicensesActivity>unsafeCast(this));
  }
}
