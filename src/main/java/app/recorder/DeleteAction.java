/*
 * Models the delete requests the recorder code can issue as a closed set of immutable value
 * classes behind one marker interface. Each class compares and hashes by its fields, or, for the
 * stateless DeleteSelectedFiles, by type alone, so equal requests can stand in for each other in
 * sets, maps and equality checks. Classes with the same fields never match each other, because
 * each equals first checks for its own class.
 */
package app.recorder;

import app.recording.Record;
import app.recording.RecordFile;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface DeleteAction {

    /**
     * Request to delete one Record; equality and hash follow the wrapped record.
     */
    final class DeleteRecord implements DeleteAction {

        private final Record record;

        public DeleteRecord(Record record) {
            this.record = record;
        }

        public Record getRecord() {
            return record;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DeleteRecord)) {
                return false;
            } else if (!Intrinsics.areEqual(record, ((DeleteAction.DeleteRecord) other).record)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Agrees with equals, which also depends only on record.
            return record.hashCode();
        }

        @Override
        public String toString() {
            return "DeleteRecord(record=" + record + ")";
        }
    }

    /**
     * Request carrying a list of records plus a flag; two requests are equal only when both the
     * list contents and the flag match.
     */
    final class DeleteSelectedRecords implements DeleteAction {

        private final List records;
        private final boolean isSelectedDeleted;

        public DeleteSelectedRecords(List records, boolean isSelectedDeleted) {
            this.records = records;
            this.isSelectedDeleted = isSelectedDeleted;
        }

        @Override
        public boolean equals( Object other ) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DeleteSelectedRecords)) {
                return false;
            }

            DeleteSelectedRecords t = (DeleteSelectedRecords) other;
            // List equality goes element by element in order, so the same records in another order
            // make a different request.
            if (!Intrinsics.areEqual(records, t.records)) {
                return false;
            } else if (isSelectedDeleted != t.isSelectedDeleted) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Uses the 31-multiplier scheme; Boolean.hashCode gives 1231 for true and 1237 for
            // false, so an empty list (hash 1) with true hashes to 1 * 31 + 1231 = 1262.
            return (records.hashCode() * 31) + Boolean.hashCode(isSelectedDeleted);
        }

        @Override
        public String toString() {
            List records = this.records;
            var isSelectedDeleted = this.isSelectedDeleted;
            return "DeleteSelectedRecords(records=" + records + ", isSelectedDeleted=" + isSelectedDeleted + ")";
        }
    }

    /**
     * Request carrying only an all-deleted flag; DeleteFiles has the same shape but, being another
     * class, never equals it even though both hash true to 1231.
     */
    final class DeleteAllRecords implements DeleteAction {
        private final boolean isAllDeleted;

        public DeleteAllRecords(boolean isAllDeleted) {
            this.isAllDeleted = isAllDeleted;
        }

        @Override
        public boolean equals( Object other ) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DeleteAllRecords)) {
                return false;
            }

            DeleteAllRecords castOther = (DeleteAllRecords) other;
            if (isAllDeleted != castOther.isAllDeleted) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(isAllDeleted);
        }

        @Override
        public String toString() {
            return "DeleteAllRecords(isAllDeleted=" + isAllDeleted + ")";
        }
    }

    /**
     * Stateless request shared through INSTANCE; the private constructor keeps callers from making
     * more.
     */
    final class DeleteSelectedFiles implements DeleteAction {
        public static final DeleteSelectedFiles INSTANCE;

        private DeleteSelectedFiles() {
        }

        @Override
        public boolean equals( Object other ) {
            // With no fields, every DeleteSelectedFiles equals every other one; the identity test
            // is only a shortcut.
            if (this == other) {
                return true;
            } else if (!(other instanceof DeleteSelectedFiles)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A fixed value is enough because all instances are equal.
            return -1124846664;
        }

        @Override
        public String toString() {
            return "DeleteSelectedFiles";
        }

        static {
            // Created once when the class is initialised, so INSTANCE is set before any caller can
            // read it.
            INSTANCE = new DeleteSelectedFiles();
        }
    }

    /**
     * Request carrying only an all-deleted flag; see DeleteAllRecords for why the two never
     * compare equal.
     */
    final class DeleteFiles implements DeleteAction {
        private final boolean isAllDeleted;

        public DeleteFiles(boolean isAllDeleted) {
            this.isAllDeleted = isAllDeleted;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DeleteFiles)) {
                return false;
            }

            DeleteFiles t = (DeleteFiles) other;
            if (isAllDeleted != t.isAllDeleted) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(isAllDeleted);
        }

        @Override
        public String toString() {
            return "DeleteFiles(isAllDeleted=" + isAllDeleted + ")";
        }
    }

    /**
     * Request to delete one RecordFile; equality and hash follow that file.
     */
    final class DeleteFile implements DeleteAction {

        private final RecordFile recordFile;

        public DeleteFile( RecordFile recordFile ) {
            this.recordFile = recordFile;
        }

        public RecordFile getRecordFile() {
            return recordFile;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DeleteFile)) {
                return false;
            } else if (!Intrinsics.areEqual(recordFile, ((DeleteFile) other).recordFile)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return recordFile.hashCode();
        }

        @Override
        public String toString() {
            return "DeleteFile(recordFile=" + recordFile + ")";
        }
    }
}
