/*
 * Makes threads through the default factory, wraps each task in PriorityRunnable, and gives every
 * thread the same fixed name.
 */
package util.executor;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

    private final ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
    private final String name;

    public NamedThreadFactory(String str) {
        // A null name fails here at construction, not later when a thread is created.
        Preconditions.checkNotNull(str, "Name must not be null");
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread newThread = defaultThreadFactory.newThread(new PriorityRunnable(r, 0));
        newThread.setName(name);
        return newThread;
    }
}
