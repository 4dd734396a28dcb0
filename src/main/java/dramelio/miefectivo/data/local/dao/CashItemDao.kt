package dramelio.miefectivo.data.local.dao

import androidx.room.Dao

/**
 * DAO of the cash_items table. Nothing queries it yet, so it declares no methods.
 */
@Dao
interface CashItemDao
