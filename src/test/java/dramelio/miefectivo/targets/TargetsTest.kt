/*
 * Robolectric tests of the Targets tab: adding, editing and deleting targets, filtering them by
 * currency chip, and the target progress it feeds to Home. The @Before step dismisses Home's
 * greeting dialog and leaves every test on the Targets tab showing its empty state. The helpers
 * build on each other: storeLicence unlocks adding, addTarget goes from the fab through
 * AddTargetBottomSheet and the account selector and waits for one more row, and deleteFirstRow
 * confirms a delete and waits for the empty state. The view properties look up their views on each
 * read, so they follow whatever the tab shows at that moment.
 */
package dramelio.miefectivo.targets

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import dramelio.miefectivo.MainActivity
import dramelio.miefectivo.R
import dramelio.miefectivo.storeLicenceExpiry
import dramelio.miefectivo.ui.components.bottomsheets.accounts.viewmodel.AccountViewModel
import dramelio.miefectivo.ui.targets.viewmodel.TargetsViewModel
import dramelio.miefectivo.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The Targets tab as a user reaches it: MainActivity, then the bottom bar's Targets item. */
@RunWith(RobolectricTestRunner::class)
class TargetsTest {

    private lateinit var activity: MainActivity
    private val list get() = activity.findViewById<RecyclerView>(R.id.targets_list)
    private val emptyState get() = activity.findViewById<View>(R.id.linearLayout_emptyState)
    private val fab get() = activity.findViewById<View>(R.id.fab_add)

    @Before
    fun startOnTargets() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Without a licence, Home greets with the licence or the support-group dialog.
        waitFor("the greeting dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The wait above makes sure a dialog is showing, so the newest one is dismissed before the
        // tab is tapped.
        ShadowDialog.getLatestDialog().dismiss()
        tab(R.id.targets)
        // CUP is the first chip and the one the tab opens on; with no targets it shows the empty
        // state.
        waitFor("the CUP empty state") { emptyState.isShown }
    }

    /** Stores an expiry date, as a paid purchase does, and waits until the tab's gate reads it. */
    private fun storeLicence() {
        storeLicenceExpiry(activity)
        val targets = ViewModelProvider(activity)[TargetsViewModel::class.java]
        // hasExpirationDate runs inside runBlocking, and the wait ends once the ViewModel that
        // gates adding sees the date.
        waitFor("the stored licence") { runBlocking { targets.hasExpirationDate() } }
    }

    private fun tab(id: Int) = activity.findViewById<View>(id).performClick().also { waitFor { true } }
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()
    private fun sheet(tag: String): View {
        waitFor(tag) { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }
    private fun row(position: Int = 0): View {
        // A view holder exists for a position only once the list has laid out that row, so the
        // wait comes before the lookup; position 0 is the first row.
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Fab, AddTargetBottomSheetDialog, the account at [index]; returns the accounts offered. */
    private fun addTarget(amount: String, index: Int = 0): List<String> {
        // The row count before adding is 0 when the list has no adapter yet. The final wait needs
        // exactly one more row, for example 1 becoming 2.
        val rows = list.adapter?.itemCount ?: 0
        fab.performClick()
        val sheet = sheet("AddTargetBottomSheet")
        sheet.findViewById<EditText>(R.id.textInput_editTextAmount).setText(amount)
        sheet.findViewById<View>(R.id.autoComplete_account).performClick()
        waitFor("the account selector") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.adapter != null }
        val listView = dialog().listView
        // Every offered account name is collected before one is picked, so the caller sees what
        // the selector offered.
        val names = (0 until listView.adapter.count).map { listView.adapter.getItem(it).toString() }
        // The item click is given a view built from the adapter for that index and an id of 0.
        listView.performItemClick(listView.adapter.getView(index, null, listView), index, 0)
        sheet.findViewById<View>(R.id.button_accept).performClick()
        // list.isShown is also required because the list is hidden while the empty state shows.
        waitFor("the new row") { list.isShown && list.adapter!!.itemCount == rows + 1 }
        return names
    }

    private fun deleteFirstRow() {
        row().findViewById<View>(R.id.button_delete).performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // It waits for the empty state, so it only fits a list holding one row.
        waitFor("the empty state") { emptyState.isShown }
    }

    @Test
    fun currencyChipsSwitchTheListAndAnEmptyCurrencyShowsTheEmptyState() {
        val chips = activity.findViewById<ChipGroup>(R.id.chipGroup_filters)
        // The last five characters of each chip's label give its currency tag, in the order CUP,
        // USD, CAD, EUR; index 1 below is USD and index 0 is CUP.
        assertEquals(listOf("(CUP)", "(USD)", "(CAD)", "(EUR)"), chips.children.map { it as TextView }.map { it.text.takeLast(5).toString() }.toList())
        assertEquals(activity.getString(R.string.title_empty_state_targets_fragment), text(emptyState, R.id.textView_title))
        storeLicence()
        addTarget("500")

        chips.getChildAt(1).performClick()
        // The only target is in CUP, so the USD chip shows the empty state and hides the list.
        waitFor("the USD empty state") { emptyState.isShown && !list.isShown }
        chips.getChildAt(0).performClick()
        waitFor("the CUP list") { list.isShown }
        // The entered 500 is shown with two decimals and the currency: 500.00 CUP.
        assertEquals("500.00 CUP", text(row(), R.id.textView_targetAmount))
    }

    @Test
    fun addOffersOnlyTheAccountsWithoutATargetInThatCurrency() {
        storeLicence()
        val accounts = ViewModelProvider(activity)[AccountViewModel::class.java]
        accounts.addAccount("Negocio")
        // One account exists before this, so the wait for two confirms that Negocio was added.
        waitFor("the second account") { accounts.accounts.value.size == 2 }

        // The first add offers both accounts and picks index 0, Personal.
        assertEquals(listOf("Personal", "Negocio"), addTarget("500"))
        assertEquals("Personal", text(row(), R.id.textView_originName))
        // Personal now has a CUP target, so the second add offers only Negocio and picks it.
        assertEquals(listOf("Negocio"), addTarget("300"))
        // Every account has a CUP target now: the add button goes.
        waitFor("the add button hidden") { !fab.isShown }
    }

    @Test
    fun addIsRefusedWithoutALicenceAnAmountOrAnAccount() {
        fab.performClick()
        waitFor("the licence dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Without a licence the fab opens a dialog, and the add sheet is never created.
        assertNull(activity.supportFragmentManager.findFragmentByTag("AddTargetBottomSheet"))
        dialog().dismiss()

        storeLicence()
        fab.performClick()
        val sheet = sheet("AddTargetBottomSheet")
        sheet.findViewById<View>(R.id.button_accept).performClick()
        assertEquals(activity.getString(R.string.empty_field_error), sheet.findViewById<TextInputLayout>(R.id.textInput_layoutAmount).error)
        sheet.findViewById<EditText>(R.id.textInput_editTextAmount).setText("500")
        sheet.findViewById<View>(R.id.button_accept).performClick()
        assertEquals(activity.getString(R.string.empty_field_error), sheet.findViewById<TextInputLayout>(R.id.textInput_layoutAccount).error)
        // With an account picked, an amount that is no number is refused as an empty one.
        sheet.findViewById<View>(R.id.autoComplete_account).performClick()
        waitFor("the account selector") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.adapter != null }
        dialog().listView.let { it.performItemClick(it.adapter.getView(0, null, it), 0, 0) }
        sheet.findViewById<EditText>(R.id.textInput_editTextAmount).setText(".")
        sheet.findViewById<View>(R.id.button_accept).performClick()
        assertEquals(activity.getString(R.string.empty_field_error), sheet.findViewById<TextInputLayout>(R.id.textInput_layoutAmount).error)
        // After the refused accepts the tab still shows its empty state, because no target was
        // added.
        waitFor { true }
        assertEquals(true, emptyState.isShown)
    }

    @Test
    fun editChangesTheAmountAndAnEmptyOneIsRefused() {
        storeLicence()
        addTarget("500")
        row().performClick()
        val sheet = sheet("EditTargetBottomSheet")
        val field = sheet.findViewById<EditText>(R.id.textInput_editTextAmount)
        // The stored amount is filled back as a Double's text, so 500 reads 500.0.
        assertEquals("500.0", field.text.toString())
        for (refused in listOf(" ", ".")) {
            field.setText(refused)
            sheet.findViewById<View>(R.id.button_accept).performClick()
            assertEquals(activity.getString(R.string.empty_field_error), sheet.findViewById<TextInputLayout>(R.id.textInput_layoutAmount).error)
        }
        field.setText("800")
        sheet.findViewById<View>(R.id.button_accept).performClick()
        waitFor("the new amount") { text(row(), R.id.textView_targetAmount) == "800.00 CUP" }
    }

    @Test
    fun homeProgressFollowsTheTargetsTab() {
        storeLicence()
        addTarget("500")
        tab(R.id.home)
        waitFor("the Home target") { activity.findViewById<ProgressBar>(R.id.progressBar_target)?.isShown == true }
        // Home's progress bar takes the target amount, 500, as its maximum.
        assertEquals(500, activity.findViewById<ProgressBar>(R.id.progressBar_target).max)

        tab(R.id.targets)
        deleteFirstRow()
        // With the only target deleted, the fab shows again.
        waitFor("the add button back") { fab.isShown }
        tab(R.id.home)
        // ?.isShown == false is true only when the view exists and is hidden; a missing view keeps
        // the wait going.
        waitFor("the Home target hidden") { activity.findViewById<View>(R.id.linearLayout_target)?.isShown == false }
    }
}
