/*
 * Describes a change to one entry of a position-indexed list, either a Record or a RecordFile.
 * Each change is an immutable value class holding the position, the old and new values and a file
 * name. Both classes compare every field and hash them with the 31-multiplier scheme, so equal
 * updates can stand in for each other in collections. They differ in how the file name is hashed:
 * UpdateRecordFile treats a null name as 0.
 */
package app.recorder;

import app.recording.Record;
import app.recording.RecordFile;
import kotlin.jvm.internal.Intrinsics;

public interface RecordUpdate {

    /**
     * Update of a Record at a position, carrying the record before and after the change and the
     * file name.
     */
    final class UpdateRecord implements RecordUpdate {

        private final int position;
        private final Record oldRecord;
        private final Record newRecord;

        private final String fileName;

        public UpdateRecord( int position, Record oldRecord, Record newRecord, String fileName ) {
            this.position = position;
            this.oldRecord = oldRecord;
            this.newRecord = newRecord;
            this.fileName = fileName;
        }

        public String getFileName() {
            return fileName;
        }

        public Record getNewRecord() {
            return newRecord;
        }

        public Record getOldRecord() {
            return oldRecord;
        }

        public int getPosition() {
            return position;
        }

        @Override
        public boolean equals( Object other ) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpdateRecord)) {
                return false;
            }

            UpdateRecord castOther = (UpdateRecord) other;
            if (position != castOther.position) {
                return false;
            } else if (!Intrinsics.areEqual(oldRecord, castOther.oldRecord)) {
                return false;
            } else if (!Intrinsics.areEqual(newRecord, castOther.newRecord)) {
                return false;
            } else if (!Intrinsics.areEqual(fileName, castOther.fileName)) {
                return false;
            }
            else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Worked example: position 1 with hashes 10, 20 and 5 for old record, new record and
            // name gives ((1*31+10)*31+20)*31+5 = 40026; larger values wrap silently in int
            // arithmetic.
            return (((position * 31 + oldRecord.hashCode()) * 31 + newRecord.hashCode()) * 31) + fileName.hashCode();
        }

        @Override
        public String toString() {
            var position = this.position;
            Record record = this.oldRecord;
            Record record1 = this.newRecord;
            String s = this.fileName;
            return "UpdateRecord(position=" + position + ", oldRecord=" + record + ", newRecord=" + record1 + ", fileName=" + s + ")";
        }
    }

    /**
     * Update of a RecordFile at a position; newFileName may be null, and hashCode allows for that.
     */
    final class UpdateRecordFile implements RecordUpdate {

        private final int position;
        private final RecordFile oldFile;
        private final RecordFile newRecordFile;
        private final String newFileName;

        public UpdateRecordFile( int position, RecordFile recordFile, RecordFile newRecordFile, String newFileName ) {
            this.position = position;
            this.oldFile = recordFile;
            this.newRecordFile = newRecordFile;
            this.newFileName = newFileName;
        }

        public String getNewFileName() {
            return newFileName;
        }

        public RecordFile getNewRecordFile() {
            return newRecordFile;
        }

        public RecordFile getOldFile() {
            return oldFile;
        }

        public int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpdateRecordFile)) {
                return false;
            }

            UpdateRecordFile castOther = (UpdateRecordFile) other;
            if (position != castOther.position) {
                return false;
            } else if (!Intrinsics.areEqual(oldFile, castOther.oldFile)) {
                return false;
            } else if (!Intrinsics.areEqual(newRecordFile, castOther.newRecordFile)) {
                return false;
            } else if (!Intrinsics.areEqual(newFileName, castOther.newFileName)) {
                return false;
            }
            else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Same scheme as UpdateRecord; with position 1 and file hashes 10 and 20 this part is
            // 40021 before the name hash is added.
            int result = ((position * 31 + oldFile.hashCode()) * 31 + newRecordFile.hashCode()) * 31;
            String name = newFileName;
            int nameHash;
            // A null name adds 0 to the hash, while equals still compares it null-safely.
            if (name == null) {
                nameHash = 0;
            } else {
                nameHash = name.hashCode();
            }

            return result + nameHash;
        }

        @Override
        public String toString() {
            int position_ = position;
            RecordFile oldFile_ = oldFile;
            RecordFile newRecordFile_ = newRecordFile;
            String newFileName_ = newFileName;
            return "UpdateRecordFile(position=" + position_ + ", oldFile=" + oldFile_ + ", newRecordFile=" + newRecordFile_ + ", newFileName=" + newFileName_ + ")";
        }
    }
}
