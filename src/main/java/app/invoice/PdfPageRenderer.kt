package app.invoice

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class PdfPageRenderer() {

    // Enum for image format
    enum class ImageFormat {
        PNG,
        JPEG
    }

    /**
     * Renders a specific page from a PDF file to an image file
     *
     * @param inputFile The input PDF file
     * @param pageIndex The zero-based index of the page to render
     * @param outputFile The output image file
     * @param format The image format (PNG or JPEG)
     * @param quality Compression quality (0-100)
     * @return The output file if successful
     */
    suspend fun renderPage(
        inputFile: File,
        pageIndex: Int,
        outputFile: File,
        format: ImageFormat = ImageFormat.PNG,
        quality: Int = 100
    ): File = withContext(Dispatchers.IO) {
        require(quality in 0..100) { "Quality must be between 0 and 100" }

        var fileDescriptor: ParcelFileDescriptor? = null
        var pdfRenderer: PdfRenderer? = null
        var page: PdfRenderer.Page? = null
        var bitmap: Bitmap? = null

        try {
            // Open the PDF file
            fileDescriptor = ParcelFileDescriptor.open(inputFile, ParcelFileDescriptor.MODE_READ_ONLY)
            pdfRenderer = PdfRenderer(fileDescriptor)

            // Validate page index
            if (pageIndex < 0 || pageIndex >= pdfRenderer.pageCount) {
                throw IllegalArgumentException("Page index out of bounds. Total pages: ${pdfRenderer.pageCount}")
            }

            // Open the specific page
            page = pdfRenderer.openPage(pageIndex)

            // Create bitmap at three times the page dimensions
            val width = page.width * 3
            // A 600x800 page gives a 1800x2400 bitmap, about 17 MB at 4 bytes per pixel.
            val height = page.height * 3
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // PDF pages can be transparent; a white background keeps them from turning black in
            // JPEG, which has no alpha.
            bitmap.eraseColor(Color.WHITE)

            // Render the page to the bitmap
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            // Checks for cancellation after the long render step so a cancelled job never writes
            // the file.
            ensureActive()

            // Save the bitmap to the output file
            FileOutputStream(outputFile).use { outputStream ->
                val compressFormat = when (format) {
                    ImageFormat.PNG -> Bitmap.CompressFormat.PNG
                    ImageFormat.JPEG -> Bitmap.CompressFormat.JPEG
                }
                // PNG is lossless and ignores quality; quality only affects JPEG.
                bitmap.compress(compressFormat, quality, outputStream)
            }
            // A cancellation during compression lands in the catch block, which deletes the partly
            // written file.
            ensureActive()

            outputFile

        } catch (e: Exception) {
            // Clean up on error
            e.printStackTrace()
            // Deletes any partial output so a failed render never leaves a truncated image behind.
            outputFile.delete()
            throw e
        } finally {
            // Clean up resources
            bitmap?.recycle()
            page?.close()
            pdfRenderer?.close()
            fileDescriptor?.close()
        }
    }
}
