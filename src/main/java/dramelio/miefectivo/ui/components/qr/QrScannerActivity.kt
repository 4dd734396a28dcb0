/*
 * Hosts a scanner screen that reads only QR codes, built on the ZXing embedded scanner view.
 * onCreate lays the view out edge to edge, sets camera 0 with auto focus, and then starts a
 * CaptureManager that decodes QR codes. Lifecycle, permission and key callbacks are forwarded to
 * the CaptureManager or the scanner view. A main-thread Handler delays resuming the preview.
 */
package dramelio.miefectivo.ui.components.qr

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import dramelio.miefectivo.databinding.ActivityQrScannerBinding
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.camera.CameraSettings

class QrScannerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityQrScannerBinding
    private var captureManager: CaptureManager? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityQrScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // enableEdgeToEdge draws content behind the system bars, so the root is padded by their
        // insets. Returning the insets unchanged lets child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setupCamera()
        // The camera settings are applied first, so they are already on the barcode view when the
        // CaptureManager starts decoding.
        setupCaptureManager()
    }

    private fun setupCamera() {
        val cameraSettings = CameraSettings().apply {
            requestedCameraId = 0 // Back camera
            focusMode = CameraSettings.FocusMode.AUTO
        }
        binding.zxingBarcodeScanner.barcodeView.cameraSettings = cameraSettings
        binding.zxingBarcodeScanner.setStatusText(null)
    }

    private fun setupCaptureManager() {
        captureManager = CaptureManager(this, binding.zxingBarcodeScanner).apply {
            // CaptureManager reads its scan options from an Intent. A fresh Intent carrying only
            // the QR format and mode extras is built here instead of passing the activity's own
            // intent.
            val intent = Intent().apply {
                putExtra("SCAN_FORMATS", "QR_CODE")
                putExtra("SCAN_MODE", "QR_CODE_MODE")
            }
            initializeFromIntent(intent, null)
            decode()
        }
    }

    override fun onResume() {
        super.onResume()
        captureManager?.onResume()
        // Resume the scanner view after a short delay, unless the activity pauses first
        handler.postDelayed({
            binding.zxingBarcodeScanner.resume()
        }, 300)
    }

    override fun onPause() {
        super.onPause()
        captureManager?.onPause()
        // Drops the delayed resume posted in onResume, so the preview is not restarted while the
        // activity is paused. The null token clears every pending callback on this handler.
        handler.removeCallbacksAndMessages(null)
        binding.zxingBarcodeScanner.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager?.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        captureManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Keys that the scanner view consumes stop here. Any other key goes to the default
        // activity handling.
        return (binding.zxingBarcodeScanner.onKeyDown(keyCode, event)) || super.onKeyDown(
            keyCode,
            event
        )
    }
}
