/*
 * Builds PermissionsRepository objects for Dagger from a Context provider, which is resolved only
 * inside get.
 */
package dramelio.miefectivo.data.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionsRepository_Factory implements Factory<PermissionsRepository> {
  private final Provider<Context> contextProvider;

  public PermissionsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsRepository get() {
    // One provider lookup per call; each call yields a separate repository around the returned
    // Context.
    return newInstance(contextProvider.get());
  }

  public static PermissionsRepository_Factory create(Provider<Context> contextProvider) {
    return new PermissionsRepository_Factory(contextProvider);
  }

  /**
   * Direct path for callers that already hold a Context.
   */
  public static PermissionsRepository newInstance(Context context) {
    return new PermissionsRepository(context);
  }
}
