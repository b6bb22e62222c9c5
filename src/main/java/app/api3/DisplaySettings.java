package app.api3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The display setting that picks the newer request labels (LabelProvider.pickString): on when the
 * remote-config flag "isNewModelType" has been stored as true in the shared preferences.
 */
public final class DisplaySettings {

    private final SharedPreferences prefs;

    private DisplaySettings(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("Pref", Context.MODE_PRIVATE);
    }

    public static DisplaySettings getInstance(Context context) {
        // Read afresh each time, so a changed setting applies to the next label.
        return new DisplaySettings(context);
    }

    public boolean isEnabled() {
        return prefs.getBoolean("isNewModelType", false);
    }
}
