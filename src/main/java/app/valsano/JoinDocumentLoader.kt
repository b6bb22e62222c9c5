/*
 * Coroutine body that shows the loading dialog, turns the documents into a contract file and opens
 * the viewer; other failures show a toast, and the dialog is dismissed on every exit.
 */
package app.valsano

import app.valsano.showToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class JoinDocumentLoader(private val fragment: ValsaNoFragment, private val documents: List<String>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            fragment.getLoadingDialog().show()
            val contractFile = fragment.processDocumentsAsync(documents)
            fragment.showContractViewer(contractFile)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the scope still sees it and no error toast appears.
            throw e
        } catch (e: Exception) {
            fragment.requireContext().showToast("문서 준비에 실패했습니다.")
        } finally {
            fragment.getLoadingDialog().dismiss()
        }
    }
}
