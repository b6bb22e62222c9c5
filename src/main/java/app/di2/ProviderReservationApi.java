/*
 * Static entry point: sends the SignupApi to DataSourceModule.INSTANCE.provideReservationApi, then
 * passes the result through NullChecks.checkNotNull before casting.
 */
package app.di2;

import inject.Module;
import inject.NullChecks;
import app.data.ReservationApi;
import app.signup3.SignupApi;

public abstract class ProviderReservationApi implements Module {
  public static ReservationApi provide(SignupApi remoteDataSource) {
    return (ReservationApi) NullChecks.checkNotNull(DataSourceModule.INSTANCE.provideReservationApi(remoteDataSource));
  }
}
