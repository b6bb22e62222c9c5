package app.recorder;

import app.recording.Record;
import app.recording.RecordFile;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * What the recordings list shows: the MediaStore recordings (scoped storage) or the files of the
 * recorder's folder (older devices). RecordsViewModel publishes it in its records state; the
 * recorder list dialog submits the items to its adapter.
 */
public interface RecordListState {

    /**
     * The MediaStore recordings.
     */
    final class RecordList implements RecordListState {
        private final List<Record> items;

        public RecordList(List<Record> items) {
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        public List<Record> getItems() {
            return items;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof RecordList && items.equals(((RecordList) other).items));
        }

        @Override
        public int hashCode() {
            return items.hashCode();
        }

        @Override
        public String toString() {
            return "RecordList(items=" + items + ")";
        }
    }

    /**
     * The files of the recorder's folder.
     */
    final class FileList implements RecordListState {
        private final List<RecordFile> items;

        public FileList(List<RecordFile> items) {
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        public List<RecordFile> getItems() {
            return items;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof FileList && items.equals(((FileList) other).items));
        }

        @Override
        public int hashCode() {
            return items.hashCode();
        }

        @Override
        public String toString() {
            return "FileList(items=" + items + ")";
        }
    }
}
