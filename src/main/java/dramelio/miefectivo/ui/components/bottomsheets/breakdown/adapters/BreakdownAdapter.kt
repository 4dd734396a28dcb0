/*
 * Shows one list row per denomination of a single CurrencyCount in a RecyclerView. The adapter
 * takes its row count from the denominations list and, on each bind, passes the entry at that
 * position and the count's shared currency code to the view holder. The holder then fills the
 * inflated item binding with color, value, code, quantity, type icon and subtotal.
 */
package dramelio.miefectivo.ui.components.bottomsheets.breakdown.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dramelio.miefectivo.R
import dramelio.miefectivo.data.dataclass.count.CurrencyCount
import dramelio.miefectivo.data.dataclass.count.Denomination
import dramelio.miefectivo.data.local.entity.DenominationEntity
import dramelio.miefectivo.databinding.ItemCountBreakdownBinding
import dramelio.miefectivo.util.CurrencyColorHelper
import dramelio.miefectivo.util.FormatCurrency

class BreakdownAdapter(private val currencyCount: CurrencyCount) :
    RecyclerView.Adapter<BreakdownAdapter.ViewHolder>() {

    class ViewHolder(private val binding: ItemCountBreakdownBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The circle color is chosen from the value cut to Int, so a 0.5 coin is looked up as 0,
         * together with the currency code and the coin or bill type.
         */
        fun bind(item: Denomination, currencyCode: String) {
            val context = itemView.context

            // Color de fondo del círculo
            val color = CurrencyColorHelper.getColorForDenomination(context, item.value.toInt(), currencyCode, item.type)
            binding.linearLayoutCircleBackground.backgroundTintList = ColorStateList.valueOf(color)


            // Mostrar valor
            binding.textViewValue.text = if (item.value >= 1) String.format(item.value.toInt().toString()) else String.format(item.value.toString())

            // Mostrar currency
            binding.textViewCurrencyCode.text = String.format(currencyCode)

            // Mostrar cantidad
            binding.textViewQuantity.text = String.format(item.quantity.toString())

            // Mostrar ícono según tipo
            when (item.type) {
                DenominationEntity.TYPE_COIN -> binding.imageViewType.setImageResource(R.drawable.ic_coin_cash_24) // ícono de moneda
                DenominationEntity.TYPE_BILL -> binding.imageViewType.setImageResource(R.drawable.ic_money_bill_24)  // ícono de billete
            }

            // The row subtotal is value times quantity, e.g. a 20 bill counted 3 times gives 60.0,
            // which formatSimple turns into display text.
            val subtotal = item.value * item.quantity
            binding.textViewSubtotal.text = FormatCurrency.formatSimple(subtotal)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemCountBreakdownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // All rows share one currency code, since a CurrencyCount holds one currency.
        holder.bind(currencyCount.denominations[position], currencyCount.currencyCode)
    }

    /**
     * An empty denominations list shows no rows.
     */
    override fun getItemCount() = currencyCount.denominations.size

}
