/*
 * Static entry point: sends the GatewayDataSource to DataSourceModule.INSTANCE.provideApiGateway,
 * then passes the result through NullChecks.checkNotNull and casts it.
 */
package app.di2;

import app.datasource.ApiGateway;
import gatewayremote.GatewayDataSource;
import inject.Module;
import inject.NullChecks;

public abstract class ProviderApiGateway implements Module {
  public static ApiGateway provide(GatewayDataSource remoteDataSource) {
    return (ApiGateway) NullChecks.checkNotNull(DataSourceModule.INSTANCE.provideApiGateway(remoteDataSource));
  }
}
