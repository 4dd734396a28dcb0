/*
 * Declares the method through which a Hilt component injects dependencies into a MoreFragment
 * instance.
 */
package dramelio.miefectivo.ui.more;

@SuppressWarnings("nullness:initialization.field.uninitialized")
public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
