/*
 * Keeps typed references to the views of the activity_settings layout: one option's switch, title
 * and info texts, and the toolbar. inflate produces the views and bind resolves each required
 * child, throwing if any is missing, so a returned object has all fields non-null. Before any
 * lookup, the root itself is read and cast to CoordinatorLayout, serving both getRoot and main.
 */
package dramelio.miefectivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.miefectivo.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; it comes from a cast, not from a search of the children.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final SwitchCompat switchOption01;

  @NonNull
  public final TextView textViewInfoOption01;

  @NonNull
  public final TextView textViewTitleOption01;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout main, @NonNull SwitchCompat switchOption01,
      @NonNull TextView textViewInfoOption01, @NonNull TextView textViewTitleOption01,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.main = main;
    this.switchOption01 = switchOption01;
    this.textViewInfoOption01 = textViewInfoOption01;
    this.textViewTitleOption01 = textViewTitleOption01;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // parent must be non-null when attachToParent is true; the view is inflated detached and added
    // here so bind gets the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root of the wrong type throws ClassCastException even when
      // children are missing; id is still unassigned here, but only the breaks below reach the
      // message and each follows an assignment.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.switch_option01;
      SwitchCompat switchOption01 = ViewBindings.findChildViewById(rootView, id);
      if (switchOption01 == null) {
        break missingId;
      }

      id = R.id.textView_infoOption01;
      TextView textViewInfoOption01 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoOption01 == null) {
        break missingId;
      }

      id = R.id.textView_titleOption01;
      TextView textViewTitleOption01 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleOption01 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((CoordinatorLayout) rootView, main, switchOption01,
          textViewInfoOption01, textViewTitleOption01, toolbar);
    }
    // With id set to, say, R.id.switch_option01, the message reads "Missing required view with ID:
    // " followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
