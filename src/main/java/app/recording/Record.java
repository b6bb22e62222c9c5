package app.recording;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data class representing a voice recording with metadata.
 *
 * Stores information about an audio recording in the MediaStore together with
 * its playback state. Implements [Parcelable] for passing between Android components.
 *
 * @property id Unique identifier from MediaStore
 * @property displayName Display name of the recording
 * @property duration Duration, null if unavailable
 * @property createAt Creation timestamp, null if unavailable
 * @property fileSize File size, null if unavailable
 * @property isPlaying Current playback state, defaults to false
 *
 */
public final class Record implements Parcelable {
    /** Parcelable creator implementation for reconstructing instances from parcels */
    public static final Creator<Record> CREATOR = new RecordCreator();

    /**
     * Not read or written by the parcel code in this class; changing it does not alter the parcel
     * layout.
     */
    public static final int VERSION = 8;

    /** Unique identifier from MediaStore */
    private final String id;

    /** Display name of the audio file */
    private final String displayName;

    /** Duration, nullable for cases where duration cannot be determined */
    private final Long duration;

    /** Creation timestamp, nullable for cases where timestamp is unavailable */
    private final Long createAt;

    /** File size, nullable for cases where size cannot be determined */
    private final Long fileSize;

    /** Current playback state of the recording */
    private boolean isPlaying;

    /**
     * Primary constructor for Record instances.
     *
     * @param id Unique identifier from MediaStore
     * @param displayName Display name of the recording
     * @param duration Duration, may be null
     * @param createAt Creation timestamp, may be null
     * @param fileSize File size, may be null
     * @param isPlaying Initial playback state
     */
    public Record(String id, String displayName, Long duration, Long createAt, Long fileSize, boolean isPlaying) {
        // Only id is null-checked, because getUri and hashCode both use it; the other fields may
        // be null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.displayName = displayName;
        this.duration = duration;
        this.createAt = createAt;
        this.fileSize = fileSize;
        this.isPlaying = isPlaying;
    }

    public final Long getCreateAt() {
        return this.createAt;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final Long getDuration() {
        return this.duration;
    }

    public final Long getFileSize() {
        return this.fileSize;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Generates a content URI for accessing the audio file.
     *
     * @return Content URI representing the recording in MediaStore
     */
    public final Uri getUri() {
        // The id is appended as a path segment, so an id of "42" gives the external audio
        // collection URI ending in "/42".
        Uri uri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, this.id);
        // Fails fast if the platform call ever returns null, since this method promises a non-null
        // Uri.
        Intrinsics.checkNotNullExpressionValue(uri, "withAppendedPath(...)");
        return uri;
    }

    public final boolean isPlaying() {
        return this.isPlaying;
    }

    /**
     * Updates the playback state for this recording.
     *
     * @param play New playback state
     */
    public final void setPlaying(boolean play) {
        // The only mutable field; because equals and hashCode include it, toggling it changes a
        // record's hash and can lose it in a HashSet or HashMap key.
        this.isPlaying = play;
    }

    /**
     * Writes this object to a Parcel.
     *
     * @param parcel The Parcel in which to write the object
     * @param flags Additional flags about how the object should be written
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parameter is reported as "dest" in the exception message, not "parcel".
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Field order here is the wire format; createFromParcel must read in exactly this order or
        // every later value shifts.
        parcel.writeString(this.id);
        parcel.writeString(this.displayName);
        // Each nullable Long is written as an int flag, 0 for null and 1 for present, followed by
        // the long only when present, so null survives the round trip.
        if (this.duration == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.duration);
        }
        if (this.createAt == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.createAt);
        }
        if (this.fileSize == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.fileSize);
        }
        // The boolean is stored as an int, 1 for true and 0 for false, because the read side tests
        // readInt() != 0.
        parcel.writeInt(this.isPlaying ? 1 : 0);
    }

    // Default-argument constructor: bit 32 of the mask sets isPlaying to false.
    public Record(String id, String displayName, Long duration, Long createAt, Long fileSize, boolean isPlaying, int mask, DefaultConstructorMarker marker) {
        // Any other bits in the mask are ignored, so only isPlaying can take a default.
        this(id, displayName, duration, createAt, fileSize, (mask & 32) != 0 ? false : isPlaying);
    }

    /**
     * Returns a string representation of this Record.
     *
     * @return String containing the values of this record's properties
     */
    @Override
    public String toString() {
        return "Record(id=" + this.id + ", displayName=" + this.displayName + ", duration=" + this.duration + ", createAt=" + this.createAt + ", fileSize=" + this.fileSize + ", isPlaying=" + this.isPlaying + ")";
    }

    /**
     * Creator implementation for reconstructing Record instances from Parcels.
     */
    public static final class RecordCreator implements Creator<Record> {
        /**
         * Creates a new Record instance from a Parcel.
         *
         * @param parcel The Parcel containing the object data
         * @return A new Record instance
         */
        @Override
        public Record createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each readInt flag is consumed immediately
            // before its own readLong; reordering these arguments breaks decoding.
            return new Record(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readLong(), parcel.readInt() == 0 ? null : parcel.readLong(), parcel.readInt() == 0 ? null : parcel.readLong(), parcel.readInt() != 0);
        }

        /**
         * Creates a new array of Record instances.
         *
         * @param size Size of the array
         * @return Array of Record instances
         */
        @Override
        public Record[] newArray(int size) {
            return new Record[size];
        }
    }

    @Override
    public int hashCode() {
        // id is never null after construction, so it is hashed without a null check.
        int result = this.id.hashCode();
        result = result * 31 + (this.displayName == null ? 0 : this.displayName.hashCode());
        result = result * 31 + (this.duration == null ? 0 : this.duration.hashCode());
        result = result * 31 + (this.createAt == null ? 0 : this.createAt.hashCode());
        result = result * 31 + (this.fileSize == null ? 0 : this.fileSize.hashCode());
        // Includes isPlaying, so two records for the same MediaStore item differ in hash while one
        // is playing.
        result = result * 31 + Boolean.hashCode(this.isPlaying);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Record)) {
            return false;
        }
        Record otherRecord = (Record) other;
        if (!Intrinsics.areEqual(this.id, otherRecord.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, otherRecord.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, otherRecord.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createAt, otherRecord.createAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileSize, otherRecord.fileSize)) {
            return false;
        }
        // Equality needs every field to match, including playback state, not just the id.
        return this.isPlaying == otherRecord.isPlaying;
    }
}
