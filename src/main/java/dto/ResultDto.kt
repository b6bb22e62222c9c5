package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A bare answer: the result flag ("Y"/"N") and the server's message (ApiService.findPassword; mapping2.BannerMappers). */
@Serializable
data class ResultDto(
    @SerialName("result") val result: String,
    @SerialName("message") val message: String? = null,
)
