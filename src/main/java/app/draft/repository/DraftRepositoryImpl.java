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

/**
 * Pure pass-through to the local data source; every call keeps the data source's result and
 * suspension behaviour unchanged.
 */
public final class DraftRepositoryImpl implements DraftRepository {
   private final DraftLocalDataSource dataSource;

   public DraftRepositoryImpl(DraftLocalDataSource dataSource) {
      Intrinsics.checkNotNullParameter(dataSource, "dataSource");
      this.dataSource = dataSource;
   }

   @Override
   public Object clearAll(Continuation continuation) {
      return this.dataSource.clearAll(continuation);
   }

   @Override
   public Object clearContents(Continuation continuation) {
      return this.dataSource.clearContents(continuation);
   }

   @Override
   public Object deleteContent(String id, Continuation continuation) {
      return this.dataSource.deleteContent(id, continuation);
   }

   @Override
   public Object deleteImage(String name, Continuation continuation) {
      return this.dataSource.deleteImage(name, continuation);
   }

   @Override
   public Object deleteImages(List names, Continuation continuation) {
      return this.dataSource.deleteImages(names, continuation);
   }

   @Override
   public Object loadAll(Continuation continuation) {
      return this.dataSource.loadAll(continuation);
   }

   @Override
   public Object loadContent(String id, Continuation continuation) {
      return this.dataSource.loadContent(id, continuation);
   }

   @Override
   public Object moveFile(File source, File target, Continuation continuation) {
      return this.dataSource.moveFile(source, target, continuation);
   }

   @Override
   public Object saveCategory(Record record, Continuation continuation) {
      return this.dataSource.saveCategory(record, continuation);
   }

   @Override
   public Object saveContent(RecordFile recordFile, String name, Continuation continuation) {
      return this.dataSource.saveContent(recordFile, name, continuation);
   }

   @Override
   public Object saveContents(List contents, Continuation continuation) {
      return this.dataSource.saveContents(contents, continuation);
   }

   @Override
   public Object saveFile(File file, String name, Continuation continuation) {
      return this.dataSource.saveFile(file, name, continuation);
   }

   /**
    * Only this method rewrites the result: any non-suspended value from the data source is
    * replaced by Unit.
    */
   @Override
   public Object saveImage(Uri uri, String name, Continuation continuation) {
      Object result = this.dataSource.saveImage(uri, name, continuation);
      // The suspended marker must be passed back as is, or the caller would treat an unfinished
      // save as complete.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()?result:Unit.INSTANCE;
   }

   @Override
   public Object updateContent(RecordFile recordFile, Continuation continuation) {
      return this.dataSource.updateContent(recordFile, continuation);
   }
}
