/*
 * Gives Dagger an ExchangeRatesDataStoreManager built from a Context. Calling get pulls a Context
 * from the provider and passes it to the static provide method, which asks DataStoreModule for the
 * manager.
 */
package dramelio.miefectivo.di;

import android.content.Context;
import dramelio.miefectivo.data.datastore.manager.ExchangeRatesDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Written in place of the factory Dagger generates for DataStoreModule.provideExchangeRatesDataStoreManager.
 * It calls the module on every get; the component's scope keeps the single instance.
 */
public final class DataStoreModule_ProvideExchangeRatesDataStoreManagerFactory implements Factory<ExchangeRatesDataStoreManager> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideExchangeRatesDataStoreManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExchangeRatesDataStoreManager get() {
    // The Context is not stored; each get asks the provider for it again.
    return provideExchangeRatesDataStoreManager(contextProvider.get());
  }

  public static DataStoreModule_ProvideExchangeRatesDataStoreManagerFactory create(Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideExchangeRatesDataStoreManagerFactory(contextProvider);
  }

  public static ExchangeRatesDataStoreManager provideExchangeRatesDataStoreManager(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so no caller ever receives a
    // null manager from this factory.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideExchangeRatesDataStoreManager(context));
  }
}
