package app.ntsbusinessman.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One business to check: its number, its opening date (yyyyMMdd) and its representative's name, the three fields the
 * answer echoes back (app.pelbenex.NtsBusinessmanValidateParamData: b_no, start_dt, p_nm).
 */
@Serializable
data class NtsBusinessmanValidateParam(
    @SerialName("b_no") val businessNumber: String,
    @SerialName("start_dt") val startDate: String,
    @SerialName("p_nm") val representativeName: String,
)
