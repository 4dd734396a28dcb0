/*
 * Builds CashRepository objects for Dagger from three DAO providers and an AccountDataStoreManager
 * provider. The providers are only stored at construction time. Each get resolves all four and
 * passes them to newInstance, which calls the repository constructor, so every get yields a new
 * repository.
 */
package dramelio.miefectivo.data.repository;

import dramelio.miefectivo.data.datastore.manager.AccountDataStoreManager;
import dramelio.miefectivo.data.local.dao.AccountCashDao;
import dramelio.miefectivo.data.local.dao.CurrencyDao;
import dramelio.miefectivo.data.local.dao.DenominationDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashRepository_Factory implements Factory<CashRepository> {
  private final Provider<AccountCashDao> accountCashDaoProvider;

  private final Provider<CurrencyDao> currencyDaoProvider;

  private final Provider<DenominationDao> denominationDaoProvider;

  private final Provider<AccountDataStoreManager> accountDataStoreManagerProvider;

  public CashRepository_Factory(Provider<AccountCashDao> accountCashDaoProvider,
      Provider<CurrencyDao> currencyDaoProvider,
      Provider<DenominationDao> denominationDaoProvider,
      Provider<AccountDataStoreManager> accountDataStoreManagerProvider) {
    this.accountCashDaoProvider = accountCashDaoProvider;
    this.currencyDaoProvider = currencyDaoProvider;
    this.denominationDaoProvider = denominationDaoProvider;
    this.accountDataStoreManagerProvider = accountDataStoreManagerProvider;
  }

  @Override
  public CashRepository get() {
    // Resolves every provider once per call, in constructor order: account cash DAO, currency DAO,
    // denomination DAO, then the data store manager.
    return newInstance(accountCashDaoProvider.get(), currencyDaoProvider.get(), denominationDaoProvider.get(), accountDataStoreManagerProvider.get());
  }

  /**
   * Unlike the JsonCountSerializer factory, this one holds providers, so each create call returns
   * a separate factory wrapping the given ones.
   */
  public static CashRepository_Factory create(Provider<AccountCashDao> accountCashDaoProvider,
      Provider<CurrencyDao> currencyDaoProvider,
      Provider<DenominationDao> denominationDaoProvider,
      Provider<AccountDataStoreManager> accountDataStoreManagerProvider) {
    return new CashRepository_Factory(accountCashDaoProvider, currencyDaoProvider, denominationDaoProvider, accountDataStoreManagerProvider);
  }

  /**
   * Direct construction for callers that already have all four dependencies.
   */
  public static CashRepository newInstance(AccountCashDao accountCashDao, CurrencyDao currencyDao,
      DenominationDao denominationDao, AccountDataStoreManager accountDataStoreManager) {
    return new CashRepository(accountCashDao, currencyDao, denominationDao, accountDataStoreManager);
  }
}
