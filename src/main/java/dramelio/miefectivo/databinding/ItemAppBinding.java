/*
 * Binds the item_app layout, whose root is a LinearLayout, to a ShapeableImageView and a TextView.
 * inflate builds the tree, and bind looks up imageView_logo and then textView_option. bind throws
 * a NullPointerException naming the first of the two that is missing.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewLogo;

  @NonNull
  public final TextView textViewOption;

  private ItemAppBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageViewLogo, @NonNull TextView textViewOption) {
    // Stores references already checked by bind; no checks happen here.
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.textViewOption = textViewOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps root as the row itself, so bind searches the item and not the parent.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Example: if imageView_logo is missing, the block exits at once with id set to
    // R.id.imageView_logo and textView_option is never looked up.
    missingId: {
      id = R.id.imageView_logo;
      ShapeableImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.textView_option;
      TextView textViewOption = ViewBindings.findChildViewById(rootView, id);
      if (textViewOption == null) {
        break missingId;
      }

      // Reached only if both views exist; the cast throws ClassCastException if the root is some
      // other class.
      return new ItemAppBinding((LinearLayout) rootView, imageViewLogo, textViewOption);
    }
    // Only reached through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
