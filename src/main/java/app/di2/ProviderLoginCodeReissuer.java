/*
 * Static entry point: sends the LoginApi to DataSourceModule.INSTANCE.provideLoginCodeReissuer,
 * then passes the result through NullChecks.checkNotNull and casts it.
 */
package app.di2;

import inject.Module;
import inject.NullChecks;
import login.LoginApi;
import app.auth.LoginCodeReissuer;

public abstract class ProviderLoginCodeReissuer implements Module {
  public static LoginCodeReissuer provide(LoginApi remoteDataSource) {
    return (LoginCodeReissuer) NullChecks.checkNotNull(DataSourceModule.INSTANCE.provideLoginCodeReissuer(remoteDataSource));
  }
}
