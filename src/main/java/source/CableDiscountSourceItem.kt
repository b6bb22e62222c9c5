package source

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One carrier's cable-discount note (CustomNoteSet), with the keys PenaltyMapper.buildCdnRequest
 * sends when saving.
 */
@Serializable
data class CableDiscountSourceItem(
    @SerialName("CDN_tk_idx") val tkIdx: String = "",
    @SerialName("CDN_mobile_change") val mobileChange: String = "",
    @SerialName("CDN_cable_dissolve") val cableDissolve: String = "",
    @SerialName("CDN_cable_change") val cableChange: String = "",
)
