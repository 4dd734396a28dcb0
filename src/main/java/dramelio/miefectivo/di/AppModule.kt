/*
 * Builds the app's Room database once per singleton component and exposes its DAOs and the
 * repositories built over them to Hilt. Data flows from provideDatabase to each DAO provider,
 * which pulls its DAO from that shared AppDatabase, and from the DAO providers into the repository
 * constructors. CashRepository also receives the AccountDataStoreManager supplied by
 * DataStoreModule. Only the database is scoped, so DAO and repository providers run again for each
 * injection site, while all of them sit on the same database instance.
 */
package dramelio.miefectivo.di

import android.content.Context

import androidx.room.Room

import dramelio.miefectivo.data.datastore.manager.AccountDataStoreManager
import dramelio.miefectivo.data.local.dao.AccountCashDao
import dramelio.miefectivo.data.local.dao.AccountDao
import dramelio.miefectivo.data.local.dao.CashCountHistoryDao
import dramelio.miefectivo.data.local.dao.CashItemDao
import dramelio.miefectivo.data.local.dao.CurrencyDao
import dramelio.miefectivo.data.local.dao.DenominationDao
import dramelio.miefectivo.data.local.dao.TargetDao
import dramelio.miefectivo.data.local.database.AppDatabase
import dramelio.miefectivo.data.repository.AccountRepository
import dramelio.miefectivo.data.repository.CashRepository
import dramelio.miefectivo.data.repository.DenominationsRepository
import dramelio.miefectivo.data.repository.TargetRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Hilt module for providing application dependencies.
 *
 * This module contains bindings for:
 * - Database and DAOs
 * - Repositories
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Provides the AppDatabase instance.
     */
    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext context: Context
    ): AppDatabase {
        // Room applies the listed migrations in sequence when it finds an older schema on disk, so
        // a version 1 file passes through MIGRATION_1_2 and then MIGRATION_2_3. If a version step
        // has no migration and no fallback is set, Room fails when opening the database. Changing
        // the file name would open a different, empty file instead of the existing data.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "cash-counter.db"
        )
            .addMigrations(
                AppDatabase.MIGRATION_1_2,
                AppDatabase.MIGRATION_2_3
            )
            .build()
    }

    /**
     * Provides the AccountCashDao instance.
     */
    @Provides
    fun provideAccountCashDao(
        database: AppDatabase
    ): AccountCashDao = database.accountCashDao()

    /**
     * Provides the AccountDao instance.
     */
    @Provides
    fun provideAccountDao(
        database: AppDatabase
    ): AccountDao = database.accountDao()

    /**
     * Provides the CashCountHistoryDao instance.
     */
    @Provides
    fun provideCashCountHistoryDao(
        database: AppDatabase
    ): CashCountHistoryDao = database.cashCountHistoryDao()

    /**
     * Provides the CashItemDao instance.
     */
    @Provides
    fun provideCashItemDao(
        database: AppDatabase
    ): CashItemDao = database.cashItemDao()

    /**
     * Provides the CurrencyDao instance.
     */
    @Provides
    fun provideCurrencyDao(
        database: AppDatabase
    ): CurrencyDao = database.currencyDao()

    /**
     * Provides the DenominationDao instance.
     */
    @Provides
    fun provideDenominationDao(
        database: AppDatabase
    ): DenominationDao = database.denominationDao()

    /**
     * Provides the TargetDao instance.
     */
    @Provides
    fun provideTargetDao(
        database: AppDatabase
    ): TargetDao = database.targetDao()

    /**
     * Provides the CashRepository instance.
     */
    @Provides
    fun provideCashRepository(
        accountCashDao: AccountCashDao,
        currencyDao: CurrencyDao,
        denominationDao: DenominationDao,
        accountDataStoreManager: AccountDataStoreManager
    ): CashRepository {
        // Arguments are positional, so their order must match the CashRepository constructor; it
        // differs from the order AccountRepository takes, so copy between providers with care.
        return CashRepository(
            accountCashDao,
            currencyDao,
            denominationDao,
            accountDataStoreManager
        )
    }

    /**
     * Provides the AccountRepository instance.
     */
    @Provides
    fun provideAccountRepository(
        accountDao: AccountDao,
        accountCashDao: AccountCashDao,
        denominationDao: DenominationDao,
        currencyDao: CurrencyDao
    ): AccountRepository {
        // Without a scope annotation a new AccountRepository is created for each injection, so
        // consumers do not share one instance, though its DAOs all come from the single database.
        return AccountRepository(
            accountDao,
            accountCashDao,
            denominationDao,
            currencyDao
        )
    }

    /**
     * Provides the DenominationsRepository instance.
     */
    @Provides
    fun provideDenominationsRepository(
        denominationDao: DenominationDao,
        currencyDao: CurrencyDao
    ): DenominationsRepository {
        // Needs only the denomination and currency DAOs, so it is built without the account tables
        // or data-store managers.
        return DenominationsRepository(
            denominationDao,
            currencyDao
        )
    }

    /**
     * Provides the TargetRepository instance.
     */
    @Provides
    fun provideTargetRepository(targetDao: TargetDao): TargetRepository {
        // Depends solely on TargetDao, which the target use cases reach through this repository.
        return TargetRepository(targetDao)
    }
}
