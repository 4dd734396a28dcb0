/*
 * Keeps typed references to the views of the bottom_sheet_accounts layout: an accounts list, an
 * add-account button, a drag handle, a frame container and an instructions text, all under a
 * CoordinatorLayout root. inflate creates the views and hands the root to bind, which resolves
 * five required children in a fixed order and throws on the first absent one. The object is built
 * only when all five are found, so no public field is null afterwards. The root serves both
 * getRoot and coordinatorLayoutBs.
 */
package dramelio.miefectivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.miefectivo.R;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetAccountsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final MaterialButton addAccountButton;

  /**
   * Alias of the root view, set by a cast in bind rather than found among the children.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutBs;

  @NonNull
  public final BottomSheetDragHandleView dragHandleBs;

  @NonNull
  public final FrameLayout frameLayoutStandardBs;

  @NonNull
  public final TextView instructionsText;

  private BottomSheetAccountsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView accountsList, @NonNull MaterialButton addAccountButton,
      @NonNull CoordinatorLayout coordinatorLayoutBs,
      @NonNull BottomSheetDragHandleView dragHandleBs,
      @NonNull FrameLayout frameLayoutStandardBs, @NonNull TextView instructionsText) {
    this.rootView = rootView;
    this.accountsList = accountsList;
    this.addAccountButton = addAccountButton;
    this.coordinatorLayoutBs = coordinatorLayoutBs;
    this.dragHandleBs = dragHandleBs;
    this.frameLayoutStandardBs = frameLayoutStandardBs;
    this.instructionsText = instructionsText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; attaching inside inflate would
    // return parent, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccountsBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves the block with id set to the lookup that failed; the block itself ends in
    // return, so the exception below is reached only through a break.
    missingId: {
      id = R.id.accounts_list;
      RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.add_account_button;
      MaterialButton addAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (addAccountButton == null) {
        break missingId;
      }

      // Placed between lookups but cannot break; a root that is not a CoordinatorLayout throws
      // ClassCastException here, after the list and button were found.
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

      id = R.id.instructions_text;
      TextView instructionsText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      return new BottomSheetAccountsBinding((CoordinatorLayout) rootView, accountsList,
          addAccountButton, coordinatorLayoutBs, dragHandleBs, frameLayoutStandardBs,
          instructionsText);
    }
    // For instance, if the list and button exist but drag_handle_bs does not, the message names
    // that ID and the last two views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
