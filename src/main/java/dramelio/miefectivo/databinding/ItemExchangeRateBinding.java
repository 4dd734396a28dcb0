/*
 * Wraps an item_exchange_rate card and its TextInputEditText and TextInputLayout in final fields.
 * Inflation ends in bind, which returns only when both views are found and otherwise throws.
 */
package dramelio.miefectivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.miefectivo.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemExchangeRateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextInputEditText exchangeRateInput;

  @NonNull
  public final TextInputLayout exchangeRateLayout;

  private ItemExchangeRateBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputEditText exchangeRateInput, @NonNull TextInputLayout exchangeRateLayout) {
    this.rootView = rootView;
    this.exchangeRateInput = exchangeRateInput;
    this.exchangeRateLayout = exchangeRateLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is done separately so that inflate returns the
    // card and not parent.
    View root = inflater.inflate(R.layout.item_exchange_rate, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and keeps its id for the error message.
    int id;
    missingId: {
      // The input is looked up before the layout, so if both are absent the error names
      // exchange_rate_input.
      id = R.id.exchange_rate_input;
      TextInputEditText exchangeRateInput = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateInput == null) {
        break missingId;
      }

      id = R.id.exchange_rate_layout;
      TextInputLayout exchangeRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateLayout == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after both lookups succeed.
      return new ItemExchangeRateBinding((MaterialCardView) rootView, exchangeRateInput,
          exchangeRateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
