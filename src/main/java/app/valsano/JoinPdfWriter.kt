/*
 * Draws each decodable base64 image onto its own A4-sized PDF page, scaled to fit and centered,
 * then writes the document to a new timestamped file in the app cache and returns it. Paths whose
 * image decodes to null are skipped, so there can be fewer pages than paths. The PdfDocument is
 * closed in finally whether writing succeeds or throws.
 */
package app.valsano

import android.graphics.Matrix
import android.graphics.pdf.PdfDocument
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream

internal class JoinPdfWriter(private val documentPaths: List<String>, private val fragment: ValsaNoFragment) :
    suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        val pdf = PdfDocument()
        try {
            for (path in documentPaths) {
                val bitmap = fragment.decodeBase64Image(path)
                if (bitmap != null) {
                // One A4 page (595 x 842 points) per image
                val page = pdf.startPage(PdfDocument.PageInfo.Builder(595, 842, pdf.pages.size + 1).create())
                val canvas = page.canvas
                val pageWidth = 595f
                val pageHeight = 842f
                // Fit the image into the page and center it
                val scale = Math.min(pageWidth / bitmap.width, pageHeight / bitmap.height)
                val centerX = (pageWidth - bitmap.width * scale) / 2.0f
                val centerY = (pageHeight - bitmap.height * scale) / 2.0f
                val matrix = Matrix()
                matrix.postScale(scale, scale)
                matrix.postTranslate(centerX, centerY)
                canvas.drawBitmap(bitmap, matrix, null)
                pdf.finishPage(page)
                bitmap.recycle()
                }
            }
            val cacheDir = fragment.requireContext().cacheDir
            val fileName = "join_document_" + System.currentTimeMillis() + ".pdf"
            val file = File(cacheDir, fileName)
            val stream = FileOutputStream(file)
            stream.use {
                pdf.writeTo(it)
                Unit
            }
            return file
        } finally {
            pdf.close()
        }
    }
}
