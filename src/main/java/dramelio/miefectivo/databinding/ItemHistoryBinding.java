/*
 * Binds an item_history card to its eight children: two MaterialButtons, a Chip, an ImageView, a
 * LinearLayout and three TextViews. Callers inflate through either overload or call bind on an
 * existing tree. bind tries the ids in a fixed order and returns only when every one resolves, so
 * each public field is non-null. The fields are final and set once, so a binding stays tied to one
 * card.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final Chip chipOrigin;

  @NonNull
  public final ImageView imageViewDate;

  @NonNull
  public final LinearLayout linearLayoutTotalAmount;

  @NonNull
  public final TextView textViewCountName;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTotalAmount;

  /**
   * Private, so only bind constructs instances, after its null checks.
   */
  private ItemHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonDelete, @NonNull MaterialButton buttonShare,
      @NonNull Chip chipOrigin, @NonNull ImageView imageViewDate,
      @NonNull LinearLayout linearLayoutTotalAmount, @NonNull TextView textViewCountName,
      @NonNull TextView textViewDate, @NonNull TextView textViewTotalAmount) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonShare = buttonShare;
    this.chipOrigin = chipOrigin;
    this.imageViewDate = imageViewDate;
    this.linearLayoutTotalAmount = linearLayoutTotalAmount;
    this.textViewCountName = textViewCountName;
    this.textViewDate = textViewDate;
    this.textViewTotalAmount = textViewTotalAmount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card passed to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent lends layout params, but attach stays false so inflate returns the card. Had
    // inflate attached, it would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and keeps its id for the error message.
    int id;
    missingId: {
      // The first absent id in this order is the one reported, so a layout lacking both
      // chip_origin and textView_date fails naming chip_origin.
      id = R.id.button_delete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_share;
      MaterialButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.chip_origin;
      Chip chipOrigin = ViewBindings.findChildViewById(rootView, id);
      if (chipOrigin == null) {
        break missingId;
      }

      id = R.id.imageView_date;
      ImageView imageViewDate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDate == null) {
        break missingId;
      }

      id = R.id.linearLayout_totalAmount;
      LinearLayout linearLayoutTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTotalAmount == null) {
        break missingId;
      }

      id = R.id.textView_countName;
      TextView textViewCountName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountName == null) {
        break missingId;
      }

      id = R.id.textView_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textView_totalAmount;
      TextView textViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmount == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a MaterialCardView throws ClassCastException
      // only after all eight lookups pass.
      return new ItemHistoryBinding((MaterialCardView) rootView, buttonDelete, buttonShare,
          chipOrigin, imageViewDate, linearLayoutTotalAmount, textViewCountName, textViewDate,
          textViewTotalAmount);
    }
    // Reached only through a break, so id is the failed lookup, and the message gets its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
