/*
 * Builds CountRepository objects for Dagger from one CashCountHistoryDao provider. The provider is
 * stored at construction and resolved only when get runs.
 */
package dramelio.miefectivo.data.repository;

import dramelio.miefectivo.data.local.dao.CashCountHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CountRepository_Factory implements Factory<CountRepository> {
  private final Provider<CashCountHistoryDao> historyDaoProvider;

  public CountRepository_Factory(Provider<CashCountHistoryDao> historyDaoProvider) {
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public CountRepository get() {
    // Each call asks the provider again and builds a new repository around the DAO it returns.
    return newInstance(historyDaoProvider.get());
  }

  public static CountRepository_Factory create(Provider<CashCountHistoryDao> historyDaoProvider) {
    return new CountRepository_Factory(historyDaoProvider);
  }

  public static CountRepository newInstance(CashCountHistoryDao historyDao) {
    return new CountRepository(historyDao);
  }
}
