/*
 * Shows a bottom sheet with a horizontal list of two share options and opens the chosen social
 * network. The binding is inflated in onCreateView and read by setupUI from onViewCreated, which
 * builds the option list and gives it to OptionsAdapter along with a click callback. The callback
 * picks the action by comparing the tapped option's title with the string resources used to build
 * the list. Each action first targets the network's own app and falls back to a generic view
 * intent when that app is missing.
 */
package dramelio.miefectivo.ui.components.bottomsheets.socialnetworks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dramelio.miefectivo.R
import dramelio.miefectivo.data.dataclass.ShareOption
import dramelio.miefectivo.databinding.BottomSheetSocialNetworksBinding
import dramelio.miefectivo.ui.components.bottomsheets.socialnetworks.adapters.OptionsAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SocialNetworksBottomSheetDialog : Hilt_SocialNetworksBottomSheetDialog() {

    companion object{
        const val TAG = "SocialNetworksBottomSheet"
        fun newInstance(): SocialNetworksBottomSheetDialog = SocialNetworksBottomSheetDialog()
    }

    private var _binding: BottomSheetSocialNetworksBinding? = null
    /**
     * Non-null view of _binding that throws if read before onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetSocialNetworksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupUI()
    }

    private fun setupUI(){
        binding.recyclerViewOptions.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Crear una lista de datos
        val options = listOf(
            ShareOption(getString(R.string.option_01_social_networks_bs), R.drawable.ic_telegram_24),
            ShareOption(getString(R.string.option_02_social_networks_bs), R.drawable.ic_instagram_24)
        )
        // Matching is by displayed text, so a title changed in the list above must also change in
        // the branches below. The Telegram branch also dismisses the sheet, while the Instagram
        // branch leaves it open, and any other title does nothing.
        binding.recyclerViewOptions.adapter = OptionsAdapter(options){
            lifecycleScope.launch {
                when(it.title){
                    getString(R.string.option_01_social_networks_bs) -> {
                        requireContext().goToTelegram()
                        dismiss()
                    }
                    getString(R.string.option_02_social_networks_bs) -> requireContext().goToInstagram()
                    else -> {}
                }
            }
        }
    }

    /**
     * Declared on Context so that startActivity resolves against the fragment's context. Setting
     * the package makes the intent explicit, so if the app is not installed startActivity throws
     * ActivityNotFoundException. The catch then resends the same URI without a package, letting
     * the system pick any viewer, such as a browser.
     */
    private fun Context.goToInstagram(){
        val url = "https://www.instagram.com/example_account"
        val uri = Uri.parse(url)
        try {
            // Intentar abrir en la app de Instagram
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = uri
                setPackage("com.instagram.android")
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Si Instagram no está instalado, abrir en el navegador
            val webIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(webIntent)
        }
    }

    /**
     * Same app-first, generic-fallback pattern as goToInstagram, but with the Telegram package.
     */
    private fun Context.goToTelegram(){
        val url = "https://t.me/+exampleInvite"
        val uri = Uri.parse(url)
        try {
            // Intentar abrir en la app de Telegram
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = uri
                setPackage("org.telegram.messenger")
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Si Telegram no está instalado, abrir en el navegador
            val webIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(webIntent)
        }
    }

}
