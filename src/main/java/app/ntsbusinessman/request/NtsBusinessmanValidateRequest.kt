package app.ntsbusinessman.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The tax office's business authenticity check (app.remote.RemoteSongSource.requestDetail): the businesses to check;
 * the answer is app.pelbenex.NtsBusinessmanValidateResponse.
 */
@Serializable
data class NtsBusinessmanValidateRequest(
    @SerialName("businesses") val businesses: List<NtsBusinessmanValidateParam>,
)
