package dramelio.miefectivo.exchangerate

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import dramelio.miefectivo.MainActivity
import dramelio.miefectivo.R
import dramelio.miefectivo.waitFor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starts the app, dismisses Home's greeting and returns it with the More tab's ready list. */
fun startApp(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitFor("the greeting dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
    ShadowDialog.getLatestDialog().dismiss()
    return main
}

/** Clicks the More tab's option named [option] and returns the Intent it starts. */
fun openFromMore(main: MainActivity, option: Int): Intent {
    main.findViewById<View>(R.id.more).performClick()
    val name = main.getString(option)
    val row = { main.findViewById<RecyclerView>(R.id.recyclerView_principal)?.children
        ?.firstOrNull { it.findViewById<TextView>(R.id.option_name).text == name } }
    waitFor("the option $name") { row() != null }
    row()!!.performClick()
    return shadowOf(main).nextStartedActivity
}

/** Picks the item at [index] of the latest list dialog (a currency selector). */
fun pickInLatestDialog(index: Int) {
    val listView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
    listView.performItemClick(listView.adapter.getView(index, null, listView), index, 0)
}
