/*
 * Shows currency denominations in a RecyclerView. Each row is tinted with a color from
 * CurrencyColorHelper and marked as visible or hidden. submitList replaces the whole list and
 * redraws every row. Each bound row passes taps on its root view to the onClick callback, together
 * with that row's item.
 */
package dramelio.miefectivo.ui.denominations.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.DenominationEntity
import dramelio.miefectivo.databinding.ItemDenominationVerticalBinding
import dramelio.miefectivo.util.CurrencyColorHelper

class DenominationsAdapter(
    private val onClick: (DenominationEntity) -> Unit
) : RecyclerView.Adapter<DenominationsAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows nothing until submitList is called.
     */
    private var items: List<DenominationEntity> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDenominationVerticalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], onClick)
    }

    override fun getItemCount(): Int = items.size

    fun submitList(newItems: List<DenominationEntity>) {
        items = newItems
        // No diffing is done, so every row is rebound on each submission.
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val binding: ItemDenominationVerticalBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DenominationEntity, onClick: (DenominationEntity) -> Unit) {
            val context = binding.root.context
            // Color dinámico por denominación
            val color = CurrencyColorHelper.getColorForDenomination(
                context,
                item.value.toInt(),
                item.currencyCode,
                item.type
            )
            binding.linearLayoutCircleBackground.backgroundTintList = ColorStateList.valueOf(color)

            binding.denominationValue.text = String.format(
                if (item.value >= 1.0) item.value.toInt().toString() else item.value.toString()
            )
            binding.currencyCode.text = String.format(item.currencyCode)

            // Color dinámico por visibilidad
            if (item.isVisible) {
                binding.linearLayoutButton.backgroundTintList = ColorStateList.valueOf(
                    binding.root.context.getColor(R.color.md_theme_primary)
                )
                binding.imageGeneric.setImageResource(R.drawable.ic_visibility_24)
            } else {
                binding.linearLayoutButton.backgroundTintList = ColorStateList.valueOf(
                    binding.root.context.getColor(R.color.md_theme_error)
                )
                binding.imageGeneric.setImageResource(R.drawable.ic_visibility_off_24)
            }

            // The listener captures this row's item, so rebinding the holder replaces it with a
            // listener for the new item.
            binding.root.setOnClickListener { onClick(item) }
        }
    }
}
