/*
 * Declares the method through which a Hilt component injects dependencies into a SettingsActivity
 * instance.
 */
package dramelio.miefectivo.ui.settings;

@SuppressWarnings("nullness:initialization.field.uninitialized")
public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
