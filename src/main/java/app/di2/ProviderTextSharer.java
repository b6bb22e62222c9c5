/*
 * Static entry point: passes the Android Context to RepositoryModule.INSTANCE.provideTextSharer
 * and checks the TextSharer it returns.
 */
package app.di2;

import android.content.Context;
import inject.Module;
import inject.NullChecks;
import app.api2.TextSharer;

public abstract class ProviderTextSharer implements Module {
  public static TextSharer provide(Context context) {
    return (TextSharer) NullChecks.checkNotNull(RepositoryModule.INSTANCE.provideTextSharer(context));
  }
}
