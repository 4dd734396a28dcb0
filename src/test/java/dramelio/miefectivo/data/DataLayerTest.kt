/*
 * Tests the repositories against a fresh in-memory Room database for each test, plus a migration
 * from a hand-built version 1 file. setUp wires each repository straight from the DAOs and keeps
 * the AccountDataStoreManager it passes into CashRepository. Tests that need an account seed the
 * predefined data themselves through seededAccountId. tearDown closes the database, so no rows
 * carry over between tests.
 */
package dramelio.miefectivo.data

import androidx.room.Room
import dramelio.miefectivo.data.dataclass.count.CashCount
import dramelio.miefectivo.data.dataclass.count.CountOrigin
import dramelio.miefectivo.data.dataclass.count.CurrencyCount
import dramelio.miefectivo.data.dataclass.count.Denomination
import dramelio.miefectivo.data.datastore.manager.AccountDataStoreManager
import dramelio.miefectivo.data.local.database.AppDatabase
import dramelio.miefectivo.data.local.entity.TargetEntity
import dramelio.miefectivo.data.local.serializer.count.JsonCountSerializer
import dramelio.miefectivo.data.local.serializer.count.dataclass.CurrencyDTO
import dramelio.miefectivo.data.repository.AccountRepository
import dramelio.miefectivo.data.repository.CashRepository
import dramelio.miefectivo.data.repository.CountRepository
import dramelio.miefectivo.data.repository.DenominationsRepository
import dramelio.miefectivo.data.repository.TargetRepository
import dramelio.miefectivo.domain.usecase.UpdateTargetUseCase
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Runs on a plain Application: the data layer needs no Hilt graph, the repositories are built
 * directly from the DAOs of an in-memory database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataLayerTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var accountStore: AccountDataStoreManager
    private lateinit var accounts: AccountRepository
    private lateinit var cash: CashRepository
    private lateinit var targets: TargetRepository

    @Before
    fun setUp() {
        // allowMainThreadQueries lets runBlocking call the DAOs on the test thread without Room
        // refusing.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        accounts = AccountRepository(db.accountDao(), db.accountCashDao(), db.denominationDao(), db.currencyDao())
        // This same instance goes into CashRepository below, so setCurrentAccountId in a test
        // reaches that repository.
        accountStore = AccountDataStoreManager(context)
        cash = CashRepository(db.accountCashDao(), db.currencyDao(), db.denominationDao(), accountStore)
        targets = TargetRepository(db.targetDao())
    }

    @After
    fun tearDown() = db.close()

    /**
     * Seeds the data and returns the account's id; single() fails if seeding produced no account
     * or more than one.
     */
    private suspend fun seededAccountId(): Long {
        accounts.loadPredefinedData()
        return accounts.getAllAccounts().first().single().id
    }

    @Test
    fun seedFillsAnEmptyDatabaseOnce() = runBlocking {
        // Seeding runs twice so the assertions can show that a second run leaves just one copy.
        accounts.loadPredefinedData()
        accounts.loadPredefinedData()
        assertEquals(listOf("Personal"), accounts.getAllAccounts().first().map { it.name })
        val denominations = DenominationsRepository(db.denominationDao(), db.currencyDao())
        val codes = denominations.getAllCurrencies().first().map { it.code }
        // This is the order the repository returns, so a change in seed order fails here.
        assertEquals(listOf("CUP", "USD", "CAD", "EUR"), codes)
        // The code is passed as the assertion message, naming the currency that has no
        // denominations.
        codes.forEach { assertTrue(it, denominations.getAllDenominationsByCurrency(it).first().isNotEmpty()) }
        // The second run added nothing: each CUP cent coin exists once.
        assertEquals(1, db.denominationDao().countDenominationByParameters("CUP", 0.01, 0))
    }

    @Test
    fun quantityOfZeroRemovesTheRow() = runBlocking {
        val accountId = seededAccountId()
        // The test takes the first visible CUP denomination; which one it is does not matter here.
        val denomination = db.denominationDao().getVisibleDenominationsByCurrency("CUP").first().first()
        cash.updateCashItemQuantity(accountId, denomination.id, 3)
        cash.addCashItem(accountId, denomination.id, 5)
        // After setting 3 and then adding 5, the test expects a single row holding 5, not 8.
        assertEquals(5, accounts.getAccountCash(accountId).first().single().quantity)
        // Setting 0 removes the row rather than storing a zero quantity.
        cash.updateCashItemQuantity(accountId, denomination.id, 0)
        assertTrue(accounts.getAccountCash(accountId).first().isEmpty())
    }

    @Test
    fun targetProgressFollowsTheCurrentAccountsCash() = runBlocking {
        val accountId = seededAccountId()
        // The current account is set before the cash query that follows.
        accountStore.setCurrentAccountId(accountId)
        targets.createTarget(TargetEntity(accountId = accountId, currencyCode = "CUP", amount = 2000.0))
        // This relies on the seed having a visible 500 CUP denomination; first throws otherwise.
        val bill500 = db.denominationDao().getVisibleDenominationsByCurrency("CUP").first().first { it.value == 500.0 }
        cash.updateCashItemQuantity(accountId, bill500.id, 2)

        val withCash = cash.getDenominationsByCurrencyWithCash("CUP", "$").first()
        assertEquals(2, withCash.single { it.denomination.id == bill500.id }.cashQuantity)
        // Two 500 bills give 1000, which is half the 2000 target and is checked as 0.5 below.
        val total = cash.getTotalByCurrency(withCash)
        val target = targets.getTargetByAccountAndCurrency(accountId, "CUP")
        // The use case returns true for the target it is given and false when given null.
        assertTrue(UpdateTargetUseCase(targets)(target?.copy(actualAmount = total)))
        assertFalse(UpdateTargetUseCase(targets)(null))

        val shown = targets.getAllTargetsByCurrency("CUP").first().single()
        assertEquals("Personal", shown.accountName)
        assertEquals(0.5, shown.actualAmount / shown.amount, 1e-9)
        // The only account now has a CUP target, so no account is left without one.
        assertTrue(accounts.getAccountsWithoutTarget("CUP").isEmpty())
    }

    @Test
    fun countIsSavedToHistoryAndReadBack() = runBlocking {
        val history = CountRepository(db.cashCountHistoryDao())
        assertTrue(history.saveToHistory(sampleCount()))
        val saved = history.getHistory().first().single()
        assertEquals("Caja", saved.name)
        assertEquals(CountOrigin.ACCOUNT.name, saved.origin)
        // The currency is stored as JSON; the single denomination's subtotal of 60.0 is compared
        // exactly.
        assertEquals(60.0, Gson().fromJson(saved.currencyJson, CurrencyDTO::class.java).denominations.single().subtotal, 0.0)
        assertTrue(history.deleteFromHistory(saved))
        assertTrue(history.getHistory().first().isEmpty())
    }

    @Test
    fun countSurvivesTheJsonSerializer() {
        val serializer = JsonCountSerializer()
        val count = sampleCount()
        // The !! fails the test if the round trip yields null.
        val read = serializer.deserialize(serializer.serialize(count))!!
        assertEquals(count.name, read.name)
        assertEquals(count.date, read.date)
        assertEquals(count.currency, read.currency)
        // The origin comes back as QR even though sampleCount uses ACCOUNT, so deserialize sets
        // the origin rather than reading it back.
        assertEquals(CountOrigin.QR, read.origin)
        // A URL and JSON without count fields both give null instead of throwing.
        assertNull(serializer.deserialize("https://example.org"))
        assertNull(serializer.deserialize("{\"other\": 1}"))
    }

    @Test
    fun versionOneDatabaseMigratesToThree() {
        val name = "migration-test.db"
        // The file is deleted first so that a database left from an earlier run cannot skip the
        // migration.
        context.deleteDatabase(name)
        // The tables are created with raw SQL outside Room, so the migrations run against a real
        // version 1 schema.
        context.openOrCreateDatabase(name, 0, null).apply {
            execSQL("CREATE TABLE `accounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)")
            execSQL("CREATE TABLE `currencies` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, PRIMARY KEY(`code`))")
            execSQL("CREATE TABLE `denominations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `currency_code` TEXT NOT NULL, `value` REAL NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, FOREIGN KEY(`currency_code`) REFERENCES `currencies`(`code`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            execSQL("CREATE TABLE `cash_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `denominationId` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, FOREIGN KEY(`denominationId`) REFERENCES `denominations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            execSQL("CREATE TABLE `account_cash` (`account_id` INTEGER NOT NULL, `denomination_id` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, PRIMARY KEY(`account_id`, `denomination_id`), FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`denomination_id`) REFERENCES `denominations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            execSQL("CREATE INDEX `index_account_cash_denomination_id` ON `account_cash` (`denomination_id`)")
            execSQL("INSERT INTO currencies VALUES ('CUP', 'Peso cubano', '$')")
            execSQL("INSERT INTO denominations (currency_code, value, name, type) VALUES ('CUP', 100.0, 'Billete de 100 CUP', 1)")
            // Setting the version to 1 is what makes Room run both migrations on open; left at 0,
            // the file would be treated as newly created.
            version = 1
            close()
        }
        // Both steps are given and there is no destructive fallback, so a missing step makes the
        // open fail.
        val migrated = Room.databaseBuilder(context, AppDatabase::class.java, name)
            .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3)
            .allowMainThreadQueries()
            .build()
        // Opening validates every table against the entities; the old row stays and is visible.
        runBlocking {
            // Room opens the database lazily, so this first query is where the migrations and
            // validation actually run.
            assertEquals(1, migrated.denominationDao().getVisibleDenominationsByCurrency("CUP").first().size)
            // This query succeeds only if a migration created the targets table, which starts
            // empty.
            assertTrue(migrated.targetDao().getAllTargetsByCurrency("CUP").first().isEmpty())
        }
        migrated.close()
    }

    /**
     * A single 20.0 denomination with subtotal 60.0, the value that
     * countIsSavedToHistoryAndReadBack reads back from the JSON.
     */
    private fun sampleCount() = CashCount(
        accountId = 1,
        name = "Caja",
        date = 1_700_000_000_000,
        origin = CountOrigin.ACCOUNT,
        currency = CurrencyCount("CUP", 60.0, listOf(Denomination(20.0, 1, 3, 60.0)))
    )
}
