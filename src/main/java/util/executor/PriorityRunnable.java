/*
 * Wraps a task so that it sets the running thread's priority to 0 before running.
 */
package util.executor;

import android.os.Process;

final class PriorityRunnable implements Runnable {
    private final Runnable task;

    public PriorityRunnable(Runnable task, int i) {
        this.task = task;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(0);
        this.task.run();
    }
}
