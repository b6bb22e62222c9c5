/*
 * Implements DataSource by handing each call, with its Continuation, straight to RemoteDataSource,
 * so results, suspension and failures all come from that remote side.
 */
package repository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data Source Implementation
 */
public final class DataSourceImpl implements DataSource {

   private final RemoteDataSource remoteDataSource;

   public DataSourceImpl(RemoteDataSource remoteDataSource) {
      // A null remote source is rejected at construction.
      Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
      this.remoteDataSource = remoteDataSource;
   }

   public Object fetchDetail(String request, Continuation continuation) {
      return this.remoteDataSource.requestDetail(request, continuation);
   }

   public Object fetchMakers(Continuation continuation) {
      return this.remoteDataSource.requestMakers(continuation);
   }
}
