/*
 * Same shape as RecordListError: a storage error holding a throwable and the list of affected
 * Records, kept as a separate type.
 */
package app.recorder;

import java.util.List;

import app.recording.Record;

public final class RecordListFailure extends StorageException {

    private final Throwable cause;
    private final List<Record> records;

    public RecordListFailure( Throwable throwable, List<Record> list ) {
        super();
        this.cause = throwable;
        this.records = list;
    }

    public List<Record> getRecords() {
        return records;
    }
}
