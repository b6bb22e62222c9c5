package app.guide

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.category.CategoryMapperKt.toCategoryList
import app.category.ItemMapperKt.toItemList
import app.penalty.guide.GuidePenaltyState
import app.viewmodel.BaseViewModel
import app.ui.contract2.ScreenEvent
import app.ui.contract2.UiEffect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.DataSource

/**
 * View model for the guide screen: it loads categories and their contents from
 * guidePenaltyRepository into uiState, and sends one-off effects such as progress, errors and
 * close through eventChannel.
 */
class GuidePenaltyViewModel(
    private val guidePenaltyRepository: DataSource,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the prefix is the
         * companion's class name; callers must store arguments under these constants rather than
         * rebuilding the strings.
         */
        private val CLASS_NAME = this::class.java.name
        val guideTitleKey: String = "${CLASS_NAME}_KEY_GUIDE_TITLE"
        val isMobileKey: String = "${CLASS_NAME}_KEY_IS_MOBILE"
    }

    private val guideTitle = savedStateHandle.get<String>(guideTitleKey) ?: ""
    /**
     * Both values are read once at construction; an absent flag is treated as true.
     */
    private val isMobile = savedStateHandle.get<Boolean>(isMobileKey) ?: true

    /**
     * Categories and contents start as null and are filled in by loadGuide and fetchGuide.
     */
    private val mutableState = MutableStateFlow(
        GuidePenaltyState(guideTitle, isMobile, null, null)
    )
    val uiState: StateFlow<GuidePenaltyState> = mutableState.asStateFlow()

    init {
        loadGuide()
    }

    /**
     * Marks exactly those categories whose categoryIdx equals the argument as selected and clears
     * all others; e.g. selecting "2" among "1","2","3" gives false, true, false. A null category
     * holder stays null.
     */
    private fun applyTitle(categoryIdx: String) {
        mutableState.update { state ->
            // Java state: copy$default with mask 11 keeps title, mobileMode and contents
            GuidePenaltyState.`copy$default`(state, null, false,
                state.categories?.copy(
                    categories = mutableState.value.categories?.categories?.map {
                        it.copy(it.categoryIdx, it.wireType, (it.categoryIdx== categoryIdx))
                    } ?: state.categories.categories
                ), null, 11, null
            )
        }
    }

    /**
     * Every item with a different contentIdx becomes unselected, so with A selected, tapping B
     * gives A false, B true, and tapping B again gives both false.
     */
    private fun applyDetail(contentId: String) {
        mutableState.update { state ->
            // mask 7 keeps title, mobileMode and categories
            GuidePenaltyState.`copy$default`(state, null, false, null,
                state.contents?.copy(
                    contents = mutableState.value.contents?.contents?.map { item ->
                        // Selecting the already selected content deselects it
                        val newSelected = when {
                            item.selected && item.contentIdx == contentId -> false
                            else -> item.contentIdx == contentId
                        }
                        item.copy(item.contentIdx, item.contentTitle, item.contentDetail, item.contentImg,
                            item.contentIsOneImg, newSelected)
                    } ?: state.contents.contents
                ), 7, null
            )
        }
    }

    /**
     * Shows progress, fetches categories, stores them, then loads the first category's contents
     * and selects it. A failure in fetchMakers or toCategoryList is turned into an Error effect
     * plus a dismiss by catch.
     */
    private fun loadGuide() = viewModelScope.launch {
        eventChannel.send(UiEffect.ShowProgressBar.INSTANCE)
        flow { emit(toCategoryList(guidePenaltyRepository.fetchMakers())) }
            .catch { throwable ->
                eventChannel.send(UiEffect.Error(throwable))
                eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)
            }
            .collect { categories ->
                mutableState.update { GuidePenaltyState.`copy$default`(it, null, false, categories, null, 11, null) }
                // An empty category list throws here on index 0 and is reported through this
                // catch; failures inside fetchGuide are not, because it runs in its own launched
                // coroutine.
                try {
                    fetchGuide(categories.categories[0].wireType)
                    // Runs as soon as fetchGuide has launched, not after its contents arrive.
                    applyTitle(categories.categories[0].categoryIdx)
                } catch (e: Exception) {
                    eventChannel.send(UiEffect.Error(Exception(e)))
                    eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)
                }
            }
    }

    /**
     * Replaces only the contents part of the state and leaves the categories unchanged.
     */
    private fun fetchGuide(categoryType: String) = viewModelScope.launch {
        flow { emit(toItemList(guidePenaltyRepository.fetchDetail(categoryType))) }
            .catch { throwable ->
                eventChannel.send(UiEffect.Error(throwable))
                eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)
            }
            .collect { contents ->
                mutableState.update { GuidePenaltyState.`copy$default`(it, null, false, null, contents, 7, null) }
            }
        // Reached after both success and failure, because catch ends the flow normally.
        eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)
    }

    /**
     * Each event is handled in its own coroutine, so two quick category taps can run their fetches
     * concurrently.
     */
    fun dispatch(action: ScreenEvent) = viewModelScope.launch {
        when(action) {
            is ScreenEvent.OnCategoryItem -> {
                // This progress indicator is dismissed by fetchGuide when its flow finishes.
                eventChannel.send(UiEffect.ShowProgressBar.INSTANCE)
                applyTitle(action.categoryIdx)
                // Looks up the tapped category's wireType in the stored list; if no category
                // matches, orEmpty passes an empty string to fetchGuide.
                val wireType = mutableState.value.categories?.categories
                    ?.firstOrNull { it.categoryIdx == action.categoryIdx }
                    ?.wireType.orEmpty()
                fetchGuide(wireType)
            }
            is ScreenEvent.OnContentItem -> {
                applyDetail(action.contentIdx)
            }
            is ScreenEvent.OnClose -> {
                eventChannel.send(UiEffect.Close.INSTANCE)
            }
            is ScreenEvent.OnContentImage -> {
                eventChannel.send(UiEffect.ShowContentZoomDialog(
                    action.contentTitle, action.contentImg
                ))
            }
            is ScreenEvent.OnContentImageLoading -> {
                // Image loading events pair a show here with the dismiss at OnContentImageLoaded.
                eventChannel.send(UiEffect.ShowProgressBar.INSTANCE)
            }
            is ScreenEvent.OnContentImageLoaded -> {
                eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)
            }
            else -> Unit
        }
    }
}
