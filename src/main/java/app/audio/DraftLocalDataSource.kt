package app.audio

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.recording.Record
import app.recording.RecordFile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import storage.RecorderStorage

// 녹음 폴더의 파일과 MediaStore 오디오 항목을 조회, 저장, 삭제합니다.
class DraftLocalDataSource(
    internal val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) {
    // 녹음 폴더의 파일을 최근 수정 순으로 읽습니다. 폴더를 읽을 수 없으면 캐스트에서 예외가 납니다.
    private fun scanRecordFiles(): List<RecordFile> {
        // Creates the folder if it is missing, then lists it. Files are sorted newest first by
        // comparing f2 to f1, so a file modified at 200 comes before one modified at 100. Each
        // entry takes the file's hashCode as its id and false as its flag.
        val fileList = File(RecorderStorage.folderPath(context)).also { file ->
            if (!file.exists()) file.mkdir()
        }.listFiles()?.sortedWith { f1, f2 ->
            compareValues(
                f2.lastModified(), f1.lastModified()
            )
        }?.map { RecordFile(it.hashCode().toLong(), it, false) }
        // Lists of size 0 and 1 are rebuilt as new ArrayLists, and any larger list is cast as it
        // is.
        return when (fileList?.size) {
            0 -> arrayListOf()
            1 -> arrayListOf(fileList!!.first())
            else -> fileList as ArrayList<RecordFile>
        }
    }

    /**
     * Returns true if any file in the folder has the wanted date token in its name. An empty date
     * means today's date in yyyyMMdd form. If listFiles returns null, the result is false.
     */
    suspend fun hasLocalRecord(date: String): Boolean = withContext(ioDispatcher) {
        var hasRecord = false
        File(RecorderStorage.folderPath(context)).listFiles()?.forEach {
            val fileName = it.absoluteFile.toString()
            val displayName =
                fileName.substring("${it.parent}/".length).dropLast(4)
            val displayNameSplit = displayName.split("_")
            // A name with fewer than three underscore parts uses its second token, or null if it
            // has only one. Any other name uses its third token, so "a_b_c_d" yields "c".
            val dateStr = if (displayNameSplit.size < 3) displayNameSplit.getOrNull(1) else displayNameSplit[2]
            if (date.isEmpty()) {
                // Matching is exact string equality against a SimpleDateFormat built anew for each
                // file.
                if (dateStr == SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(Date(System.currentTimeMillis())))
                    hasRecord = true
            } else if (dateStr == date) {
                hasRecord = true
            }
        }
        hasRecord
    }

    /**
     * Applies the same date-token rule as hasLocalRecord, but to MediaStore display names. Entries
     * with a null name are skipped.
     */
    suspend fun hasMediaRecord(date: String): Boolean = withContext(ioDispatcher) {
        var hasRecord = false
        queryMediaRecords().forEach {
            val displayNameSplit = it.displayName?.substring(0, it.displayName.length - 4)?.split("_")
            if (displayNameSplit != null) {
                val dateStr = if (displayNameSplit.size < 3) displayNameSplit.getOrNull(1) else displayNameSplit[2]
                if (date.isEmpty()) {
                    if (dateStr == SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(Date(System.currentTimeMillis())))
                        hasRecord = true
                } else if (dateStr == date) {
                    hasRecord = true
                }
            }
        }
        hasRecord
    }

    suspend fun deleteMedia(record: Record): Boolean = withContext(ioDispatcher) {
        // Deletes by uri alone with no selection, and reports success only when at least one row
        // was removed.
        val deleteRowCount = context.contentResolver.delete(record.uri, null, null)
        deleteRowCount > 0
    }

    suspend fun deleteFile(recordFile: RecordFile): Boolean = withContext(ioDispatcher) {
        recordFile.file.delete()
    }

    suspend fun deleteAllRecords(): Boolean = withContext(ioDispatcher) {
        // all stops at the first failed delete, so the remaining files stay on disk and the result
        // is false. An empty folder gives true.
        scanRecordFiles().all { it.file.delete() }
    }

    suspend fun deleteMediaItems(records: List<Record>): Boolean = withContext(ioDispatcher) {
        // Each delete matches _ID against item.id within item.uri. The loop stops at the first
        // record that removes no row, and deletions made earlier stay in place. An empty list
        // returns true.
        for (item in records) {
            val deleteRowCount = context.contentResolver.delete(
                item.uri, MediaStore.Audio.Media._ID + " = ?", arrayOf(item.id)
            )
            if (deleteRowCount <= 0) {
                return@withContext false
            }
        }
        return@withContext true
    }

    suspend fun deleteFiles(recordFiles: List<RecordFile>): Boolean = withContext(ioDispatcher) {
        // all short-circuits here too, and an empty list gives true.
        recordFiles.all { it.file.delete() }
    }

    suspend fun getRecordFiles(): List<RecordFile> = withContext(ioDispatcher) {
        // toList hands back a separate copy of the scanned list.
        scanRecordFiles().toList()
    }

    /**
     * The SongQuery instance serves as the coroutine block run on ioDispatcher, and it receives
     * this data source.
     */
    suspend fun fetchRecordsNamed(name: String): Record? =
        withContext(ioDispatcher, SongQuery(name, this@DraftLocalDataSource))

    suspend fun queryMediaRecords(): List<Record> = withContext(ioDispatcher) {
        val collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATE_MODIFIED,
            MediaStore.Audio.Media.SIZE
        )
        // LIKE with % on both sides matches any relative path that contains the folder segment
        // saveRecordToMedia writes under Music.
        val selection = "${MediaStore.Audio.Media.RELATIVE_PATH} like?"
        val selectionArgs = arrayOf<String>("%MonkeysPhone%")
        val cursor = context.contentResolver.query(
            collection,
            projection,
            selection,
            selectionArgs,
            "${MediaStore.Audio.Media._ID} DESC"
        )
        val audioList = mutableListOf<Record>()
        // The fallback indexes 0–4 follow the projection order. They only apply when cursor is
        // null, and in that case the loop never runs.
        val idIndex = cursor?.getColumnIndexOrThrow(MediaStore.Audio.Media._ID) ?: 0
        val nameIndex = cursor?.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME) ?: 1
        val durationIndex = cursor?.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION) ?: 2
        val modifyDateIndex = cursor?.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED) ?: 3
        val sizeIndex = cursor?.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE) ?: 4
        while (cursor?.moveToNext() == true) {
            val id = cursor.getString(idIndex)
            val name = cursor.getString(nameIndex)
            val duration = cursor.getLong(durationIndex)
            // DATE_MODIFIED is stored in seconds and is converted to milliseconds here, so 1700
            // becomes 1700000. Rows arrive in descending _ID order.
            val modifyDate = cursor.getLong(modifyDateIndex) * 1000
            val size = cursor.getLong(sizeIndex)
            audioList += Record(id, name, duration, modifyDate, size, false)
        }
        cursor?.close()
        audioList
    }

    /**
     * Inserts a pending entry, writes the file's bytes through a file descriptor, clears the
     * pending flag and then deletes the source file. Returns false if the insert yields null, the
     * descriptor is null or any step throws. Otherwise it returns the result of file.delete().
     */
    suspend fun saveRecordToMedia(file: File, fileName: String): Boolean = withContext(ioDispatcher) {
        val values = ContentValues()
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, "$fileName.mp3")
        values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mp3")
        // Milliseconds are divided by 1000 because DATE_MODIFIED holds seconds.
        values.put(MediaStore.Audio.Media.DATE_MODIFIED, Date(System.currentTimeMillis()).time / 1000)
        // IS_PENDING set to 1 keeps the entry pending until its bytes are written and the flag is
        // reset below.
        values.put(MediaStore.Audio.Media.IS_PENDING, 1)
        values.put(MediaStore.Audio.Media.RELATIVE_PATH, "${Environment.DIRECTORY_MUSIC}/MonkeysPhone/")
        val uri = context.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values) ?: return@withContext false
        return@withContext try {
            context.contentResolver.openFileDescriptor(uri, "w", null).use { pdf ->
                if (pdf == null) return@use false
                val fos = FileOutputStream(pdf.fileDescriptor)
                fos.write(file.readBytes())
                fos.close()
                // Clearing values makes the update change only IS_PENDING.
                values.clear()
                values.put(MediaStore.Audio.Media.IS_PENDING, 0)
                context.contentResolver.update(uri, values, null, null)
                // The source is removed only after the copy and the update, and this boolean is
                // the result of the use block.
                file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The RenameTask instance runs as the coroutine block on ioDispatcher.
     */
    suspend fun moveRecord(srcFile: File, dstFile: File): Boolean =
        withContext(ioDispatcher, RenameTask(srcFile, dstFile))

    /**
     * Returns the number of rows updated.
     */
    suspend fun renameMedia(uri: Uri, fileName: String): Int = withContext(ioDispatcher) {
        val values = ContentValues()
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, "$fileName.mp3")
        values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mp3")
        values.put(MediaStore.Audio.Media.DATE_MODIFIED, Date(System.currentTimeMillis()).time / 1000)
        values.put(MediaStore.Audio.Media.IS_PENDING, 1)
        // Both puts write the same key, so only 0 is sent for IS_PENDING.
        values.put(MediaStore.Audio.Media.IS_PENDING, 0)
        return@withContext context.contentResolver.update(uri, values, null, null)
    }

    /**
     * The Mp3Renamer instance runs as the coroutine block on ioDispatcher, and it supplies the
     * returned RecordFile.
     */
    suspend fun renameRecord(recordFile: RecordFile, fileName: String): RecordFile =
        withContext(ioDispatcher, Mp3Renamer(recordFile, fileName))
}
