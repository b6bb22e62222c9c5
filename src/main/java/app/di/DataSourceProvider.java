/*
 * Static provider that obtains a DataSourceImpl from the given ServiceModule and throws
 * NullPointerException if that call returns null.
 */
package app.di;

import app.data.DataSourceImpl;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

public abstract class DataSourceProvider implements Factory {
   public static DataSourceImpl provide(ServiceModule module, ApiService api) {
      return Preconditions.checkNotNullFromProvides(module.createDataSource(api));
   }
}
