/*
 * Implements ApiGateway by forwarding each call unchanged to a DataSourceImpl. It passes the same
 * continuation along, so whatever the data source returns, whether the result or the coroutine
 * suspension marker, is returned as is.
 */
package app.datasource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.data.DataSourceImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class ApiGatewayImpl implements ApiGateway {
   private final DataSourceImpl dataSource;

   public ApiGatewayImpl(DataSourceImpl dataSource) {
      // A null data source fails here, at construction, rather than on the first network call.
      Intrinsics.checkNotNullParameter(dataSource, "dataSource");
      this.dataSource = dataSource;
   }

   @Override
   public Object fetchByKey(String key, Continuation continuation) {
      return this.dataSource.fetch(key, continuation);
   }

   @Override
   public Object submitDraft(String first, String second, String third, Continuation continuation) {
      return this.dataSource.send(first, second, third, continuation);
   }

   @Override
   public Object submitOrder(String first, String second, String third, Continuation continuation) {
      return this.dataSource.request(first, second, third, continuation);
   }
}
