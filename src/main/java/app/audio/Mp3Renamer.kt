/*
 * Renames a recording's file inside its own directory and returns a record pointing at the new
 * path.
 */
package app.audio

import java.io.File
import kotlinx.coroutines.CoroutineScope
import app.recording.RecordFile

class Mp3Renamer(private val recordFile: RecordFile, private val newName: String) : suspend (CoroutineScope) -> RecordFile {
    override suspend fun invoke(scope: CoroutineScope): RecordFile {
        // The extension is appended here, so newName must not include it: "take2" becomes
        // "take2.mp3".
        val newFile = File(recordFile.file.parent, newName + ".mp3")
       val newRecordFile = RecordFile(recordFile.id, newFile, recordFile.isPlaying)

        // A false result from renameTo throws, so a record is returned only for a file that was
        // actually moved.
        if (recordFile.file.renameTo(newFile)) {
            return newRecordFile
        } else {
            throw IllegalStateException()
        }
    }
}
