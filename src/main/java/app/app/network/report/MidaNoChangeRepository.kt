package app.repository

import app.changed.ChangedDays
import app.network.report.ReportRepository
import app.support.price.MidaNoDailyChanges
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The support-price change history (E1) over the report calls: the changed days of a period, with or
 * without the handset/carrier filter, and the changes of one day.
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
}
