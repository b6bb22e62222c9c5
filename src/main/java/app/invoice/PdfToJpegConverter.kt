package app.invoice

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileOutputStream

/**
 * Renders one page of a PDF to an image file (the sign-up form: app/signup2 turns the filled PDF into a JPEG, then
 * compresses and encrypts it for upload). The page is drawn on white at twice its point size (144 dpi).
 */
class PdfToJpegConverter {

    enum class ImageFormat(val compressFormat: Bitmap.CompressFormat) {
        JPEG(Bitmap.CompressFormat.JPEG),
    }

    /** Writes page [page] (0-based) of [pdfInput] to [jpegOutputFile] and returns that file. */
    fun convert(pdfInput: File, page: Int, jpegOutputFile: File, imageFormat: ImageFormat): File {
        ParcelFileDescriptor.open(pdfInput, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                renderer.openPage(page).use { pdfPage ->
                    val bitmap = Bitmap.createBitmap(pdfPage.width * SCALE, pdfPage.height * SCALE, Bitmap.Config.ARGB_8888)
                    // A PDF page has no background of its own; JPEG has no transparency, so the page is drawn on white.
                    bitmap.eraseColor(Color.WHITE)
                    pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
                    FileOutputStream(jpegOutputFile).use { out ->
                        bitmap.compress(imageFormat.compressFormat, QUALITY, out)
                    }
                    bitmap.recycle()
                }
            }
        }
        return jpegOutputFile
    }

    private companion object {
        const val SCALE = 2
        const val QUALITY = 100
    }
}
