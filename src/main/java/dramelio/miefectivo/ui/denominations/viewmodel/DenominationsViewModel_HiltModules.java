/*
 * Registers DenominationsViewModel with Hilt through two Dagger modules: BindsModule adds it to
 * the map of ViewModel bindings, and KeyModule adds its class key to the key set.
 */
package dramelio.miefectivo.ui.denominations.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DenominationsViewModel_HiltModules {
  private DenominationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DenominationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DenominationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DenominationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry exists to put the class key into the key set; the boolean is always true.
      return true;
    }
  }
}
