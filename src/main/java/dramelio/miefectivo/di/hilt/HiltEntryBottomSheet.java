package dramelio.miefectivo.di.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * What the Hilt_ base class of a bottom sheet dialog has in common, as Hilt's processor would generate
 * it: the fragment component, injection on attach, the component's context and Hilt's ViewModel
 * factory. Each Hilt_ class adds only its own inject call.
 */
public abstract class HiltEntryBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private final HiltFragmentParts parts = new HiltFragmentParts(this);

  /** Injects this fragment through its *_GeneratedInjector. */
  protected abstract void inject();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    parts.attach(super.getContext(), this::inject);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    parts.attach(super.getContext(), this::inject);
  }

  @Override
  public Context getContext() {
    return parts.context(super.getContext());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return parts.inflater(super.onGetLayoutInflater(savedInstanceState));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    return parts.componentManager();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
