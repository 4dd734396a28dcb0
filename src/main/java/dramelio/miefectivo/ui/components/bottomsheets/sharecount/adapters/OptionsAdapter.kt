package dramelio.miefectivo.ui.components.bottomsheets.sharecount.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dramelio.miefectivo.data.dataclass.ShareOption
import dramelio.miefectivo.databinding.ItemShareCountBinding

/**
 * Adaptador para mostrar las opciones de compartir conteo en un RecyclerView.
 * Este adaptador gestiona la visualización de una lista de opciones con íconos y texto,
 * y define la acción al hacer clic en cada elemento.
 *
 * @param items Lista de opciones a mostrar ([ShareOption]).
 * @param onClick Función lambda que se ejecuta cuando se hace clic en una opción.
 */
class OptionsAdapter(
    private val items: List<ShareOption>,
    val onClick: (ShareOption) -> Unit
) : RecyclerView.Adapter<OptionsAdapter.ViewHolder>() {

    /**
     * Crea un nuevo [ViewHolder] para representar una opción.
     * Infla el layout de la opción desde su binding.
     *
     * @param parent El ViewGroup contenedor.
     * @param viewType Tipo de vista (no utilizado en este caso, pero requerido por la interfaz).
     * @return Un nuevo [ViewHolder].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Pass the parent so the item gets its layout params, but keep attachToRoot false because
        // the RecyclerView adds the view to itself.
        val binding = ItemShareCountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Enlaza una opción ([ShareOption]) a la vista correspondiente en la posición indicada.
     * Configura el ícono, el texto y la acción de clic.
     *
     * @param holder El [ViewHolder] a enlazar.
     * @param position Posición del elemento en la lista.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is always in 0 until items.size because getItemCount reads the same fixed list.
        holder.bind(items[position], onClick)
    }

    /**
     * Devuelve la cantidad total de elementos en la lista de opciones.
     *
     * @return Número de elementos en la lista.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Clase anidada [ViewHolder] para mostrar una opción.
     * Define el comportamiento de enlace de datos y clics.
     *
     * @param binding Enlace al layout de la opción de compartir conteo.
     */
    class ViewHolder(private val binding: ItemShareCountBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Enlaza un [ShareOption] a la vista, configurando el ícono, el texto y la acción de clic.
         *
         * @param item Opción a enlazar.
         * @param onClick Función lambda que se ejecuta al hacer clic.
         */
        fun bind(item: ShareOption, onClick: (ShareOption) -> Unit) {
            // item.icon must be a drawable resource id.
            binding.buttonOption.setIconResource(item.icon) // Establece el ícono del botón
            binding.textViewOption.text = item.title // Establece el texto descriptivo
            // Only the button responds to clicks, not the text. Each bind replaces the listener,
            // so a recycled holder reports the option it now shows.
            binding.buttonOption.setOnClickListener { onClick(item) } // Define la acción de clic
        }
    }
}
