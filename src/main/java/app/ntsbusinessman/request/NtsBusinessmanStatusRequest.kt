package app.ntsbusinessman.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The tax office's business status lookup (app.remote.RemoteSongSource.request, for the care product's store
 * registration): the business numbers to look up, digits only; the answer is app.pelbenex.NtsBusinessmanStatusResponse.
 */
@Serializable
data class NtsBusinessmanStatusRequest(
    @SerialName("b_no") val businessNumbers: List<String>,
)
