/*
 * Chooses a writable app directory and checks a device model against a fixed exclusion list.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public abstract class StorageUtils {

    /**
     * Uses the external files directory when storage is mounted and it is non-null; otherwise it
     * falls back to the internal files directory.
     */
    public static File getStorageDir(Context context) {
        File externalFilesDir;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir == null) {
                externalFilesDir = context.getFilesDir();
            }
        } else {
            externalFilesDir = context.getFilesDir();
        }
        return externalFilesDir;
    }

    /**
     * Null gives false; only exact, case-sensitive matches count.
     */
    public static boolean isExcludedModel(String model) {
        if (model == null) return false;

        return model.equals("SM-R175NZBAKOO") ||
                model.equals("SM-R180NZNAKOO")
                ;
    }
}
