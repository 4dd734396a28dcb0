/*
 * Gives typed access to the views of the bottom_sheet_social_networks layout. inflate inflates the
 * layout, attaches it to the parent itself when asked, and passes the root to bind. bind looks up
 * each required child by ID and builds the binding, or throws naming the first view it could not
 * find. The root serves both as the root view and as coordinatorLayoutBs.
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

/**
 * Typed handles to the views of bottom_sheet_social_networks. Only bind creates an instance, so
 * every field is non-null once one exists.
 */
public final class BottomSheetSocialNetworksBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as coordinatorLayoutBs.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView conversionInfo;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutBs;

  @NonNull
  public final BottomSheetDragHandleView dragHandleBs;

  @NonNull
  public final FrameLayout frameLayoutStandardBs;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  private BottomSheetSocialNetworksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView conversionInfo, @NonNull CoordinatorLayout coordinatorLayoutBs,
      @NonNull BottomSheetDragHandleView dragHandleBs,
      @NonNull FrameLayout frameLayoutStandardBs, @NonNull RecyclerView recyclerViewOptions) {
    this.rootView = rootView;
    this.conversionInfo = conversionInfo;
    this.coordinatorLayoutBs = coordinatorLayoutBs;
    this.dragHandleBs = dragHandleBs;
    this.frameLayoutStandardBs = frameLayoutStandardBs;
    this.recyclerViewOptions = recyclerViewOptions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSocialNetworksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no ViewGroup to produce layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSocialNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attachToRoot stays false because
    // with true inflate would return the parent instead of the root; the root is added by hand
    // below.
    View root = inflater.inflate(R.layout.bottom_sheet_social_networks, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSocialNetworksBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds the failing ID; lookups stop
    // at the first missing view.
    missingId: {
      id = R.id.conversion_info;
      TextView conversionInfo = ViewBindings.findChildViewById(rootView, id);
      if (conversionInfo == null) {
        break missingId;
      }

      // No lookup is needed because the root is the coordinator itself; a root of another type
      // throws ClassCastException here.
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

      id = R.id.recyclerView_options;
      RecyclerView recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      return new BottomSheetSocialNetworksBinding((CoordinatorLayout) rootView, conversionInfo,
          coordinatorLayoutBs, dragHandleBs, frameLayoutStandardBs, recyclerViewOptions);
    }
    // getResourceName returns the package:type/entry form of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
