/*
 * A list adapter for saved cash counts. Each row shows the count's name, an origin chip, the
 * formatted date and the total with its currency code. New lists are diffed first by id and then
 * by full equality, so only changed rows rebind. The three click handlers receive the bound
 * CashCount itself rather than a position.
 */
package dramelio.miefectivo.ui.history.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dramelio.miefectivo.R
import dramelio.miefectivo.data.dataclass.count.CashCount
import dramelio.miefectivo.data.dataclass.count.CountOrigin
import dramelio.miefectivo.databinding.ItemHistoryBinding
import dramelio.miefectivo.util.FormatCurrency
import dramelio.miefectivo.util.date.DateUtils

/**
 * Rows of saved counts. A tap on the row opens it, the two buttons delete and share it.
 */
class HistoryAdapter(
    private val onOpen: (CashCount) -> Unit,
    private val onDelete: (CashCount) -> Unit,
    private val onShare: (CashCount) -> Unit
) : ListAdapter<CashCount, HistoryAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the item from the list most recently submitted.
        val item = getItem(position)
        val binding = holder.binding
        binding.textViewCountName.text = item.name
        // Any origin other than QR gets the first label.
        binding.chipOrigin.text = holder.itemView.context.getString(
            if (item.origin == CountOrigin.QR) R.string.origin_02_history_item else R.string.origin_01_history_item
        )
        binding.textViewDate.text = DateUtils.longToFormattedDate(item.date)
        binding.textViewTotalAmount.text =
            FormatCurrency.formatWithCode(item.currency.totalAmount, item.currency.currencyCode)

        // The listeners capture the item bound at this time and are replaced each time the row is
        // rebound.
        binding.root.setOnClickListener { onOpen(item) }
        binding.buttonDelete.setOnClickListener { onDelete(item) }
        binding.buttonShare.setOnClickListener { onShare(item) }
    }

    class ViewHolder(val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<CashCount>() {
        /**
         * Rows with the same id count as the same saved count, so an edited count is animated as a
         * change, not as a removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: CashCount, newItem: CashCount) = oldItem.id == newItem.id
        /**
         * Any difference that CashCount's equals detects, e.g. a new total, rebinds the row.
         */
        override fun areContentsTheSame(oldItem: CashCount, newItem: CashCount) = oldItem == newItem
    }
}
