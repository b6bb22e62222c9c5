package app.draft.repository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

import android.net.Uri;

import app.recording.Record;
import app.recording.RecordFile;

import java.io.File;
import java.util.List;

/**
 * Suspend-style contract: each call takes a Continuation and may return the coroutine-suspended
 * marker instead of a result.
 */
public interface DraftRepository {
   Object clearAll(Continuation continuation);

   Object clearContents(Continuation continuation);

   Object deleteContent(String id, Continuation continuation);

   Object deleteImage(String name, Continuation continuation);

   Object deleteImages(List names, Continuation continuation);

   Object loadAll(Continuation continuation);

   Object loadContent(String id, Continuation continuation);

   /**
    * Moves source to target through the data source.
    */
   Object moveFile(File source, File target, Continuation continuation);

   Object saveCategory(Record record, Continuation continuation);

   Object saveContent(RecordFile recordFile, String name, Continuation continuation);

   Object saveContents(List contents, Continuation continuation);

   Object saveFile(File file, String name, Continuation continuation);

   Object saveImage(Uri uri, String name, Continuation continuation);

   Object updateContent(RecordFile recordFile, Continuation continuation);
}
