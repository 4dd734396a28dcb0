package dramelio.miefectivo;

import dramelio.miefectivo.di.hilt.HiltEntryActivity;
import dagger.hilt.internal.UnsafeCasts;

/** Written in place of the base class that Hilt's processor generates for MainActivity. */
public abstract class Hilt_MainActivity extends HiltEntryActivity {
  @Override
  protected void inject() {
    ((MainActivity_GeneratedInjector) generatedComponent())
        .injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
  }
}
