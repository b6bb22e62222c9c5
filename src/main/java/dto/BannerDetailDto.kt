package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The result flag, the images and the server's message (ApiService.findId; keys as in banner.BannerMobileDetailResponse). */
@Serializable
data class BannerDetailDto(
    @SerialName("result") val result: String,
    @SerialName("message") val message: String? = null,
    @SerialName("SCD_detail_imgs") val detailImages: List<DetailImageDto> = emptyList(),
)
