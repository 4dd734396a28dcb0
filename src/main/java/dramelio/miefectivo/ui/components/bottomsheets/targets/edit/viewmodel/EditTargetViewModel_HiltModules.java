/*
 * Registers EditTargetViewModel in Hilt's view model maps, with its class as a lazily resolved
 * key; it does this through one abstract module and one static module.
 */
package dramelio.miefectivo.ui.components.bottomsheets.targets.edit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditTargetViewModel_HiltModules {
  private EditTargetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the map Hilt uses to build view models by class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditTargetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditTargetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to Hilt's key set. The value is always true; only the key's presence
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditTargetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
