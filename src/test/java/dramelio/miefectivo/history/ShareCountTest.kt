/*
 * Tests the share sheet of a saved count, opened from its history row. openShareSheet seeds
 * sampleCount and builds HistoryActivity only on a test's first call, storing a licence unless
 * told not to; every call then taps the row's share button. tapOption scrolls the options row to a
 * position and clicks that item's button. The options are checked through what they produce: a QR
 * that decodes back to the count, a PDF shared through the file provider, text sent to two
 * messaging packages, and a clipboard text. Without a licence, an option shows the licence dialog
 * and starts nothing.
 */
package dramelio.miefectivo.history

import dramelio.miefectivo.waitFor
import dramelio.miefectivo.storeLicenceExpiry
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.serializer.count.JsonCountSerializer
import dramelio.miefectivo.ui.history.HistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The share sheet of a saved count, opened from its history row. */
@RunWith(RobolectricTestRunner::class)
class ShareCountTest {

    /**
     * Stays set across calls within one test, which lets openShareSheet be called again on the
     * same activity.
     */
    private lateinit var activity: HistoryActivity

    private fun openShareSheet(licensed: Boolean = true) {
        // Seeding and building happen only once per test. The loop in
        // whatsAppAndTelegramGetTheReportAsText reopens the sheet without a second saved row,
        // since the list must hold exactly one.
        if (!::activity.isInitialized) {
            history { it.saveToHistory(sampleCount) }
            activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
            if (licensed) storeLicenceExpiry(activity)
        }
        val list = activity.findViewById<RecyclerView>(R.id.history_list)
        waitFor("the saved count") { list.childCount == 1 }
        list.getChildAt(0).findViewById<android.view.View>(R.id.button_share).performClick()
        // Waits for the sheet's view, not just the fragment, because tapOption reads the view.
        waitFor("the share sheet") { activity.supportFragmentManager.findFragmentByTag("ShareCountDialog")?.view != null }
    }

    /** The sheet's options in order: QR, PDF, WhatsApp, Telegram, copy. The row is wider than the screen. */
    private fun tapOption(position: Int) {
        // !! holds because openShareSheet has already waited for this fragment.
        val options = activity.supportFragmentManager.findFragmentByTag("ShareCountDialog")!!
            .requireView().findViewById<RecyclerView>(R.id.recyclerView_options)
        // A view holder exists only for a bound position, so the target position is scrolled into
        // view first.
        options.scrollToPosition(position)
        waitFor("option $position") { options.findViewHolderForAdapterPosition(position) != null }
        options.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<android.view.View>(R.id.button_option).performClick()
    }

    @Test
    fun qrOptionShowsAQrThatDecodesToTheCount() {
        openShareSheet()
        tapOption(0)
        waitFor("the QR dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        val image = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.imageView_qrCode)
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        // getPixels fills the array with one ARGB int per pixel, row after row, using the width as
        // the stride.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // HybridBinarizer turns the luminance into black and white, and QRCodeReader reads the
        // code's text from it.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(
            RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        // !! fails the test if the decoded text is not a count.
        val count = JsonCountSerializer().deserialize(text)!!
        // Only name, date and currency are compared; fields outside the QR's scope may differ.
        assertEquals(listOf(sampleCount.name, sampleCount.date, sampleCount.currency),
            listOf(count.name, count.date, count.currency))
    }

    @Test
    fun pdfOptionSharesAPdfOfTheCountThroughTheFileProvider() {
        openShareSheet()
        tapOption(1)
        // Peeks without removing, so the record is still there for the next line.
        waitFor("the chooser") { shadowOf(activity).peekNextStartedActivity() != null }
        @Suppress("DEPRECATION")
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The authority must be the provider's own, or the shared URI does not resolve to this
        // app's file.
        assertEquals("dramelio.miefectivo.provider", uri.authority)
        // The provider's files-path "files" is the app's files folder.
        assertEquals("files", uri.pathSegments[0])
        // Assumes the file lies directly in filesDir. ISO_8859_1 maps each byte to one char, so
        // the binary parts of the PDF do not break the read.
        val pdf = java.io.File(activity.filesDir, uri.lastPathSegment!!).readText(Charsets.ISO_8859_1)
        // A PDF starts with "%PDF-" and ends with "%%EOF"; trimEnd lets a final newline through.
        assertTrue(pdf.startsWith("%PDF-") && pdf.trimEnd().endsWith("%%EOF"))
        // PDF text is written as literal strings in parentheses, so the lines are matched with
        // their brackets.
        assertTrue(pdf.contains("(Nombre: Caja fuerte)") && pdf.contains("(100.0 x 2 = 200.00 USD)"))
    }

    @Test
    fun whatsAppAndTelegramGetTheReportAsText() {
        // Each pair is an option position and the package its intent must name.
        for ((option, app) in listOf(2 to "com.whatsapp", 3 to "org.telegram.messenger")) {
            openShareSheet()
            tapOption(option)
            waitFor("the $app intent") { shadowOf(activity).peekNextStartedActivity() != null }
            // nextStartedActivity removes the record, so the next round's peek sees only its own
            // intent.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(listOf(Intent.ACTION_SEND, "text/plain", app), listOf(intent.action, intent.type, intent.`package`))
            assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Nombre: Caja fuerte"))
        }
    }

    @Test
    fun copyPutsTheReportOnTheClipboard() {
        openShareSheet()
        tapOption(4)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        waitFor("the clip") { clipboard.primaryClip != null }
        // The clipboard text writes the denomination as "100 USD", unlike the PDF's "100.0".
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("100 USD x 2 = 200.00 USD"))
    }

    @Test
    fun withoutALicenceAnOptionAsksForOne() {
        openShareSheet(licensed = false)
        tapOption(2)
        waitFor("the licence dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals(activity.getString(R.string.title_license_required_dialog), (ShadowDialog.getLatestDialog() as AlertDialog)
            .findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // null: the option started nothing while unlicensed.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
