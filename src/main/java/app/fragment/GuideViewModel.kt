/*
 * Holds the state of a carrier guide screen, built from saved navigation arguments, in one
 * MutableStateFlow that the screen reads as uiState. On creation it starts badge observers and a
 * remote query. Screen events go through dispatchAction. Selection and badge handlers rebuild the
 * state with copyDefaults inside state.update. The badge handlers also write to or delete from the
 * BadgeStore, keyed by a numeric id taken from each string index. The badge observers are keyed by
 * the current page type and telecom name, so restartObservers must run again whenever updatePage
 * changes either one.
 */
package app.fragment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api2.RemoteApi
import app.api2.TextSharer
import app.carrier.Carrier
import app.guide.model2.RalteRoCategory
import app.guide.model2.RalteRoContents
import app.guide.model2.RalteRoState
import app.ui.contract2.ScreenEvent
import app.ui.contract2.ServiceCategory
import app.ui.contract2.UiEffect
import app.usage.BadgeCategory
import app.usage.BadgeStore
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

class GuideViewModel(
    internal val ralteRoRepository: RemoteApi,
    private val eventLogRepository: TextSharer,
    internal val newBadeRepository: BadgeStore,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Keys are prefixed with this object's class name, so they cannot clash with keys from other
     * screens that share the same SavedStateHandle.
     */
    companion object keys {
        private val keyPrefix: String = javaClass.name
        val keyGuideTitle = "${keyPrefix}_KEY_GUIDE_TITLE"
        val keyTelecom = "${keyPrefix}_KEY_TELECOM"
        val keySubTelecom = "${keyPrefix}_KEY_SUB_TELECOM"
        val keyIsMobile = "${keyPrefix}_KEY_IS_MOBILE"
        val keyShowNewBadge = "${keyPrefix}_KEY_SHOW_NEW_BADGE"
    }

    private var libraryJob: Job? = null
    private var contentJob: Job? = null
    /**
     * A missing argument falls back to an empty title and Carrier.ETC, while subTelecom stays
     * null.
     */
    private val guideTitle: String = savedStateHandle.get<String>(keyGuideTitle) ?: ""
    private val telecom: Carrier = savedStateHandle.get<Carrier>(keyTelecom) ?: Carrier.ETC
    private val subTelecom: Carrier? = savedStateHandle.get<Carrier>(keySubTelecom)
    private var isMobile: Boolean = savedStateHandle.get<Boolean>(keyIsMobile) ?: false
    /**
     * Derived once from the saved flag, so a later updatePage with a new isMobileMode does not
     * change this field.
     */
    internal val pmType = if (isMobile) ServiceCategory.PHONE else ServiceCategory.CABLE
    /**
     * The state starts with null categories and contents and isNew "Y" until the query results
     * arrive.
     */
    internal val state = MutableStateFlow(
        // (title, telecom, subTelecom, isMobileMode, pageType, categories, contents, isNew)
        RalteRoState(
            guideTitle,
            telecom,
            subTelecom,
            isMobile,
            pmType.name,
            null,
            null,
            "Y"
        )
    )
    val uiState: StateFlow<RalteRoState> = state.asStateFlow()

    /**
     * Each event runs as its own coroutine in viewModelScope, so events are not awaited or ordered
     * against each other.
     */
    fun dispatchAction(action: ScreenEvent): Job =
        viewModelScope.launch(block = TelecomEventHandler(action, this))

    init {
        // The observers start before the fetch, so badge ids that arrive first are applied once
        // categories and contents are filled.
        restartObservers()
        val tkId = Carrier.carrierCode(telecom, subTelecom)
        fetchTelecomData(tkId, pmType.name)
    }

    fun fetchTelecomData(tkIdx: String, pmType: String): Job = viewModelScope.launch {
        // The progress bar is shown here, but its dismiss is sent only at the end of fetchPmcData.
        eventChannel.send(UiEffect.ShowProgressBar.INSTANCE)
        flow(QueryTkFlow(tkIdx, pmType, this@GuideViewModel))
            .catch(TkErrorHandler(this@GuideViewModel))
            .collect(TkResultCollector(this@GuideViewModel, tkIdx, pmType))
    }

    internal fun fetchPmcData(tkIdx: String, pmType: String, pmcIdx: String): Job = viewModelScope.launch {
        flow(PmcQueryFlow(tkIdx, pmType, pmcIdx, this@GuideViewModel))
            .catch(PmcErrorHandler(this@GuideViewModel))
            .collect(PmcResultCollector(this@GuideViewModel, pmcIdx))
        // Runs after collect returns, that is after the flow completes or its error is handled by
        // the catch step.
        eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)
    }

    fun updatePage(
        telecom: Carrier,
        subTelecom: Carrier?,
        pageType: String,
        title: String? = null,
        isMobileMode: Boolean? = null
    ) {
        // Arguments left null keep the current title and mobile mode, while telecom, subTelecom
        // and pageType are always replaced.
        state.update { current ->
            // mask 224 keeps categories, contents and isNew
            RalteRoState.copyDefaults(current,
                title ?: current.title,
                telecom,
                subTelecom,
                isMobileMode ?: current.isMobileMode,
                pageType, null, null, null, 224, null
            )
        }
        // Must follow the update, because the observers read the page type and telecom name from
        // the new state when they start.
        restartObservers()
    }

    internal fun handleCategorySelection(categoryIdx: String) {
        state.update { current ->
            val updated = state.value.categories
                ?.items
                ?.map { RalteRoCategory.copyDefaults(it, null, null, it.categoryIdx == categoryIdx, null, 11, null) }
            RalteRoState.copyDefaults(current, null, null, null, false, null,
                current.categories?.let { list -> list.copy(items = updated ?: list.items) }, null, null, 223, null
            )
        }
        // Looked up after the update, so an unknown index logs an empty name.
        val name = state.value.categories?.items?.find { it.categoryIdx == categoryIdx }?.categoryName ?: ""
        eventLogRepository.share(guideTitle, name)
    }

    internal fun handleContentSelection(contentIdx: String) {
        // With items A (selected) and B, pressing A gives A false and B false, and pressing B
        // gives A false and B true, so at most one item stays selected.
        state.update { current ->
            val updated = state.value.contents
                ?.contents
                ?.map {
                    // 이미 선택된 콘텐츠를 다시 누르면 선택 해제
                    RalteRoContents.copyDefaults(it, null, null, null, null, null, null, null,
                        if (it.isSelected && it.contentIdx == contentIdx) false
                        else it.contentIdx == contentIdx, null, 383, null
                    )
                }
            RalteRoState.copyDefaults(current, null, null, null, false, null, null,
                current.contents?.let { list -> list.copy(contents = updated ?: list.contents) }, null, 191, null
            )
        }
        // Logs every item that is still selected, which is at most one after the update above and
        // none when a selection was toggled off.
        state.value.contents?.let { contents ->
            contents.contents.forEach { content ->
                if (content.isSelected) {
                    eventLogRepository.share(guideTitle, content.contentTitle)
                }
            }
        }
    }

    /**
     * Cancels the old collectors first, so at most one pair of badge observers runs, keyed to the
     * current page and carrier.
     */
    private fun restartObservers() {
        libraryJob?.cancel()
        contentJob?.cancel()

        libraryJob = viewModelScope.launch {
            newBadeRepository
                .observeEntry(
                    BadgeCategory.LIBRARY,
                    getPageType(),
                    getTelecomName()
                )
                .let { it as Flow<Set<Long>> }
                .collect(TkIdSetCollector(this@GuideViewModel))
        }

        contentJob = viewModelScope.launch {
            newBadeRepository
                .observeEntry(
                    BadgeCategory.LIBRARY_CONTENT,
                    getPageType(),
                    getTelecomName()
                )
                .let { it as Flow<Set<Long>> }
                .collect(PmcIdSetCollector(this@GuideViewModel))
        }
    }

    /**
     * Each category's badge is set from the observed set, and its selection is cleared. Without
     * category data the state is returned unchanged.
     */
    internal fun applyLibrarySelection(newIds: Set<Long>) {
        state.update { current ->
            val updated = current.categories
                ?.items
                ?.map { category ->
                    val pkg = category
                        .categoryIdx
                        .toLongOrNull()
                        ?: category.categoryIdx.hashCode().toLong().absoluteValue
                    // A numeric index is used as is, for example "123" gives 123. Any other index
                    // uses the absolute value of its string hash, for example "abc" gives 96354.
                    // Converting to Long before absoluteValue keeps Int.MIN_VALUE positive.
                    RalteRoCategory.copyDefaults(category, null, null, false, if (pkg in newIds) "Y" else "N", 7, null)
                }
            if (updated != null) {
                RalteRoState.copyDefaults(current, null, null, null, false, null,
                    current.categories?.copy(items = updated), null, null, 223, null
                )
            } else {
                current
            }
        }
    }

    /**
     * Same as applyLibrarySelection, but for contents, matched against the LIBRARY_CONTENT set.
     */
    internal fun applyContentSelection(newIds: Set<Long>) {
        state.update { current ->
            val updated = current.contents
                ?.contents
                ?.map { content ->
                    val pkg = content
                        .contentIdx
                        .toLongOrNull()
                        ?: content.contentIdx.hashCode().toLong().absoluteValue
                    RalteRoContents.copyDefaults(content, null, null, null, null, null, null, null, false,
                        if (pkg in newIds) "Y" else "N", 255, null)
                }
            if (updated != null) {
                RalteRoState.copyDefaults(current, null, null, null, false, null, null,
                    current.contents?.copy(contents = updated), null, 191, null
                )
            } else {
                current
            }
        }
    }

    internal fun handleLibraryOpen(categoryIdx: String) {
        // 아직 확인하지 않은 콘텐츠가 남아 있으면 카테고리 배지를 유지
        val contents = state.value.contents
        // The category badge is not cleared while any content still shows "Y".
        if (contents?.contents?.any { it.isNew == "Y" } == true) return

        val category = state.value.categories?.items?.find { it.categoryIdx == categoryIdx } ?: return
        // An unknown category or one already marked "N" ends the call without writing to the
        // store.
        if (category.isNew == "N") return

        val packedId = categoryIdx.toLongOrNull()
            ?: categoryIdx.hashCode().toLong().absoluteValue
        // The store is written before the local state changes, and the observer of the same
        // category may then also deliver the new set.
        newBadeRepository.updateEntry(
            BadgeCategory.LIBRARY,
            packedId,
            getPageType(),
            getTelecomName()
        )

        // If categories are null, updatedCategories is null and orEmpty yields an empty list, but
        // the outer categories?.copy keeps the null.
        state.update { current ->
            val updatedCategories = current.categories
                ?.items
                ?.map { item ->
                    if (item.categoryIdx == categoryIdx) {
                        RalteRoCategory.copyDefaults(item, null, null, false, "N", 7, null)
                    } else {
                        item
                    }
                }
            RalteRoState.copyDefaults(current, null, null, null, false, null,
                current.categories?.copy(items = updatedCategories.orEmpty()), null, null, 223, null
            )
        }
    }

    internal fun handleContentOpen(pmcIdx: String) {
        // Only a known content still marked as new is stored and updated, and every other call
        // returns here.
        val content = state.value.contents?.contents?.find { it.contentIdx == pmcIdx } ?: return
        if (content.isNew == "N") return

        // The same id packing as in applyContentSelection, so stored ids match the observed set.
        val packedId = pmcIdx.toLongOrNull()
            ?: pmcIdx.hashCode().toLong().absoluteValue
        newBadeRepository.updateEntry(
            BadgeCategory.LIBRARY_CONTENT,
            packedId,
            getPageType(),
            getTelecomName()
        )

        state.update { current ->
            val updatedContents = current.contents
                ?.contents
                ?.map { item ->
                    if (item.contentIdx == pmcIdx) {
                        RalteRoContents.copyDefaults(item, null, null, null, null, null, null, null, false, "N", 255, null)
                    } else {
                        item
                    }
                }
            RalteRoState.copyDefaults(current, null, null, null, false, null, null,
                current.contents?.copy(contents = updatedContents.orEmpty()), null, 191, null
            )
        }
    }

    internal fun clearNewBadges() {
        // Nothing is deleted or updated when no content is marked "Y".
        val targets = state.value.contents?.contents?.filter { it.isNew == "Y" } ?: emptyList()
        if (targets.isEmpty()) return

        targets.forEach { content ->
            val packedId = content.contentIdx.toLongOrNull()
                ?: content.contentIdx.hashCode().toLong().absoluteValue
            // Deletes the entries from the store one by one before the local state is cleared in a
            // single update.
            newBadeRepository.deleteEntry(BadgeCategory.LIBRARY_CONTENT, packedId)
        }

        state.update { current ->
            val clearedContents = current.contents
                ?.contents
                ?.map { item ->
                    if (item.isNew == "Y") {
                        RalteRoContents.copyDefaults(item, null, null, null, null, null, null, null, false, "N", 255, null)
                    } else {
                        item
                    }
                }
            RalteRoState.copyDefaults(current, null, null, null, false, null, null,
                current.contents?.copy(contents = clearedContents.orEmpty()), null, 191, null
            )
        }
    }

    // 텔레콤 이름 정리 (HEL_KT / HEL_LG 구분 포함)
    internal fun getTelecomName(): String {
        // For example, Hello with KT gives "HEL_KT". A null subTelecom falls back to telecom.code,
        // and any other pair uses subTelecom.code.
        val t1 = state.value.telecom
        val t2 = state.value.subTelecom
        return when {
            t1 == Carrier.Hello && t2 == Carrier.KT -> "HEL_KT"
            t1 == Carrier.Hello && t2 == Carrier.LG -> "HEL_LG"
            else -> (t2 ?: t1).code
        }
    }

    /**
     * Read from the state rather than from pmType, so it reflects the last updatePage call.
     */
    internal fun getPageType(): String = state.value.pageType
}
