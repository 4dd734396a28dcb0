/*
 * Builds LicencesApklisRepository objects for Dagger, passing it an Android Context taken from a
 * provider when get runs.
 */
package dramelio.miefectivo.data.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LicencesApklisRepository_Factory implements Factory<LicencesApklisRepository> {
  private final Provider<Context> contextProvider;

  public LicencesApklisRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LicencesApklisRepository get() {
    // The Context is requested from the provider on each call, and a new repository wraps it.
    return newInstance(contextProvider.get());
  }

  public static LicencesApklisRepository_Factory create(Provider<Context> contextProvider) {
    return new LicencesApklisRepository_Factory(contextProvider);
  }

  public static LicencesApklisRepository newInstance(Context context) {
    return new LicencesApklisRepository(context);
  }
}
