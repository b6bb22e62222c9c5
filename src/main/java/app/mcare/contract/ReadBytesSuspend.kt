/*
 * Fetches a stream for the store code from the view model's repository and returns its bytes, with
 * use closing the stream.
 */
package app.mcare.contract

import kotlinx.coroutines.CoroutineScope

class ReadBytesSuspend(
    private val viewModel: ContractViewModel,
    private val storeCode: String,
) : suspend (CoroutineScope) -> ByteArray {
    override suspend fun invoke(scope: CoroutineScope): ByteArray {
        return viewModel.mcareRepository.updateBranoLix(storeCode).use { stream -> stream.bytes() }
    }
}
