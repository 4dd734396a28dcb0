/*
 * Gives typed access to the help and license screen: app bar, centre icon, collapsing toolbar,
 * floating button and toolbar. inflate builds R.layout.activity_help_license and passes its root
 * to bind, which looks up five children by ID. Unlike the other bindings here, it also exposes the
 * root itself as the field main. Any absent child stops binding with a NullPointerException.
 */
package dramelio.miefectivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.miefectivo.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityHelpLicenseBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ImageView centerIcon;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final FloatingActionButton fab;

  /**
   * Refers to the same object as rootView, exposed publicly.
   */
  public final CoordinatorLayout main;

  public final MaterialToolbar toolbar;

  private ActivityHelpLicenseBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, ImageView centerIcon,
      CollapsingToolbarLayout collapsingToolbar, FloatingActionButton fab,
      CoordinatorLayout main, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.centerIcon = centerIcon;
    this.collapsingToolbar = collapsingToolbar;
    this.fab = fab;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityHelpLicenseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHelpLicenseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's top view; attaching, when requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_help_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHelpLicenseBinding bind(View rootView) {
    int id;
    // Lookups go appBar_layout, center_icon, collapsing_toolbar, fab, then toolbar. id holds the
    // current one, so a break reports the first one missing in that order.
    missingId: {
      id = R.id.appBar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.center_icon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // No lookup is needed here because main is the root cast to CoordinatorLayout. That cast
      // throws ClassCastException, not NullPointerException, if the root has another type.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHelpLicenseBinding((CoordinatorLayout) rootView, appBarLayout,
          centerIcon, collapsingToolbar, fab, main, toolbar);
    }
    // Looks up the name of the ID left in id, e.g. "dramelio.miefectivo:id/fab" when the floating
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the successful path returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
