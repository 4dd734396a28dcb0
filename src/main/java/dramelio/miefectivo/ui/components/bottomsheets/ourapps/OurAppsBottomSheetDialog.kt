/*
 * A bottom sheet that fills a vertical list with app names from one string array. A tap on a row
 * opens a store page built from the package name at the same index in a second array. The adapter
 * reports only the tapped position, and the click lambda looks up the package itself, so the two
 * arrays must stay aligned. The binding is held only from onCreateView to onDestroyView.
 */
package dramelio.miefectivo.ui.components.bottomsheets.ourapps

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dramelio.miefectivo.R
import dramelio.miefectivo.databinding.BottomSheetOurAppsBinding
import dramelio.miefectivo.ui.components.bottomsheets.ourapps.adapters.AppsAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the maker's apps; a tap opens the app's page in the store.
 */
@AndroidEntryPoint
class OurAppsBottomSheetDialog : Hilt_OurAppsBottomSheetDialog() {

    companion object {
        /**
         * Package names are appended straight after this value, so it must end with a slash.
         */
        private const val STORE_URL = "https://apklis.cu/application/"
        fun newInstance(): OurAppsBottomSheetDialog = OurAppsBottomSheetDialog()
    }

    private var _binding: BottomSheetOurAppsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetOurAppsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Names and packages are two arrays of the same length, matched by position.
        val names = resources.getStringArray(R.array.our_apps_names)
        val packages = resources.getStringArray(R.array.our_apps_packages)
        binding.recyclerViewOptions.layoutManager = LinearLayoutManager(requireContext())
        // The lambda captures packages by position, so if that array is shorter than names, a tap
        // on a trailing row throws ArrayIndexOutOfBoundsException.
        binding.recyclerViewOptions.adapter = AppsAdapter(names.toList()) { position ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + packages[position])))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so the fragment does not hold it after the view is destroyed.
        _binding = null
    }
}
