/*
 * Declares the method that receives an analytics fragment so its injected dependencies can be
 * filled in.
 */
package dramelio.miefectivo.ui.analytics;

public interface AnalyticsFragment_GeneratedInjector {
  void injectAnalyticsFragment(AnalyticsFragment analyticsFragment);
}
