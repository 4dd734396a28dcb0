/*
 * Builds DenominationsRepository objects for Dagger from denomination and currency DAO providers.
 * The providers stay unresolved until get, which fetches both and passes them to newInstance in
 * the order the repository constructor takes them.
 */
package dramelio.miefectivo.data.repository;

import dramelio.miefectivo.data.local.dao.CurrencyDao;
import dramelio.miefectivo.data.local.dao.DenominationDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DenominationsRepository_Factory implements Factory<DenominationsRepository> {
  private final Provider<DenominationDao> denominationDaoProvider;

  private final Provider<CurrencyDao> currencyDaoProvider;

  public DenominationsRepository_Factory(Provider<DenominationDao> denominationDaoProvider,
      Provider<CurrencyDao> currencyDaoProvider) {
    this.denominationDaoProvider = denominationDaoProvider;
    this.currencyDaoProvider = currencyDaoProvider;
  }

  @Override
  public DenominationsRepository get() {
    // Denomination DAO first, currency DAO second; a new repository is created on every call.
    return newInstance(denominationDaoProvider.get(), currencyDaoProvider.get());
  }

  public static DenominationsRepository_Factory create(
      Provider<DenominationDao> denominationDaoProvider,
      Provider<CurrencyDao> currencyDaoProvider) {
    return new DenominationsRepository_Factory(denominationDaoProvider, currencyDaoProvider);
  }

  /**
   * Static so that callers with both DAOs already in hand can build the repository without any
   * provider.
   */
  public static DenominationsRepository newInstance(DenominationDao denominationDao,
      CurrencyDao currencyDao) {
    return new DenominationsRepository(denominationDao, currencyDao);
  }
}
