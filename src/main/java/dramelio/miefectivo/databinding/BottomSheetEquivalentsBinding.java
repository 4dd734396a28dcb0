/*
 * Gives typed access to the views of the bottom_sheet_equivalents layout, including a currencies
 * list and a manage-rates button. Both inflate overloads end in bind. bind finds each child by ID,
 * one after another. The first ID that yields no view stops the process with a
 * NullPointerException naming it. Otherwise the private constructor stores every view in a final
 * field. The root is kept both as rootView and as coordinatorLayoutBs.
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

public final class BottomSheetEquivalentsBinding implements ViewBinding {
  /**
   * Same CoordinatorLayout as coordinatorLayoutBs; exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView conversionInfo;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutBs;

  @NonNull
  public final RecyclerView currenciesList;

  @NonNull
  public final BottomSheetDragHandleView dragHandleBs;

  @NonNull
  public final FrameLayout frameLayoutStandardBs;

  @NonNull
  public final MaterialButton manageRatesButton;

  @NonNull
  public final TextView totalAmount;

  /**
   * Reached only through bind, after every lookup has returned a view.
   */
  private BottomSheetEquivalentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView conversionInfo, @NonNull CoordinatorLayout coordinatorLayoutBs,
      @NonNull RecyclerView currenciesList, @NonNull BottomSheetDragHandleView dragHandleBs,
      @NonNull FrameLayout frameLayoutStandardBs, @NonNull MaterialButton manageRatesButton,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.conversionInfo = conversionInfo;
    this.coordinatorLayoutBs = coordinatorLayoutBs;
    this.currenciesList = currenciesList;
    this.dragHandleBs = dragHandleBs;
    this.frameLayoutStandardBs = frameLayoutStandardBs;
    this.manageRatesButton = manageRatesButton;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEquivalentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToParent false; parent, when given, only provides layout
   * parameters until the manual addView below.
   */
  @NonNull
  public static BottomSheetEquivalentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_equivalents, parent, false);
    // Needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEquivalentsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and falls through to the throw, which reports whatever ID was
    // assigned last.
    missingId: {
      id = R.id.conversion_info;
      TextView conversionInfo = ViewBindings.findChildViewById(rootView, id);
      if (conversionInfo == null) {
        break missingId;
      }

      // The root is cast, not looked up, because it is the coordinator itself; a
      // non-CoordinatorLayout root throws ClassCastException here.
      CoordinatorLayout coordinatorLayoutBs = (CoordinatorLayout) rootView;

      id = R.id.currencies_list;
      // A child with this ID that is not a RecyclerView makes this assignment throw
      // ClassCastException rather than break.
      RecyclerView currenciesList = ViewBindings.findChildViewById(rootView, id);
      if (currenciesList == null) {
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

      id = R.id.manage_rates_button;
      MaterialButton manageRatesButton = ViewBindings.findChildViewById(rootView, id);
      if (manageRatesButton == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Six lookups passed, so none of the fields can be null.
      return new BottomSheetEquivalentsBinding((CoordinatorLayout) rootView, conversionInfo,
          coordinatorLayoutBs, currenciesList, dragHandleBs, frameLayoutStandardBs,
          manageRatesButton, totalAmount);
    }
    // If manage_rates_button is the first absent view, id equals R.id.manage_rates_button, and the
    // message ends with its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
