package oc

import android.content.Context
import app.signup2.ObvaviaPreviewState
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Fills the tax service's sign-up form (the PDF template [stream], the asset obvavia_signup.pdf) with the applicant's
 * data ([state]), as ObvaviaPreviewFragment saves it before the sign-up is sent. The template's form fields are named
 * after the state's values (GUESS: the template is not in the tree; a field the template lacks is skipped), the
 * service and join type fields get the chosen type, and the form is flattened.
 */
class PdfWriter(
    private val context: Context,
    private val stream: InputStream,
    private val state: ObvaviaPreviewState,
) {
    fun fields(): Map<String, String> = linkedMapOf(
        "serviceType" to state.serviceType.name,
        "signupType" to state.signupType.name,
        "userId" to state.userId,
        "userPhoneNumber" to state.userPhoneNumber,
        "companyNumber" to state.companyNumber,
        "storeName" to state.storeName,
        "companyCeoName" to state.companyCeoName,
        "storePhoneNumber" to state.storePhoneNumber,
        "userEmail" to state.userEmail,
        "storeFaxNumber" to state.storeFaxNumber,
        "agentCompanyName" to state.agentCompanyName,
        "agentPersonName" to state.agentPersonName,
        "agentPhoneNumber" to state.agentPhoneNumber,
        "bankName" to state.bankName,
        "bankAccount" to state.bankAccount,
        "bankOwnerName" to state.bankOwnerName,
        "bankOwnerBirthDate" to state.bankOwnerBirthDate,
        "date" to LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy년 MM월 dd일", Locale.KOREA)),
    )

    /** The filled, flattened PDF. */
    fun writeData(): ByteArrayOutputStream {
        val out = ByteArrayOutputStream()
        val reader = PdfReader(stream)
        try {
            val stamper = PdfStamper(reader, out)
            val form = stamper.acroFields
            for ((name, value) in fields()) {
                if (form.getField(name) != null) form.setField(name, value)
            }
            stamper.setFormFlattening(true)
            stamper.close()
        } finally {
            reader.close()
            stream.close()
        }
        return out
    }
}
