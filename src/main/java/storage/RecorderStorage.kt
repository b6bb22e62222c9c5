package storage

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Where the floating recorder writes a recording: the phone's shared Music/MonkeysPhone folder. From Android 11 the
 * save screen renames the recording there, and the phone's media store lists it for the recordings list (whose
 * query asks for that folder, as the MediaStore save before Android 11 names it).
 */
object RecorderStorage {
    private const val FOLDER = "MonkeysPhone"

    @JvmStatic
    fun folderPath(context: Context): String =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), FOLDER).absolutePath
}
