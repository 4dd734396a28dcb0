/*
 * Supplies the key-set flag for the count breakdown view model as a Dagger factory. The class has
 * no state of its own. create() returns the single instance held in InstanceHolder, which is
 * created when the holder class first loads. get() boxes the value from KeyModule.provide, which
 * is always true.
 */
package dramelio.miefectivo.ui.components.bottomsheets.breakdown.viewmodel;

import dagger.internal.Factory;

public final class CountBreakdownViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountBreakdownViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountBreakdownViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder class at most once, on first access through create(), so
     * every caller receives the same factory.
     */
    static final CountBreakdownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountBreakdownViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
