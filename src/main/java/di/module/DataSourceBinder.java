package di.module;

import N5.Factory;
import N5.Preconditions;

import android.content.Context;

import app.audio.DraftLocalDataSource;

import p6.CoroutineDispatcher;

public abstract class DataSourceBinder implements Factory {

    public static DraftLocalDataSource bindDataSource(DataSourceProvider dataSourceProvider, Context context, CoroutineDispatcher ioDispatcher) {
        // The provided instance is checked to be non-null before being handed to the injector.
        return (DraftLocalDataSource) Preconditions.c(dataSourceProvider.provideDataSource(context, ioDispatcher));
    }
}
