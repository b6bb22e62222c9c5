package app.recorder;

import java.util.List;

/**
 * Checked type: StorageException extends Throwable rather than Exception, so catch (Exception)
 * misses it.
 */
public final class RecordListError extends StorageException {

    private final Throwable cause;
    private final List records;

    /**
     * The throwable is kept only in this field and is not passed to super().
     */
    public RecordListError( Throwable throwable, List list ) {
        super();
        this.cause = throwable;
        this.records = list;
    }

    public List getRecords() {
        return records;
    }
}
