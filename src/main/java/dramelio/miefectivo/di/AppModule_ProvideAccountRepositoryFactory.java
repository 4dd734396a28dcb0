/*
 * Builds an AccountRepository for Dagger from four DAOs: the account, account cash, denomination
 * and currency DAOs. Each get call pulls one instance from every provider and passes them to
 * AppModule's provider method. The static provideAccountRepository lets code that already holds
 * the DAOs make the same call without providers. Preconditions turns a null result from the module
 * into a NullPointerException.
 */
package dramelio.miefectivo.di;

import dramelio.miefectivo.data.local.dao.AccountCashDao;
import dramelio.miefectivo.data.local.dao.AccountDao;
import dramelio.miefectivo.data.local.dao.CurrencyDao;
import dramelio.miefectivo.data.local.dao.DenominationDao;
import dramelio.miefectivo.data.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<AccountCashDao> accountCashDaoProvider;

  private final Provider<DenominationDao> denominationDaoProvider;

  private final Provider<CurrencyDao> currencyDaoProvider;

  public AppModule_ProvideAccountRepositoryFactory(Provider<AccountDao> accountDaoProvider,
      Provider<AccountCashDao> accountCashDaoProvider,
      Provider<DenominationDao> denominationDaoProvider, Provider<CurrencyDao> currencyDaoProvider) {
    this.accountDaoProvider = accountDaoProvider;
    this.accountCashDaoProvider = accountCashDaoProvider;
    this.denominationDaoProvider = denominationDaoProvider;
    this.currencyDaoProvider = currencyDaoProvider;
  }

  @Override
  public AccountRepository get() {
    // Java evaluates arguments left to right, so the account DAO is resolved first and the
    // currency DAO last. A failure in any provider aborts before the module is called.
    return provideAccountRepository(accountDaoProvider.get(), accountCashDaoProvider.get(), denominationDaoProvider.get(), currencyDaoProvider.get());
  }

  public static AppModule_ProvideAccountRepositoryFactory create(
      Provider<AccountDao> accountDaoProvider, Provider<AccountCashDao> accountCashDaoProvider,
      Provider<DenominationDao> denominationDaoProvider,
      Provider<CurrencyDao> currencyDaoProvider) {
    // create only stores the four providers; none of them is read until get is called.
    return new AppModule_ProvideAccountRepositoryFactory(accountDaoProvider, accountCashDaoProvider, denominationDaoProvider, currencyDaoProvider);
  }

  public static AccountRepository provideAccountRepository(AccountDao accountDao,
      AccountCashDao accountCashDao, DenominationDao denominationDao, CurrencyDao currencyDao) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAccountRepository(accountDao, accountCashDao, denominationDao, currencyDao));
  }
}
