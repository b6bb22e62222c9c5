/*
 * Flags the fee section as loaded, then asks the tracker whether every section is done.
 */
package app.iot.select;

class FeeDoneTask implements Runnable {
    final LoadTracker tracker;

    FeeDoneTask(LoadTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        this.tracker.feeLoaded = true;
        LoadTracker.onLoaded(this.tracker);
    }
}
