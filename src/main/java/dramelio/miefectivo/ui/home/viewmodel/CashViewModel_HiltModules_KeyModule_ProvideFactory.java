/*
 * Wraps the CashViewModel KeyModule key-set entry as a Dagger factory. Both get and the static
 * provide delegate to KeyModule.provide, so they always yield true.
 */
package dramelio.miefectivo.ui.home.viewmodel;

import dagger.internal.Factory;

public final class CashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created on first access through the nested holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CashViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
