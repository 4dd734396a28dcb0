/*
 * Gives typed access to the views of the about-us layout. inflate turns R.layout.activity_about_us
 * into a view tree, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by ID and builds the binding only when all five are found. A missing child ends
 * in a NullPointerException naming that ID, so the layout and these fields must stay in step.
 */
package dramelio.miefectivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.miefectivo.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to LinearLayout, so the layout's root element must be
   * one or a ClassCastException follows.
   */
  private final LinearLayout rootView;

  public final MaterialCardView cardViewLogo;

  public final TextView textViewAppName;

  public final TextView textViewAppVersion;

  public final TextView textViewCompanyName;

  public final MaterialToolbar toolbar;

  private ActivityAboutUsBinding(LinearLayout rootView,
      MaterialCardView cardViewLogo, TextView textViewAppName,
      TextView textViewAppVersion, TextView textViewCompanyName,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cardViewLogo = cardViewLogo;
    this.textViewAppName = textViewAppName;
    this.textViewAppVersion = textViewAppVersion;
    this.textViewCompanyName = textViewCompanyName;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and its layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. When attaching,
    // inflate would return the parent, so this keeps root pointing at the layout's own top view,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutUsBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block, id still holds the first
    // missing view's ID.
    missingId: {
      id = R.id.cardView_logo;
      MaterialCardView cardViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLogo == null) {
        break missingId;
      }

      id = R.id.textView_appName;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.textView_appVersion;
      TextView textViewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppVersion == null) {
        break missingId;
      }

      id = R.id.textView_companyName;
      TextView textViewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, cardViewLogo, textViewAppName,
          textViewAppVersion, textViewCompanyName, toolbar);
    }
    // Turns the numeric ID into a readable name such as "dramelio.miefectivo:id/toolbar", so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
