/*
 * Supplies the key-set entry for TargetsViewModel. create returns one shared instance held by a
 * lazily loaded holder class, and get delegates to KeyModule.provide, boxing its true result.
 */
package dramelio.miefectivo.ui.targets.viewmodel;

import dagger.internal.Factory;

public final class TargetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TargetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TargetsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TargetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TargetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
