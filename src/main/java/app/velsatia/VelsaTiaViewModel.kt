/*
 * Loads the guide's categories once the view model is created, selects the first one and fetches
 * its section, keeping all three in one GuideUiState exposed as a read-only StateFlow. One-time
 * effects such as progress, errors, close and zoom go out through the inherited eventChannel.
 * dispatch turns screen events into selection changes, section loads or effects. Section loads
 * share fetchJob, so only the newest one can write a section.
 */
package app.velsatia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.velsatia.mapper.getContent
import app.velsatia.mapper.getSection
import app.prideto.GuideUiState
import app.repository.VelsaTiaRepository
import app.ui.contract2.ScreenEvent
import app.ui.contract2.ScreenEvent.OnCategoryItem
import app.ui.contract2.ScreenEvent.OnClose
import app.ui.contract2.ScreenEvent.OnContentImage
import app.ui.contract2.ScreenEvent.OnContentImageLoaded
import app.ui.contract2.ScreenEvent.OnContentImageLoading
import app.ui.contract2.ScreenEvent.OnContentItem
import app.ui.contract2.UiEffect
import app.ui.contract2.UiEffect.Close
import app.ui.contract2.UiEffect.DismissProgressBar
import app.ui.contract2.UiEffect.ShowContentZoomDialog
import app.ui.contract2.UiEffect.ShowProgressBar
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VelsaTiaViewModel(
    private val velsaTiaRepository: VelsaTiaRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    // Guide title
    private val title: String = savedStateHandle.get<String?>(GUIDE_TITLE_KEY) ?: ""

    // Guide screen state
    private val mutableState = MutableStateFlow(GuideUiState(title, null, null))
    val state: StateFlow<GuideUiState> = mutableState.asStateFlow()

    // Latest section load
    private var fetchJob: Job? = null


    init {
        //  Guide Content
        loadGuide()
    }

    // Marks the category with the given id as selected
    private fun updateSectionText(categoryIdx: String) {
        mutableState.update {
            // Only the matching category gets true and every other category gets false. If content
            // or its categories are null, the existing list is kept.
            val categories = mutableState.value.content?.categories?.map { cat ->
                cat.copy(cat.categoryIdx, cat.categoryName, cat.categoryIdx == categoryIdx)
            }
            it.copy(
                it.title, it.content?.copy(categories = categories ?: it.content.categories), it.section
            )
        }
    }


    // Section Item
    private fun updateItemSelection(contentIdx: String) {
        mutableState.update {
            // Tapping toggles the item: a selected item with this id becomes false, and an
            // unselected one becomes true. Every other item becomes false, so at most one item
            // stays selected. For example, tapping "b" twice gives b=true and then b=false.
            val items = mutableState.value.section?.items?.map { item ->
                item.copy(item.contentIdx, item.contentTitle, item.contentDetail, item.contentImg, item.contentIsOneImg, if(item.isSelected && item.contentIdx == contentIdx) false else item.contentIdx == contentIdx)
            }
            it.copy(
                it.title, it.content, it.section?.copy(items = items ?: it.section.items)
            )
        }
    }


    // Category contents
    private fun fetchGuide(categoryId: String) = viewModelScope.launch {
        // A newer category's load replaces the one still running, so its late answer cannot
        // replace the section of the category now selected.
        fetchJob?.cancel()
        // Stores this coroutine's own Job so that the next fetchGuide call can cancel it.
        fetchJob = coroutineContext.job
        flow { emit(velsaTiaRepository.getVelsaTiaContents(categoryId).getSection()) }
            .catch { ex ->
                eventChannel.send(UiEffect.Error(ex))
                eventChannel.send(DismissProgressBar.INSTANCE)
            }
            .collect { found ->
                mutableState.update {
                    it.copy(it.title, it.content, found)
                }
            }

        // Runs after the flow ends, both on success and after catch. On failure the dismiss effect
        // is therefore sent twice.
        eventChannel.send(DismissProgressBar.INSTANCE)
    }


    // Guide Categories
    private fun loadGuide() = viewModelScope.launch {
        // Categories
        eventChannel.send(ShowProgressBar.INSTANCE)

        flow { emit(velsaTiaRepository.getVelsaTiaCategories().getContent()) }
            .catch { ex ->
                eventChannel.send(UiEffect.Error(ex))
                eventChannel.send(DismissProgressBar.INSTANCE)
            }
            .collect { guide ->
                mutableState.update {
                    it.copy(it.title, guide, it.section)
                }
                // Content
                try {
                    // The section is looked up by categoryName, not by id. An empty category list
                    // throws IndexOutOfBoundsException here, which the catch below reports. Errors
                    // from inside the load are not caught here, because fetchGuide runs in its own
                    // coroutine. The selection mark on the next line is applied before that load
                    // answers.
                    fetchGuide(guide.categories[0].categoryName)
                    updateSectionText(guide.categories[0].categoryIdx)
                } catch (ex: Exception) {
                    eventChannel.send(UiEffect.Error(Exception(ex)))
                    eventChannel.send(DismissProgressBar.INSTANCE)
                }
            }
    }

    /**
     * Each event runs in its own coroutine, so a slow send does not block later events.
     */
    fun dispatch(action: ScreenEvent) = viewModelScope.launch {
        when (action) {
            is OnCategoryItem -> {
                // Shows progress first, and fetchGuide dismisses it when the load ends.
                eventChannel.send(ShowProgressBar.INSTANCE)
                updateSectionText(action.categoryIdx)

                // To search for content for the clicked category
                fetchGuide(
                    mutableState.value.content?.categories?.find { it.categoryIdx == action.categoryIdx }?.let {
                        // An id with no matching category yields an empty name, and that empty
                        // name is still passed to the repository.
                        it.categoryName
                    } ?: ""
                )
            }

            is OnContentItem -> updateItemSelection(action.contentIdx)

            // Events
            is OnClose -> eventChannel.send(Close.INSTANCE)
            is OnContentImage -> eventChannel.send(ShowContentZoomDialog(action.contentTitle, action.contentImg))

            is OnContentImageLoading -> eventChannel.send(ShowProgressBar.INSTANCE)
            is OnContentImageLoaded -> eventChannel.send(DismissProgressBar.INSTANCE)
            else -> Unit
        }
    }

    companion object {
        /**
         * Inside a companion object, this refers to the companion itself. The name therefore ends
         * in "$Companion", and so does the key prefix.
         */
        private val CLASS_NAME = this::class.java.name
        val GUIDE_TITLE_KEY = "${CLASS_NAME}_KEY_GUIDE_TITLE"
    }
}
