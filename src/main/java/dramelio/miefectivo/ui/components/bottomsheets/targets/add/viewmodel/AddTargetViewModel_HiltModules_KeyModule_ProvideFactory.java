/*
 * Wraps the key module's boolean as a Dagger factory, and every call delegates to
 * KeyModule.provide.
 */
package dramelio.miefectivo.ui.components.bottomsheets.targets.add.viewmodel;

import dagger.internal.Factory;

public final class AddTargetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, which the holder class creates on first use. Sharing is possible
   * because the factory keeps no state.
   */
  public static AddTargetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddTargetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddTargetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddTargetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
