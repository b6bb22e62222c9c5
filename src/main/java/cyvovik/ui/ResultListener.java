package cyvovik.ui;

import notice.model.CyvoVikResult;

/**
 * Receives the CyvoVikResult of the notice that was clicked.
 */
public interface ResultListener {

    void onResult(CyvoVikResult cyvoVikResult);
}
