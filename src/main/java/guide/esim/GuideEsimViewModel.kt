/*
 * Drives an eSIM guide screen for a carrier and title read from the saved state. On creation it
 * loads the carrier's category list, selects the first category and loads that category's
 * contents. User events then reselect a category, toggle a content item or pass one-shot effects
 * along. Screen data lives in one MutableStateFlow exposed read-only, while progress, error, close
 * and zoom effects go through eventChannel.
 */
package guide.esim

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.carrier.Carrier
import app.data.remote.DataRepository
import app.guide.esim.GuideEsimState
import app.ui.contract2.ScreenEvent
import app.ui.contract2.UiEffect
import app.viewmodel.BaseViewModel
import calendar.mapper.CalendarMonthMapperKt.toUiMonth
import calendar.mapper.CalendarUiMapperKt.toUiWeek
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GuideEsimViewModel(
    private val guideEsimRepository: DataRepository,
    savedStateHandle: SavedStateHandle
): BaseViewModel() {

    /**
     * Falls back to an empty title and Carrier.ETC when the saved state lacks the keys, so the
     * initial state is never built from null.
     */
    private val _title: String = savedStateHandle[GUIDE_TITLE_KEY] ?: ""
    private val _telecom: Carrier = savedStateHandle[TELECOM_KEY] ?: Carrier.ETC
    private val _uiState = MutableStateFlow(
        GuideEsimState(
            title = _title,
            telecom = _telecom
        )
    )
    val stateFlow = _uiState.asStateFlow()

    companion object {
        // Inside the companion, javaClass is the companion object's class, so callers must use
        // these constants rather than spelled-out strings.
        private val CLASS_NAME = javaClass.name
        val GUIDE_TITLE_KEY = "${CLASS_NAME}_KEY_GUIDE_TITLE"
        val TELECOM_KEY = "${CLASS_NAME}_KEY_TELECOM"
    }

    /**
     * Runs after the property initializers above, so _telecom is already set when the first load
     * starts.
     */
    init {
        val telecomIdx = Carrier.codeOf(_telecom)
        getTelecomInfo(telecomIdx)
    }

    /**
     * Exactly the category whose categoryIdx matches becomes selected and all others are cleared.
     * If nothing matches, none stays selected. Null categories leave the state unchanged.
     */
    private fun updateGuideState(categoryIdx: String) {
        _uiState.update {
            val newValue = _uiState.value.categories?.categories?.map { category ->
                category.copy(isSelected = category.categoryIdx == categoryIdx)
            }
            val categories = it.categories?.copy(categories = newValue ?: it.categories.categories)
            it.copy(categories = categories)
        }
    }

    /**
     * Toggles one content item. Tapping "5" selects only "5"; tapping "5" again while it is
     * selected leaves every item unselected.
     */
    private fun updateTelecomState(contentIdx: String) {
        _uiState.update {
            val newValue = _uiState.value.contents?.contents?.map { month ->
                when {
                    // Tapping the already selected content collapses it again
                    month.isSelected && month.contentIdx == contentIdx -> {
                        month.copy(isSelected = false)
                    }
                    else -> month.copy(isSelected = month.contentIdx == contentIdx)
                }
            }
            val contents = it.contents?.copy(contents = newValue ?: it.contents.contents)
            it.copy(contents = contents)
        }
    }

    /**
     * The progress shown here is dismissed by getGuideForTelecom once contents arrive, or by the
     * error paths below.
     */
    private fun getTelecomInfo(telecomIdx: String) = viewModelScope.launch {
        eventChannel.send(UiEffect.ShowProgressBar.INSTANCE)
        flow {
            emit(toUiWeek(guideEsimRepository.requestList(telecomIdx)))
        }.catch { e ->
            eventChannel.send(UiEffect.Error(e))
            eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)
        }.collect { guideSection ->
            _uiState.update { state ->
                state.copy(categories = guideSection)
            }
            // categories[0] throws on an empty list; that is reported as an error here instead of
            // crashing the collector.
            try {
                // getGuideForTelecom launches its own coroutine, so the selection on the next line
                // is applied without waiting for contents.
                getGuideForTelecom(Carrier.codeOf(_telecom), guideSection.categories[0].categoryIdx)
                updateGuideState(guideSection.categories[0].categoryIdx)
            } catch (e: Exception) {
                eventChannel.send(UiEffect.Error(Exception(e)))
                eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)
            }
        }
    }
    
    private fun getGuideForTelecom(telecomIdx: String, guideIdx: String) = viewModelScope.launch {
        flow {
            emit(toUiMonth(guideEsimRepository.requestAnalysis(telecomIdx, guideIdx)))
        }.catch { e ->
            eventChannel.send(UiEffect.Error(e))
            eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)
        }.collect { contents ->
            _uiState.update { state ->
                state.copy(contents = contents)
            }
        }
        // Sent after collection ends, whether the contents loaded or the catch block ran.
        eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)
    }

    /**
     * Each event is handled in a new coroutine, so sending to eventChannel can suspend without
     * blocking the caller.
     */
    fun dispatch(action: ScreenEvent) = viewModelScope.launch {
        when (action) {
            is ScreenEvent.OnCategoryItem -> {
                eventChannel.send(UiEffect.ShowProgressBar.INSTANCE)
                val guideIdx = action.categoryIdx
                // Updates the highlight before the contents request, so the chosen category shows
                // as selected while it loads.
                updateGuideState(guideIdx)
                val telecomIdx = Carrier.codeOf(_telecom)
                getGuideForTelecom(telecomIdx, guideIdx)
            }
            is ScreenEvent.OnContentItem -> {
                updateTelecomState(action.contentIdx)
            }
            is ScreenEvent.OnClose -> {
                eventChannel.send(UiEffect.Close.INSTANCE)
            }
            is ScreenEvent.OnContentImage -> {
                eventChannel.send(UiEffect.ShowContentZoomDialog(action.contentTitle, action.contentImg))
            }
            is ScreenEvent.OnContentImageLoading -> {
                // Image loading events show and hide the same progress indicator used for network
                // loads.
                eventChannel.send(UiEffect.ShowProgressBar.INSTANCE)
            }
            is ScreenEvent.OnContentImageLoaded -> {
                eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)
            }
            else -> Unit
        }
    }
}
