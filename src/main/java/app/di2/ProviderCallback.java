/*
 * Static entry point: RepositoryModule.INSTANCE.provideCallback builds the Callback, and
 * NullChecks.checkNotNull receives it before the cast.
 */
package app.di2;

import app.callback.Callback;
import inject.Module;
import inject.NullChecks;
import profile.ProfileService;

public abstract class ProviderCallback implements Module {
  public static Callback provide(ProfileService remoteDataSource) {
    return (Callback) NullChecks.checkNotNull(RepositoryModule.INSTANCE.provideCallback(remoteDataSource));
  }
}
