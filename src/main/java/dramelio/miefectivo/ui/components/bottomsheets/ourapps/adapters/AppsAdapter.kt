/*
 * A plain RecyclerView adapter over a fixed list of names. Each row shows the same launcher icon
 * next to its name, and a tap on a row reports only the row's position to the caller, which maps
 * it to its own data.
 */
package dramelio.miefectivo.ui.components.bottomsheets.ourapps.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dramelio.miefectivo.R
import dramelio.miefectivo.databinding.ItemAppBinding

class AppsAdapter(
    private val names: List<String>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<AppsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAppBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every row gets the same icon, and no image is looked up for each app.
        holder.binding.imageViewLogo.setImageResource(R.mipmap.ic_launcher_round)
        holder.binding.textViewOption.text = names[position]
        // The position is read when the tap happens, not captured at bind time, so it matches the
        // row's current place. It is NO_POSITION (-1) while the row is being removed.
        holder.binding.root.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = names.size

    class ViewHolder(val binding: ItemAppBinding) : RecyclerView.ViewHolder(binding.root)
}
