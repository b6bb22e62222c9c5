/*
 * Implements RemoteRepository by forwarding requestReissue to the ChatService it was built with.
 */
package app.repository5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import app.network.api.ChatService;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteRepositoryImpl implements RemoteRepository {
    /**
     * Set once in the constructor, which rejects null.
     */
    private final ChatService remoteDataSource;

    public RemoteRepositoryImpl(ChatService remoteDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Object requestReissue(Continuation continuation) {
        // Passes the caller's Continuation on unchanged, so whatever fetchData returns reaches the
        // caller as is.
        return this.remoteDataSource.fetchData(continuation);
    }
}
