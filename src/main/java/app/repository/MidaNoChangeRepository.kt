package app.repository

import app.changed.ChangedDays
import app.network.report.ReportRepository
import app.support.price.MidaNoDailyChanges
import kotlinx.coroutines.flow.Flow
import midano.MidaNoDetailDalmelinChanges
import kotlinx.coroutines.flow.flow
import normero.model.NormeRoChangeItem
import normero.model.NormeRoChangeType

/**
 * The support-price change history over the report calls: the changed days of a period, with or
 * without the handset/carrier filter, and the changes of one day. The "save" calls of the simple setting
 * (SimpleSettingViewModel) each send the one criterion of their tab to the filtered list and answer the
 * changed days it gives (their callers read the answer's days); proc sends every criterion at once.
 */
class MidaNoChangeRepository(private val remoteDataSource: ReportRepository) {

    fun fetchChangedDays(startDate: String, endDate: String): Flow<ChangedDays> = flow {
        emit(remoteDataSource.fetchSummary(startDate, endDate))
    }

    fun fetchChangedDaysWithFilter(
        startDate: String, endDate: String, psIdx: String, tkIdx: String
    ): Flow<ChangedDays> = flow {
        emit(remoteDataSource.fetchDetail(startDate, endDate, psIdx, tkIdx))
    }

    /** [date] is the day sent as chGhDate. */
    suspend fun getDailyChanges(date: String): MidaNoDailyChanges = remoteDataSource.fetchItem(date)

    /**
     * The support-price detail's changes of one day (modeChulGongDtls): chGhDate, ps_idx, tk_idx as the
     * detail view model builds them; a value it has not got is sent empty (GUESS: a form field can't be null).
     */
    suspend fun fetchPriceChanges(params: Map<String, String?>): MidaNoDetailDalmelinChanges =
        remoteDataSource.fetchByQuery(params.mapValues { it.value.orEmpty() })

    /** Every criterion of the setting: period, carriers, handset and the five change-type marks ("Y" or ""). */
    suspend fun proc(
        startDate: String, endDate: String, tkIdx: String, psIdx: String,
        mdNew: String, reservation: String, chulgo: String, gongsiDown: String, gongsiUp: String
    ): ChangedDays = remoteDataSource.fetchFiltered(
        startDate, endDate, tkIdx, psIdx, mdNew, reservation, chulgo, gongsiDown, gongsiUp
    )

    /** The period tab. */
    suspend fun saveRange(startDate: String, endDate: String): ChangedDays =
        remoteDataSource.fetchFiltered(startDate = startDate, endDate = endDate)

    /** The handset tab: [startDate] is the picked handset's code (the caller's name; GUESS: sent as ps_idx). */
    suspend fun saveDate(startDate: String): ChangedDays =
        remoteDataSource.fetchFiltered(psIdx = startDate)

    /** The carrier tab: the picked carriers' codes, joined. */
    suspend fun saveNotice(selectedText: String): ChangedDays =
        remoteDataSource.fetchFiltered(tkIdx = selectedText)

    /** The change-type tab: one mark per change type. */
    suspend fun saveFilters(
        newMark: String, preReservationMark: String, chulgoDownMark: String,
        gongsiDownMark: String, gongsiUpMark: String
    ): ChangedDays = remoteDataSource.fetchFiltered(
        mdNew = newMark, reservation = preReservationMark, chulgo = chulgoDownMark,
        gongsiDown = gongsiDownMark, gongsiUp = gongsiUpMark
    )

    /** The change-type tab from its map: a type with no entry is sent unmarked. */
    suspend fun saveChanges(changes: Map<NormeRoChangeType, NormeRoChangeItem>): ChangedDays = saveFilters(
        changes[NormeRoChangeType.NEW]?.selectedMark.orEmpty(),
        changes[NormeRoChangeType.PRE_RESERVATION]?.selectedMark.orEmpty(),
        changes[NormeRoChangeType.CHULGO_DOWN]?.selectedMark.orEmpty(),
        changes[NormeRoChangeType.GONGSI_DOWN]?.selectedMark.orEmpty(),
        changes[NormeRoChangeType.GONGSI_UP]?.selectedMark.orEmpty()
    )
}
