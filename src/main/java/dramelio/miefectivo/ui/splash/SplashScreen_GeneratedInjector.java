/*
 * Declares the method through which a Hilt component injects dependencies into a SplashScreen
 * instance.
 */
package dramelio.miefectivo.ui.splash;

@SuppressWarnings("nullness:initialization.field.uninitialized")
public interface SplashScreen_GeneratedInjector {
  void injectSplashScreen(SplashScreen splashScreen);
}
