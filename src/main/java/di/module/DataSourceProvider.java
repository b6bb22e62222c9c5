package di.module;

import android.content.Context;

import app.audio.DraftLocalDataSource;

import e6.Intrinsics;

import p6.CoroutineDispatcher;

public final class DataSourceProvider {
    /**
     * Builds the local draft source bound to the given context and I/O dispatcher.
     */
    public final DraftLocalDataSource provideDataSource(Context context, CoroutineDispatcher ioDispatcher) {
        Intrinsics.e(context, "context");
        Intrinsics.e(ioDispatcher, "ioDispatcher");
        return new DraftLocalDataSource(context, ioDispatcher);
    }
}
