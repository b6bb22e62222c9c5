package app.log;

import android.util.Log;

/**
 * Writes a failure the user was told about (a "could not load" text) to the log, with the error
 * behind it.
 */
public final class ErrorLogger {
    private static final String TAG = "MonkeyError";

    private ErrorLogger() {
    }

    public static void log(Throwable error, String message) {
        Log.e(TAG, message, error);
    }
}
