/*
 * Declares the single method through which Hilt injects dependencies into a HomeFragment.
 */
package dramelio.miefectivo.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
