/*
 * Gives typed access to the exchange-rate screen's base currency button, currency list, info text
 * and toolbar. inflate builds R.layout.activity_exchange_rate, may attach it to a parent, and
 * calls bind. bind finds the four children by ID and stops with a NullPointerException naming the
 * first one that is absent.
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

public final class ActivityExchangeRateBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to CoordinatorLayout in bind and returned unchanged by getRoot.
   */
  private final CoordinatorLayout rootView;

  public final MaterialButton baseCurrencySelector;

  public final RecyclerView currenciesList;

  public final TextView textViewInfo;

  public final MaterialToolbar toolbar;

  private ActivityExchangeRateBinding(CoordinatorLayout rootView,
      MaterialButton baseCurrencySelector, RecyclerView currenciesList,
      TextView textViewInfo, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.baseCurrencySelector = baseCurrencySelector;
    this.currenciesList = currenciesList;
    this.textViewInfo = textViewInfo;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityExchangeRateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExchangeRateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument stays false. With true, inflate would return the parent instead of the
    // layout root, and bind would start its search and its cast from the parent.
    View root = inflater.inflate(R.layout.activity_exchange_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExchangeRateBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup so that, on break, it still names the view that was not
    // found. Reaching the return means all four are non-null.
    missingId: {
      id = R.id.base_currency_selector;
      MaterialButton baseCurrencySelector = ViewBindings.findChildViewById(rootView, id);
      if (baseCurrencySelector == null) {
        break missingId;
      }

      id = R.id.currencies_list;
      RecyclerView currenciesList = ViewBindings.findChildViewById(rootView, id);
      if (currenciesList == null) {
        break missingId;
      }

      id = R.id.textView_info;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityExchangeRateBinding((CoordinatorLayout) rootView, baseCurrencySelector,
          currenciesList, textViewInfo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though no null was dereferenced, so callers see a
    // missing view as this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
