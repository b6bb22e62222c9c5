/*
 * Flags the hub section as loaded, then asks the tracker whether every section is done.
 */
package app.iot.select;

class HubDoneTask implements Runnable {
    final LoadTracker tracker;

    HubDoneTask(LoadTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        this.tracker.hubLoaded = true;
        LoadTracker.onLoaded(this.tracker);
    }
}
