/*
 * Declares the single method that injects dependencies into a TargetsFragment.
 */
package dramelio.miefectivo.ui.targets;

public interface TargetsFragment_GeneratedInjector {
  void injectTargetsFragment(TargetsFragment targetsFragment);
}
