/*
 * Declares the single method through which Hilt injects dependencies into a HistoryActivity.
 */
package dramelio.miefectivo.ui.history;

public interface HistoryActivity_GeneratedInjector {
  void injectHistoryActivity(HistoryActivity historyActivity);
}
