/*
 * Callback contract for per-stream events, each keyed by an int stream id: data frames, request
 * headers, response headers and stream errors. `NO_OP_LISTENER` is a shared default that accepts
 * everything. It returns true from each boolean callback and drains data it is handed.
 */
package app.http2;

import okio.BufferedSource;
import okhttp3.internal.http2.ErrorCode;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface StreamListener {
    public static final ListenerCompanion COMPANION = ListenerCompanion.INSTANCE;
    /**
     * Holds no state, so one instance can serve any number of streams.
     */
    public static final StreamListener NO_OP_LISTENER = new ListenerCompanion.NoOpListener();

    public static final class ListenerCompanion {
        static final ListenerCompanion INSTANCE = new ListenerCompanion();

        private ListenerCompanion() {
        }

        private static final class NoOpListener implements StreamListener {
            public NoOpListener() {
            }

            @Override // app.http2.StreamListener
            public void onStreamError(int i, ErrorCode errorCode) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            }

            @Override // app.http2.StreamListener
            public boolean onData(int i, BufferedSource source, int i2, boolean z) throws java.io.IOException {
                Intrinsics.checkNotNullParameter(source, "source");
                // Consumes the i2 payload bytes. Returning true alone would leave them unread in
                // the source.
                source.skip(i2);
                return true;
            }

            @Override // app.http2.StreamListener
            public boolean onRequestHeaders(int i, List list) {
                Intrinsics.checkNotNullParameter(list, "requestHeaders");
                return true;
            }

            @Override // app.http2.StreamListener
            public boolean onResponseHeaders(int i, List list, boolean z) {
                Intrinsics.checkNotNullParameter(list, "responseHeaders");
                return true;
            }
        }
    }

    boolean onData(int i, BufferedSource source, int i2, boolean z) throws java.io.IOException;

    boolean onRequestHeaders(int i, List list);

    boolean onResponseHeaders(int i, List list, boolean z);

    void onStreamError(int i, ErrorCode errorCode);
}
