/*
 * Keeps typed references to the views of the activity_main layout: the bottom navigation bar and
 * the frame container, plus the ConstraintLayout root. inflate produces the views and bind fills
 * the fields, throwing if either required child is missing, so a returned object holds only
 * non-null views.
 */
package dramelio.miefectivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.miefectivo.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * The root itself, cast in bind; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull ConstraintLayout constraintLayoutMain,
      @NonNull FrameLayout frameLayoutContainer) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.constraintLayoutMain = constraintLayoutMain;
    this.frameLayoutContainer = frameLayoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view tree is inflated with parent only for layout params; adding it is left to the check
    // below so that bind receives the inflated root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the frame container, so if both are missing the exception names
      // bottomNavigationView.
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // No lookup and no break: the root itself fills this field, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraintLayoutMain = (ConstraintLayout) rootView;

      id = R.id.frameLayout_container;
      FrameLayout frameLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView,
          constraintLayoutMain, frameLayoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
