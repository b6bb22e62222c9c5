package app.media

import android.content.Context
import android.os.Environment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import app.util2.StorageUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CacheCleaner(private val context: Context) {

    /**
     * SupervisorJob keeps one failed deletion from cancelling the scope and the other running
     * deletions.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * After this, deletions already running stop at the next file check, and later calls start no
     * work and invoke no callback.
     */
    fun cancelScope() {
        scope.cancel()
    }

    fun deleteTagged(tag: String, onComplete: ResultCallback? = null) {
        scope.launch {
            try {
                val baseDir = StorageUtils.getStorageDir(context)

                if (baseDir.isDirectory) {
                    // listFiles() returns null when the directory cannot be read, which is treated
                    // as nothing to delete and still reports success.
                    baseDir.listFiles()?.forEach {
                        // Checked per file so cancelScope() stops the loop between deletions.
                        ensureActive()

                        // Substring match: tag "tmp" also matches "a_tmp.jpg" and "tmpfile".
                        if (it?.name?.contains(tag) == true) {
                            it.delete()
                        }
                    }
                }

                withContext(Dispatchers.Main) {
                    onComplete?.onSuccess()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onComplete?.onError(e)
                }
            }
        }
    }

    fun deleteTaggedWithCallbacks(
        filenameToDelete: String,
        onSuccess: () -> Unit,
        onException: (Exception) -> Unit
    ) {
        scope.launch {
            try {
                val baseDir = StorageUtils.getStorageDir(context)

                if (baseDir.isDirectory) {
                    baseDir.listFiles()?.forEach {
                        ensureActive()

                        if (it?.name?.contains(filenameToDelete) == true) {
                            it.delete()
                        }
                    }
                }

                withContext(Dispatchers.Main) {
                    onSuccess()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onException(e)
                }
            }
        }
    }

    /**
     * Writes a generated PDF ([stream]) to the app's storage folder as [filename] (ObvaviaPreviewFragment's signup
     * form): [onSuccess] with the file's path once it holds the data, [onFailure] when nothing was written,
     * [onException] when writing failed. The callbacks run on the main thread.
     */
    suspend fun createPdfSaveOperation(
        stream: ByteArrayOutputStream,
        filename: String,
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit,
        onException: (Exception) -> Unit,
    ) {
        try {
            val file = withContext(Dispatchers.IO) {
                val dir = StorageUtils.getStorageDir(context)
                dir.mkdirs()
                File(dir, filename).also { out -> FileOutputStream(out).use { stream.writeTo(it) } }
            }
            withContext(Dispatchers.Main) {
                if (file.length() > 0) onSuccess(file.path) else onFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { onException(e) }
        }
    }

    /**
     * After a failed signup, keeps the applicant's filled form: the PDF [fileName] of the storage folder is copied to
     * the app's documents folder ([onSaveSuccess]); when there is no such PDF or the copy fails,
     * [onDialogDismissWithoutSaving] gets the reason. GUESS: the copy's place (the callers only name the outcomes).
     */
    fun saveWithFallback(
        fileName: String,
        onSaveSuccess: () -> Unit,
        onDialogDismissWithoutSaving: (Exception?) -> Unit,
    ) {
        scope.launch {
            try {
                val source = File(StorageUtils.getStorageDir(context), fileName)
                if (!source.isFile) {
                    withContext(Dispatchers.Main) { onDialogDismissWithoutSaving(null) }
                    return@launch
                }
                val target = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: context.filesDir, fileName)
                source.copyTo(target, overwrite = true)
                withContext(Dispatchers.Main) { onSaveSuccess() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { onDialogDismissWithoutSaving(e) }
            }
        }
    }
}
