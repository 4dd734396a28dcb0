package dramelio.miefectivo.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dramelio.miefectivo.data.local.dao.AccountCashDao
import dramelio.miefectivo.data.local.dao.AccountDao
import dramelio.miefectivo.data.local.dao.CashCountHistoryDao
import dramelio.miefectivo.data.local.dao.CashItemDao
import dramelio.miefectivo.data.local.dao.CurrencyDao
import dramelio.miefectivo.data.local.dao.DenominationDao
import dramelio.miefectivo.data.local.dao.TargetDao
import dramelio.miefectivo.data.local.entity.AccountCashEntity
import dramelio.miefectivo.data.local.entity.AccountEntity
import dramelio.miefectivo.data.local.entity.CashCountEntity
import dramelio.miefectivo.data.local.entity.CashItemEntity
import dramelio.miefectivo.data.local.entity.CurrencyEntity
import dramelio.miefectivo.data.local.entity.DenominationEntity
import dramelio.miefectivo.data.local.entity.TargetEntity

/**
 * Schema history:
 * - 1: accounts, currencies, denominations (without is_visible), cash_items and account_cash.
 * - 2: denominations gain is_visible (existing rows stay visible) and the count history table.
 * - 3: targets per account and currency.
 *
 * No column holds a List<CurrencyCount>: the count history keeps its currency as the JSON text
 * CashCount.toEntity writes, so Converters is not registered.
 */
@Database(
    entities = [
        AccountEntity::class,
        AccountCashEntity::class,
        CurrencyEntity::class,
        DenominationEntity::class,
        CashItemEntity::class,
        CashCountEntity::class,
        TargetEntity::class
    ],
    version = 3,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun accountDao(): AccountDao
    abstract fun accountCashDao(): AccountCashDao
    abstract fun cashCountHistoryDao(): CashCountHistoryDao
    abstract fun cashItemDao(): CashItemDao
    abstract fun currencyDao(): CurrencyDao
    abstract fun denominationDao(): DenominationDao
    abstract fun targetDao(): TargetDao

    companion object {
        // The SQL is written out rather than built from the entity constants, so a later rename
        // of a constant cannot change what an old migration does.
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE `denominations` ADD COLUMN `is_visible` INTEGER NOT NULL DEFAULT 1")
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `cash_count_history` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_id` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, `date` INTEGER NOT NULL, `origin` TEXT NOT NULL, " +
                        "`currency_json` TEXT NOT NULL)"
                )
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `target` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_id` INTEGER NOT NULL, " +
                        "`currency_code` TEXT NOT NULL, `amount` REAL NOT NULL, `actual_amount` REAL NOT NULL, " +
                        "`last_updated` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, " +
                        "FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , " +
                        "FOREIGN KEY(`currency_code`) REFERENCES `currencies`(`code`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                db.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_target_account_id_currency_code` " +
                        "ON `target` (`account_id`, `currency_code`)"
                )
            }
        }
    }
}
