/*
 * Dagger-style static factory method that gets the draft local data source from DataSourceProvider
 * and rejects a null result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import app.audio.DraftLocalDataSource;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DataSourceBinder implements Factory {

    public static DraftLocalDataSource bindDataSource(DataSourceProvider dataSourceProvider, Context context, CoroutineDispatcher ioDispatcher) {
        // checkNotNullFromProvides throws if provideDataSource returns null, so a null never
        // reaches the graph.
        return (DraftLocalDataSource) Preconditions.checkNotNullFromProvides(dataSourceProvider.provideDataSource(context, ioDispatcher));
    }
}
