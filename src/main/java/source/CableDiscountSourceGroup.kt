package source

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The answer to saving the cable-discount notes: the result flag and the server's text. */
@Serializable
data class CableDiscountSourceGroup(
    @SerialName("result") val flag: String = "",
    @SerialName("message") val value: String = "",
)
