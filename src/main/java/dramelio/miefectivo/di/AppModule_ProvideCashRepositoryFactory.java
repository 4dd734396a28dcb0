/*
 * Assembles a CashRepository from three DAOs and an AccountDataStoreManager. The account
 * repository factory takes the account DAO where this one takes the data store manager. Every get
 * call reads all four providers and passes the values to AppModule. The static
 * provideCashRepository makes the same call for callers that already hold the instances. A null
 * from the module becomes a NullPointerException through Preconditions.
 */
package dramelio.miefectivo.di;

import dramelio.miefectivo.data.datastore.manager.AccountDataStoreManager;
import dramelio.miefectivo.data.local.dao.AccountCashDao;
import dramelio.miefectivo.data.local.dao.CurrencyDao;
import dramelio.miefectivo.data.local.dao.DenominationDao;
import dramelio.miefectivo.data.repository.CashRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideCashRepositoryFactory implements Factory<CashRepository> {
  private final Provider<AccountCashDao> accountCashDaoProvider;

  private final Provider<CurrencyDao> currencyDaoProvider;

  private final Provider<DenominationDao> denominationDaoProvider;

  private final Provider<AccountDataStoreManager> accountDataStoreManagerProvider;

  public AppModule_ProvideCashRepositoryFactory(Provider<AccountCashDao> accountCashDaoProvider,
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
    // Here the provider order puts currency before denomination, the reverse of the account
    // repository factory. The four types differ, so an argument mismatch fails to compile instead
    // of silently swapping values. Arguments are evaluated left to right, so the data store
    // manager is obtained last.
    return provideCashRepository(accountCashDaoProvider.get(), currencyDaoProvider.get(), denominationDaoProvider.get(), accountDataStoreManagerProvider.get());
  }

  public static AppModule_ProvideCashRepositoryFactory create(
      Provider<AccountCashDao> accountCashDaoProvider, Provider<CurrencyDao> currencyDaoProvider,
      Provider<DenominationDao> denominationDaoProvider,
      Provider<AccountDataStoreManager> accountDataStoreManagerProvider) {
    return new AppModule_ProvideCashRepositoryFactory(accountCashDaoProvider, currencyDaoProvider, denominationDaoProvider, accountDataStoreManagerProvider);
  }

  public static CashRepository provideCashRepository(AccountCashDao accountCashDao,
      CurrencyDao currencyDao, DenominationDao denominationDao,
      AccountDataStoreManager accountDataStoreManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCashRepository(accountCashDao, currencyDao, denominationDao, accountDataStoreManager));
  }
}
