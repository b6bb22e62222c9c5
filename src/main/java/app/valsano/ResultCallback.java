package app.valsano;

import model.InsertItem;

/**
 * Receives the payment result for an inserted item.
 */
public interface ResultCallback {

    void onResult(final InsertItem item, final String tid, final String pgType, final String time);
}
