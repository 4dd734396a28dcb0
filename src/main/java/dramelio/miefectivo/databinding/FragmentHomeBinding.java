/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach them
 * without looking each one up again. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up twenty child views by id, one after another, and hands them with the
 * cast root to the private constructor. Every reference is final and set once, so a binding stays
 * tied to the tree it was bound from; a new tree needs a new inflate or bind. If any listed id has
 * no view under the root, bind throws instead of returning a partly filled binding.
 */
package dramelio.miefectivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot; it is typed as
   * CoordinatorLayout because bind casts the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView billsList;

  @NonNull
  public final MaterialCardView cardViewTotalAmount;

  @NonNull
  public final RecyclerView coinsList;

  @NonNull
  public final MaterialButton currencySelector;

  @NonNull
  public final ImageView imageEquivalents;

  @NonNull
  public final ImageView imageResetAllDenominations;

  @NonNull
  public final ImageView imageSave;

  @NonNull
  public final ImageView imageShareCount;

  @NonNull
  public final LinearLayout linearLayoutTarget;

  @NonNull
  public final MaterialButton manageDenominationsButton;

  @NonNull
  public final ProgressBar progressBarBills;

  @NonNull
  public final ProgressBar progressBarCoins;

  @NonNull
  public final LinearProgressIndicator progressBarTarget;

  @NonNull
  public final TextView textViewBillsMessage;

  @NonNull
  public final TextView textViewCoinsMessage;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewTargetInfo;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalAmount;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor itself only stores the references.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView billsList,
      @NonNull MaterialCardView cardViewTotalAmount, @NonNull RecyclerView coinsList,
      @NonNull MaterialButton currencySelector, @NonNull ImageView imageEquivalents,
      @NonNull ImageView imageResetAllDenominations, @NonNull ImageView imageSave,
      @NonNull ImageView imageShareCount, @NonNull LinearLayout linearLayoutTarget,
      @NonNull MaterialButton manageDenominationsButton, @NonNull ProgressBar progressBarBills,
      @NonNull ProgressBar progressBarCoins, @NonNull LinearProgressIndicator progressBarTarget,
      @NonNull TextView textViewBillsMessage, @NonNull TextView textViewCoinsMessage,
      @NonNull TextView textViewInfo, @NonNull TextView textViewTargetInfo,
      @NonNull MaterialToolbar toolbar, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.billsList = billsList;
    this.cardViewTotalAmount = cardViewTotalAmount;
    this.coinsList = coinsList;
    this.currencySelector = currencySelector;
    this.imageEquivalents = imageEquivalents;
    this.imageResetAllDenominations = imageResetAllDenominations;
    this.imageSave = imageSave;
    this.imageShareCount = imageShareCount;
    this.linearLayoutTarget = linearLayoutTarget;
    this.manageDenominationsButton = manageDenominationsButton;
    this.progressBarBills = progressBarBills;
    this.progressBarCoins = progressBarCoins;
    this.progressBarTarget = progressBarTarget;
    this.textViewBillsMessage = textViewBillsMessage;
    this.textViewCoinsMessage = textViewCoinsMessage;
    this.textViewInfo = textViewInfo;
    this.textViewTargetInfo = textViewTargetInfo;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
  }

  /**
   * Returns the same view that bind received, so every bound child hangs somewhere beneath it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root tag have nothing to be
   * resolved against, and the result is left unattached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters are built for that parent's type;
    // false stops the inflater from attaching, since with true it would return the parent instead
    // of the new root and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflation so root still refers to the layout's own root; a
    // caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view fails the same way in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each step stores the id before its lookup, so when a check breaks out, id still holds the id
    // that failed; because the lookups run in a fixed order, only the first missing view is
    // reported.
    missingId: {
      id = R.id.appBar_layout;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none carries the id, which is the case each check catches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Example: if appBar_layout is found but bills_list is not, id equals R.id.bills_list when
      // the break runs, no later lookups happen, and the exception names bills_list.
      id = R.id.bills_list;
      RecyclerView billsList = ViewBindings.findChildViewById(rootView, id);
      if (billsList == null) {
        break missingId;
      }

      id = R.id.cardView_totalAmount;
      MaterialCardView cardViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTotalAmount == null) {
        break missingId;
      }

      id = R.id.coins_list;
      RecyclerView coinsList = ViewBindings.findChildViewById(rootView, id);
      if (coinsList == null) {
        break missingId;
      }

      id = R.id.currency_selector;
      MaterialButton currencySelector = ViewBindings.findChildViewById(rootView, id);
      if (currencySelector == null) {
        break missingId;
      }

      id = R.id.image_equivalents;
      ImageView imageEquivalents = ViewBindings.findChildViewById(rootView, id);
      if (imageEquivalents == null) {
        break missingId;
      }

      id = R.id.image_reset_all_denominations;
      ImageView imageResetAllDenominations = ViewBindings.findChildViewById(rootView, id);
      if (imageResetAllDenominations == null) {
        break missingId;
      }

      id = R.id.image_save;
      ImageView imageSave = ViewBindings.findChildViewById(rootView, id);
      if (imageSave == null) {
        break missingId;
      }

      id = R.id.image_share_count;
      ImageView imageShareCount = ViewBindings.findChildViewById(rootView, id);
      if (imageShareCount == null) {
        break missingId;
      }

      id = R.id.linearLayout_target;
      LinearLayout linearLayoutTarget = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTarget == null) {
        break missingId;
      }

      id = R.id.manage_denominations_button;
      MaterialButton manageDenominationsButton = ViewBindings.findChildViewById(rootView, id);
      if (manageDenominationsButton == null) {
        break missingId;
      }

      id = R.id.progressBar_bills;
      ProgressBar progressBarBills = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBills == null) {
        break missingId;
      }

      id = R.id.progressBar_coins;
      ProgressBar progressBarCoins = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCoins == null) {
        break missingId;
      }

      // The target bar is declared as LinearProgressIndicator while the bills and coins bars are
      // plain ProgressBar; the lookup's return type is taken from the variable, so a view of
      // another class under this id fails with ClassCastException here rather than returning null.
      id = R.id.progressBar_target;
      LinearProgressIndicator progressBarTarget = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTarget == null) {
        break missingId;
      }

      id = R.id.textView_billsMessage;
      TextView textViewBillsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillsMessage == null) {
        break missingId;
      }

      id = R.id.textView_coinsMessage;
      TextView textViewCoinsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoinsMessage == null) {
        break missingId;
      }

      id = R.id.textView_info;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textView_targetInfo;
      TextView textViewTargetInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTargetInfo == null) {
        break missingId;
      }

      // toolbar and appBar_layout are looked up with the same ids in the other fragment bindings;
      // each bind resolves them only inside its own root.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout, since bind accepts any View.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout, billsList,
          cardViewTotalAmount, coinsList, currencySelector, imageEquivalents,
          imageResetAllDenominations, imageSave, imageShareCount, linearLayoutTarget,
          manageDenominationsButton, progressBarBills, progressBarCoins, progressBarTarget,
          textViewBillsMessage, textViewCoinsMessage, textViewInfo, textViewTargetInfo, toolbar,
          totalAmount);
    }
    // Only reached through a break, so id is the one whose lookup returned null; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once rather than returning a binding with null fields, which the NonNull
    // annotations on the fields rule out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
