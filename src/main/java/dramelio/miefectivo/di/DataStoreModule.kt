/*
 * Supplies three data-store managers to Hilt, each constructed from the application context and
 * scoped as a singleton, so every injection point shares one instance per manager.
 */
package dramelio.miefectivo.di

import android.content.Context

import dramelio.miefectivo.data.datastore.manager.AccountDataStoreManager
import dramelio.miefectivo.data.datastore.manager.ExchangeRatesDataStoreManager
import dramelio.miefectivo.data.datastore.manager.LicenseDataStoreManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Hilt module for providing DataStore managers.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    /**
     * Provides the AccountDataStoreManager instance.
     */
    @Provides
    @Singleton
    fun provideAccountDataStoreManager(
        @ApplicationContext context: Context
    ): AccountDataStoreManager {
        // This shared instance is the one AppModule passes into CashRepository.
        return AccountDataStoreManager(context)
    }

    /**
     * Provides the ExchangeRatesDataStoreManager instance.
     */
    @Provides
    @Singleton
    fun provideExchangeRatesDataStoreManager(
        @ApplicationContext context: Context
    ): ExchangeRatesDataStoreManager {
        // The application context, not an activity's, is passed so the long-lived manager holds no
        // reference to a screen that may be destroyed.
        return ExchangeRatesDataStoreManager(context)
    }

    /**
     * Provides the LicenseDataStoreManager instance.
     */
    @Provides
    @Singleton
    fun provideLicenseDataStoreManager(
        @ApplicationContext context: Context
    ): LicenseDataStoreManager {
        return LicenseDataStoreManager(context)
    }
}
