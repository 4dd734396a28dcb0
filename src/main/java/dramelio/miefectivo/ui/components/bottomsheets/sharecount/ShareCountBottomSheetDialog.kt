/*
 * Shows a bottom sheet of five ways to share one cash count: as a QR code, as a PDF, as a text
 * report sent to one of two messaging apps by package name, or as a text report copied to the
 * clipboard. The count arrives as a serialized fragment argument and is restored in onCreate.
 * Every tap first awaits the view model's license check, so no action runs unless that check
 * passes. PDF export is the only asynchronous action: the view model runs it, and the sheet reacts
 * through the exportPdfState flow, sharing the file and closing on success.
 */
package dramelio.miefectivo.ui.components.bottomsheets.sharecount

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dramelio.miefectivo.R
import dramelio.miefectivo.data.dataclass.ShareOption
import dramelio.miefectivo.data.dataclass.count.CashCount
import dramelio.miefectivo.data.local.serializer.count.JsonCountSerializer
import dramelio.miefectivo.databinding.BottomSheetShareCountBinding
import dramelio.miefectivo.ui.components.bottomsheets.sharecount.adapters.OptionsAdapter
import dramelio.miefectivo.ui.components.bottomsheets.sharecount.viewmodel.ShareCountViewModel
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.util.dialog.DialogUtils
import dramelio.miefectivo.util.pdf.sealclass.ExportState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cu.uci.android.apklis_license_validator.QrCodeGenerator
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt injects into this fragment through the generated base class, which is what lets
 * viewModels() build ShareCountViewModel with its dependencies.
 */
@AndroidEntryPoint
class ShareCountBottomSheetDialog : Hilt_ShareCountBottomSheetDialog() {

    /**
     * Set in onCreateView; the binding getter below throws if it is read while this is still null.
     */
    private var _binding: BottomSheetShareCountBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned only in onCreate and only when arguments exist, so a sheet built without
     * newInstance leaves it uninitialized and any read throws.
     */
    lateinit var cashCount: CashCount

    // ViewModel obtenido con la propiedad delegada viewModels() y provisto por Hilt.
    private val viewModel: ShareCountViewModel by viewModels()

    // Companion object para crear la instancia del Fragment con sus argumentos.
    companion object {
        private const val ARG_CASH_COUNT = "cash_count"

        // Use this instead of the constructor, because the count travels in the arguments Bundle
        // and onCreate reads it back from there.
        fun newInstance(cashCount: CashCount): ShareCountBottomSheetDialog {
            val dialog = ShareCountBottomSheetDialog()
            val args = Bundle().apply {
                putSerializable(ARG_CASH_COUNT, cashCount)
            }
            dialog.arguments = args
            return dialog
        }
    }

    // Recibimos los argumentos en onCreate.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 added a type-safe getSerializable; older versions need the deprecated call
            // plus a safe cast. Both fall back to CashCount.getDefaultValue() when the value is
            // missing or of the wrong type.
            cashCount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_CASH_COUNT, CashCount::class.java) ?: CashCount.getDefaultValue()
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_CASH_COUNT) as? CashCount ?: CashCount.getDefaultValue()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetShareCountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is started before the options become clickable, so an export started by a
        // tap always has an active collector.
        setupObservers()
        setupUI()
    }

    // Observador centralizado para el estado de la exportación a PDF.
    private fun setupObservers() {
        // The flow is collected in the fragment's lifecycleScope, so each state change runs on the
        // main thread while the fragment is alive.
        viewModel.exportPdfState.onEach { state ->
            when (state) {
                is ExportState.Idle, is ExportState.Loading -> {
                    // Sin acción mientras se exporta.
                }
                is ExportState.Success -> {
                    sharePDF(state.file)
                    // On an error the sheet stays open, so the user can retry the export or pick
                    // another option.
                    dismiss() // Cerramos el BottomSheet solo en caso de éxito.
                }
                is ExportState.Error -> {
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun setupUI() {
        binding.recyclerViewOptions.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // The option order here sets the order of the horizontal list. The click handler below
        // matches these same titles, so a changed string resource still matches.
        val options = listOf(
            ShareOption(getString(R.string.option_01_share_count_bs), R.drawable.ic_qr_code_24),
            ShareOption(getString(R.string.option_02_share_count_bs), R.drawable.ic_picture_as_pdf_24),
            ShareOption(getString(R.string.option_03_share_count_bs), R.drawable.ic_whatsapp_24),
            ShareOption(getString(R.string.option_04_share_count_bs), R.drawable.ic_telegram_24),
            ShareOption(getString(R.string.option_05_share_count_bs), R.drawable.ic_content_copy_24)
        )

        val optionsAdapter = OptionsAdapter(options) { shareOption ->

            // Lanzamos una coroutine para realizar la verificación de licencia de forma asíncrona
            // usando el método `suspend` del ViewModel.
            lifecycleScope.launch {

                // A true result unlocks the five actions. A false result shows only the license
                // dialog.
                val hasValidLicense = viewModel.hasExpirationDate()

                if (hasValidLicense) {
                    // === Licencia válida ===
                    when (shareOption.title) {
                        // The tapped option is found by comparing its title with each string in
                        // turn, so titles must be distinct. If two resources had the same text,
                        // the first matching branch would always win.
                        getString(R.string.option_01_share_count_bs) -> {
                            showQRCodeDialog()
                            dismiss()
                        }
                        getString(R.string.option_02_share_count_bs) -> {
                            // No dismiss here: the sheet stays open until exportPdfState reports
                            // Success.
                            viewModel.exportToPdf(cashCount)
                        }
                        getString(R.string.option_03_share_count_bs) -> {
                            // The report text is built again for each branch from the current
                            // cashCount, using the view model's formatting.
                            val report = viewModel.generateSocialMediaReport(requireContext(), cashCount)
                            shareToWhatsApp(report)
                            dismiss()
                        }
                        getString(R.string.option_04_share_count_bs) -> {
                            val report = viewModel.generateSocialMediaReport(requireContext(), cashCount)
                            shareToTelegram(report)
                            dismiss()
                        }
                        getString(R.string.option_05_share_count_bs) -> {
                            val report = viewModel.generateSocialMediaReport(requireContext(), cashCount)
                            copyToClipboard(report)
                            dismiss()
                        }
                    }
                } else {
                    // === Licencia no encontrada o inválida ===
                    // Llamamos al helper de DialogUtils.
                    DialogUtils.showLicenseRequiredDialog(requireContext()) {
                        // Abre la pantalla de licencias.
                        val intent = Intent(requireContext(), LicensesActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }

        binding.recyclerViewOptions.adapter = optionsAdapter
    }

    /**
     * Muestra el QR con el conteo de efectivo.
     */
    fun showQRCodeDialog() {
        // The view is inflated with no parent, because the alert dialog attaches it through
        // setView.
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_qr, null)

        val imageViewQRCode = dialogView.findViewById<AppCompatImageView>(R.id.imageView_qrCode)

        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(cashCount.name)
            .setView(dialogView)
            .setPositiveButton(getString(R.string.action_accept), null)

        // Creating the dialog before show makes it possible to set the QR image and a show
        // listener on it first.
        val dialog = builder.create()

        // Generate QR
        imageViewQRCode.setImageBitmap(
            QrCodeGenerator.generateQrCodeWithSvg(
            JsonCountSerializer().serialize(cashCount),
            720,
            R.mipmap.ic_launcher_round,
            requireContext()
        ))

        // getButton only returns the button once the dialog is shown, so the positive button's
        // click handler is attached in the show listener.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                dialog.dismiss() // Cierra el diálogo
            }
        }
        dialog.show()
    }

    private fun sharePDF(file: File) {
        try {
            // The authority is the package name plus ".provider", for example
            // "dramelio.miefectivo.provider", and it must match a FileProvider declared in the
            // manifest. If the file lies outside that provider's configured paths, getUriForFile
            // throws, and the outer catch shows the message in a toast.
            val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, uri)
                // Without this flag the receiving app cannot read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            try {
                // The inner catch handles the case where no app can take the chooser intent. Other
                // failures go to the outer catch.
                startActivity(Intent.createChooser(intent, getString(R.string.share_pdf)))
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(requireContext(), getString(R.string.application_not_available), Toast.LENGTH_LONG).show()
            }

        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    /**
     * Comparte el informe por WhatsApp.
     */
    fun shareToWhatsApp(shareText: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // Restricting the intent to one package skips the system chooser. If that app is
            // missing, startActivity throws ActivityNotFoundException, which is caught below.
            setPackage("com.whatsapp")
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        try {
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.whatsapp_not_installed_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Comparte el informe por Telegram.
     */
    fun shareToTelegram(shareText: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // This targets a single package the same way, with the same missing-app handling.
            setPackage("org.telegram.messenger")
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        try {
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.whatsapp_not_installed_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Copia el informe al portapapeles.
     */
    fun copyToClipboard(shareText: String) {
        val clipboard = requireContext()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label describes the clip. Only shareText is placed on the clipboard as the pasted
        // content.
        val clip = ClipData.newPlainText(getString(R.string.share_count_clipboard_label), shareText)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, getString(R.string.report_copied_clipboard_success), Toast.LENGTH_SHORT)
            .show()
    }
}
