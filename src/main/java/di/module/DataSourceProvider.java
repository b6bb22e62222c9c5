/*
 * Provider that builds a DraftLocalDataSource from a context and an IO coroutine dispatcher.
 */
package di.module;

import android.content.Context;

import app.audio.DraftLocalDataSource;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataSourceProvider {
    /**
     * Each call constructs a new instance; both arguments are checked for null first.
     */
    public final DraftLocalDataSource provideDataSource(Context context, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        return new DraftLocalDataSource(context, ioDispatcher);
    }
}
