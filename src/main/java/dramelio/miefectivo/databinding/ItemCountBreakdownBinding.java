/*
 * Holds the six child views of an item_count_breakdown layout, whose root must be a
 * MaterialCardView, as final fields so callers avoid repeated lookups. Both inflate overloads
 * build the tree and pass it to bind, and a caller with an existing tree calls bind directly. bind
 * either returns a binding with every field set or throws, so no field of a returned binding is
 * null.
 */
package dramelio.miefectivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.miefectivo.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemCountBreakdownBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageViewType;

  @NonNull
  public final LinearLayout linearLayoutCircleBackground;

  @NonNull
  public final TextView textViewCurrencyCode;

  @NonNull
  public final TextView textViewQuantity;

  @NonNull
  public final TextView textViewSubtotal;

  @NonNull
  public final TextView textViewValue;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private ItemCountBreakdownBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageViewType, @NonNull LinearLayout linearLayoutCircleBackground,
      @NonNull TextView textViewCurrencyCode, @NonNull TextView textViewQuantity,
      @NonNull TextView textViewSubtotal, @NonNull TextView textViewValue) {
    this.rootView = rootView;
    this.imageViewType = imageViewType;
    this.linearLayoutCircleBackground = linearLayoutCircleBackground;
    this.textViewCurrencyCode = textViewCurrencyCode;
    this.textViewQuantity = textViewQuantity;
    this.textViewSubtotal = textViewSubtotal;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted, so parent only supplies layout
    // params. Attaching through inflate would return the parent instead of the card, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_count_breakdown, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountBreakdownBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and keeps its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported:
      // with textView_quantity and textView_value both absent, the message names
      // textView_quantity.
      id = R.id.imageView_type;
      ImageView imageViewType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewType == null) {
        break missingId;
      }

      id = R.id.linearLayout_circleBackground;
      LinearLayout linearLayoutCircleBackground = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCircleBackground == null) {
        break missingId;
      }

      id = R.id.textView_currencyCode;
      TextView textViewCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrencyCode == null) {
        break missingId;
      }

      id = R.id.textView_quantity;
      TextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      id = R.id.textView_subtotal;
      TextView textViewSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtotal == null) {
        break missingId;
      }

      id = R.id.textView_value;
      TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a MaterialCardView
      // fails with ClassCastException, not with the missing-view error.
      return new ItemCountBreakdownBinding((MaterialCardView) rootView, imageViewType,
          linearLayoutCircleBackground, textViewCurrencyCode, textViewQuantity, textViewSubtotal,
          textViewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
