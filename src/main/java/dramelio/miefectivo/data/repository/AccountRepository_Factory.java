/*
 * Builds AccountRepository objects for Dagger from four DAO providers. The constructor and create
 * only store the providers and do not resolve them. get pulls one value from each provider and
 * hands them to newInstance, which calls the repository constructor. Each get therefore produces a
 * new repository. Whether the DAOs inside it are shared depends on what their providers return.
 */
package dramelio.miefectivo.data.repository;

import dramelio.miefectivo.data.local.dao.AccountCashDao;
import dramelio.miefectivo.data.local.dao.AccountDao;
import dramelio.miefectivo.data.local.dao.CurrencyDao;
import dramelio.miefectivo.data.local.dao.DenominationDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<AccountCashDao> accountCashDaoProvider;

  private final Provider<DenominationDao> denominationDaoProvider;

  private final Provider<CurrencyDao> currencyDaoProvider;

  public AccountRepository_Factory(Provider<AccountDao> accountDaoProvider,
      Provider<AccountCashDao> accountCashDaoProvider,
      Provider<DenominationDao> denominationDaoProvider,
      Provider<CurrencyDao> currencyDaoProvider) {
    this.accountDaoProvider = accountDaoProvider;
    this.accountCashDaoProvider = accountCashDaoProvider;
    this.denominationDaoProvider = denominationDaoProvider;
    this.currencyDaoProvider = currencyDaoProvider;
  }

  @Override
  public AccountRepository get() {
    // Arguments follow the AccountRepository constructor order: account, account cash,
    // denomination, then currency DAO. Each provider is asked once per get.
    return newInstance(accountDaoProvider.get(), accountCashDaoProvider.get(), denominationDaoProvider.get(), currencyDaoProvider.get());
  }

  public static AccountRepository_Factory create(Provider<AccountDao> accountDaoProvider,
      Provider<AccountCashDao> accountCashDaoProvider,
      Provider<DenominationDao> denominationDaoProvider,
      Provider<CurrencyDao> currencyDaoProvider) {
    return new AccountRepository_Factory(accountDaoProvider, accountCashDaoProvider, denominationDaoProvider, currencyDaoProvider);
  }

  /**
   * Static path for callers that already hold the four DAOs and need no providers.
   */
  public static AccountRepository newInstance(AccountDao accountDao, AccountCashDao accountCashDao,
      DenominationDao denominationDao, CurrencyDao currencyDao) {
    return new AccountRepository(accountDao, accountCashDao, denominationDao, currencyDao);
  }
}
