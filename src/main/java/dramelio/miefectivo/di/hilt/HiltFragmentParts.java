/*
 * Holds a Hilt fragment's state: a context wrapper built from the fragment's base context, a flag
 * read once from that context, a lazily built FragmentComponentManager and an injected flag. Call
 * attach from onAttach, before context can return the wrapper. The wrapper and the flag are set
 * only on the first attach, so a later reattach keeps them and skips injection.
 */
package dramelio.miefectivo.di.hilt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The state a Hilt fragment keeps, shared by HiltEntryFragment and HiltEntryBottomSheet, whose
 * framework base classes differ.
 */
final class HiltFragmentParts {
  private final Fragment fragment;
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  private volatile FragmentComponentManager componentManager;
  private boolean injected = false;

  HiltFragmentParts(Fragment fragment) {
    this.fragment = fragment;
  }

  void attach(Context baseContext, Runnable inject) {
    initializeComponentContext(baseContext);
    if (!injected) {
      injected = true;
      inject.run();
    }
  }

  private void initializeComponentContext(Context baseContext) {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(baseContext, fragment);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(baseContext);
    }
  }

  Context context(Context baseContext) {
    // A detached fragment has a null base context, and in that case this returns null instead of
    // the old wrapper. When the fix is disabled, the wrapper built earlier is returned.
    if (baseContext == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext(baseContext);
    return componentContext;
  }

  LayoutInflater inflater(LayoutInflater inflater) {
    // Each call builds a new wrapper around the given inflater and returns an inflater over it;
    // nothing is cached.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, fragment));
  }

  FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field, so concurrent callers share one manager.
    if (componentManager == null) {
      synchronized (this) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(fragment);
        }
      }
    }
    return componentManager;
  }
}
