/*
 * Binds an item_currency_conversion card to its three TextViews, which bind resolves once and
 * keeps in final fields. Either inflate overload builds the card and calls bind. bind either
 * returns a complete binding or throws on the first absent view.
 */
package dramelio.miefectivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dramelio.miefectivo.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemCurrencyConversionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView currencyAmount;

  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final TextView exchangeRate;

  private ItemCurrencyConversionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView currencyAmount, @NonNull TextView currencyCode,
      @NonNull TextView exchangeRate) {
    this.rootView = rootView;
    this.currencyAmount = currencyAmount;
    this.currencyCode = currencyCode;
    this.exchangeRate = exchangeRate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not turned into layout
    // params, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. Attaching here would make inflate return parent rather than
    // the card that bind expects.
    View root = inflater.inflate(R.layout.item_currency_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyConversionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and keeps its id for the error message.
    int id;
    missingId: {
      id = R.id.currency_amount;
      TextView currencyAmount = ViewBindings.findChildViewById(rootView, id);
      if (currencyAmount == null) {
        break missingId;
      }

      id = R.id.currency_code;
      TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.exchange_rate;
      TextView exchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRate == null) {
        break missingId;
      }

      return new ItemCurrencyConversionBinding((MaterialCardView) rootView, currencyAmount,
          currencyCode, exchangeRate);
    }
    // Reached only through a break, so id still holds the failed lookup. getResourceName gives a
    // name of the form package:id/entry, for example one ending in id/exchange_rate when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
