/*
 * Adapts a Looper to Executor: each task is posted to a Handler built on that Looper and runs
 * later on the Looper's thread.
 */
package util.executor;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.common.zzi;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    private final Handler handler;

    public HandlerExecutor(Looper looper) {
        handler = new zzi(looper);
    }

    @Override
    public final void execute(Runnable r) {
        handler.post(r);
    }
}
