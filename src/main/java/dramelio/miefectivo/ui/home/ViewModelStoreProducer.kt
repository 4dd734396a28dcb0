/*
 * Scopes ViewModels to the host activity by returning that activity's ViewModelStore instead of
 * the fragment's own.
 */
package dramelio.miefectivo.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
