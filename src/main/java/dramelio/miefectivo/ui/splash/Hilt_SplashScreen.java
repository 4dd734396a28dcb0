package dramelio.miefectivo.ui.splash;

import dramelio.miefectivo.di.hilt.HiltEntryActivity;
import dagger.hilt.internal.UnsafeCasts;

/** Written in place of the base class that Hilt's processor generates for SplashScreen. */
public abstract class Hilt_SplashScreen extends HiltEntryActivity {
  @Override
  protected void inject() {
    ((SplashScreen_GeneratedInjector) generatedComponent())
        .injectSplashScreen(UnsafeCasts.<SplashScreen>unsafeCast(this));
  }
}
