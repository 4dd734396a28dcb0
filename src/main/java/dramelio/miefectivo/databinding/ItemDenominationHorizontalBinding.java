/*
 * Resolves the ten child views of an item_denomination_horizontal card and keeps them in public
 * final fields: two Chips, four TextViews, one ImageView and three LinearLayouts. Callers inflate
 * through either overload, which ends in bind, or pass an existing tree to bind. bind checks the
 * views in a fixed order and returns only when all ten are found, so callers may use any field
 * without null checks.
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
import com.google.android.material.chip.Chip;

public final class ItemDenominationHorizontalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip chipDecrease;

  @NonNull
  public final Chip chipIncrease;

  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final TextView denominationTotal;

  @NonNull
  public final TextView denominationValue;

  @NonNull
  public final ImageView imageGeneric;

  @NonNull
  public final LinearLayout linearLayoutButton;

  @NonNull
  public final LinearLayout linearLayoutCircleBackground;

  @NonNull
  public final LinearLayout linearLayoutQuickAccess;

  @NonNull
  public final TextView quantityText;

  /**
   * Private, and bind is its only caller, after it has found every view.
   */
  private ItemDenominationHorizontalBinding(@NonNull MaterialCardView rootView,
      @NonNull Chip chipDecrease, @NonNull Chip chipIncrease, @NonNull TextView currencyCode,
      @NonNull TextView denominationTotal, @NonNull TextView denominationValue,
      @NonNull ImageView imageGeneric, @NonNull LinearLayout linearLayoutButton,
      @NonNull LinearLayout linearLayoutCircleBackground,
      @NonNull LinearLayout linearLayoutQuickAccess, @NonNull TextView quantityText) {
    this.rootView = rootView;
    this.chipDecrease = chipDecrease;
    this.chipIncrease = chipIncrease;
    this.currencyCode = currencyCode;
    this.denominationTotal = denominationTotal;
    this.denominationValue = denominationValue;
    this.imageGeneric = imageGeneric;
    this.linearLayoutButton = linearLayoutButton;
    this.linearLayoutCircleBackground = linearLayoutCircleBackground;
    this.linearLayoutQuickAccess = linearLayoutQuickAccess;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card handed to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ItemDenominationHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDenominationHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while inflate still
    // returns the card. With attach true, inflate would return parent, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.item_denomination_horizontal, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDenominationHorizontalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and keeps its id for the error message.
    int id;
    missingId: {
      // The order matters only for the error: the first absent view in this sequence is reported,
      // so a layout missing both chip_increase and quantity_text fails naming chip_increase.
      id = R.id.chip_decrease;
      Chip chipDecrease = ViewBindings.findChildViewById(rootView, id);
      if (chipDecrease == null) {
        break missingId;
      }

      id = R.id.chip_increase;
      Chip chipIncrease = ViewBindings.findChildViewById(rootView, id);
      if (chipIncrease == null) {
        break missingId;
      }

      // Ids such as currency_code and denomination_value are also used by other item layouts. Each
      // lookup searches only under this rootView, so they do not clash.
      id = R.id.currency_code;
      TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.denomination_total;
      TextView denominationTotal = ViewBindings.findChildViewById(rootView, id);
      if (denominationTotal == null) {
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

      id = R.id.linearLayout_quickAccess;
      LinearLayout linearLayoutQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutQuickAccess == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a MaterialCardView throws ClassCastException
      // only after all ten views were found.
      return new ItemDenominationHorizontalBinding((MaterialCardView) rootView, chipDecrease,
          chipIncrease, currencyCode, denominationTotal, denominationValue, imageGeneric,
          linearLayoutButton, linearLayoutCircleBackground, linearLayoutQuickAccess, quantityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
