/*
 * Fills the first page of a template PDF with the fields of an ObvaviaPreviewState and saves the
 * result as a new A4 file in app storage. writeReport runs on the IO dispatcher, copies template
 * page 1 onto a fresh page, then draws check marks, text, today's date and optional signature
 * images at fixed coordinates through the private helpers. All text uses one embedded gothic font
 * loaded when the writer is constructed. The outcome is reported through the onSuccess or onError
 * callback rather than a return value.
 */
package app.report.pdf

import android.content.Context
import app.invoice.PdfPageEditor
import app.plan4.WritingOptions
import app.signup.AccountType
import app.signup.ChangeType
import app.signup2.ObvaviaPreviewState
import app.util2.StorageUtils
import app.util3.truncateToDay
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.pdf.BaseFont
import com.itextpdf.text.pdf.PdfContentByte
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfWriter
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfReportWriter(
    private val context: Context,
    private val pdf: InputStream,
    private val data: ObvaviaPreviewState
    ) {

    private val fontBytes = PdfPageEditor.extractFont(context, WritingOptions.Font.GOTHIC)

    /**
     * IDENTITY_H encoding with embedding lets Unicode text such as Korean names render from the
     * bundled font instead of fonts on the viewer's device.
     */
    private val font: BaseFont = BaseFont.createFont(
        fontBytes,
        BaseFont.IDENTITY_H,
        BaseFont.EMBEDDED
    )


    /**
     * Draws the letter V as a check mark; x and y are PDF points from the page's bottom-left
     * corner, and saveState/restoreState keep the font setting from affecting later drawing.
     */
    private fun drawMarkV(
        pcb: PdfContentByte,
        x: Float,
        y: Float,
        rotation: Float = 0f,
        fontSize: Float = 12f
    ) {
        pcb.saveState()
        pcb.beginText()
        pcb.setFontAndSize(font, fontSize)
        pcb.showTextAligned(
            PdfContentByte.ALIGN_LEFT,
            "V",
            x,
            y,
            rotation
        )
        pcb.endText()
        pcb.restoreState()
    }

    /**
     * Loads the image from a file path and stretches it to exactly width by height points,
     * ignoring its aspect ratio, with its bottom-left corner at x, y.
     */
    private fun insertImage(
        pcb: PdfContentByte,
        x: Float,
        y: Float,
        width: Float,
        height: Float,
        path: String
    ) {
        val img = Image.getInstance(path)
        img.scaleAbsolute(width, height)     // 크기 설정
        img.setAbsolutePosition(x, y)      // 위치 설정
        pcb.addImage(img)
    }


    private fun drawText(
        pcb: PdfContentByte,
        x: Float,
        y: Float,
        rotation: Float = 0f,
        text: String,
        fontSize: Float = 11f
    ) {
        pcb.saveState()
        pcb.beginText()
        pcb.setFontAndSize(font, fontSize)
        pcb.showTextAligned(
            PdfContentByte.ALIGN_LEFT,
            text,
            x,
            y,
            rotation
        )
        pcb.endText()
        pcb.restoreState()
    }

    /**
     * getWidthPoint scales linearly with size, which lets drawFittedText shrink the text step by
     * step until it fits.
     */
    private fun measureTextWidth(text: String, size: Float): Float =
        font.getWidthPoint(text, size)

    private fun drawFittedText(
        pcb: PdfContentByte,
        x: Float,
        y: Float,
        text: String,
        maxWidth: Float,
        initFontSize: Float = 11f,
        minFontSize: Float = 7f
    ) {
        var fontSize = initFontSize
        // 사이즈를 줄이면서 폭이 maxWidth 이하가 될 때까지 반복
        while (measureTextWidth(text, fontSize) > maxWidth && fontSize > minFontSize) {
            fontSize -= 0.5f
        }
        // 최종 결정된 폰트 크기로 한 번만 그림
        drawText(pcb, x, y, text = text, fontSize = fontSize)
    }
    // 템플릿 PDF 첫 페이지 위에 신청 내용을 그려 파일로 저장
    suspend fun writeReport(
        fileName: String,
        onSuccess: (File) -> Unit,
        onError: (Exception) -> Unit
    ) = withContext(Dispatchers.IO) {
        try {
            val saveFile = File(StorageUtils.getStorageDir(context), fileName)
            val document = Document(PageSize.A4)
            val reader = PdfReader(pdf)
            val output = FileOutputStream(saveFile)
            val writer = PdfWriter.getInstance(document, output)

            document.open()
            document.newPage()

            // With no direct content, the coroutine returns without calling onSuccess or onError.
            val cb = writer.directContent ?: return@withContext
            // Only page 1 of the template is imported, placed at the origin so it lines up with
            // the new page.
            var templatePage = writer.getImportedPage(reader, 1)
            cb.addTemplate(templatePage, 0f, 0f)

            // service 타입 swich
            when(data.serviceType) {
                // A4 is 842 points tall, so y 778 sits near the top; any account type other than
                // PRIVATE ticks the second box.
                AccountType.PRIVATE -> drawMarkV(cb, 97.5f, 778f)
                else -> drawMarkV(cb, 163f, 778f)
            }
            // 신청 유형
            when(data.signupType) {
                // Any change type other than NEW ticks the second box.
                ChangeType.NEW -> drawMarkV(cb, 285.5f, 778f)
                else -> drawMarkV(cb, 342f, 778f)
            }

            // 판매인 정보
            drawFittedText(cb, 144f, 730f, data.userId, 154f)
            drawText(cb, 404f, 730f, text = data.userPhoneNumber)

            drawText(cb, 144f, 705f, text = data.companyNumber)
            drawText(cb, 404f, 705f, text = data.storeName)

            drawText(cb, 144f, 681f, text = data.companyCeoName)
            drawText(cb, 404f, 681f, text = data.storePhoneNumber)

            drawFittedText(cb, 144f, 658f, data.userEmail, 154f)
            drawText(cb, 404f, 658f, text = data.storeFaxNumber)
            // 대리점
            drawText(cb, 144f, 608f, text = data.agentCompanyName)
            drawText(cb, 144f, 583f, text = data.agentPersonName)
            drawText(cb, 404f, 583f, text = data.agentPhoneNumber)
            // 계좌정보
            drawText(cb, 144f, 528f, text = data.bankName)
            drawText(cb, 404f, 528f, text = data.bankAccount)
            drawText(cb, 144f, 500f, text = data.bankOwnerName)
            drawText(cb, 404f, 500f, text = data.bankOwnerBirthDate)
            // 일자정보
            val now = LocalDateTime.now(ZoneId.of("Asia/Seoul"))
            val todayLocal = now.truncateToDay()
            drawText(cb, 130f, 44.5f, text = todayLocal.year.toString(), fontSize = 13f)
            // Month and day are zero-padded, so March 5 prints as 03 and 05.
            val monthStr = String.format("%02d", todayLocal.monthValue)
            drawText(cb, 192f, 44.5f, text = monthStr, fontSize = 13f)
            val dayStr = String.format("%02d", todayLocal.dayOfMonth)
            drawText(cb, 236f, 44.5f, text = dayStr, fontSize = 13f)
            //이름 사인
            if(data.nameSignPath.isNotEmpty()) insertImage(cb, 420f, 44f, 120f, 30f, data.nameSignPath)
            //사인
            if(data.signPath.isNotEmpty()) insertImage(cb, 510f, 44f, 40f, 40f, data.signPath)

            output.flush()
            // The PDF is finished only once the document is closed, so this step has to come
            // before the file is handed to onSuccess.
            document.close()
            output.close()
            reader.close()

            onSuccess.invoke(saveFile)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from opening the template, loading images or writing the file ends up
            // here and is passed to onError.
            onError.invoke(e)
        }

    }
}
