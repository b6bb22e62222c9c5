/*
 * Static entry point: sends the AuthService to RepositoryModule.INSTANCE.provideServerApi and
 * passes the result through NullChecks.checkNotNull.
 */
package app.di2;

import auth.AuthService;
import inject.Module;
import inject.NullChecks;
import app.card.remote.ServerApi;

public abstract class ProviderServerApi implements Module {
  public static ServerApi provide(AuthService remoteDataSource) {
    return (ServerApi) NullChecks.checkNotNull(RepositoryModule.INSTANCE.provideServerApi(remoteDataSource));
  }
}
