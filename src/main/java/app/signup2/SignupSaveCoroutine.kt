/*
 * Saves the signup PDF and, once it is saved, starts encryption and upload in a new coroutine of
 * the receiver scope. If the save dialog is dismissed, the user is warned, the cause goes to
 * Crashlytics and the fallback saver is offered, which dismisses the fragment whichever way it
 * ends.
 */
package app.signup2

import app.pdf.PdfFileSaver
import app.util2.ToastUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.saveSignupPdf(
    fileSaver: PdfFileSaver,
    fragment: ObvaviaPreviewFragment,
    state: ObvaviaPreviewState
) {
    fileSaver.save(
        fileName = "obvavia_signup_save.pdf",
        onPdfSaved = { pdfFile ->
            launch {
                fragment.savePdf(pdfFile, state)
            }
        },
        onDialogDismissed = {
            ToastUtil.showToast(fragment.requireContext().applicationContext, "가입신청 중 오류가 발생했습니다. 잠시 후 다시 시도해주세요.")
            FirebaseCrashlytics.getInstance().recordException(it)
            fragment.fileSaver.saveWithFallback(
                fileName = "obvavia_signup_save.pdf",
                onSaveSuccess = {
                    fragment.dismiss()
                },
                onDialogDismissWithoutSaving = { reason ->
                    fragment.dismiss()
                }
            )
        }
    )
}
