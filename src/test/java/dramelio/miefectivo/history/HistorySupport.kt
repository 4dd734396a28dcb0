/*
 * Shared fixtures for the history tests: a sample count worth 250 USD, and helpers that reach the
 * count history through a second Room instance on the app's database file. history opens that
 * instance, runs a suspending block with a CountRepository over it, and closes it afterwards.
 * savedRows takes one snapshot of the stored rows.
 */
package dramelio.miefectivo.history

import androidx.room.Room
import dramelio.miefectivo.data.dataclass.count.CashCount
import dramelio.miefectivo.data.dataclass.count.CountOrigin
import dramelio.miefectivo.data.dataclass.count.CurrencyCount
import dramelio.miefectivo.data.dataclass.count.Denomination
import dramelio.miefectivo.data.local.database.AppDatabase
import dramelio.miefectivo.data.local.entity.CashCountEntity
import dramelio.miefectivo.data.repository.CountRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** A count of 2 x 100 USD and 1 x 50 USD. */
val sampleCount = CashCount(
    accountId = 1, name = "Caja fuerte", date = 1_700_000_000_000, origin = CountOrigin.ACCOUNT,
    currency = CurrencyCount("USD", 250.0, listOf(Denomination(100.0, 1, 2, 200.0), Denomination(50.0, 1, 1, 50.0)))
)

/** The app's database file, opened beside the app's own instance (SQLite shares the file). */
fun <T> history(block: suspend (CountRepository) -> T): T {
    // The file name must match the app's, or this instance would open an empty database of its
    // own.
    val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "cash-counter.db").build()
    // runBlocking holds the test thread until the block finishes; finally closes the database even
    // when the block throws.
    return try { runBlocking { block(CountRepository(db.cashCountHistoryDao())) } } finally { db.close() }
}

/**
 * first() takes the current list once rather than following later changes.
 */
fun savedRows(): List<CashCountEntity> = history { it.getHistory().first() }

