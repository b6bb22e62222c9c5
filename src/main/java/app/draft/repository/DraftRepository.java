/*
 * Declares draft storage operations in compiled Kotlin suspend-function form. Each method takes a
 * Continuation last and returns either its result or the coroutine-suspended marker. When it
 * returns the marker, the caller is resumed later through that Continuation. DraftRepositoryImpl
 * implements it by forwarding to a local data source.
 */
package app.draft.repository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

import android.net.Uri;

import app.recording.Record;
import app.recording.RecordFile;

import java.io.File;
import java.util.List;

public interface DraftRepository {
   Object clearAll(Continuation<? super Boolean> continuation);

   Object clearContents(Continuation<? super List<RecordFile>> continuation);

   Object deleteContent(String id, Continuation<? super Boolean> continuation);

   Object deleteImage(String name, Continuation<? super Boolean> continuation);

   Object deleteImages(List names, Continuation<? super Boolean> continuation);

   Object loadAll(Continuation<? super List<Record>> continuation);

   /**
    * Raw Continuation: this interface does not fix the result type of loadContent, moveFile or
    * saveContent.
    */
   Object loadContent(String id, Continuation continuation);

   Object moveFile(File source, File target, Continuation continuation);

   Object saveCategory(Record record, Continuation<? super Boolean> continuation);

   Object saveContent(RecordFile recordFile, String name, Continuation continuation);

   Object saveContents(List contents, Continuation<? super Boolean> continuation);

   Object saveFile(File file, String name, Continuation<? super Boolean> continuation);

   /**
    * Resolves to Unit rather than a value.
    */
   Object saveImage(Uri uri, String name, Continuation<? super kotlin.Unit> continuation);

   Object updateContent(RecordFile recordFile, Continuation<? super Boolean> continuation);
}
