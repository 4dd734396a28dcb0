/*
 * Checks the denominations screen by opening it through the More tab of a running MainActivity and
 * building DenominationsActivity from the intent that tab produced. The tests read the bill and
 * coin lists row by row through their value and currency-code views. They wait on list sizes
 * because the data arrives from background threads. One test switches currency in the selector;
 * the other hides a bill and watches Home's list change.
 */
package dramelio.miefectivo.exchangerate

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import dramelio.miefectivo.MainActivity
import dramelio.miefectivo.R
import dramelio.miefectivo.ui.denominations.DenominationsActivity
import dramelio.miefectivo.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** DenominationsActivity as the More tab's "Denominaciones" option opens it. */
@RunWith(RobolectricTestRunner::class)
class DenominationsTest {

    private lateinit var main: MainActivity
    private lateinit var intent: Intent

    @Before
    fun openFromMore() {
        // Each test gets its own MainActivity, and every open() reuses the captured intent, so the
        // screen starts as the More option started it.
        main = startApp()
        intent = openFromMore(main, R.string.option_01_principal_more_fragment)
        assertEquals(DenominationsActivity::class.java.name, intent.component!!.className)
    }

    private fun open() = Robolectric.buildActivity(DenominationsActivity::class.java, intent).setup().get()
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
    /**
     * Only rows laid out as children are read, so a list longer than the screen would give fewer
     * values.
     */
    private fun values(list: RecyclerView) = list.children.map { text(it, R.id.denomination_value) }.toList()
    private fun bills(activity: android.app.Activity) = activity.findViewById<RecyclerView>(R.id.bills_list)

    @Test
    fun theSelectorShowsTheChosenCurrencysBillsAndCoins() {
        val activity = open()
        waitFor("the CUP bills") { bills(activity).childCount == 10 }
        activity.findViewById<View>(R.id.currency_selector).performClick()
        // Index 3 is picked, and the assertions below expect it to be the euro.
        pickInLatestDialog(3)
        waitFor("the EUR bills") { bills(activity).childCount == 7 }
        assertEquals("Euro (EUR)", activity.findViewById<TextView>(R.id.currency_selector).text.toString())
        val coins = activity.findViewById<RecyclerView>(R.id.coins_list)
        assertEquals(listOf("500", "200", "100", "50", "20", "10", "5"), values(bills(activity)))
        assertEquals(listOf("2", "1", "0.5", "0.2", "0.1", "0.05", "0.02", "0.01"), values(coins))
        assertEquals(setOf("EUR"), (bills(activity).children + coins.children).map { text(it, R.id.currency_code) }.toSet())
    }

    @Test
    fun aTapHidesADenominationFromHomeAndAnotherShowsIt() {
        // Home must already show its 10 CUP bills, so the later wait sees the list update rather
        // than its first load.
        main.findViewById<View>(R.id.home).performClick()
        waitFor("Home's CUP bills") { bills(main)?.childCount == 10 }
        val activity = open()
        waitFor("the CUP bills") { bills(activity).childCount == 10 }
        // Row 0 is the 1000 bill; tapping it hides it, which leaves nine bills on Home.
        bills(activity).getChildAt(0).performClick()
        waitFor("Home without 1000") { values(bills(main)) == listOf("500", "200", "100", "50", "20", "10", "5", "3", "1") }
        // A fresh instance still lists all 10 rows, hidden ones included, and its first icon shows
        // the stored state.
        val icon = open().let { reopened ->
            waitFor("the stored state") { bills(reopened).childCount == 10 }
            bills(reopened).getChildAt(0).findViewById<ImageView>(R.id.image_generic)
        }
        assertEquals(R.drawable.ic_visibility_off_24, shadowOf(icon.drawable).createdFromResId)

        // The tap goes to the first activity, which is still alive, and 1000 returns to the top of
        // Home's list.
        bills(activity).getChildAt(0).performClick()
        waitFor("Home with 1000") { bills(main).childCount == 10 && values(bills(main))[0] == "1000" }
    }
}
