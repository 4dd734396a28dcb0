/*
 * Tests Home's tab on the seeded data: account "Personal" with CUP first. Each test builds
 * MainActivity, dismisses the greeting dialog and waits for both CUP lists and a 0.00 CUP total.
 * Rows are found by their shown denomination value. Quantities are changed through tap and
 * long-press dialogs or the quick chips, and the tests check the rows, the total, the toolbar and
 * the target progress bar. Some helpers call idle() to run posted work at once; others poll with
 * waitFor, because the results arrive asynchronously.
 */
package dramelio.miefectivo.home

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import dramelio.miefectivo.MainActivity
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.TargetEntity
import dramelio.miefectivo.storeLicenceExpiry
import dramelio.miefectivo.ui.components.bottomsheets.accounts.AccountsBottomSheetDialog
import dramelio.miefectivo.ui.components.bottomsheets.accounts.viewmodel.AccountViewModel
import dramelio.miefectivo.ui.components.bottomsheets.targets.add.viewmodel.AddTargetViewModel
import dramelio.miefectivo.ui.denominations.DenominationsActivity
import dramelio.miefectivo.ui.home.viewmodel.CashViewModel
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Home tab on the seeded data (account "Personal", CUP first), started as the app starts. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private lateinit var activity: MainActivity
    /**
     * Getters, so each read looks the view up again in the current hierarchy.
     */
    private val bills get() = activity.findViewById<RecyclerView>(R.id.bills_list)
    private val coins get() = activity.findViewById<RecyclerView>(R.id.coins_list)
    private val toolbar get() = activity.findViewById<MaterialToolbar>(R.id.toolbar)

    @Before
    fun startApp() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Without a licence, Home greets with the licence or the support-group dialog.
        waitFor("the greeting dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        // The total must read 0.00 CUP, so every test starts from zero quantities.
        waitFor("the CUP lists") { bills.childCount > 0 && coins.childCount > 0 && text(R.id.total_amount) == "0.00 CUP" }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Searches the whole window by default; a row passed as root limits the lookup to that row.
     */
    private fun text(id: Int, root: View = activity.window.decorView) = root.findViewById<TextView>(id).text.toString()
    /**
     * Only attached children are searched; first throws if no shown row has that value.
     */
    private fun row(list: RecyclerView, value: String) = list.children.first { text(R.id.denomination_value, it) == value }
    private fun quantity(list: RecyclerView, value: String) = text(R.id.quantity_text, row(list, value))
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    /**
     * Every view below root, depth first, root first; used where a dialog's field has no known id.
     */
    private fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    private fun pick(label: String) {
        val listView = dialog().listView
        // Matches on each adapter item's toString; first throws if no label matches.
        val position = (0 until listView.adapter.count).first { listView.adapter.getItem(it).toString() == label }
        listView.performItemClick(listView.adapter.getView(position, null, listView), position, 0)
        idle()
    }

    /** Types into the open quantity dialog and accepts; returns the field's error. */
    private fun enter(value: String): CharSequence? {
        val dialog = dialog()
        dialog.findViewById<EditText>(R.id.value_quantity_input)!!.setText(value)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Read after accepting: a refused value leaves the dialog and its error in place, while an
        // accepted one yields null.
        return dialog.findViewById<TextInputLayout>(R.id.value_quantity_layout)?.error
    }

    private fun tapChip(list: RecyclerView, value: String, chip: Int, expected: Int) {
        row(list, value).findViewById<View>(chip).performClick()
        // Each tap is awaited to the expected count, so taps never overlap.
        waitFor("$value at $expected") { quantity(list, value) == "$expected" }
    }

    /** Stores a target of 1000 in [currency] for the current account, as the add sheet does. */
    private fun addTarget(currency: String) {
        val accounts = ViewModelProvider(activity)[AccountViewModel::class.java]
        // The target is tied to the current account's id, so the wait is for that account to load.
        waitFor("the current account") { accounts.currentAccount.value != null }
        // Set by addTarget's completion callback, which the wait polls.
        var added = false
        ViewModelProvider(activity)[AddTargetViewModel::class.java].addTarget(
            TargetEntity(accountId = accounts.currentAccount.value!!.id, currencyCode = currency, amount = 1000.0)) { added = it }
        waitFor("the target") { added }
    }

    @Test
    fun accountsSheetAddsAndPicksTheCurrentAccount() {
        waitFor("the seeded account") { toolbar.title == "Personal" }
        toolbar.menu.performIdentifierAction(R.id.action_change_account, 0)
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("AccountsBottomSheet") as AccountsBottomSheetDialog
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.accounts_list)

        sheet.requireView().findViewById<View>(R.id.add_account_button).performClick()
        idle()
        val addDialog = dialog()
        // The add dialog must hold exactly one TextInputLayout.
        val field = views(addDialog.window!!.decorView).filterIsInstance<TextInputLayout>().single()
        addDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // An empty name is refused with an error, and the same dialog stays up for the second try.
        assertEquals(activity.getString(R.string.empty_field_error), field.error)
        field.editText!!.setText("Negocio")
        addDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the new account") { list.childCount == 2 }

        val marked = list.children.associate { text(R.id.account_name, it) to it.findViewById<View>(R.id.selected_icon).visibility }
        // The new account is not picked yet: its mark is INVISIBLE, not GONE.
        assertEquals(mapOf("Personal" to View.VISIBLE, "Negocio" to View.INVISIBLE), marked)
        list.children.first { text(R.id.account_name, it) == "Negocio" }.performClick()
        waitFor("the picked account") { toolbar.title == "Negocio" }
    }

    @Test
    fun currencySelectorShowsTheChosenCurrencysDenominations() {
        activity.findViewById<View>(R.id.currency_selector).performClick()
        idle()
        pick("Dólar estadounidense (USD)")
        // Waits until the first bill row shows USD, so the lists have been rebound.
        waitFor("the USD lists") { text(R.id.currency_code, bills.getChildAt(0)) == "USD" }
        assertEquals("Dólar estadounidense (USD)", text(R.id.currency_selector))
        assertEquals("0.00 USD", text(R.id.total_amount))
    }

    @Test
    fun quantityDialogsAddEditIncreaseDecreaseAndReset() {
        // Bills and coins run their own copies of the callbacks, so both lists are checked.
        for ((list, value) in listOf(bills to "500", coins to "3")) {
            row(list, value).performClick()
            idle()
            // Quantity is set to 3 by the first dialog.
            enter("3")
            waitFor("added") { quantity(list, value) == "3" }
            Thread.sleep(310) // a second tap within 300 ms is ignored
            row(list, value).performClick()
            idle()
            // A plain tap replaces the quantity: 3 becomes 5.
            enter("5")
            waitFor("edited") { quantity(list, value) == "5" }

            row(list, value).performLongClick()
            idle()
            pick(activity.getString(R.string.action_increase))
            enter("2")
            // An increase adds: 5 + 2 = 7.
            waitFor("increased") { quantity(list, value) == "7" }
            row(list, value).performLongClick()
            idle()
            pick(activity.getString(R.string.action_decrease))
            enter("3")
            // A decrease subtracts: 7 − 3 = 4.
            waitFor("decreased") { quantity(list, value) == "4" }
        }
        // Worked: 4 × 500 + 4 × 3 = 2000 + 12 = 2,012.00 CUP.
        waitFor("the total") { text(R.id.total_amount) == "2,012.00 CUP" }

        for ((list, value) in listOf(bills to "500", coins to "3")) {
            row(list, value).performLongClick()
            idle()
            pick(activity.getString(R.string.action_reset))
            // Reset sets the quantity to 0 without opening an entry dialog.
            waitFor("reset") { quantity(list, value) == "0" }
        }
        waitFor("the total") { text(R.id.total_amount) == "0.00 CUP" }
    }

    @Test
    fun quantityDialogsRefuseEmptyNegativeAndTooLargeValues() {
        row(bills, "100").performClick()
        idle()
        assertEquals(activity.getString(R.string.empty_field_error), enter(""))
        assertEquals(activity.getString(R.string.negative_value_validation), enter("-1"))
        // A valid value returns no error, and the quantity becomes 2.
        assertEquals(null, enter("2"))
        waitFor("added") { quantity(bills, "100") == "2" }

        row(bills, "100").performLongClick()
        idle()
        pick(activity.getString(R.string.action_decrease))
        // Decreasing 2 by 3 would go below zero, so it is refused as too large.
        assertEquals(activity.getString(R.string.largest_value_validation), enter("3"))
        assertEquals(activity.getString(R.string.negative_value_validation), enter("-1"))
        dialog().dismiss()
        idle()
        // Closing the dialog without a valid value leaves the quantity at 2.
        assertEquals("2", quantity(bills, "100"))
    }

    @Test
    fun quickAccessChipsStepTheQuantityAndTheTotal() {
        tapChip(bills, "100", R.id.chip_increase, 1)
        tapChip(bills, "100", R.id.chip_increase, 2)
        tapChip(bills, "100", R.id.chip_decrease, 1)
        tapChip(coins, "1", R.id.chip_increase, 1)
        tapChip(coins, "1", R.id.chip_increase, 2)
        tapChip(coins, "1", R.id.chip_decrease, 1)
        // Worked: 1 × 100 + 1 × 1 = 101.00 CUP.
        waitFor("the total") { text(R.id.total_amount) == "101.00 CUP" }
        // A row at quantity 0 has its decrease chip disabled.
        assertFalse(row(coins, "3").findViewById<View>(R.id.chip_decrease).isEnabled)
    }

    @Test
    fun resetAllClearsEveryQuantityAfterConfirming() {
        tapChip(bills, "200", R.id.chip_increase, 1)
        tapChip(coins, "5", R.id.chip_increase, 1)
        // Worked: 200 + 5 = 205.00 CUP.
        waitFor("the total") { text(R.id.total_amount) == "205.00 CUP" }
        activity.findViewById<View>(R.id.image_reset_all_denominations).performClick()
        idle()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("everything reset") {
            text(R.id.total_amount) == "0.00 CUP" && quantity(bills, "200") == "0" && quantity(coins, "5") == "0"
        }
    }

    @Test
    fun targetProgressFollowsTheCurrentAccountsCountInItsCurrency() {
        // A CUP target of 1000 for the current account.
        addTarget("CUP")

        tapChip(bills, "200", R.id.chip_increase, 1)
        val bar = activity.findViewById<ProgressBar>(R.id.progressBar_target)
        // Progress counts the total against the target: 200 of 1000.
        waitFor("the progress") { bar.isShown && bar.max == 1000 && bar.progress == 200 }
        // Remaining: 1000 − 200 = 800.00 CUP.
        assertEquals(activity.getString(R.string.state_negative_extended_target_item, "800.00 CUP"), text(R.id.textView_targetInfo))

        activity.findViewById<View>(R.id.currency_selector).performClick()
        idle()
        pick("Dólar estadounidense (USD)")
        // There is no USD target, so the bar is hidden.
        waitFor("no USD target") { !bar.isShown }
    }

    @Test
    fun anotherCurrencyShowsAndStoresItsOwnTotalNotThePreviousOne() {
        tapChip(bills, "200", R.id.chip_increase, 1)
        // Home holds 200 CUP before the switch, so a CAD target showing 200 would be the CUP total
        // carried over.
        waitFor("the CUP total") { text(R.id.total_amount) == "200.00 CUP" }
        addTarget("CAD")
        // Every CAD denomination hidden in DenominationsActivity: Home has none to show for CAD.
        val denominations = Robolectric.buildActivity(DenominationsActivity::class.java).setup().get()
        denominations.findViewById<View>(R.id.currency_selector).performClick()
        idle()
        pick("Dólar canadiense (CAD)")
        val lists = listOf(R.id.bills_list, R.id.coins_list).map { denominations.findViewById<RecyclerView>(it) }
        // Five rows per list for CAD, each showing the CAD code.
        waitFor("the CAD denominations") { lists.all { it.childCount == 5 && text(R.id.currency_code, it.getChildAt(0)) == "CAD" } }
        // Every row of both lists is tapped once.
        lists.flatMap { it.children.toList() }.forEach { it.performClick() }
        idle()

        // Every CAD target that Home is given, from the switch on.
        val stored = mutableListOf<Double>()
        // Collects on the main dispatcher, so emissions are taken while the main looper runs
        // below.
        val watch = CoroutineScope(Dispatchers.Main).launch {
            ViewModelProvider(activity)[CashViewModel::class.java].currentTarget.collect { target ->
                if (target?.currencyCode == "CAD") stored += target.actualAmount
            }
        }
        activity.findViewById<View>(R.id.currency_selector).performClick()
        idle()
        pick("Dólar canadiense (CAD)")
        val bar = activity.findViewById<ProgressBar>(R.id.progressBar_target)
        waitFor("the CAD target") { bar.isShown && bar.max == 1000 }
        waitFor { true }
        // Cancelled before the asserts, so no later emission is recorded.
        watch.cancel()
        assertEquals("0.00 CAD", text(R.id.total_amount))
        // distinct() must leave only 0.0: every CAD target Home got held 0, and at least one came.
        assertEquals(listOf(0.0), stored.distinct())
    }

    @Test
    fun freeOperationsCountDownThenBlockUntilALicenceIsStored() {
        // The subtitle shows ten operations left.
        waitFor("the counter") { toolbar.subtitle == activity.getString(R.string.subtitle_toolbar_complement_home_fragment, "10") }
        // Each chip tap uses one operation; tap i brings the quantity to i.
        for (i in 1..10) tapChip(bills, "1", R.id.chip_increase, i)
        waitFor("the counter at 0") { toolbar.subtitle == activity.getString(R.string.subtitle_toolbar_complement_home_fragment, "0") }

        // The eleventh tap, with none left, brings up the blocking dialog.
        row(bills, "1").findViewById<View>(R.id.chip_increase).performClick()
        waitFor("the blocking dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val blocking = dialog()
        assertEquals(activity.getString(R.string.remaining_operations_limit_reached),
            blocking.findViewById<TextView>(android.R.id.message)!!.text.toString())
        blocking.dismiss()
        idle()
        // Dismissing the dialog leads to LicensesActivity.
        assertEquals(LicensesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The blocked tap left the quantity at 10.
        assertEquals("10", quantity(bills, "1"))

        storeLicenceExpiry(activity)
        // With a licence stored, the same chip goes through to 11.
        tapChip(bills, "1", R.id.chip_increase, 11)
    }
}
