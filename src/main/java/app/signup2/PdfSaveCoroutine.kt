/*
 * Turns a saved signup PDF into an encrypted upload for the view model. Its first page becomes a
 * JPEG in the app storage directory, which is compressed and encrypted with an IV and key taken
 * from the state; any attachment files whose paths are set are encrypted the same way. If a step
 * inside the try block throws, the user gets a toast, Crashlytics gets the exception, and the
 * fallback saver offers the PDF and dismisses the fragment either way.
 */
package app.signup2

import android.net.Uri
import app.crypto.AesCrypto
import app.invoice.PdfToJpegConverter
import app.media.ImageCompressor
import app.util2.StorageUtils
import app.util2.ToastUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File

internal suspend fun ObvaviaPreviewFragment.savePdf(
    pdfFile: File,
    state: ObvaviaPreviewState
) {
    val pdfToJpegConverter = PdfToJpegConverter()
    val cacheDirectory = StorageUtils.getStorageDir(requireContext().applicationContext)
    val jpegFile = File(cacheDirectory, "obvavia_signup.jpeg")

    // Only page 0 is rendered, so later PDF pages are left out of the preview image; this call is
    // outside the try, so its failures propagate to the caller.
    val jpegOutputFile = pdfToJpegConverter.convert(
        pdfInput = pdfFile,
        page = 0,
        jpegOutputFile = jpegFile,
        imageFormat = PdfToJpegConverter.ImageFormat.JPEG
    )
    try {
        // The size argument is 300 * 1024 = 307,200. A null result makes the !! below throw, which
        // lands in the catch block.
        val compressImage =
            ImageCompressor(requireContext()).compressImage(Uri.fromFile(jpegOutputFile), 300 * 1024L)

        // IV and key are built from parts of the applicant's data
        val iv = state.companyNumber.takeLast(4) +
                state.userId.take(4) +
                state.bankOwnerBirthDate.takeLast(4) +
                state.bankAccount.takeLast(4)

        val key = state.bankAccount.takeLast(4) +
                state.bankOwnerBirthDate.takeLast(4) +
                state.userId.take(4) +
                state.companyNumber.takeLast(4)

        val encryptedImage = AesCrypto.encryptBytesAsync(compressImage!!, iv, key)
        val encryptedCompanyNumber =
            takeIf { state.companyNumberPath.isNotEmpty() }?.let {
                val file = File(state.companyNumberPath)
                AesCrypto.encryptFileAsync(file, iv, key)
            }
        val encryptedOwnerIdentification =
            takeIf { state.ownerIdentificationPath.isNotEmpty() }?.let {
                val file = File(state.ownerIdentificationPath)
                AesCrypto.encryptFileAsync(file, iv, key)
            }
        // submitPreview launches its own coroutine and returns at once, so a failed request
        // reaches the view model's error handler, not this catch block.
        viewModel.submitPreview(
            previewByteArray = encryptedImage,
            companyNumberBytes = encryptedCompanyNumber,
            ownerIdBytes = encryptedOwnerIdentification
        )
    } catch (e: Exception) {
        ToastUtil.showToast(requireContext().applicationContext, "가입신청 중 오류가 발생했습니다. 잠시 후 다시 시도해주세요.")
        FirebaseCrashlytics.getInstance().recordException(e)
        fileSaver.saveWithFallback(
            fileName = "obvavia_signup_save.pdf",
            onSaveSuccess = {
                dismiss()
            },
            onDialogDismissWithoutSaving = {
                dismiss()
            }
        )
    }
}
