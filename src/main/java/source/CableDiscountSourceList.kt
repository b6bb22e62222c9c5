package source

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The saved cable-discount notes (ApiService.listDataNote). */
@Serializable
data class CableDiscountSourceList(
    @SerialName("result") val result: String = "",
    @SerialName("message") val message: String = "",
    @SerialName("LIST") val items: List<CableDiscountSourceItem> = emptyList(),
)
