/*
 * Returns the host activity's default ViewModel factory, so ViewModels are built exactly as the
 * activity would build them.
 */
package dramelio.miefectivo.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SecondaryViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
