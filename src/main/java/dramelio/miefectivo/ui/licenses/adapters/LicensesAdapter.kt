/*
 * Shows a list of License rows, each with a buy button, and tracks at most one row whose purchase
 * is in progress. A tap reports the License and its row position through onBuyLicense. The caller
 * then calls updateBuyState with that position to lock the buttons, and with -1 to release them.
 */
package dramelio.miefectivo.ui.licenses.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dramelio.miefectivo.R
import dramelio.miefectivo.data.dataclass.License
import dramelio.miefectivo.databinding.ItemLicenseBinding

class LicensesAdapter(
    private val onBuyLicense: (License, Int) -> Unit
) : RecyclerView.Adapter<LicensesAdapter.ViewHolder>() {

    private var items: List<License> = emptyList()
    /**
     * Holds the adapter position of the row being purchased, or -1 when there is none; any other
     * value disables the buy button of every row bound while it is set.
     */
    private var processingLicense = -1

    class ViewHolder(private val binding: ItemLicenseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: License,
            processingLicense: Int,
            onBuyLicense: (License, Int) -> Unit
        ) {

            binding.textViewLicenseName.text = item.name
            binding.textViewLicensePrice.text = item.price
            binding.textViewLicenseDuration.text = String.format("por ${item.duration} días")
            binding.textViewLicenseMessage.text = itemView.context.getString(R.string.license_result_01)

            // The processing row shows the processing label and is disabled. While any purchase
            // runs, other rows keep the buy label but are disabled when bound: with
            // processingLicense = 2, rows 0, 1 and 3 also bind as disabled.
            if (processingLicense == absoluteAdapterPosition) {
                binding.btnBuyLicense.text = itemView.context.getString(R.string.state_processing)
                binding.btnBuyLicense.isEnabled = false
            } else {
                binding.btnBuyLicense.text = itemView.context.getString(R.string.action_buy)
                if (processingLicense == -1) {
                    binding.btnBuyLicense.isEnabled = true
                } else {
                    binding.btnBuyLicense.isEnabled = false
                }
            }

            // The listener checks the value passed in at this bind, so a row only sees a new
            // processing state after it is rebound.
            binding.btnBuyLicense.setOnClickListener {
                if (processingLicense == -1) {
                    onBuyLicense(item, absoluteAdapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLicenseBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            item = items[position],
            processingLicense = processingLicense,
            onBuyLicense = onBuyLicense
        )
    }

    override fun getItemCount(): Int = items.size

    fun submitList(newItems: List<License>) {
        items = newItems
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Passing -1 refreshes the row that was processing so it binds back to its buy state. Any
     * other position is stored, and only that row is refreshed.
     */
    fun updateBuyState(position: Int) {
        if(position == -1){
            val oldPosition = processingLicense
            processingLicense = position
            notifyItemChanged(oldPosition)
        } else {
            processingLicense = position
            notifyItemChanged(position)
        }
    }
}
