package source

import android.content.Context
import app.api3.ApiService
import app.api3.NetworkModule
import app.plan4.CouponInfo
import app.secondhand.mapper.SecondhandMappersKt
import app.util2.PrefStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import mobile.model.MobileGetList

/**
 * The saved consultations of the signed-in member, one page at a time, for the overwrite list of
 * SaveDataDialog: `_app/consultingStorage/modeListStorage` (phone, ds_ fields) and
 * `_app/consultingStorage_cable/modeListStorage` (wired, cb_ fields). A page starts at an offset
 * the caller keeps (steps of its page size); the keyword is matched against the customer name
 * (data_1). Rows come as CouponInfo the way the other saved-data lists get them (note = idx,
 * name/number/type = data_1/2/3, expiry = the image path), and the server's total as text.
 * The answer is handed over on the main thread; a failed request hands over nothing.
 */
class Repository {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Loads one page of the phone ([isWireless]) or wired list. [first] asks for the first page
     * (offset 0) whatever the offsets hold; otherwise the list's own offset is the start.
     */
    fun load(
        context: Context,
        isWireless: Boolean,
        keyword: String,
        wirelessPage: Int,
        wiredPage: Int,
        first: Boolean,
        onLoaded: (ArrayList<CouponInfo>, String?) -> Unit
    ) {
        val appContext = context.applicationContext
        val api = NetworkModule.provideRetrofit(appContext).create(ApiService::class.java)
        val memberIdx = PrefStore.getMemberIdx(appContext)
        val start = if (first) 0 else if (isWireless) wirelessPage else wiredPage
        scope.launch {
            runCatching {
                val items = ArrayList<CouponInfo>()
                val total: Int
                if (isWireless) {
                    val page = SecondhandMappersKt.toTdGroup(api.listConsultingStorage(memberIdx, start, keyword, "").result)
                    for (row in page.list) items.add(SecondhandMappersKt.toUiItemFromTd(row as MobileGetList))
                    total = page.totalCount
                } else {
                    val page = SecondhandMappersKt.toOdGroup(api.listCableConsultingStorage(memberIdx, start, keyword, "").result)
                    for (row in page.list) items.add(SecondhandMappersKt.toUiItemFromDetail(row))
                    total = page.totalCount
                }
                items to total.toString()
            }.onSuccess { (items, total) -> onLoaded(items, total) }
                .onFailure { it.printStackTrace() }
        }
    }

    companion object {
        @JvmStatic
        fun create(): Repository = Repository()
    }
}
