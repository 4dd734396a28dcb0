/*
 * Keeps typed references to the views of the activity_history layout: the history list, the
 * empty-state block with its icon and texts, and the toolbar. Both inflate overloads inflate the
 * layout and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * looks up each required child in a fixed order and builds the object only when all are found, so
 * every public field is non-null once construction returns. The root must be a CoordinatorLayout,
 * because bind casts it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.miefectivo.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in main.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ImageView imageViewMessageIcon;

  @NonNull
  public final LinearLayout linearLayoutEmptyState;

  /**
   * Not a separate child: this is the root view cast to CoordinatorLayout, so it always equals
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView historyList, @NonNull ImageView imageViewMessageIcon,
      @NonNull LinearLayout linearLayoutEmptyState, @NonNull CoordinatorLayout main,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.imageViewMessageIcon = imageViewMessageIcon;
    this.linearLayoutEmptyState = linearLayoutEmptyState;
    this.main = main;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller places it.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing true instead would make the inflater
    // return parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // required view that was missing.
    missingId: {
      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.imageView_messageIcon;
      ImageView imageViewMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessageIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout_emptyState;
      LinearLayout linearLayoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmptyState == null) {
        break missingId;
      }

      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.textView_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((CoordinatorLayout) rootView, historyList,
          imageViewMessageIcon, linearLayoutEmptyState, main, textViewMessage, textViewTitle,
          toolbar);
    }
    // Reached only by a break; the message ends with the resource name, such as one ending in
    // id/toolbar when the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
