package dramelio.miefectivo.ui.exchangerate;

import dramelio.miefectivo.di.hilt.HiltEntryActivity;
import dagger.hilt.internal.UnsafeCasts;

/** Written in place of the base class that Hilt's processor generates for ExchangeRateActivity. */
public abstract class Hilt_ExchangeRateActivity extends HiltEntryActivity {
  @Override
  protected void inject() {
    ((ExchangeRateActivity_GeneratedInjector) generatedComponent())
        .injectExchangeRateActivity(UnsafeCasts.<ExchangeRateActivity>unsafeCast(this));
  }
}
