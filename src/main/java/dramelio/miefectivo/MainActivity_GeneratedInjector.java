/*
 * Declares the one call that injects dependencies into a MainActivity; ActivityC implements it.
 */
package dramelio.miefectivo;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
