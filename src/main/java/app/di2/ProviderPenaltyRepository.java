/*
 * Static entry point: sends the penalty remote source to
 * DataSourceModule.INSTANCE.providePenaltyRepository, then passes the result through
 * NullChecks.checkNotNull and casts it.
 */
package app.di2;

import inject.Module;
import inject.NullChecks;
import data.repository2.PenaltyRepository;
import penaltyremote.PenaltyRemoteDataSource;

public abstract class ProviderPenaltyRepository implements Module {
  public static PenaltyRepository provide(PenaltyRemoteDataSource remoteDataSource) {
    return (PenaltyRepository) NullChecks.checkNotNull(DataSourceModule.INSTANCE.providePenaltyRepository(remoteDataSource));
  }
}
