/*
 * Three recording states (before, during and paused), with a Kotlin EnumEntries list built from
 * values().
 */
package app.recorder2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 녹음 상태.
 */
public enum RecordingState {

    BEFORE_RECORDING,
    ON_RECORDING,
    PAUSE_RECORDING;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

}
