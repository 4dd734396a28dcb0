/*
 * Hands out the host activity's ViewModelStore, so a ViewModel requested through it outlives this
 * fragment and is shared across the activity.
 */
package dramelio.miefectivo.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SecondaryViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
