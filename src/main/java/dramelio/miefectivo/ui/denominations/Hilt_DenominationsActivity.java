package dramelio.miefectivo.ui.denominations;

import dramelio.miefectivo.di.hilt.HiltEntryActivity;
import dagger.hilt.internal.UnsafeCasts;

/** Written in place of the base class that Hilt's processor generates for DenominationsActivity. */
public abstract class Hilt_DenominationsActivity extends HiltEntryActivity {
  @Override
  protected void inject() {
    ((DenominationsActivity_GeneratedInjector) generatedComponent())
        .injectDenominationsActivity(UnsafeCasts.<DenominationsActivity>unsafeCast(this));
  }
}
