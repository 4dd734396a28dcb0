/*
 * Registers the account view model with Hilt's view-model maps under one lazy class key.
 * BindsModule binds the view model as a ViewModel into the map marked HiltViewModelMap. KeyModule
 * puts a constant true under the same key into the key set. Both entries use the same class key,
 * so they refer to the same view model.
 */
package dramelio.miefectivo.ui.components.bottomsheets.accounts.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence in the set is what the entry records; the boolean value is always true.
      return true;
    }
  }
}
