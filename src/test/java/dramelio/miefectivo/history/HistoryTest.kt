/*
 * Tests saving a Home count into the history and the history screen itself. The first test builds
 * a count of two on the first CUP bill, saves it under a typed name, and checks the stored row
 * through savedRows. The second test seeds sampleCount through history before HistoryActivity
 * starts. It then checks the row, the breakdown sheet the row opens, and the delete button, which
 * must empty both the list and the database.
 */
package dramelio.miefectivo.history

import dramelio.miefectivo.waitFor
import dramelio.miefectivo.storeLicenceExpiry
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import dramelio.miefectivo.MainActivity
import dramelio.miefectivo.R
import dramelio.miefectivo.data.dataclass.count.CountOrigin
import dramelio.miefectivo.ui.components.bottomsheets.breakdown.CountBreakdownBottomSheetDialog
import dramelio.miefectivo.ui.history.HistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    /**
     * Re-read on each call because the quantity dialog and the name dialog are shown in turn.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun homeCountIsSavedUnderAName() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The licence expiry is stored before any tap, so the steps below run licensed.
        storeLicenceExpiry(activity)
        val bills = activity.findViewById<RecyclerView>(R.id.bills_list)
        val total = activity.findViewById<TextView>(R.id.total_amount)
        // Waits for the bills and the 0.00 CUP total together, so the later change is measured
        // from zero.
        waitFor("the CUP bills") { bills.childCount > 0 && total.text.toString() == "0.00 CUP" }
        ShadowDialog.getLatestDialog()?.dismiss() // the first start's greeting
        bills.getChildAt(0).performClick()
        waitFor("the quantity dialog") { dialog().isShowing }
        dialog().findViewById<EditText>(R.id.value_quantity_input)!!.setText("2")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Any change of total shows the quantity took effect.
        waitFor("the total") { total.text.toString() != "0.00 CUP" }

        activity.findViewById<View>(R.id.image_save).performClick()
        // Right after the tap, the latest dialog may still be the quantity dialog. Requiring no
        // quantity field tells the name dialog apart.
        waitFor("the name dialog") { dialog().findViewById<EditText>(R.id.value_quantity_input) == null && dialog().isShowing }
        // single() fails unless the name dialog holds exactly one EditText.
        val field = dialog().window!!.decorView.allViews.filterIsInstance<EditText>().single()
        field.setText("Cierre")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the saved count") { savedRows().isNotEmpty() }
        val saved = savedRows().single()
        // The origin is stored as the enum's name; a Home count is expected as ACCOUNT.
        assertEquals(listOf("Cierre", CountOrigin.ACCOUNT.name), listOf(saved.name, saved.origin))
        // Substring checks on the JSON, so field order and other fields do not matter; the
        // quantity must be the number 2.
        assertTrue(saved.currencyJson.contains("\"currencyCode\":\"CUP\"") && saved.currencyJson.contains("\"quantity\":2"))
    }

    @Test
    fun historyListsASavedCountOpensItsBreakdownAndDeletesIt() {
        // Seeded before the activity starts, so its first load already holds the count.
        history { it.saveToHistory(sampleCount) }
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.history_list)
        waitFor("the saved count") { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("Caja fuerte", row.findViewById<TextView>(R.id.textView_countName).text.toString())
        // 2 × 100 + 1 × 50 = 250, shown with two decimals and the code.
        assertEquals("250.00 USD", row.findViewById<TextView>(R.id.textView_totalAmount).text.toString())

        row.performClick()
        waitFor("the breakdown") { activity.supportFragmentManager.findFragmentByTag("CountBreakdownDialog") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("CountBreakdownDialog") as CountBreakdownBottomSheetDialog
        val sheetView = sheet.requireView()
        assertEquals("Caja fuerte", sheetView.findViewById<TextView>(R.id.textView_countName).text.toString())
        // One item per denomination of sampleCount: 100 and 50.
        assertEquals(2, sheetView.findViewById<RecyclerView>(R.id.denominations_list).adapter!!.itemCount)
        // A count from the history is stored already: no save button.
        assertEquals(View.GONE, sheetView.findViewById<View>(R.id.save_button).visibility)
        // dismissNow removes the sheet at once, before the row's delete button is tapped.
        sheet.dismissNow()

        row.findViewById<View>(R.id.button_delete).performClick()
        // The empty state only shows once the sole row is gone; the database must then be empty
        // too.
        waitFor("the empty state") { activity.findViewById<View>(R.id.linearLayout_emptyState).visibility == View.VISIBLE }
        assertTrue(savedRows().isEmpty())
    }
}
