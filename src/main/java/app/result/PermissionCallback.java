/*
 * Forwards the result code that a ResultReceiver gets to a listener. It runs on the thread of the
 * Handler passed in, and any Bundle sent with the result is not used.
 */
package app.result;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionCallback extends ResultReceiver {
    private final ResultListener listener;

    public PermissionCallback(Handler handler, ResultListener listener) {
        super(handler);
        Intrinsics.checkNotNullParameter(handler, "handler");
        // A null listener fails with the name "receiver" in the error message.
        Intrinsics.checkNotNullParameter(listener, "receiver");
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Only the code reaches the listener; resultData is ignored.
        this.listener.onResult(resultCode);
    }

    public interface ResultListener {
        void onResult(int resultCode);
    }
}
