/*
 * Static entry point: sends the PlanRepository to
 * RepositoryModule.INSTANCE.providePlanRemoteRepository, then passes the result through
 * NullChecks.checkNotNull and casts it.
 */
package app.di2;

import inject.Module;
import inject.NullChecks;
import app.plan.PlanRepository;
import planremote.PlanRemoteRepository;

public abstract class ProviderPlanRemoteRepository implements Module {
  public static PlanRemoteRepository provide(PlanRepository remoteDataSource) {
    return (PlanRemoteRepository) NullChecks.checkNotNull(RepositoryModule.INSTANCE.providePlanRemoteRepository(remoteDataSource));
  }
}
