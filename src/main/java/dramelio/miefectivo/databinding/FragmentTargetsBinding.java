/*
 * Binds the fragment_targets layout. inflate builds the tree and hands its root to bind, which
 * looks up eleven views under that root in a fixed order. bind then passes them with the root cast
 * to CoordinatorLayout to the private constructor, which only stores them. Every field is final,
 * so one binding serves one view tree. A view absent from the tree makes bind throw a
 * NullPointerException naming the first missing id, so callers never receive a binding with null
 * fields.
 */
package dramelio.miefectivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.miefectivo.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentTargetsBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot; bind casts it to CoordinatorLayout
   * before storing it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChipGroup chipGroupFilters;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final HorizontalScrollView horizontalScrollFilters;

  @NonNull
  public final ImageView imageViewMessageIcon;

  @NonNull
  public final LinearLayout linearLayoutEmptyState;

  @NonNull
  public final ProgressBar progressBarTargets;

  @NonNull
  public final RecyclerView targetsList;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind after every lookup succeeded, so no argument is null and no further
   * checks are made.
   */
  private FragmentTargetsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ChipGroup chipGroupFilters,
      @NonNull FloatingActionButton fabAdd,
      @NonNull HorizontalScrollView horizontalScrollFilters,
      @NonNull ImageView imageViewMessageIcon, @NonNull LinearLayout linearLayoutEmptyState,
      @NonNull ProgressBar progressBarTargets, @NonNull RecyclerView targetsList,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chipGroupFilters = chipGroupFilters;
    this.fabAdd = fabAdd;
    this.horizontalScrollFilters = horizontalScrollFilters;
    this.imageViewMessageIcon = imageViewMessageIcon;
    this.linearLayoutEmptyState = linearLayoutEmptyState;
    this.progressBarTargets = progressBarTargets;
    this.targetsList = targetsList;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root unchanged, so the bound children all sit beneath this view.
    return rootView;
  }

  @NonNull
  public static FragmentTargetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the root's layout parameters from the layout file
    // are then dropped for lack of a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view, so bind searches the layout itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_targets, parent, false);
    // Attaching happens only after inflation; passing true with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Because id is set before every lookup, it still names the failed view when a check breaks
    // out.
    missingId: {
      id = R.id.appBar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chipGroup_filters;
      ChipGroup chipGroupFilters = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilters == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.horizontalScroll_filters;
      // Each lookup's type comes from its local variable, so a view carrying this id but of
      // another class fails with ClassCastException instead of taking the null path.
      HorizontalScrollView horizontalScrollFilters = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollFilters == null) {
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

      id = R.id.progressBar_targets;
      ProgressBar progressBarTargets = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTargets == null) {
        break missingId;
      }

      // Example: if the first seven views are found but targets_list is missing, the block exits
      // here and the message names targets_list; textView_message, textView_title and toolbar are
      // never searched.
      id = R.id.targets_list;
      RecyclerView targetsList = ViewBindings.findChildViewById(rootView, id);
      if (targetsList == null) {
        break missingId;
      }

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

      // Only reached when all eleven views exist; the cast throws ClassCastException if the layout
      // root is not a CoordinatorLayout.
      return new FragmentTargetsBinding((CoordinatorLayout) rootView, appBarLayout, chipGroupFilters,
          fabAdd, horizontalScrollFilters, imageViewMessageIcon, linearLayoutEmptyState,
          progressBarTargets, targetsList, textViewMessage, textViewTitle, toolbar);
    }
    // Reached only through a break, so id is the first one that had no view; getResourceName gives
    // its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
