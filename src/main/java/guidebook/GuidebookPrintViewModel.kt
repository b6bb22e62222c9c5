package guidebook

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.guidebook.GuidebookRepository
import app.guidebook.SelectedData
import app.guidebook2.BugaServiceJoinState
import app.guidebook2.GuideType
import app.guidebook2.GuidebookDataTransmissionState
import app.guidebook2.GuidebookEtcState
import app.guidebook2.GuidebookMCareState
import app.guidebook2.ServiceEntityFlow
import app.mapper3.ResponseMappers
import app.plan4.UiState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The guidebook print pick's view model (GuidebookSelectFragment): the four guide kinds that can be printed
 * (data transfer, add-on service join, other, care product), each loaded from the server the first time its tab is
 * chosen, kept with the user's picks and handed back to the caller (PrintAction) so a later pick opens with them.
 *
 * Its steps are the pieces of this folder: each kind's fetch (ItemCollector, SettingsCollector, StateCollector,
 * DataLoadAction), the rows (MappedItemFlow, app.guidebook2.ServiceEntityFlow, CategoriesFlow, ItemsFlow), the reset
 * before a fetch and the failure after one (ClearItemErrorState / ItemErrorStateUpdater, ClearErrorState /
 * ErrorStateUpdater, ClearStateError / StateErrorUpdater, ResetAction / ErrorAction), and the collectors that keep a
 * kind's rows and publish the lists (ItemListUpdater, ListUpdater, CategoriesCollector, ItemsCollector).
 *
 * The arguments (SavedStateHandle) are those of GuidebookSelectFragment.newInstance: the lists of an earlier pick (or
 * none), the guides saved as the last printed pick (restored by the history button) and the tab to open on.
 */
class GuidebookPrintViewModel(
    internal val repository: GuidebookRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        private val keyPrefix: String = GuidebookPrintViewModel::class.java.name

        val keyTransmissionData: String = keyPrefix + "_TRANSMISSION_DATA"
        val keyBugaServiceJoin: String = keyPrefix + "_BUGA_SERVICE_JOIN"
        val keyEtc: String = keyPrefix + "_ETC"
        val keyMcare: String = keyPrefix + "_MCARE"
        val keySelectedGuides: String = keyPrefix + "_SELECTED_GUIDES"
        val keyCategoryType: String = keyPrefix + "_CATEGORY_TYPE"
    }

    /** The tab shown; the fragment sets it when a tab is picked. */
    var category: GuideType = savedStateHandle[keyCategoryType] ?: GuideType.TRANSMISSION

    /** The guides of the last printed pick (the history button restores them). */
    val selectedGuides: List<SelectedData> = savedStateHandle.get<List<SelectedData>>(keySelectedGuides).orEmpty()

    private var _transmissionList: List<GuidebookDataTransmissionState> =
        savedStateHandle.get<List<GuidebookDataTransmissionState>>(keyTransmissionData).orEmpty()
    private var _bugaServiceJoinList: List<BugaServiceJoinState> =
        savedStateHandle.get<List<BugaServiceJoinState>>(keyBugaServiceJoin).orEmpty()
    private var _etcList: List<GuidebookEtcState> = savedStateHandle.get<List<GuidebookEtcState>>(keyEtc).orEmpty()
    private var _mcareList: List<GuidebookMCareState> = savedStateHandle.get<List<GuidebookMCareState>>(keyMcare).orEmpty()

    val transmissionList: List<GuidebookDataTransmissionState> get() = _transmissionList
    val bugaServiceJoinList: List<BugaServiceJoinState> get() = _bugaServiceJoinList
    val etcList: List<GuidebookEtcState> get() = _etcList
    val mcareList: List<GuidebookMCareState> get() = _mcareList

    fun setTransmissionList(transmissionList: List<GuidebookDataTransmissionState>) {
        _transmissionList = transmissionList
    }

    fun setBugaServiceJoinList(bugaServiceJoinList: List<BugaServiceJoinState>) {
        _bugaServiceJoinList = bugaServiceJoinList
    }

    fun setEtcList(etcList: List<GuidebookEtcState>) {
        _etcList = etcList
    }

    fun setMcareList(mcareList: List<GuidebookMCareState>) {
        _mcareList = mcareList
    }

    /**
     * Which guide kinds the server offers (its guide status), with the tab to open on: Loading, then Success of a
     * GuidebookPrintUiState whose availableGuideStatus the fragment lists as tabs, or Failure (no guidebook).
     */
    private val _transmissionState = MutableStateFlow<UiState>(UiState.Idle)
    val transmissionStateFlow: StateFlow<UiState> get() = _transmissionState

    /** The four lists as loaded so far: Success of a GuidebookPrintUiState after each kind's load, or Failure. */
    val bugaServiceState = MutableStateFlow<UiState>(UiState.Idle)
    val bugaServiceStateFlow: StateFlow<UiState> get() = bugaServiceState

    init {
        viewModelScope.launch {
            _transmissionState.value = UiState.Loading
            _transmissionState.value = try {
                val status = ResponseMappers.mapServiceLinks(repository.fetchSettings())
                UiState.Success(
                    GuidebookPrintUiState(
                        transmissionList, bugaServiceJoinList, etcList, mcareList, selectedGuides, category, status
                    )
                )
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                UiState.Failure(e)
            }
        }
    }

    /**
     * Loads the kind's guides unless they are held already (an earlier pick's lists, or an earlier load); held lists
     * are published as they are.
     */
    fun selectCategory(type: GuideType) {
        category = type
        val held = when (type) {
            GuideType.TRANSMISSION -> transmissionList
            GuideType.BUGASERVICE -> bugaServiceJoinList
            GuideType.ETC -> etcList
            GuideType.MCARE -> mcareList
            GuideType.APPUSAGE -> return
        }
        if (held.isNotEmpty()) {
            publishLists()
            return
        }
        viewModelScope.launch {
            when (type) {
                GuideType.TRANSMISSION -> MappedItemFlow(flow(ItemCollector(this@GuidebookPrintViewModel)))
                    .onStart(ClearItemErrorState(this@GuidebookPrintViewModel))
                    .catch(ItemErrorStateUpdater(this@GuidebookPrintViewModel))
                    .collect(ItemListUpdater(this@GuidebookPrintViewModel))
                GuideType.BUGASERVICE -> ServiceEntityFlow(flow(SettingsCollector(this@GuidebookPrintViewModel)))
                    .onStart(ClearErrorState(this@GuidebookPrintViewModel))
                    .catch(ErrorStateUpdater(this@GuidebookPrintViewModel))
                    .collect(ListUpdater(this@GuidebookPrintViewModel))
                GuideType.ETC -> CategoriesFlow(flow(StateCollector(this@GuidebookPrintViewModel)))
                    .onStart(ClearStateError(this@GuidebookPrintViewModel))
                    .catch(StateErrorUpdater(this@GuidebookPrintViewModel))
                    .collect(CategoriesCollector(this@GuidebookPrintViewModel))
                GuideType.MCARE -> ItemsFlow(flow(DataLoadAction(this@GuidebookPrintViewModel)), this@GuidebookPrintViewModel)
                    .onStart(ResetAction(this@GuidebookPrintViewModel))
                    .catch(ErrorAction(this@GuidebookPrintViewModel))
                    .collect(ItemsCollector(this@GuidebookPrintViewModel))
                GuideType.APPUSAGE -> {}
            }
        }
    }

    /** Publishes the lists held now (the tab's list was there already). */
    private fun publishLists() {
        val status = (transmissionStateFlow.value as? UiState.Success<*>)?.data as? GuidebookPrintUiState ?: return
        bugaServiceState.value = UiState.Success(
            GuidebookPrintUiState(
                transmissionList, bugaServiceJoinList, etcList, mcareList, selectedGuides, category,
                status.availableGuideStatus
            )
        )
    }

    /**
     * The id of a row that has none from the server (the care-product list's header): a hash of its parts, the same
     * as the viewer's (GuidebookViewModel.hashOf), so the header has one id in both lists.
     */
    fun createItemId(vararg parts: String): Int =
        parts.joinToString("|") { it.trim() }.hashCode().let { hash -> if (hash == Int.MIN_VALUE) 0 else abs(hash) }

    /** The close button: the lists with their picks go back to the caller (CloseListener). */
    fun clearSelection() {
        send(PrintAction.Close(transmissionList, bugaServiceJoinList, etcList, mcareList))
    }

    /** The apply button: the picked guides are printed (ApplyListener); the lists go back with them. */
    fun submitBugaService() {
        send(PrintAction.Apply(transmissionList, bugaServiceJoinList, etcList, mcareList))
    }

    /** The confirm button: goes on without guides; the picks are cleared (ResetListener). */
    fun submitTransmission() {
        send(PrintAction.Cancel(transmissionList, bugaServiceJoinList, etcList, mcareList))
    }

    /** The history button: the last printed pick is restored. */
    fun submitSelectedGuides() {
        send(PrintAction.Reset(selectedGuides, category))
    }

    private val eventChannel = Channel<PrintAction>(Channel.BUFFERED)

    /** The buttons' actions, each to one collector (the fragment). */
    val eventFlow: Flow<PrintAction> = eventChannel.receiveAsFlow()

    private fun send(action: PrintAction) {
        viewModelScope.launch { eventChannel.send(action) }
    }
}
