package dramelio.miefectivo.history

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import dramelio.miefectivo.data.dataclass.count.CashCount
import dramelio.miefectivo.data.dataclass.count.CountOrigin
import dramelio.miefectivo.data.dataclass.count.CurrencyCount
import dramelio.miefectivo.data.dataclass.count.Denomination
import dramelio.miefectivo.data.local.database.AppDatabase
import dramelio.miefectivo.data.local.entity.CashCountEntity
import dramelio.miefectivo.data.repository.CountRepository
import dramelio.miefectivo.ui.licenses.viewmodel.LicensesViewModel
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A count of 2 x 100 USD and 1 x 50 USD. */
val sampleCount = CashCount(
    accountId = 1, name = "Caja fuerte", date = 1_700_000_000_000, origin = CountOrigin.ACCOUNT,
    currency = CurrencyCount("USD", 250.0, listOf(Denomination(100.0, 1, 2, 200.0), Denomination(50.0, 1, 1, 50.0)))
)

/** Runs the main looper until [done] holds; Room and DataStore answer from other threads. */
fun settle(what: String, done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting for $what")
}

/** The app's database file, opened beside the app's own instance (SQLite shares the file). */
fun <T> history(block: suspend (CountRepository) -> T): T {
    val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "cash-counter.db").build()
    return try { runBlocking { block(CountRepository(db.cashCountHistoryDao())) } } finally { db.close() }
}

fun savedRows(): List<CashCountEntity> = history { it.getHistory().first() }

/** Stores a licence expiry date through the app's LicenseDataStoreManager, as a paid purchase does. */
fun storeLicence(activity: ComponentActivity) {
    ViewModelProvider(activity)[LicensesViewModel::class.java]
        .saveExpirationDate(System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000)
    settle("the licence") { File(activity.filesDir, "datastore/license.preferences_pb").exists() }
}
