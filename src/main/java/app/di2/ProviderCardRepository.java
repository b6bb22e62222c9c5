/*
 * Static entry point: sends the RemoteApiService to
 * DataSourceModule.INSTANCE.provideCardRepository and passes the result through
 * NullChecks.checkNotNull, then casts it.
 */
package app.di2;

import app.card3.CardRepository;
import app.network.service2.RemoteApiService;
import inject.Module;
import inject.NullChecks;

public abstract class ProviderCardRepository implements Module {
  public static CardRepository provide(RemoteApiService remoteDataSource) {
    return (CardRepository) NullChecks.checkNotNull(DataSourceModule.INSTANCE.provideCardRepository(remoteDataSource));
  }
}
