/*
 * Implements DraftRepository by handing every call straight to one DraftLocalDataSource method and
 * passing the caller's Continuation through. The data source therefore decides whether to suspend,
 * and its result becomes the repository's result. Only saveImage adapts the result, turning any
 * non-suspended value into Unit. The mapping from each call to a data source method is set here,
 * so the data source method, not the repository method name, defines what a call does.
 */
package app.draft.repository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.net.Uri;

import app.audio.DraftLocalDataSource;
import app.recording.Record;
import app.recording.RecordFile;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class DraftRepositoryImpl implements DraftRepository {
   private final DraftLocalDataSource dataSource;

   public DraftRepositoryImpl(DraftLocalDataSource dataSource) {
      // Rejects a null data source at construction, so later calls never have to check it.
      Intrinsics.checkNotNullParameter(dataSource, "dataSource");
      this.dataSource = dataSource;
   }

   @Override
   public Object clearAll(Continuation<? super Boolean> continuation) {
      return this.dataSource.deleteAllRecords(continuation);
   }

   @Override
   public Object clearContents(Continuation<? super List<RecordFile>> continuation) {
      // Yields whatever getRecordFiles returns; the declared continuation expects a list of
      // RecordFile.
      return this.dataSource.getRecordFiles(continuation);
   }

   @Override
   public Object deleteContent(String id, Continuation<? super Boolean> continuation) {
      // Resolves to the Boolean from hasLocalRecord for the given id.
      return this.dataSource.hasLocalRecord(id, continuation);
   }

   @Override
   public Object deleteImage(String name, Continuation<? super Boolean> continuation) {
      return this.dataSource.hasMediaRecord(name, continuation);
   }

   @Override
   public Object deleteImages(List names, Continuation<? super Boolean> continuation) {
      return this.dataSource.deleteMediaItems(names, continuation);
   }

   @Override
   public Object loadAll(Continuation<? super List<Record>> continuation) {
      return this.dataSource.queryMediaRecords(continuation);
   }

   @Override
   public Object loadContent(String id, Continuation continuation) {
      return this.dataSource.fetchRecordsNamed(id, continuation);
   }

   @Override
   public Object moveFile(File source, File target, Continuation continuation) {
      return this.dataSource.moveRecord(source, target, continuation);
   }

   @Override
   public Object saveCategory(Record record, Continuation<? super Boolean> continuation) {
      // Resolves to the Boolean from deleteMedia for the given record.
      return this.dataSource.deleteMedia(record, continuation);
   }

   @Override
   public Object saveContent(RecordFile recordFile, String name, Continuation continuation) {
      return this.dataSource.renameRecord(recordFile, name, continuation);
   }

   @Override
   public Object saveContents(List contents, Continuation<? super Boolean> continuation) {
      return this.dataSource.deleteFiles(contents, continuation);
   }

   @Override
   public Object saveFile(File file, String name, Continuation<? super Boolean> continuation) {
      return this.dataSource.saveRecordToMedia(file, name, continuation);
   }

   @Override
   public Object saveImage(Uri uri, String name, Continuation<? super kotlin.Unit> continuation) {
      // The raw cast passes the caller's Unit-typed continuation through unchanged.
      Object result = this.dataSource.renameMedia(uri, name, (Continuation) continuation);
      // If renameMedia suspended, the marker must go back to the coroutine machinery so the call
      // resumes later. Otherwise the returned value is dropped and Unit completes the call
      // synchronously.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()?result:Unit.INSTANCE;
   }

   @Override
   public Object updateContent(RecordFile recordFile, Continuation<? super Boolean> continuation) {
      return this.dataSource.deleteFile(recordFile, continuation);
   }
}
