/*
 * Flags the additional-terminal sum section as loaded, then asks the tracker whether every section
 * is done.
 */
package app.iot.select;

class TerminalAddDoneTask implements Runnable {
    final LoadTracker tracker;

    TerminalAddDoneTask(LoadTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        this.tracker.terminalAddLoaded = true;
        LoadTracker.onLoaded(this.tracker);
    }
}
