/*
 * Declares the one call through which the root component injects dependencies into an Application
 * instance.
 */
package dramelio.miefectivo;

public interface Application_GeneratedInjector {
  void injectApplication(Application application);
}
