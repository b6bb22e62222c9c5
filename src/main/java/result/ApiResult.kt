package result

import app.notification.DiffNotificationTitle
import app.notification2.NotificationTitleListResponse

/**
 * The support-amount notice of a carrier and contract type (app/data/remote2/RemoteDataSource.fetchPair, the
 * distribution-diff dialog's notificationInfo): the answer's one title pair (SA_content1 / SA_content2) as the list of
 * DiffNotificationTitle the dialog shows the first of.
 */
object ApiResultMapper {
    fun map(result: NotificationTitleListResponse): List<DiffNotificationTitle> =
        listOf(DiffNotificationTitle(result.list.mainTitle, result.list.subTitle))
}
