/*
 * Wraps the item_target layout, a MaterialCardView card, in a holder with ten typed child views: a
 * delete button, two images, an action LinearLayout, a linear progress indicator and five text
 * views. The inflate overloads produce the card and defer to bind. bind checks the ten IDs one
 * after another in alphabetical field order and stops at the first absent view. All fields are
 * final and set once in the private constructor, so code holding an ItemTargetBinding can use
 * every view without null checks. A layout change that drops one of these IDs surfaces as a
 * NullPointerException during binding, not as a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.miefectivo.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemTargetBinding implements ViewBinding {
  /**
   * This is the card itself. getRoot returns it typed as MaterialCardView, so callers get card
   * APIs without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final ImageView imageViewActionIcon;

  @NonNull
  public final ImageView imageViewOrigin;

  @NonNull
  public final LinearLayout linearLayoutAction;

  @NonNull
  public final LinearProgressIndicator progressBarTarget;

  @NonNull
  public final TextView textViewActualAmount;

  @NonNull
  public final TextView textViewCurrentPercent;

  @NonNull
  public final TextView textViewOriginName;

  @NonNull
  public final TextView textViewState;

  @NonNull
  public final TextView textViewTargetAmount;

  private ItemTargetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonDelete, @NonNull ImageView imageViewActionIcon,
      @NonNull ImageView imageViewOrigin, @NonNull LinearLayout linearLayoutAction,
      @NonNull LinearProgressIndicator progressBarTarget,
      @NonNull TextView textViewActualAmount, @NonNull TextView textViewCurrentPercent,
      @NonNull TextView textViewOriginName, @NonNull TextView textViewState,
      @NonNull TextView textViewTargetAmount) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.imageViewActionIcon = imageViewActionIcon;
    this.imageViewOrigin = imageViewOrigin;
    this.linearLayoutAction = linearLayoutAction;
    this.progressBarTarget = progressBarTarget;
    this.textViewActualAmount = textViewActualAmount;
    this.textViewCurrentPercent = textViewCurrentPercent;
    this.textViewOriginName = textViewOriginName;
    this.textViewState = textViewState;
    this.textViewTargetAmount = textViewTargetAmount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent as the template for layout params, then attaches by hand
    // when asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each step stores the ID in id before searching, so after a break id names exactly the view
    // that was not found. For example, if every view up to textView_currentPercent exists but
    // textView_originName does not, the eighth lookup breaks and the message names
    // textView_originName.
    missingId: {
      id = R.id.button_delete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.imageView_actionIcon;
      ImageView imageViewActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActionIcon == null) {
        break missingId;
      }

      id = R.id.imageView_origin;
      ImageView imageViewOrigin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrigin == null) {
        break missingId;
      }

      id = R.id.linearLayout_action;
      // findChildViewById searches below rootView, so the root card itself never satisfies one of
      // these IDs.
      LinearLayout linearLayoutAction = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAction == null) {
        break missingId;
      }

      id = R.id.progressBar_target;
      LinearProgressIndicator progressBarTarget = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTarget == null) {
        break missingId;
      }

      id = R.id.textView_actualAmount;
      TextView textViewActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewActualAmount == null) {
        break missingId;
      }

      id = R.id.textView_currentPercent;
      TextView textViewCurrentPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentPercent == null) {
        break missingId;
      }

      id = R.id.textView_originName;
      TextView textViewOriginName = ViewBindings.findChildViewById(rootView, id);
      if (textViewOriginName == null) {
        break missingId;
      }

      id = R.id.textView_state;
      TextView textViewState = ViewBindings.findChildViewById(rootView, id);
      if (textViewState == null) {
        break missingId;
      }

      id = R.id.textView_targetAmount;
      TextView textViewTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTargetAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item_target root is not a MaterialCardView. This
      // check runs only after all ten views are found.
      return new ItemTargetBinding((MaterialCardView) rootView, buttonDelete, imageViewActionIcon,
          imageViewOrigin, linearLayoutAction, progressBarTarget, textViewActualAmount,
          textViewCurrentPercent, textViewOriginName, textViewState, textViewTargetAmount);
    }
    // getResourceName turns the numeric ID into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
