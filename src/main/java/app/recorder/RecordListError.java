/*
 * Storage error tied to a list of Records, keeping the underlying throwable; getRecords returns
 * the list it was given.
 */
package app.recorder;

import java.util.List;

import app.recording.Record;

public final class RecordListError extends StorageException {

    private final Throwable cause;
    private final List<Record> records;

    public RecordListError( Throwable throwable, List<Record> list ) {
        super();
        this.cause = throwable;
        this.records = list;
    }

    public List<Record> getRecords() {
        return records;
    }
}
