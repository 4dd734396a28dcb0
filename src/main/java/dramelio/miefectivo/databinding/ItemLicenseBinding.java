/*
 * Resolves an item_license card's button and four TextViews once and exposes them as final fields.
 * Either inflate overload leads into bind, which returns a complete binding or throws a
 * NullPointerException naming the first missing id.
 */
package dramelio.miefectivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.miefectivo.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemLicenseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnBuyLicense;

  @NonNull
  public final TextView textViewLicenseDuration;

  @NonNull
  public final TextView textViewLicenseMessage;

  @NonNull
  public final TextView textViewLicenseName;

  @NonNull
  public final TextView textViewLicensePrice;

  /**
   * Private, so only bind builds instances, once all five views are found.
   */
  private ItemLicenseBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnBuyLicense, @NonNull TextView textViewLicenseDuration,
      @NonNull TextView textViewLicenseMessage, @NonNull TextView textViewLicenseName,
      @NonNull TextView textViewLicensePrice) {
    this.rootView = rootView;
    this.btnBuyLicense = btnBuyLicense;
    this.textViewLicenseDuration = textViewLicenseDuration;
    this.textViewLicenseMessage = textViewLicenseMessage;
    this.textViewLicenseName = textViewLicenseName;
    this.textViewLicensePrice = textViewLicensePrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the card. parent, if given, only supplies layout
    // params, and attaching happens just below.
    View root = inflater.inflate(R.layout.item_license, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLicenseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and keeps its id for the error message.
    int id;
    missingId: {
      // Order decides which id is reported: with btn_buyLicense and textView_licensePrice both
      // absent, btn_buyLicense is named.
      id = R.id.btn_buyLicense;
      MaterialButton btnBuyLicense = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyLicense == null) {
        break missingId;
      }

      id = R.id.textView_licenseDuration;
      TextView textViewLicenseDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewLicenseDuration == null) {
        break missingId;
      }

      // The field is named textViewLicenseMessage, but the lookup uses text_view_license_message,
      // so the layout must carry exactly this id.
      id = R.id.text_view_license_message;
      TextView textViewLicenseMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLicenseMessage == null) {
        break missingId;
      }

      id = R.id.textView_licenseName;
      TextView textViewLicenseName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLicenseName == null) {
        break missingId;
      }

      id = R.id.textView_licensePrice;
      TextView textViewLicensePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewLicensePrice == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a card raises ClassCastException.
      return new ItemLicenseBinding((MaterialCardView) rootView, btnBuyLicense,
          textViewLicenseDuration, textViewLicenseMessage, textViewLicenseName,
          textViewLicensePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
