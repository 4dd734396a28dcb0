/*
 * Shows each currency conversion as a list row with the currency code, its formatted amount and a
 * rate line. The list passed to the constructor is displayed as given. Later lists arrive through
 * updateData, which removes the associated currency's own row and redraws every row.
 */
package dramelio.miefectivo.ui.components.bottomsheets.equivalents.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import dramelio.miefectivo.R
import dramelio.miefectivo.data.dataclass.CurrencyConversion
import dramelio.miefectivo.util.FormatCurrency

class EquivalencesAdapter(
    private var conversions: List<CurrencyConversion>
) : RecyclerView.Adapter<EquivalencesAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val currencyCode: TextView = itemView.findViewById(R.id.currency_code)
        val amount: TextView = itemView.findViewById(R.id.currency_amount)
        val rate: TextView = itemView.findViewById(R.id.exchange_rate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_currency_conversion, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val conversion = conversions[position]
        holder.currencyCode.text = conversion.currencyCode
        holder.amount.text = FormatCurrency.formatSimple(conversion.amount)
        // The rate line reads "1 <row code> = " followed by displayRate, formatted with the
        // associated currency's code.
        holder.rate.text = String.format("1 ${conversion.currencyCode} = " +
                "${FormatCurrency.formatWithCode(conversion.displayRate, conversion.associatedCurrency)}")
    }

    override fun getItemCount(): Int = conversions.size

    fun updateData(newConversions: List<CurrencyConversion>) {
        // Only lists passed here are filtered, so an associated-currency row in the constructor
        // list stays visible until the first update. notifyDataSetChanged rebinds every row
        // because no diff is computed.
        conversions = newConversions.filter { it.currencyCode != it.associatedCurrency} // No incluir la moneda asociada
        notifyDataSetChanged()
    }
}
