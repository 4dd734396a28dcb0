/*
 * Registers MoreViewModel in Hilt's view model map through two Dagger modules. BindsModule maps
 * the class-name key to the instance binding. KeyModule puts a true marker under the same key, so
 * the key set of available view models is known without constructing any of them.
 */
package dramelio.miefectivo.ui.more.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MoreViewModel_HiltModules {
  private MoreViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MoreViewModel.class)
    @SuppressWarnings("unused")
    @HiltViewModelMap
    public abstract ViewModel binds(MoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MoreViewModel.class)
    @SuppressWarnings("unused")
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
