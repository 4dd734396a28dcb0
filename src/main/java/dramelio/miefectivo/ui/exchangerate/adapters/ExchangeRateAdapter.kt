/*
 * Shows one editable rate field per currency and reports each valid edit through
 * onEditExchangeRate. submitList replaces the list and redraws every row, and onBindViewHolder
 * hands each row's item to its ViewHolder. Each bind labels the field with the currency code,
 * fills in the stored rate and attaches a fresh TextWatcher that keeps that bind's currency. Typed
 * text is parsed, checked and shown with an error on the layout, or passed on as a new currency
 * and rate pair.
 */
package dramelio.miefectivo.ui.exchangerate.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dramelio.miefectivo.data.dataclass.CurrencyWithExchangeRate
import dramelio.miefectivo.databinding.ItemExchangeRateBinding
import com.google.android.material.textfield.TextInputLayout

class ExchangeRateAdapter(
    private val onEditExchangeRate: (CurrencyWithExchangeRate) -> Unit,
) :
    RecyclerView.Adapter<ExchangeRateAdapter.ViewHolder>() {

    /**
     * Rows are read from this list by position; only submitList replaces it.
     */
    private var items: List<CurrencyWithExchangeRate> = listOf()

    class ViewHolder(private val binding: ItemExchangeRateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // The watcher of this holder's previous bind, which still names that bind's currency.
        private var watcher: TextWatcher? = null

        fun bind(
            item: CurrencyWithExchangeRate,
            onEditExchangeRate: (CurrencyWithExchangeRate) -> Unit
        ) {
            val currency = item.currencyEntity
            val exchangeRate = item.exchangeRate
            binding.exchangeRateLayout.hint = String.format(currency.code)
            // The previous bind's watcher goes first, or a recycled row would store this rate under
            // that bind's currency.
            watcher?.let { binding.exchangeRateInput.removeTextChangedListener(it) }
            // The text is set while no watcher is attached, so the shown rate is not sent back
            // through onEditExchangeRate.
            binding.exchangeRateInput.setText(String.format(exchangeRate.toString()))
            watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(txt: Editable?) {
                    // Blank text returns early and leaves any earlier error showing.
                    if (txt.isNullOrEmpty() || txt.isBlank()) {
                        return
                    }

                    // Text that does not parse as a Double, such as "." or "-", is ignored the
                    // same way.
                    val rate = txt.toString()
                        .toDoubleOrNull() ?: return
                    // Solo se notifica el cambio si el valor es válido
                    if (validateRateValue(rate, binding.exchangeRateLayout)) {
                        // A new pair of the bound currency and the typed rate is passed on; items
                        // itself is left unchanged.
                        onEditExchangeRate(
                            CurrencyWithExchangeRate(
                                currencyEntity = currency,
                                exchangeRate = rate
                            )
                        )
                    }

                }
            }
            binding.exchangeRateInput.addTextChangedListener(watcher)
        }

        private fun validateRateValue(rateValue: Double, layout: TextInputLayout): Boolean {
            when {
                // Negative rates also fall into this branch.
                rateValue <= 0.0 -> {
                    layout.isErrorEnabled = true
                    layout.error = "El valor no puede ser cero."
                    return false
                }

                // The length is that of the parsed Double's text, so typed "2.50" is measured as
                // "2.5", three characters.
                rateValue.toString().length > 25 -> {
                    layout.isErrorEnabled = true
                    layout.error = "Máximo 25 caracteres"
                    return false
                }

                else -> {
                    // This clears an error left by an earlier invalid entry once a valid rate is
                    // typed.
                    layout.isErrorEnabled = false
                    layout.error = null
                    return true
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemExchangeRateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            item = items[position],
            onEditExchangeRate = onEditExchangeRate,
        )
    }

    override fun getItemCount() = items.size


    fun submitList(newItems: List<CurrencyWithExchangeRate>) {
        this.items = newItems
        // The new list may be longer or shorter than the old one, so every row is redrawn.
        notifyDataSetChanged()
    }
}
