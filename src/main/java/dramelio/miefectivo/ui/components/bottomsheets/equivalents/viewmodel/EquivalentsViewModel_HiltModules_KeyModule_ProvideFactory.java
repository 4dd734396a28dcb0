/*
 * Supplies the key-set flag for the equivalents view model as a stateless Dagger factory. create()
 * returns the one instance in InstanceHolder, which is built when the holder first loads. get()
 * boxes the value from KeyModule.provide, which is always true.
 */
package dramelio.miefectivo.ui.components.bottomsheets.equivalents.viewmodel;

import dagger.internal.Factory;

public final class EquivalentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EquivalentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EquivalentsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization runs at most once, so this instance is created on the first create()
     * call and then shared.
     */
    static final EquivalentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EquivalentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
