/*
 * Creates a DenominationsRepository from just a DenominationDao and a CurrencyDao. get pulls both
 * DAOs from their providers, denomination first, and passes them to AppModule. A null repository
 * raises a NullPointerException.
 */
package dramelio.miefectivo.di;

import dramelio.miefectivo.data.local.dao.CurrencyDao;
import dramelio.miefectivo.data.local.dao.DenominationDao;
import dramelio.miefectivo.data.repository.DenominationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideDenominationsRepositoryFactory implements Factory<DenominationsRepository> {
  private final Provider<DenominationDao> denominationDaoProvider;

  private final Provider<CurrencyDao> currencyDaoProvider;

  public AppModule_ProvideDenominationsRepositoryFactory(
      Provider<DenominationDao> denominationDaoProvider,
      Provider<CurrencyDao> currencyDaoProvider) {
    this.denominationDaoProvider = denominationDaoProvider;
    this.currencyDaoProvider = currencyDaoProvider;
  }

  @Override
  public DenominationsRepository get() {
    // No instance is kept between calls. Each get asks both providers again, so reuse depends on
    // their scopes.
    return provideDenominationsRepository(denominationDaoProvider.get(), currencyDaoProvider.get());
  }

  public static AppModule_ProvideDenominationsRepositoryFactory create(
      Provider<DenominationDao> denominationDaoProvider,
      Provider<CurrencyDao> currencyDaoProvider) {
    return new AppModule_ProvideDenominationsRepositoryFactory(denominationDaoProvider, currencyDaoProvider);
  }

  public static DenominationsRepository provideDenominationsRepository(
      DenominationDao denominationDao, CurrencyDao currencyDao) {
    // Code that already has both DAOs can call this directly; it applies the same null check as
    // get.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDenominationsRepository(denominationDao, currencyDao));
  }
}
