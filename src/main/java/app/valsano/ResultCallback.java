/*
 * One callback receiving an InsertItem with tid, pgType and time strings.
 */
package app.valsano;

import app.insurance4.InsertItem;

public interface ResultCallback {

    void onResult(final InsertItem item, final String tid, final String pgType, final String time);
}
