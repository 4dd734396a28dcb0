/*
 * Wraps an inflated bottom_sheet_count_breakdown layout and exposes its required views as typed
 * final fields. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each child by ID in a fixed order and passes the results to the private constructor. If any
 * lookup fails, bind throws at once and names the first ID it could not find, so a binding it
 * returns never holds a null field. The root view is held twice, as the private rootView and as
 * the public coordinatorLayoutBs.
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

public final class BottomSheetCountBreakdownBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayoutBs; it stays private and is reached through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView conversionInfo;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutBs;

  @NonNull
  public final RecyclerView denominationsList;

  @NonNull
  public final BottomSheetDragHandleView dragHandleBs;

  @NonNull
  public final FrameLayout frameLayoutStandardBs;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView textViewCountName;

  @NonNull
  public final TextView totalAmount;

  /**
   * Only bind calls this, and only after every view has been found, so all arguments are already
   * non-null.
   */
  private BottomSheetCountBreakdownBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView conversionInfo, @NonNull CoordinatorLayout coordinatorLayoutBs,
      @NonNull RecyclerView denominationsList, @NonNull BottomSheetDragHandleView dragHandleBs,
      @NonNull FrameLayout frameLayoutStandardBs, @NonNull MaterialButton saveButton,
      @NonNull TextView textViewCountName, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.conversionInfo = conversionInfo;
    this.coordinatorLayoutBs = coordinatorLayoutBs;
    this.denominationsList = denominationsList;
    this.dragHandleBs = dragHandleBs;
    this.frameLayoutStandardBs = frameLayoutStandardBs;
    this.saveButton = saveButton;
    this.textViewCountName = textViewCountName;
    this.totalAmount = totalAmount;
  }

  /**
   * Returns the top of the inflated tree, which is also the coordinatorLayoutBs field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCountBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachment off and added afterwards; a non-null parent
   * still supplies the layout parameters for the root.
   */
  @NonNull
  public static BottomSheetCountBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_count_breakdown, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCountBreakdownBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id still holding the
    // ID that was just tried.
    missingId: {
      id = R.id.conversion_info;
      TextView conversionInfo = ViewBindings.findChildViewById(rootView, id);
      if (conversionInfo == null) {
        break missingId;
      }

      // The root is itself the coordinator, so it is cast rather than looked up; a root of another
      // type throws ClassCastException here instead of the missing-view error.
      CoordinatorLayout coordinatorLayoutBs = (CoordinatorLayout) rootView;

      id = R.id.denominations_list;
      RecyclerView denominationsList = ViewBindings.findChildViewById(rootView, id);
      if (denominationsList == null) {
        break missingId;
      }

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

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.textView_countName;
      TextView textViewCountName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountName == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new BottomSheetCountBreakdownBinding((CoordinatorLayout) rootView, conversionInfo,
          coordinatorLayoutBs, denominationsList, dragHandleBs, frameLayoutStandardBs, saveButton,
          textViewCountName, totalAmount);
    }
    // For example, if save_button is absent, id is R.id.save_button and getResourceName gives the
    // package-qualified name ending in id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
