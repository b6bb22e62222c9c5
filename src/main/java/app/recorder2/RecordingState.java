package app.recorder2;

import X5.a_2;
import X5.b_2;

/**
 * 녹음 상태.
 */
public enum RecordingState {

    BEFORE_RECORDING,
    ON_RECORDING,
    PAUSE_RECORDING;

    /**
     * Built once at class load from values().
     */
    private static final a_2 entries = b_2.a(values());

}
