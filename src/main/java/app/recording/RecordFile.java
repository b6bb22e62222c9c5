package app.recording;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Data class representing a recording file with its metadata.
 *
 * @property id Unique identifier of the recording
 * @property file File object representing the recording file
 * @property isPlaying Current playback state of the file
 *
 */
public final class RecordFile {
    /** Unique identifier of the recording */
    private final long id;

    /** File object representing the actual recording file */
    private final File file;

    /** Current playback state of the recording */
    private boolean isPlaying;

    /**
     * Primary constructor.
     *
     * @param id Unique identifier for the recording
     * @param file File object containing the recording
     * @param isPlaying Initial playback state
     */
    public RecordFile(long id, File file, boolean isPlaying) {
        // Only file is null-checked; id is a primitive and cannot be null.
        Intrinsics.checkNotNullParameter(file, "file");
        this.id = id;
        this.file = file;
        this.isPlaying = isPlaying;
    }

    public final File getFile() {
        return this.file;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isPlaying() {
        return this.isPlaying;
    }

    public final void setPlaying(boolean playing) {
        // Because isPlaying takes part in equals and hashCode, changing it while the object is a
        // hash key makes it unreachable in that collection.
        this.isPlaying = playing;
    }

    /**
     * Constructor with a default-argument mask; bit 4 sets isPlaying to false.
     */
    public RecordFile(long id, File file, boolean isPlaying, int mask, DefaultConstructorMarker marker) {
        // Other mask bits are ignored; only isPlaying has a default.
        this(id, file, (mask & 4) != 0 ? false : isPlaying);
    }

    /**
     * Returns hash code for this RecordFile.
     *
     * @return Hash code based on all properties
     */
    @Override
    public int hashCode() {
        // Combines fields with the multiplier 31 in declaration order, matching the fields
        // compared in equals.
        int result = Long.hashCode(this.id);
        result = result * 31 + this.file.hashCode();
        result = result * 31 + Boolean.hashCode(this.isPlaying);
        return result;
    }

    /**
     * Checks if this RecordFile is equal to another object.
     *
     * @param other Object to compare with
     * @return True if objects are equal
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordFile)) {
            return false;
        }
        RecordFile recordFile = (RecordFile) other;
        if (this.id != recordFile.id) {
            return false;
        }
        // File equality compares abstract pathnames, so two files equal only if their path strings
        // match under the platform's rules.
        if (!Intrinsics.areEqual(this.file, recordFile.file)) {
            return false;
        }
        // Two instances for the same id and file are unequal while their playing states differ.
        return this.isPlaying == recordFile.isPlaying;

    }

    /**
     * Returns string representation of this RecordFile.
     *
     * @return String containing all property values
     */
    @Override
    public String toString() {
        long id = this.id;
        File file = this.file;
        boolean playing = this.isPlaying;
        return "RecordFile(id=" + id + ", file=" + file + ", isPlaying=" + playing + ")";
    }
}
