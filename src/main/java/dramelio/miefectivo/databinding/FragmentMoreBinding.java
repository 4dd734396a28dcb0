/*
 * Binds the fragment_more layout: inflate builds the tree, then bind looks up nine child views by
 * id in a fixed order and passes them, with the root cast to CoordinatorLayout, to the private
 * constructor. The first id without a matching view stops the lookups and is named in a
 * NullPointerException. A binding is therefore either complete or not created at all.
 */
package dramelio.miefectivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.material.button.MaterialButton;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Private root reached through getRoot; typed as CoordinatorLayout to match the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnManageLicense;

  @NonNull
  public final MaterialButton btnVerifyLicense;

  @NonNull
  public final ImageView iconLicense;

  @NonNull
  public final RecyclerView recyclerViewOthers;

  @NonNull
  public final RecyclerView recyclerViewPrincipal;

  @NonNull
  public final TextView textViewLicenceStatus;

  @NonNull
  public final TextView textViewLicenseMessage;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the references without checks; bind is the only caller and has already ruled out nulls.
   */
  private FragmentMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnManageLicense,
      @NonNull MaterialButton btnVerifyLicense, @NonNull ImageView iconLicense,
      @NonNull RecyclerView recyclerViewOthers, @NonNull RecyclerView recyclerViewPrincipal,
      @NonNull TextView textViewLicenceStatus, @NonNull TextView textViewLicenseMessage,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnManageLicense = btnManageLicense;
    this.btnVerifyLicense = btnVerifyLicense;
    this.iconLicense = iconLicense;
    this.recyclerViewOthers = recyclerViewOthers;
    this.recyclerViewPrincipal = recyclerViewPrincipal;
    this.textViewLicenceStatus = textViewLicenceStatus;
    this.textViewLicenseMessage = textViewLicenseMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout
    // parameters from the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root; parent, when given, only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // A caller passing true must supply a parent, since addView is called on it before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // id is reassigned before each lookup, so at any break it names the view just found missing
    // and later views are never searched.
    missingId: {
      id = R.id.appBar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnManageLicense;
      MaterialButton btnManageLicense = ViewBindings.findChildViewById(rootView, id);
      if (btnManageLicense == null) {
        break missingId;
      }

      // Example: if appBar_layout and btnManageLicense are found but btnVerifyLicense is not, the
      // block exits here with id set to R.id.btnVerifyLicense and iconLicense is never looked up.
      id = R.id.btnVerifyLicense;
      MaterialButton btnVerifyLicense = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyLicense == null) {
        break missingId;
      }

      id = R.id.iconLicense;
      ImageView iconLicense = ViewBindings.findChildViewById(rootView, id);
      if (iconLicense == null) {
        break missingId;
      }

      id = R.id.recyclerView_others;
      RecyclerView recyclerViewOthers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOthers == null) {
        break missingId;
      }

      id = R.id.recyclerView_principal;
      RecyclerView recyclerViewPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrincipal == null) {
        break missingId;
      }

      id = R.id.textView_LicenceStatus;
      TextView textViewLicenceStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewLicenceStatus == null) {
        break missingId;
      }

      id = R.id.text_view_license_message;
      TextView textViewLicenseMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLicenseMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only if all nine lookups returned a view; the cast throws ClassCastException if
      // the layout root is some other class.
      return new FragmentMoreBinding((CoordinatorLayout) rootView, appBarLayout, btnManageLicense,
          btnVerifyLicense, iconLicense, recyclerViewOthers, recyclerViewPrincipal,
          textViewLicenceStatus, textViewLicenseMessage, toolbar);
    }
    // Resolves the failed id to its resource name so the message names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
