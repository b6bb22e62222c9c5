/*
 * Flags the equipment section as loaded, then asks the tracker whether every section is done.
 */
package app.iot.select;

class TerminalDoneTask implements Runnable {
    final LoadTracker tracker;

    TerminalDoneTask(LoadTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        this.tracker.terminalLoaded = true;
        LoadTracker.onLoaded(this.tracker);
    }
}
