/*
 * Tests scanning a count's QR code from the More tab, and the scanner activity. tapScan can grant
 * the camera permission, builds MainActivity with a licence, and taps the scan option. It then
 * waits until either a start-for-result or a permission request has been recorded. scanned answers
 * that recorded start with the given text and runs the main looper. A serialized count must open
 * its breakdown, whose save stores the count with origin "QR". Other text must show the error
 * dialog, and a missing permission must be requested. The scanner itself must open camera 0, and
 * must keep the camera closed when paused right after resuming.
 */
package dramelio.miefectivo.history

import dramelio.miefectivo.waitFor
import dramelio.miefectivo.storeLicenceExpiry
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.client.android.Intents
import dramelio.miefectivo.MainActivity
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.serializer.count.JsonCountSerializer
import dramelio.miefectivo.ui.components.bottomsheets.breakdown.CountBreakdownBottomSheetDialog
import dramelio.miefectivo.ui.components.qr.QrScannerActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog

/** Scanning a count's QR from the More tab. */
@RunWith(RobolectricTestRunner::class)
class ScanTest {

    /**
     * The permission is granted on the application, before the activity that checks it exists.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    /** Opens More with a licence stored and taps "scan a count's QR". */
    private fun tapScan(cameraGranted: Boolean = true) {
        // Granted before the activity is built, so the permission check already sees it.
        if (cameraGranted) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        storeLicenceExpiry(activity)
        activity.findViewById<View>(R.id.more).performClick()
        val name = activity.getString(R.string.option_04_principal_more_fragment)
        // The list may not be inflated yet, so a missing view counts as zero rows.
        waitFor("the More tab") { (activity.findViewById<RecyclerView>(R.id.recyclerView_principal)?.childCount ?: 0) > 0 }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_principal)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.option_name).text == name }.performClick()
        // Either record ends the wait, so one helper serves both the granted and the denied case.
        waitFor("the tap") { shadowOf(activity).peekNextStartedActivityForResult() != null || shadowOf(activity).lastRequestedPermission != null }
    }

    /** Answers the scanner that was started with [text] as what it read. */
    private fun scanned(text: String) {
        // nextStartedActivityForResult removes the record it returns; a second call would not see
        // this start.
        val scanner = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(QrScannerActivity::class.java.name, scanner.component!!.className)
        // Delivered as if the scanner returned RESULT_OK with the text under Intents.Scan.RESULT.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, text))
        // idle runs the work posted by the result, so the sheet or dialog exists before the
        // assertions.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun aScannedCountOpensItsBreakdownWhoseSaveStoresIt() {
        tapScan()
        // The same serializer turns a decoded QR back into a count in ShareCountTest, so this text
        // is what a count's QR carries.
        scanned(JsonCountSerializer().serialize(sampleCount))
        // A plain cast: the fragment must already be added after idle; only its view is waited
        // for.
        val sheet = activity.supportFragmentManager.findFragmentByTag("CountBreakdownDialog") as CountBreakdownBottomSheetDialog
        waitFor("the breakdown") { sheet.view != null }
        assertEquals("Caja fuerte", sheet.requireView().findViewById<TextView>(R.id.textView_countName).text.toString())
        sheet.requireView().findViewById<View>(R.id.save_button).performClick()
        waitFor("the saved count") { savedRows().isNotEmpty() }
        // The stored origin is the text "QR", unlike the ACCOUNT of a count saved from Home.
        assertEquals(listOf("Caja fuerte" to "QR"), savedRows().map { it.name to it.origin })
    }

    @Test
    fun aTextThatIsNoCountShowsTheErrorDialog() {
        tapScan()
        scanned("https://example.org")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.qr_incorrect_error),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun theCameraPermissionIsAskedForWhenMissing() {
        tapScan(cameraGranted = false)
        // The requested permissions are held as an array; CAMERA must be among them.
        assertTrue(Manifest.permission.CAMERA in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun theScannerOpensTheCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Registers camera 0, so the scanner has a camera to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        val scanner = Robolectric.buildActivity(QrScannerActivity::class.java).setup().get()
        // Polls until camera 0 is the last one opened.
        waitFor("the camera") { ShadowCamera.getLastOpenedCameraId() == 0 }
        assertTrue(scanner.findViewById<View>(R.id.zxing_barcode_scanner).isShown)
    }

    @Test
    fun aScannerPausedRightAfterResumingKeepsTheCameraClosed() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        // setup() ends resumed, so pause() comes right after resuming.
        val controller = Robolectric.buildActivity(QrScannerActivity::class.java).setup().pause()
        // idleFor advances the main looper's clock by 400 ms and runs what falls due in that span
        // before the camera is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val scanner = controller.get().findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner)
        assertTrue(scanner.barcodeView.isCameraClosed)
    }
}
