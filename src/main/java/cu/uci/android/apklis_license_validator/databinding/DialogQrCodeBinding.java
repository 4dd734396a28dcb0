/*
 * Binds the QR-code dialog layout to typed references of its five child views, so callers reach
 * them without lookups. The inflate overloads inflate R.layout.dialog_qr_code and hand its root to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only when
 * all five are found. If any child is missing, it throws a NullPointerException naming the
 * resource of the first missing id.
 */
package cu.uci.android.apklis_license_validator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cu.uci.android.apklis_license_validator.R;

public final class DialogQrCodeBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the view it receives to this type, so a root of
   * any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button openAppButton;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final TextView titleText;

  private DialogQrCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
      @NonNull Button closeButton, @NonNull Button openAppButton, @NonNull ImageView qrImageView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.closeButton = closeButton;
    this.openAppButton = openAppButton;
    this.qrImageView = qrImageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is used, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent, which is
    // what bind needs; attaching is done by hand below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrCodeBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's id for the error message.
    int id;
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.open_app_button;
      Button openAppButton = ViewBindings.findChildViewById(rootView, id);
      if (openAppButton == null) {
        break missingId;
      }

      id = R.id.qr_image_view;
      ImageView qrImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogQrCodeBinding((LinearLayout) rootView, amountText, closeButton,
          openAppButton, qrImageView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
