/*
 * Gives typed access to the denominations screen's views: two RecyclerViews, a conversion text, a
 * currency selector button and a toolbar. inflate builds R.layout.activity_denominations and
 * passes the root to bind. bind checks the five children in field order and builds the binding
 * only if none is missing.
 */
package dramelio.miefectivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.miefectivo.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityDenominationsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to CoordinatorLayout, so any other root type
   * in the layout throws ClassCastException.
   */
  private final CoordinatorLayout rootView;

  public final RecyclerView billsList;

  public final RecyclerView coinsList;

  public final TextView conversionInfo;

  public final MaterialButton currencySelector;

  public final MaterialToolbar toolbar;

  private ActivityDenominationsBinding(CoordinatorLayout rootView,
      RecyclerView billsList, RecyclerView coinsList,
      TextView conversionInfo, MaterialButton currencySelector,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.billsList = billsList;
    this.coinsList = coinsList;
    this.conversionInfo = conversionInfo;
    this.currencySelector = currencySelector;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityDenominationsBinding inflate(LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityDenominationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root pointing at the layout's own top
    // view, which bind expects.
    View root = inflater.inflate(R.layout.activity_denominations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDenominationsBinding bind(View rootView) {
    int id;
    // Lookups run in this order: bills, coins, conversion info, currency selector, toolbar. When
    // several are absent, the exception names the first one reached. For example, it reports
    // coins_list if bills_list exists but coins_list does not.
    missingId: {
      id = R.id.bills_list;
      RecyclerView billsList = ViewBindings.findChildViewById(rootView, id);
      if (billsList == null) {
        break missingId;
      }

      id = R.id.coins_list;
      RecyclerView coinsList = ViewBindings.findChildViewById(rootView, id);
      if (coinsList == null) {
        break missingId;
      }

      id = R.id.conversion_info;
      TextView conversionInfo = ViewBindings.findChildViewById(rootView, id);
      if (conversionInfo == null) {
        break missingId;
      }

      id = R.id.currency_selector;
      MaterialButton currencySelector = ViewBindings.findChildViewById(rootView, id);
      if (currencySelector == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDenominationsBinding((CoordinatorLayout) rootView, billsList, coinsList,
          conversionInfo, currencySelector, toolbar);
    }
    // getResourceName turns the int still held in id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
