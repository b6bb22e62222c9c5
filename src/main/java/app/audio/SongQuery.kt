/*
 * Looks up one audio item in the external MediaStore by its _ID and turns the first matching row
 * into a Record, or returns null when the query yields no cursor or no row.
 */
package app.audio

import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import app.recording.Record

class SongQuery(private val id: String, private val source: DraftLocalDataSource) : suspend (CoroutineScope) -> Record? {
    override suspend fun invoke(scope: CoroutineScope): Record? {
        val uri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATE_MODIFIED,
            MediaStore.Audio.Media.SIZE,
        )
        val selection = "${MediaStore.Audio.Media._ID} = ?"
        val selectionArgs = arrayOf(id)
        // source supplies the Context whose ContentResolver runs the query; the id is bound
        // through the ? placeholder, not spliced into the selection text.
        val cursor = source.context.getContentResolver().query(uri2, projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToNext()) {
            // Column indexes follow the projection order above, so reordering the projection means
            // reordering these reads.
            val id = cursor.getString(0)
            val name = cursor.getString(1)
            val duration = cursor.getLong(2)
            // DATE_MODIFIED is in seconds
            val modified = cursor.getLong(3)*1000
            val size = cursor.getLong(4)
            val record = Record(id, name, duration, modified, size, false)
            cursor.close()
            return record
        }
        // Also closes a cursor that came back non-null but empty.
        cursor?.close()
        return null
    }
}
