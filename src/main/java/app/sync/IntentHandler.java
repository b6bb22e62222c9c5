/*
 * Callback contract for passing an Android Intent to a handler.
 */
package app.sync;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
