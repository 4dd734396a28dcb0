package androidx.hilt.work;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Stand-in for androidx.hilt:hilt-work's module, which no registry here serves. The component
 * lists it; the app has no workers, so it binds nothing.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_WorkerFactoryModule {
  private HiltWrapper_WorkerFactoryModule() {
  }
}
