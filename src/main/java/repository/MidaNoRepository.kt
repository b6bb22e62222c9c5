package repository

import app.network.report.ReportRepository
import app.support.price.MidaNoDailyChanges
import notice.MidaNoNotification

/**
 * The support-price notice (the carriers' public-notice words) and one day's changes, over the
 * report calls.
 */
class MidaNoRepository(private val remoteDataSource: ReportRepository) {

    suspend fun fetchNotice(): MidaNoNotification = remoteDataSource.fetchList()

    /** [date] is the day sent as chGhDate. */
    suspend fun fetchChanges(date: String): MidaNoDailyChanges = remoteDataSource.fetchItem(date)
}
