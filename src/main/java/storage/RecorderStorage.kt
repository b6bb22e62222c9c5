package storage

import android.content.Context
import android.os.Environment
import java.io.File

/** Where the floating recorder writes a recording while it runs (the save screen then stores it for the list). */
object RecorderStorage {
    private const val FOLDER = "Recorder"

    @JvmStatic
    fun folderPath(context: Context): String {
        val base = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: context.filesDir
        return File(base, FOLDER).absolutePath
    }
}
