/*
 * Tests ExchangeRateActivity as launched by the Intent that More's exchange-rate option starts.
 * That intent is captured once per test in @Before. open() builds a new activity from it each
 * time, so a second open() shows what was stored, not what is still on screen. Each row is a
 * TextInputLayout whose hint is a currency code and whose field holds that currency's rate. The
 * tests cover changing the base, editing rates (zero refused) and the reset action.
 */
package dramelio.miefectivo.exchangerate

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import dramelio.miefectivo.R
import dramelio.miefectivo.ui.exchangerate.ExchangeRateActivity
import dramelio.miefectivo.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** ExchangeRateActivity as the More tab's "Tasas de cambio" option opens it. */
@RunWith(RobolectricTestRunner::class)
class ExchangeRateTest {

    private lateinit var intent: Intent
    /**
     * The rates as their fields print them; a whole number keeps a trailing ".0".
     */
    private val defaults = mapOf("USD" to "120.0", "CAD" to "86.16", "EUR" to "141.3")

    @Before
    fun openFromMore() {
        intent = openFromMore(startApp(), R.string.option_02_principal_more_fragment)
        assertEquals(ExchangeRateActivity::class.java.name, intent.component!!.className)
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist when it is
     * returned.
     */
    private fun open() = Robolectric.buildActivity(ExchangeRateActivity::class.java, intent).setup().get()

    /**
     * Only the list's attached children are read.
     */
    private fun rows(activity: ExchangeRateActivity) = activity.findViewById<RecyclerView>(R.id.currencies_list).children
        .map { it.findViewById<TextInputLayout>(R.id.exchange_rate_layout) }

    /** Each row's currency (its hint) with the rate in its field. */
    private fun rates(activity: ExchangeRateActivity): Map<String, String> {
        waitFor("the rates") { rows(activity).count() == 3 }
        // Keyed by hint, so a row counts under whatever currency it currently shows.
        return rows(activity).associate { it.hint.toString() to it.editText!!.text.toString() }
    }

    /**
     * apply returns the row's layout, so the caller can read the error it shows after typing.
     */
    private fun type(activity: ExchangeRateActivity, code: String, value: String) =
        rows(activity).first { it.hint == code }.apply { editText!!.setText(value) }

    private fun pickBase(activity: ExchangeRateActivity, index: Int, code: String) {
        activity.findViewById<View>(R.id.base_currency_selector).performClick()
        pickInLatestDialog(index)
        // Both conditions are needed: the label shows the new code, and that code has left the
        // rows, since the base does not list itself.
        waitFor("the $code base") {
            activity.findViewById<TextView>(R.id.base_currency_selector).text.endsWith("($code)") && code !in rates(activity)
        }
    }

    @Test
    fun ratesShowAgainstTheBaseAndChangingTheBaseStoresNothing() {
        val activity = open()
        waitFor("the CUP base") { activity.findViewById<TextView>(R.id.base_currency_selector).text == "Peso cubano (CUP)" }
        assertEquals(defaults, rates(activity))
        // Index 1 of the selector is USD, as the label check confirms.
        pickBase(activity, 1, "USD")
        // Against USD, CUP shows 1.0; CAD and EUR keep the numbers they showed against CUP.
        assertEquals(mapOf("CUP" to "1.0", "CAD" to "86.16", "EUR" to "141.3"), rates(activity))
        // Rows rebound for a new base must not store one currency's rate under another.
        pickBase(activity, 2, "CAD")
        waitFor { true }
        // A fresh activity must still show the defaults, so neither base switch wrote any rate.
        assertEquals(defaults, rates(open()))
    }

    @Test
    fun anEditedRateIsStoredAndZeroIsRefused() {
        val activity = open()
        rates(activity)
        val usd = type(activity, "USD", "0")
        // Zero is refused with an error on the field's layout.
        assertEquals("El valor no puede ser cero.", usd.error)
        type(activity, "USD", "130")
        // A valid value clears the error on the same layout.
        assertEquals(null, usd.error)
        // A lone "." is no rate yet; ".5" is.
        type(activity, "EUR", ".")
        type(activity, "EUR", ".5")
        // Read back through a fresh activity: "130" is stored as 130.0 and ".5" as 0.5; the "."
        // typed before it left nothing.
        waitFor("the rates stored") { rates(open()).let { listOf(it["USD"], it["EUR"]) } == listOf("130.0", "0.5") }
    }

    @Test
    fun resetRestoresTheDefaultRates() {
        val activity = open()
        rates(activity)
        type(activity, "USD", "130")
        waitFor { true }
        // Runs the toolbar's reset item directly, without opening the overflow menu.
        activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_reset_rates, 0)
        // Waits on the open activity before checking that a fresh one also shows all three
        // defaults.
        waitFor("the default USD rate") { rates(activity)["USD"] == "120.0" }
        assertEquals(defaults, rates(open()))
    }
}
