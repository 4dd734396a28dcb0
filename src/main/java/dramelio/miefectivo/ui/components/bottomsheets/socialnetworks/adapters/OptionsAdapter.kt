/*
 * Adapts a fixed list of ShareOption items to rows that show an icon and a title. A tap on a row's
 * button reports that row's item to the onClick callback given by the caller.
 */
package dramelio.miefectivo.ui.components.bottomsheets.socialnetworks.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dramelio.miefectivo.data.dataclass.ShareOption
import dramelio.miefectivo.databinding.ItemShareCountBinding

class OptionsAdapter(
    private val items: List<ShareOption>,
    val onClick: (ShareOption) -> Unit
) : RecyclerView.Adapter<OptionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemShareCountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click callback is set again on every bind, so a recycled holder always reports the
        // item now at its position.
        holder.bind(items[position], onClick)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(private val binding: ItemShareCountBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ShareOption, onClick: (ShareOption) -> Unit) {
            binding.buttonOption.setIconResource(item.icon)
            binding.textViewOption.text = item.title
            binding.buttonOption.setOnClickListener {
                onClick(item)
            }
        }
    }
}
