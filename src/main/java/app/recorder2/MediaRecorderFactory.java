/*
 * Builds a MediaRecorder bound to the given Context through its Context-taking constructor.
 */
package app.recorder2;

import android.content.Context;
import android.media.MediaRecorder;

public abstract class MediaRecorderFactory {
    public static MediaRecorder createMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }
}
