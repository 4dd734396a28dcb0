/*
 * Binds the item_social_network layout to a holder with a MaterialButton and a TextView under a
 * LinearLayout root. Its child IDs match those of the share-count item, but the layout resource is
 * different. inflate turns item_social_network into a detached View, optionally appends it to
 * parent and passes it to bind. bind either returns a fully populated holder or throws.
 */
package dramelio.miefectivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.miefectivo.R;

import com.google.android.material.button.MaterialButton;

public final class ItemSocialNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonOption;

  @NonNull
  public final TextView textViewOption;

  private ItemSocialNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonOption, @NonNull TextView textViewOption) {
    this.rootView = rootView;
    this.buttonOption = buttonOption;
    this.textViewOption = textViewOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater apply the parent's layout params. A null
    // parent combined with attachToParent true reaches addView on null, so callers must pass a
    // parent whenever they ask to attach.
    View root = inflater.inflate(R.layout.item_social_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialNetworkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.button_option;
      MaterialButton buttonOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption == null) {
        break missingId;
      }

      id = R.id.textView_option;
      TextView textViewOption = ViewBindings.findChildViewById(rootView, id);
      if (textViewOption == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed. The cast requires the layout root to
      // be a LinearLayout.
      return new ItemSocialNetworkBinding((LinearLayout) rootView, buttonOption, textViewOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
