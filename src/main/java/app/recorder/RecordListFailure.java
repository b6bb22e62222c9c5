package app.recorder;

import java.util.List;

/**
 * Carries the list of records involved in the failed operation.
 */
public final class RecordListFailure extends StorageException {

    private final Throwable cause;
    private final List records;

    public RecordListFailure( Throwable throwable, List list ) {
        super();
        this.cause = throwable;
        this.records = list;
    }

    public List getRecords() {
        return records;
    }
}
