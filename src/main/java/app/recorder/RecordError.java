/*
 * Storage error tied to one Record, keeping the underlying throwable and exposing the record
 * through getRecord.
 */
package app.recorder;

import app.recording.Record;

public final class RecordError extends StorageException {

    private final Throwable cause;
    private final Record record;

    public RecordError( Throwable throwable, Record record ) {
        super();
        this.cause = throwable;
        this.record = record;
    }

    public Record getRecord() {
        return record;
    }
}
