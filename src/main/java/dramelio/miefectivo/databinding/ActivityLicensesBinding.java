/*
 * Keeps typed references to the views of the activity_licenses layout: the licenses list, the
 * description text and the toolbar. inflate turns the layout into views and hands the root to
 * bind, which checks the three required children in order and throws if one is absent, so a
 * returned object has every field set. The root must be a CoordinatorLayout and is exposed both by
 * getRoot and by main.
 */
package dramelio.miefectivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.miefectivo.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityLicensesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView licensesList;

  /**
   * Alias of the root view, filled by a cast in bind rather than by a search.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityLicensesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView licensesList, @NonNull CoordinatorLayout main,
      @NonNull TextView textViewDescription, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.licensesList = licensesList;
    this.main = main;
    this.textViewDescription = textViewDescription;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_licenses, parent, false);
    // attachToParent true needs a non-null parent; the view is added only after inflation so root,
    // not parent, goes to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicensesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.licenses_list;
      RecyclerView licensesList = ViewBindings.findChildViewById(rootView, id);
      if (licensesList == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException before the description and
      // toolbar are checked.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLicensesBinding((CoordinatorLayout) rootView, licensesList, main,
          textViewDescription, toolbar);
    }
    // id still holds the ID of the lookup that broke out, e.g. R.id.toolbar, and getResourceName
    // turns it into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
