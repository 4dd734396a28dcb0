/*
 * Keeps typed references to the views of the bottom_sheet_add_target layout: an account picker, an
 * amount field, two TextInputLayouts, an accept button, a drag handle and a frame container, under
 * a CoordinatorLayout root. inflate builds the views and passes the root to bind, which checks
 * seven required children in a fixed order and throws on the first missing one. A returned object
 * therefore has every public field non-null, and coordinatorLayoutBs is the root itself.
 */
package dramelio.miefectivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.miefectivo.R;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetAddTargetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as MaterialAutoCompleteTextView, so the view found under R.id.autoComplete_account must
   * be of that type or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteAccount;

  @NonNull
  public final MaterialButton buttonAccept;

  /**
   * Not a child view: bind fills it with the root, so it is the object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutBs;

  @NonNull
  public final BottomSheetDragHandleView dragHandleBs;

  @NonNull
  public final FrameLayout frameLayoutStandardBs;

  @NonNull
  public final TextInputEditText textInputEditTextAmount;

  @NonNull
  public final TextInputLayout textInputLayoutAccount;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  private BottomSheetAddTargetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialAutoCompleteTextView autoCompleteAccount,
      @NonNull MaterialButton buttonAccept, @NonNull CoordinatorLayout coordinatorLayoutBs,
      @NonNull BottomSheetDragHandleView dragHandleBs,
      @NonNull FrameLayout frameLayoutStandardBs,
      @NonNull TextInputEditText textInputEditTextAmount,
      @NonNull TextInputLayout textInputLayoutAccount,
      @NonNull TextInputLayout textInputLayoutAmount) {
    this.rootView = rootView;
    this.autoCompleteAccount = autoCompleteAccount;
    this.buttonAccept = buttonAccept;
    this.coordinatorLayoutBs = coordinatorLayoutBs;
    this.dragHandleBs = dragHandleBs;
    this.frameLayoutStandardBs = frameLayoutStandardBs;
    this.textInputEditTextAmount = textInputEditTextAmount;
    this.textInputLayoutAccount = textInputLayoutAccount;
    this.textInputLayoutAmount = textInputLayoutAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and attachToParent false; the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_add_target, parent, false);
    // Requires a non-null parent; done after inflation so bind gets the inflated root rather than
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddTargetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the seven lookups, so a break out of this labeled block carries the
    // ID that failed to the code below it.
    missingId: {
      id = R.id.autoComplete_account;
      MaterialAutoCompleteTextView autoCompleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteAccount == null) {
        break missingId;
      }

      id = R.id.button_accept;
      MaterialButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      // The only step without a lookup; it cannot break, but throws ClassCastException if the root
      // is not a CoordinatorLayout, after the first two lookups have passed.
      CoordinatorLayout coordinatorLayoutBs = (CoordinatorLayout) rootView;

      id = R.id.drag_handle_bs;
      BottomSheetDragHandleView dragHandleBs = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleBs == null) {
        break missingId;
      }

      id = R.id.frameLayout_standard_bs;
      FrameLayout frameLayoutStandardBs = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutStandardBs == null) {
        break missingId;
      }

      // The amount field is checked before both TextInputLayouts, so if it and a layout are both
      // missing the message names the amount field.
      id = R.id.textInput_editTextAmount;
      TextInputEditText textInputEditTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextAmount == null) {
        break missingId;
      }

      id = R.id.textInput_layoutAccount;
      TextInputLayout textInputLayoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAccount == null) {
        break missingId;
      }

      id = R.id.textInput_layoutAmount;
      TextInputLayout textInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAmount == null) {
        break missingId;
      }

      return new BottomSheetAddTargetBinding((CoordinatorLayout) rootView, autoCompleteAccount,
          buttonAccept, coordinatorLayoutBs, dragHandleBs, frameLayoutStandardBs,
          textInputEditTextAmount, textInputLayoutAccount, textInputLayoutAmount);
    }
    // Reached only by a break; with id at R.id.textInput_layoutAmount, for example, the message
    // ends in id/textInput_layoutAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
