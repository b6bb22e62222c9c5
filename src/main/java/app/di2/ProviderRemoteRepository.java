/*
 * Static entry point: sends the ChatService to DataSourceModule.INSTANCE.provideRemoteRepository,
 * then passes the result through NullChecks.checkNotNull before casting.
 */
package app.di2;

import chat.ChatService;
import chatdata.RemoteRepository;
import inject.Module;
import inject.NullChecks;

public abstract class ProviderRemoteRepository implements Module {
  public static RemoteRepository provide(ChatService remoteDataSource) {
    return (RemoteRepository) NullChecks.checkNotNull(DataSourceModule.INSTANCE.provideRemoteRepository(remoteDataSource));
  }
}
