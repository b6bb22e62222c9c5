package app.valdaro;

import android.content.Intent;

/**
 * Single-method callback through which an implementer receives an Intent.
 */
public interface IntentHandler {
    void handleIntent(Intent intent);
}
