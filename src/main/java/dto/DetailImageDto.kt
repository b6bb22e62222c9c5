package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One image of a BannerDetailDto (key as in banner.BannerMobileDetailImageResponse). */
@Serializable
data class DetailImageDto(
    @SerialName("SCD_detail_img_path") val imageUrl: String = "",
)
