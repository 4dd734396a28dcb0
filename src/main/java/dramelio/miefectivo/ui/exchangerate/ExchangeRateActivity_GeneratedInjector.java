/*
 * Declares the single method through which Hilt injects dependencies into an ExchangeRateActivity.
 */
package dramelio.miefectivo.ui.exchangerate;

public interface ExchangeRateActivity_GeneratedInjector {
  void injectExchangeRateActivity(ExchangeRateActivity exchangeRateActivity);
}
