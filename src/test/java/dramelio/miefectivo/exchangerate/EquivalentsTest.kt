/*
 * Checks the equivalents sheet that Home's equivalents button opens, on an app started by startApp
 * with its greeting dismissed. Without a stored licence the button shows the licence dialog and no
 * sheet is added. With a licence, a 2,000.00 CUP total is built through the quantity dialog.
 * openEquivalents then reads the sheet's rows into a code-to-amount map. The same map is expected
 * again after the activity-scoped EquivalentsViewModel's base currency is switched to EUR.
 */
package dramelio.miefectivo.exchangerate

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import dramelio.miefectivo.MainActivity
import dramelio.miefectivo.R
import dramelio.miefectivo.storeLicenceExpiry
import dramelio.miefectivo.ui.components.bottomsheets.equivalents.viewmodel.EquivalentsViewModel
import dramelio.miefectivo.ui.exchangerate.ExchangeRateActivity
import dramelio.miefectivo.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home's equivalents button and the EquivalentsBottomSheetDialog it opens. */
@RunWith(RobolectricTestRunner::class)
class EquivalentsTest {

    private lateinit var main: MainActivity
    /**
     * A getter, so each read repeats the tag lookup: it yields null once the sheet is dismissed
     * and the new instance after the button is tapped again.
     */
    private val sheet get() = main.supportFragmentManager.findFragmentByTag("EquivalentsDialog") as DialogFragment?

    @Before
    fun start() {
        main = startApp()
    }

    /** Each row's currency with its converted amount. */
    private fun openEquivalents(): Map<String, String> {
        main.findViewById<View>(R.id.image_equivalents).performClick()
        // A lambda rather than a value, because the sheet and its view are created after the
        // click; each poll looks the list up again.
        val list = { sheet?.view?.findViewById<RecyclerView>(R.id.currencies_list) }
        // Three rows means every converted currency is bound; reading earlier would build a
        // partial map.
        waitFor("the conversions") { list()?.childCount == 3 }
        // Keyed by currency code, so row order does not affect the comparison; a repeated code
        // would keep only its last row.
        return list()!!.children.associate {
            it.findViewById<TextView>(R.id.currency_code).text.toString() to it.findViewById<TextView>(R.id.currency_amount).text.toString()
        }
    }

    @Test
    fun equivalentsNeedALicence() {
        main.findViewById<View>(R.id.image_equivalents).performClick()
        waitFor("the licence dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Compared with the string resource, so the check follows whatever text the resources
        // hold.
        assertEquals(main.getString(R.string.title_license_required_dialog), (ShadowDialog.getLatestDialog() as AlertDialog)
            .findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertNull(sheet)
    }

    @Test
    fun theTotalIsConvertedWithTheStoredRatesWhateverTheBase() {
        // With a licence expiry stored, the button opens the sheet instead of the licence dialog.
        storeLicenceExpiry(main)
        val bills = main.findViewById<RecyclerView>(R.id.bills_list)
        waitFor("the CUP bills") { bills.childCount > 0 }
        // A quantity of 2 on the first bill row must give 2,000.00 CUP, so that row is worth 1000
        // CUP.
        bills.getChildAt(0).performClick()
        waitFor("the quantity dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.value_quantity_input)!!.setText("2")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the total") { main.findViewById<TextView>(R.id.total_amount).text == "2,000.00 CUP" }

        // 2000 CUP at 120 CUP a dollar, 86.16 a Canadian dollar and 141.3 a euro.
        val expected = mapOf("USD" to "16.67", "CAD" to "23.21", "EUR" to "14.15")
        // Worked: 2000 / 120 = 16.666… → 16.67, 2000 / 86.16 = 23.21…, 2000 / 141.3 = 14.15…
        assertEquals(expected, openEquivalents())
        assertEquals("1 USD = 120.00 CUP", sheet!!.requireView().findViewById<RecyclerView>(R.id.currencies_list)
            .getChildAt(0).findViewById<TextView>(R.id.exchange_rate).text.toString())
        // dismissNow removes the fragment at once, so the tag lookup no longer finds it and the
        // next openEquivalents waits on a fresh sheet.
        sheet!!.dismissNow()

        val equivalents = ViewModelProvider(main)[EquivalentsViewModel::class.java]
        equivalents.setBaseCurrency("EUR")
        // first() takes one emission per poll; reopening waits until every conversion reports EUR
        // as its base.
        waitFor("the EUR base") { runBlocking { equivalents.getCurrencyConversions().first() }.all { it.baseCurrency == "EUR" } }
        // The figures must not move: the CUP total still converts to 2000 / 120 = 16.67 USD
        // whatever the base.
        assertEquals(expected, openEquivalents())

        sheet!!.requireView().findViewById<View>(R.id.manage_rates_button).performClick()
        // Robolectric records started activities instead of launching them, so the shadow's next
        // started intent shows where the button leads.
        assertEquals(ExchangeRateActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
