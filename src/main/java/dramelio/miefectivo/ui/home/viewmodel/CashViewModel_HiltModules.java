/*
 * Registers CashViewModel with Hilt through two Dagger modules: BindsModule maps it into the
 * ViewModel bindings, and KeyModule adds its class key to the key set.
 */
package dramelio.miefectivo.ui.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CashViewModel_HiltModules {
  private CashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CashViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CashViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Exists only to place the class key in the key set; the value is always true.
      return true;
    }
  }
}
