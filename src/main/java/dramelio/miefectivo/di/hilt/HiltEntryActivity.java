/*
 * Base activity that injects a subclass exactly once, before the subclass's onCreate body runs,
 * and builds ViewModels through Hilt's factory. Both the context-available listener and onCreate
 * call injectOnce, and the injected flag makes whichever runs first the only injection. The
 * ActivityComponentManager is created lazily. Its SavedStateHandleHolder is read after
 * super.onCreate and cleared in onDestroy.
 */
package dramelio.miefectivo.di.hilt;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * What every Hilt_ activity base class that Hilt's processor would generate has in common: the
 * activity component, injection before onCreate, and Hilt's ViewModel factory. Each Hilt_ class
 * adds only its own inject call.
 */
public abstract class HiltEntryActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  private SavedStateHandleHolder savedStateHandleHolder;
  private boolean injected = false;

  protected HiltEntryActivity() {
    super();
    addOnContextAvailableListener(context -> injectOnce());
  }

  /** Injects this activity through its *_GeneratedInjector. */
  protected abstract void inject();

  private void injectOnce() {
    if (!injected) {
      injected = true;
      inject();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // This runs before super.onCreate, so injected fields are already set while the framework
    // restores state, even if the listener has not fired yet.
    injectOnce();
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder is given this activity's default ViewModel creation extras.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This is still null if onCreate never reached the assignment, for example when super.onCreate
    // threw.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets a thread that sees a non-null value also see
    // a fully built manager, and the lock makes sure only one manager is created.
    if (componentManager == null) {
      synchronized (this) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the framework default factory, which stays in use for ViewModels that
    // Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
