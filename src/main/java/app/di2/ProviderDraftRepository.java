/*
 * Static entry point: sends the local draft source to
 * DataSourceModule.INSTANCE.provideDraftRepository, then passes the result through
 * NullChecks.checkNotNull and casts it.
 */
package app.di2;

import app.draft.repository.DraftRepository;
import app.audio.DraftLocalDataSource;
import inject.Module;
import inject.NullChecks;

public abstract class ProviderDraftRepository implements Module {
  public static DraftRepository provide(DraftLocalDataSource localDataSource) {
    return (DraftRepository) NullChecks.checkNotNull(DataSourceModule.INSTANCE.provideDraftRepository(localDataSource));
  }
}
