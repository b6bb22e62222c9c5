/*
 * Keeps two stored preferences, "mcare_store_name" and "mcare_store_bizno", in step with the
 * member's store apply status, and marks new badge items as read. refreshStoreInfo reads the
 * member record, fetches a store code, asks for the apply status and saves the name only when the
 * status is COMPLETED. Any failure other than cancellation wipes both preferences. syncNewBadge
 * collects item ids from every result page and passes them to the badge store in one call. Remote
 * config is read once, when the view model is created.
 */
package app.mcare

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.commission.CheckApplyStore
import app.data.ReservationApi
import model.ApiResult
import model.PlanKeys
import app.network2.BranoLixApi
import app.config.RemoteConfigRepository
import app.qna.model.SearchResultPage
import app.usage.BadgeCategory
import app.usage.BadgeStore
import app.util2.AppUtils
import app.util2.PrefStore
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import service.ApiService

class McareInfoViewModel(
    private val repository: BranoLixApi,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val assurantRepository: ApiService,
    private val obvaviaRepository: ReservationApi,
    private val newBadgeRepository: BadgeStore,
    private val appContext: Context
) : BaseViewModel() {
    companion object

    /**
     * If checkStatus returns another type, the cast throws, and refreshStoreInfo catches this by
     * clearing both preferences.
     */
    private suspend fun fetchStoreInfo(
        storeCode: String,
        bizNo: String
    ): CheckApplyStore {
        val store = repository.loadFavorites()
        return assurantRepository.checkStatus(store, storeCode, bizNo) as CheckApplyStore
    }

    /**
     * Blank strings, not removal, are how "no store" is recorded.
     */
    private fun clearStoreInfo() {
        PrefStore.putPref(appContext, "mcare_store_name", "")
        PrefStore.putPref(appContext, "mcare_store_bizno", "")
    }

    private suspend fun fetchStoreCode(): ApiResult = repository.loadBranoLixCount()

    private suspend fun fetchMemberIndex(): PlanKeys {
        val memberIdx = PrefStore.getMemberIdx(appContext)
        return repository.loadFavorite(memberIdx)
    }

        init {
        viewModelScope.launch {
            remoteConfigRepository.read()
        }
    }

    fun refreshStoreInfo() {
        viewModelScope.launch {
            try {
                val memberIndex = fetchMemberIndex()
                val bizNo = memberIndex.bizNo.trim()

                // The value is trimmed first, so a whitespace-only bizNo counts as missing: both
                // preferences are cleared and no store calls are made.
                if (bizNo.isBlank()) {
                    clearStoreInfo()
                    return@launch
                }

                val apiBranoLix = fetchStoreCode()
                val storeCode = apiBranoLix.data

                val status = fetchStoreInfo(storeCode, bizNo)
                // Any status other than COMPLETED saves an empty name, but bizNo is still saved.
                val storeNameSave =
                    if (status.status == "COMPLETED") status.storeName else ""
                PrefStore.putPref(appContext, "mcare_store_name", storeNameSave)
                PrefStore.putPref(appContext, "mcare_store_bizno", bizNo)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                clearStoreInfo()
            }
        }
    }

    fun syncNewBadge(size: Int) {
        val memberIdx = PrefStore.getMemberIdx(appContext)
        // Without a member index nothing is launched, and errors inside the launch are swallowed
        // silently.
        if (AppUtils.isEmpty(memberIdx)) return

        viewModelScope.launch {
            try {
                val firstPage = obvaviaRepository.fetchPriceRange(1, size, "", "") as SearchResultPage
                // An invalid page aborts the whole sync, so no ids are marked read, not even those
                // already collected.
                if (!firstPage.isValid) return@launch
                // A set, so an id that repeats across pages is stored once.
                val allIds = firstPage.items.map { it.id }.toMutableSet()
                val totalPages = firstPage.totalPages
                // Later pages use the server's page size when it gives a positive one
                val serverPageSize = firstPage.pageSize?.takeIf { it > 0 } ?: size
                // With totalPages of 1 or less this range is empty. Example: size 20, server
                // pageSize 50, totalPages 3 requests pages 2 and 3 with 50 each.
                for (page in 2..totalPages) {
                    val pageResult = obvaviaRepository.fetchPriceRange(page, serverPageSize, "", "") as SearchResultPage
                    if (!pageResult.isValid) return@launch
                    allIds.addAll(pageResult.items.map { it.id })
                }

                newBadgeRepository.markRead(BadgeCategory.OBVAVIA_NEW, allIds)
            } catch (e: Throwable) {
            }
        }
    }
}
