/*
 * Reads an image from a content Uri and re-encodes it, lowering quality until the bytes fit
 * maxBytes. Reading runs on the IO dispatcher and decoding and encoding on Default, with a
 * cancellation check between stages. The output format follows the Uri's MIME type, with JPEG for
 * any other type.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class ImageCompressor(private val context: Context) {

    suspend fun compressImage(
        uri: Uri,
        maxBytes: Long,
    ): ByteArray? = withContext(Dispatchers.IO) {

        val mime = context.contentResolver.getType(uri)

        // Returns null when the resolver gives no stream for the Uri.
        val input = context.contentResolver.openInputStream(uri) ?: return@withContext null
        val bytes = input.use { it.readBytes() }

        ensureActive()

        withContext(Dispatchers.Default) {

            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

            ensureActive()

            val format = when (mime) {
                "image/png" -> Bitmap.CompressFormat.PNG
                "image/jpeg" -> Bitmap.CompressFormat.JPEG
                "image/webp" -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // WEBP_LOSSLESS exists from API 30 (R); older versions use the older WEBP
                        // format.
                        Bitmap.CompressFormat.WEBP_LOSSLESS
                    } else {
                        Bitmap.CompressFormat.WEBP
                    }
                }

                else -> Bitmap.CompressFormat.JPEG
            }

            var quality = 100
            var result = ByteArray(0)

            // The loop ends when the result fits, quality reaches 5 or below, the job is
            // cancelled, or the format is PNG, which ignores quality, so one pass is enough.
            do {
                val stream = ByteArrayOutputStream()
                stream.use {
                    bitmap.compress(format, quality, it)
                    result = it.toByteArray()
                    // Each pass cuts about 10 percent of quality: 100, 90, 81, 73 and so on.
                    quality -= (quality * .1).roundToInt()

                }
            } while (isActive && result.size > maxBytes && quality > 5 && format != Bitmap.CompressFormat.PNG)

            // If no quality step fits, this is the last and lowest-quality attempt, which can
            // still exceed maxBytes.
            result
        }
    }
}
