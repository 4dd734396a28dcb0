/*
 * Manages cash accounts and the per-account counts of bills and coins, sitting over four DAOs:
 * accounts, account cash rows, denominations and currencies. Single writes are suspend calls
 * handed straight to a DAO. Reads come back as Flows from the DAOs, and one read joins an
 * account's cash rows with the denomination list so each count travels with its denomination.
 * loadPredefinedData seeds a default account, the currencies and their denominations into empty
 * tables, then separately adds any missing CUP fractional coins, so it can be called repeatedly.
 * Deleting an account removes its cash rows before the account row.
 */
package dramelio.miefectivo.data.repository

import dramelio.miefectivo.data.dataclass.AccountCashWithDenomination
import dramelio.miefectivo.data.local.dao.AccountCashDao
import dramelio.miefectivo.data.local.dao.AccountDao
import dramelio.miefectivo.data.local.dao.CurrencyDao
import dramelio.miefectivo.data.local.dao.DenominationDao
import dramelio.miefectivo.data.local.entity.AccountCashEntity
import dramelio.miefectivo.data.local.entity.AccountEntity
import dramelio.miefectivo.data.local.entity.CurrencyEntity
import dramelio.miefectivo.data.local.entity.DenominationEntity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * All four DAOs come in through the injected constructor; the repository keeps no state of its own
 * beyond them, so every result reflects what the DAOs return at call time.
 */
class AccountRepository @Inject constructor(
    private val accountDao: AccountDao,
    private val accountCashDao: AccountCashDao,
    private val denominationDao: DenominationDao,
    private val currencyDao: CurrencyDao
) {
    // Métodos para gestionar cuentas
    suspend fun createAccount(name: String): Long {
        // Only the name is supplied, so every other AccountEntity field takes its constructor
        // default; the Long from accountDao.insert is returned to the caller unchanged.
        val account = AccountEntity(name = name)
        return accountDao.insert(account)
    }

    suspend fun updateAccount(account: AccountEntity): Int {
        // The Int from the DAO is passed through as is; nothing here checks that the account
        // already exists.
        return accountDao.update(account)
    }

    /**
     * The cash rows are cleared by account.id before the account itself goes, so no count rows are
     * left pointing at a removed id; the returned Int comes only from the account delete and does
     * not include the cash rows removed.
     */
    suspend fun deleteAccount(account: AccountEntity): Int {
        // Primero eliminamos todos los registros de cantidad de efectivo asociados
        accountCashDao.deleteAllForAccount(account.id)
        // Luego eliminamos la cuenta
        return accountDao.delete(account)
    }

    fun getAllAccounts(): Flow<List<AccountEntity>> {
        // Returned directly from the DAO with no mapping, so collectors see whatever the DAO
        // emits, in its order.
        return accountDao.getAllAccounts()
    }

    fun getAccountById(accountId: Long): Flow<AccountEntity?> {
        // Emits null rather than failing when no account has this id, so collectors must handle
        // the empty case.
        return accountDao.getAccountById(accountId)
    }
    
    suspend fun getAccountsWithoutTarget(currencyCode: String): List<AccountEntity> {
        // Unlike the other reads this is a one-shot suspend list, not a Flow, so it will not
        // update if accounts change afterwards.
        return accountDao.getAccountsWithoutTarget(currencyCode)
    }

    // Métodos para manejar cantidades de efectivo en cada cuenta
    suspend fun updateAccountCash(accountId: Long, denominationId: Long, quantity: Int) {
        // firstOrNull takes only the first emission of the DAO Flow, turning it into a single read
        // of the current row. The four cases are: row exists and quantity is 0 or less, so it is
        // deleted; row exists and quantity is positive, so it is updated through copy, keeping its
        // other fields; no row and a positive quantity, so one is inserted; no row and quantity 0
        // or less, so nothing happens. For example, setting quantity 3 on a missing pair inserts
        // it, and setting 0 on that pair later deletes it.
        val existingCash = accountCashDao.getCashItem(accountId, denominationId).firstOrNull()
        
        if (existingCash != null) {
            // The zero-or-negative test means no stored row ever holds a non-positive quantity
            // through this method; a count of zero is represented by the absence of a row.
            if (quantity <= 0) {
                // Si la cantidad es 0 o negativa, eliminamos el registro
                accountCashDao.delete(accountId, denominationId)
            } else {
                // Si ya existe, actualizamos la cantidad
                accountCashDao.update(existingCash.copy(quantity = quantity))
            }
        } else if (quantity > 0) {
            // Si no existe y la cantidad es positiva, creamos un nuevo registro
            accountCashDao.insert(
                AccountCashEntity(
                    accountId = accountId,
                    denominationId = denominationId,
                    quantity = quantity
                )
            )
        }
    }

    fun getAccountCash(accountId: Long): Flow<List<AccountCashEntity>> {
        // Raw rows only; callers that need value, name or type of each denomination should use
        // getAccountCashWithDenominations.
        return accountCashDao.getCashForAccount(accountId)
    }

    fun getAccountCashWithDenominations(accountId: Long): Flow<List<AccountCashWithDenomination>> {
        // combine waits until both flows have emitted once, then re-runs the mapping with the
        // latest list from each whenever either changes, so editing a denomination or a count both
        // produce a new list. Each cash row looks up its denomination by id with a linear search
        // over all denominations. If a cash row names an id absent from the list, for instance
        // rows for ids 7 and 12 while only 7 exists, the IllegalStateException ends the combined
        // flow with that error for its collector.
        return combine(
            accountCashDao.getCashForAccount(accountId),
            denominationDao.getAllDenominations()
        ) { accountCash, denominations ->
            accountCash.map { cash ->
                val denomination = denominations.find { it.id == cash.denominationId }
                    ?: throw IllegalStateException("Denomination not found")
                
                // The output keeps the order of the cash rows, one pair per row; denominations
                // that have no cash row for this account do not appear.
                AccountCashWithDenomination(cash, denomination)
            }
        }
    }
    
    // Método para cargar datos predefinidos
    suspend fun loadPredefinedData() = withContext(Dispatchers.IO) {
        // Cuentas: Personal
        if (accountDao.getAccountCount() == 0) {
            // The count check makes the default account appear only on an empty accounts table, so
            // later calls do not add duplicates; the whole method runs on Dispatchers.IO.
            accountDao.insert(AccountEntity(name = "Personal"))
        }

        // Monedas
        if (currencyDao.getCurrencyCount() == 0) {
            // The currencies and the full denomination list are seeded together, and only when the
            // currency table is empty; a non-empty currency table skips both, whatever the
            // denomination table holds.
            val currencies = listOf(
                // Cuban Peso
                CurrencyEntity(code = "CUP", name = "Peso cubano", symbol = "$"),
                // US Dollar
                CurrencyEntity(code = "USD", name = "Dólar estadounidense", symbol = "$"),
                // Canadian Dollar
                CurrencyEntity(code = "CAD", name = "Dólar canadiense", symbol = "$"),
                // Euro
                CurrencyEntity(code = "EUR", name = "Euro", symbol = "€")
            )

            // Currencies are inserted one at a time and before any denomination, so each
            // denomination's currencyCode refers to a code already written in this pass.
            currencies.forEach { currencyDao.insert(it) }

            // Denominaciones
            val denominations = listOf(
                // Cuban Peso bills
                DenominationEntity(currencyCode = "CUP", value = 1000.0, name = "Billete de 1000 CUP", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "CUP", value = 500.0, name = "Billete de 500 CUP", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "CUP", value = 200.0, name = "Billete de 200 CUP", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "CUP", value = 100.0, name = "Billete de 100 CUP", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "CUP", value = 50.0, name = "Billete de 50 CUP", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "CUP", value = 20.0, name = "Billete de 20 CUP", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "CUP", value = 10.0, name = "Billete de 10 CUP", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "CUP", value = 5.0, name = "Billete de 5 CUP", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "CUP", value = 3.0, name = "Billete de 3 CUP", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "CUP", value = 1.0, name = "Billete de 1 CUP", type = DenominationEntity.TYPE_BILL, isVisible = true),

                // Cuban Peso coins
                DenominationEntity(currencyCode = "CUP", value = 5.0, name = "Moneda de 5 CUP", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "CUP", value = 3.0, name = "Moneda de 3 CUP", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "CUP", value = 1.0, name = "Moneda de 1 CUP", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "CUP", value = 0.20, name = "Moneda de 0.20 CUP", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "CUP", value = 0.05, name = "Moneda de 0.05 CUP", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "CUP", value = 0.02, name = "Moneda de 0.02 CUP", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "CUP", value = 0.01, name = "Moneda de 0.01 CUP", type = DenominationEntity.TYPE_COIN, isVisible = true),

                // US Dollar bills
                DenominationEntity(currencyCode = "USD", value = 100.0, name = "Billete de 100 USD", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "USD", value = 50.0, name = "Billete de 50 USD", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "USD", value = 20.0, name = "Billete de 20 USD", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "USD", value = 10.0, name = "Billete de 10 USD", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "USD", value = 5.0, name = "Billete de 5 USD", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "USD", value = 2.0, name = "Billete de 2 USD", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "USD", value = 1.0, name = "Billete de 1 USD", type = DenominationEntity.TYPE_BILL, isVisible = true),

                // US Dollar coins
                DenominationEntity(currencyCode = "USD", value = 1.0, name = "Moneda de 1 USD", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "USD", value = 0.50, name = "Moneda de 0.5 USD", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "USD", value = 0.25, name = "Moneda de 0.25 USD", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "USD", value = 0.10, name = "Moneda de 0.1 USD", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "USD", value = 0.05, name = "Moneda de 0.05 USD", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "USD", value = 0.01, name = "Moneda de 0.01 USD", type = DenominationEntity.TYPE_COIN, isVisible = true),

                // Canadian Dollar bills
                DenominationEntity(currencyCode = "CAD", value = 100.0, name = "Billete de 100 CAD", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "CAD", value = 50.0, name = "Billete de 50 CAD", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "CAD", value = 20.0, name = "Billete de 20 CAD", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "CAD", value = 10.0, name = "Billete de 10 CAD", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "CAD", value = 5.0, name = "Billete de 5 CAD", type = DenominationEntity.TYPE_BILL, isVisible = true),

                // Canadian Dollar coins
                DenominationEntity(currencyCode = "CAD", value = 2.0, name = "Moneda de 2 CAD", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "CAD", value = 1.0, name = "Moneda de 1 CAD", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "CAD", value = 0.25, name = "Moneda de 0.25 CAD", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "CAD", value = 0.10, name = "Moneda de 0.10 CAD", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "CAD", value = 0.05, name = "Moneda de 0.05 CAD", type = DenominationEntity.TYPE_COIN, isVisible = true),

                // Euro bills
                DenominationEntity(currencyCode = "EUR", value = 500.0, name = "Billete de 500 EUR", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "EUR", value = 200.0, name = "Billete de 200 EUR", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "EUR", value = 100.0, name = "Billete de 100 EUR", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "EUR", value = 50.0, name = "Billete de 50 EUR", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "EUR", value = 20.0, name = "Billete de 20 EUR", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "EUR", value = 10.0, name = "Billete de 10 EUR", type = DenominationEntity.TYPE_BILL, isVisible = true),
                DenominationEntity(currencyCode = "EUR", value = 5.0, name = "Billete de 5 EUR", type = DenominationEntity.TYPE_BILL, isVisible = true),

                // Euro coins
                DenominationEntity(currencyCode = "EUR", value = 2.0, name = "Moneda de 2 EUR", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "EUR", value = 1.0, name = "Moneda de 1 EUR", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "EUR", value = 0.5, name = "Moneda de 0.5 EUR", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "EUR", value = 0.2, name = "Moneda de 0.2 EUR", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "EUR", value = 0.1, name = "Moneda de 0.1 EUR", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "EUR", value = 0.05, name = "Moneda de 0.05 EUR", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "EUR", value = 0.02, name = "Moneda de 0.02 EUR", type = DenominationEntity.TYPE_COIN, isVisible = true),
                DenominationEntity(currencyCode = "EUR", value = 0.01, name = "Moneda de 0.01 EUR", type = DenominationEntity.TYPE_COIN, isVisible = true)
            )

            // One insert per entry, in list order; bills and coins of equal value, such as the 5
            // CUP bill and 5 CUP coin, are separate rows that differ only in type and name.
            denominations.forEach { denominationDao.insert(it) }
        }

        // Verificamos si necesitamos agregar las denominaciones de centavos
        val needToAddCentDenominations = mutableListOf<DenominationEntity>()

        // Verificar centavos de monedas cubanas
        if (denominationDao.countDenominationByParameters("CUP", 0.20, DenominationEntity.TYPE_COIN) == 0) {
            // This block runs on every call, outside the empty-table branch. On a fresh table the
            // four CUP coins were just inserted above, so each count is non-zero and nothing is
            // queued; when the currency table was already filled but these coins are missing, only
            // the absent ones are collected here.
            needToAddCentDenominations.add(DenominationEntity(
                currencyCode = "CUP",
                value = 0.20,
                name = "Moneda de 0.20 CUP",
                type = DenominationEntity.TYPE_COIN,
                isVisible = true
            ))
        }
        // The match is on currency, exact value and type TYPE_COIN, so a CUP bill of the same value
        // would not count as present.
        if (denominationDao.countDenominationByParameters("CUP", 0.05, DenominationEntity.TYPE_COIN) == 0) {
            needToAddCentDenominations.add(DenominationEntity(
                currencyCode = "CUP",
                value = 0.05,
                name = "Moneda de 0.05 CUP",
                type = DenominationEntity.TYPE_COIN,
                isVisible = true
            ))
        }
        // Each of the four checks is independent, so any mix of present and missing coins is
        // handled; if only 0.02 is missing, the list ends up with that single entry.
        if (denominationDao.countDenominationByParameters("CUP", 0.02, DenominationEntity.TYPE_COIN) == 0) {
            needToAddCentDenominations.add(DenominationEntity(
                currencyCode = "CUP",
                value = 0.02,
                name = "Moneda de 0.02 CUP",
                type = DenominationEntity.TYPE_COIN,
                isVisible = true
            ))
        }
        // The new entity is built with the same fields as the one in the seed list, so a coin
        // added here is the same as one seeded on a fresh table.
        if (denominationDao.countDenominationByParameters("CUP", 0.01, DenominationEntity.TYPE_COIN) == 0) {
            needToAddCentDenominations.add(DenominationEntity(
                currencyCode = "CUP",
                value = 0.01,
                name = "Moneda de 0.01 CUP",
                type = DenominationEntity.TYPE_COIN,
                isVisible = true
            ))
        }

        // Si necesitamos añadir alguna denominación de centavos, lo hacemos
        if (needToAddCentDenominations.isNotEmpty()) {
            // Inserts happen only after all four checks, from zero to four rows, each through its
            // own DAO call.
            needToAddCentDenominations.forEach { denominationDao.insert(it) }
        }
    }
}
