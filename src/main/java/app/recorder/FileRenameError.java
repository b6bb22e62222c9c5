/*
 * Storage error for a failed file rename. It carries the underlying throwable, the affected
 * Record, the attempted new file name and an index, and callers can read the last three back.
 */
package app.recorder;

import app.recording.Record;

public final class FileRenameError extends StorageException {

    private final Throwable cause;
    private final Record record;
    private final String newFileName;
    private final int index;

    public FileRenameError( Throwable throwable, Record record, String newFileName, int index ) {
        super();
        this.cause = throwable;
        this.record = record;
        this.newFileName = newFileName;
        this.index = index;
    }

    public String getNewFileName() {
        return newFileName;
    }

    public int getIndex() {
        return index;
    }

    public Record getRecord() {
        return record;
    }
}
