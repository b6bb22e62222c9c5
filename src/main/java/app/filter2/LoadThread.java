/*
 * Runs a fragment's first load on a separate thread. It requests the favorite list when unusedFlag
 * is set and loads the chips; once both are done, it hides the loading view and runs the first
 * product search. listLoaded and done track the two halves, and whichever callback completes
 * second starts the search.
 */
package app.filter2;

import api.response.ServiceParser;

class LoadThread extends Thread {
    boolean listLoaded;
    boolean done;
    final FilterFragment fragment;
    LoadThread(FilterFragment fragment) {
        this.fragment = fragment;
        // With no favorite list to fetch, that half counts as done from the start.
        listLoaded = !fragment.unusedFlag;
    }

    static void checkFinished(LoadThread loadThread) {
        loadThread.tryFinish();
    }

    // Runs only after both the favorite list and the chips have loaded.
    private void tryFinish() {
        // Both callbacks call this, and only the one that finds both flags set goes on.
        if (listLoaded && done) {
            this.fragment.postLoadingVisible(false);
            this.fragment.searchProducts(false);
        }
    }

    private void finish() {
        done = true;
        // The warning panel is scheduled as soon as the chips are in, before the favorite check.
        FilterFragment.callScheduleWarningPanel(this.fragment);
        tryFinish();
    }

    @Override
    public void run() {
        FilterFragment fragment = this.fragment;
        if (fragment.unusedFlag) {
            // The favorite request is started first; the chip load below does not wait for it.
            new ListLoadListener(this, this.fragment.getContext(), ServiceParser.ActionType.LIST, fragment.getFavoriteListener()).request(false, false);
        }
        fragment.loadChips(() -> {
                this.finish();
        });
    }
}
