/*
 * A Runnable that the network-error dialog runs to repeat the pay check with the same context,
 * allow flag and callback.
 */
package api.response;

class RetryPayCheckTask implements Runnable {

    final PayCheckTask task;

    RetryPayCheckTask(PayCheckTask task) { this.task = task; }

    @Override
    public void run() {
        PayCheckTask task = this.task;
        PayCheckResponseParser.requestPayCheckFlag(task.context, task.allow, task.callback);
    }

}
