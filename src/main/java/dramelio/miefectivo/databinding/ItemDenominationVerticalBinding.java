/*
 * Exposes six views of an item_denomination_vertical card as final fields filled by bind: two
 * TextViews, one ImageView and three LinearLayouts. Inflation goes through either inflate overload
 * into bind. bind returns a fully populated binding or throws a NullPointerException naming the
 * first missing id.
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

public final class ItemDenominationVerticalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final TextView denominationValue;

  @NonNull
  public final ImageView imageGeneric;

  @NonNull
  public final LinearLayout linearLayoutButton;

  @NonNull
  public final LinearLayout linearLayoutCircleBackground;

  @NonNull
  public final LinearLayout linearLayoutValue;

  /**
   * Private constructor, so instances exist only after bind has found each view.
   */
  private ItemDenominationVerticalBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView currencyCode, @NonNull TextView denominationValue,
      @NonNull ImageView imageGeneric, @NonNull LinearLayout linearLayoutButton,
      @NonNull LinearLayout linearLayoutCircleBackground,
      @NonNull LinearLayout linearLayoutValue) {
    this.rootView = rootView;
    this.currencyCode = currencyCode;
    this.denominationValue = denominationValue;
    this.imageGeneric = imageGeneric;
    this.linearLayoutButton = linearLayoutButton;
    this.linearLayoutCircleBackground = linearLayoutCircleBackground;
    this.linearLayoutValue = linearLayoutValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDenominationVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params, so the caller attaches
    // getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDenominationVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the card itself. When attachToParent is set,
    // the card is added to parent right after, so parent must not be null.
    View root = inflater.inflate(R.layout.item_denomination_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDenominationVerticalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and keeps its id for the error message.
    int id;
    missingId: {
      // Each step records id before its lookup, so a break leaves id pointing at the view that
      // failed. For example, with linearLayout_value absent, the message names linearLayout_value.
      id = R.id.currency_code;
      TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.denomination_value;
      TextView denominationValue = ViewBindings.findChildViewById(rootView, id);
      if (denominationValue == null) {
        break missingId;
      }

      id = R.id.image_generic;
      ImageView imageGeneric = ViewBindings.findChildViewById(rootView, id);
      if (imageGeneric == null) {
        break missingId;
      }

      id = R.id.linearLayout_button;
      LinearLayout linearLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButton == null) {
        break missingId;
      }

      id = R.id.linearLayout_circleBackground;
      LinearLayout linearLayoutCircleBackground = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCircleBackground == null) {
        break missingId;
      }

      id = R.id.linearLayout_value;
      LinearLayout linearLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutValue == null) {
        break missingId;
      }

      // A root that is not a card passes all lookups but then fails this cast with
      // ClassCastException.
      return new ItemDenominationVerticalBinding((MaterialCardView) rootView, currencyCode,
          denominationValue, imageGeneric, linearLayoutButton, linearLayoutCircleBackground,
          linearLayoutValue);
    }
    // getResourceName yields the package:id/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
