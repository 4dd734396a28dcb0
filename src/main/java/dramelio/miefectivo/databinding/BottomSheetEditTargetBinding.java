/*
 * Binds the bottom_sheet_edit_target layout, which holds an amount text field and an accept
 * button, to typed final fields. inflate creates the view tree and passes it to bind. bind
 * resolves each required child in order and stops at the first absent one with a
 * NullPointerException naming that ID. On success it calls the private constructor, so callers
 * only ever see fully populated bindings. The root CoordinatorLayout is stored both privately and
 * as coordinatorLayoutBs.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetEditTargetBinding implements ViewBinding {
  /**
   * Refers to the same view as coordinatorLayoutBs and is returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonAccept;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutBs;

  @NonNull
  public final BottomSheetDragHandleView dragHandleBs;

  @NonNull
  public final FrameLayout frameLayoutStandardBs;

  @NonNull
  public final TextInputEditText textInputEditTextAmount;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  /**
   * Private so that instances come only from bind, which has already rejected any missing view.
   */
  private BottomSheetEditTargetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonAccept, @NonNull CoordinatorLayout coordinatorLayoutBs,
      @NonNull BottomSheetDragHandleView dragHandleBs,
      @NonNull FrameLayout frameLayoutStandardBs,
      @NonNull TextInputEditText textInputEditTextAmount,
      @NonNull TextInputLayout textInputLayoutAmount) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.coordinatorLayoutBs = coordinatorLayoutBs;
    this.dragHandleBs = dragHandleBs;
    this.frameLayoutStandardBs = frameLayoutStandardBs;
    this.textInputEditTextAmount = textInputEditTextAmount;
    this.textInputLayoutAmount = textInputLayoutAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, so the root gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static BottomSheetEditTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off here and done below by hand, so bind always receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_target, parent, false);
    // A true flag with a null parent fails with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditTargetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each break leaves this block early and lands on the throw, with id naming the view that was
    // not found.
    missingId: {
      id = R.id.button_accept;
      MaterialButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      // button_accept is looked up before this cast, so a root of the wrong type only shows up as
      // ClassCastException once that button has been found.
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

      id = R.id.textInput_editTextAmount;
      // The lookup is generic, so a view with this ID but of another class fails the assignment
      // with ClassCastException.
      TextInputEditText textInputEditTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextAmount == null) {
        break missingId;
      }

      id = R.id.textInput_layoutAmount;
      TextInputLayout textInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAmount == null) {
        break missingId;
      }

      // All five lookups succeeded, so each field receives a non-null view.
      return new BottomSheetEditTargetBinding((CoordinatorLayout) rootView, buttonAccept,
          coordinatorLayoutBs, dragHandleBs, frameLayoutStandardBs, textInputEditTextAmount,
          textInputLayoutAmount);
    }
    // Lookups stop at the first failure: if both text input views are absent, only
    // textInput_editTextAmount is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
