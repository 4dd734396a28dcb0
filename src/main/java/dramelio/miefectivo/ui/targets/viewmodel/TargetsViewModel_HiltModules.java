/*
 * Registers TargetsViewModel with Hilt's view model map through two modules. BindsModule maps the
 * class key to a TargetsViewModel instance typed as ViewModel. KeyModule adds the same key to the
 * key set with the value true.
 */
package dramelio.miefectivo.ui.targets.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TargetsViewModel_HiltModules {
  private TargetsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TargetsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TargetsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TargetsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
