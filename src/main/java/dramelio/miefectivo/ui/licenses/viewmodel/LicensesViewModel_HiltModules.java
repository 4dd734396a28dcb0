/*
 * Registers LicensesViewModel in Hilt's view model map through two Dagger modules. BindsModule
 * contributes the instance binding under the class-name key. KeyModule contributes a true marker
 * under the same key, so the set of available view model keys is known without building any view
 * model.
 */
package dramelio.miefectivo.ui.licenses.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LicensesViewModel_HiltModules {
  private LicensesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LicensesViewModel.class)
    @SuppressWarnings("unused")
    @HiltViewModelMap
    public abstract ViewModel binds(LicensesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LicensesViewModel.class)
    @SuppressWarnings("unused")
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
