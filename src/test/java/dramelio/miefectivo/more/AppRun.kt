package dramelio.miefectivo.more

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.recyclerview.widget.RecyclerView
import dramelio.miefectivo.MainActivity
import dramelio.miefectivo.R
import dramelio.miefectivo.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Leaves values in the app's DataStore file [name] as an earlier run would, before the app opens
 * it; the DataStore is closed again so the app's own instance can open the file.
 */
fun storedBeforeStart(name: String, edit: (MutablePreferences) -> Unit) = runBlocking {
    val job = Job()
    PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) {
        RuntimeEnvironment.getApplication().preferencesDataStoreFile(name)
    }.edit(edit)
    job.cancelAndJoin()
}

/** Starts the app's main screen and taps the More tab. */
fun openMoreTab(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.findViewById<View>(R.id.more).performClick()
    waitFor("the More tab") { activity.findViewById<RecyclerView>(R.id.recyclerView_others)?.childCount == 4 }
    return activity
}

/** The row of the More tab's [list] that shows [name]. */
fun MainActivity.row(list: Int, name: Int): View {
    val recycler = findViewById<RecyclerView>(list)
    return (0 until recycler.childCount).map { recycler.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.option_name).text == getString(name) }
}
