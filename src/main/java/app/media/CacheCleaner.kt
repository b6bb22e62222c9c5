package app.media

import android.content.Context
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
        tag: String,
        onComplete: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        scope.launch {
            try {
                val baseDir = StorageUtils.getStorageDir(context)

                if (baseDir.isDirectory) {
                    baseDir.listFiles()?.forEach {
                        ensureActive()

                        if (it?.name?.contains(tag) == true) {
                            it.delete()
                        }
                    }
                }

                withContext(Dispatchers.Main) {
                    onComplete()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onError(e)
                }
            }
        }
    }
}
