/*
 * Drives a life-service guide screen: it reads a price plan from saved state, fetches that
 * carrier's categories for the plan, selects the first category and fetches its contents, and
 * exposes everything as one StateFlow. Screen events enter through onAction, which either flips
 * selection flags in state or starts another content fetch. One-shot effects such as progress,
 * errors, image zoom and close go out through eventChannel. ShowProgressBar is sent before a
 * fetch, and DismissProgressBar is sent when the content fetch finishes or any fetch fails.
 */
package app.guide.lifeservice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.mapping.AddressMappersKt.toAddressModelList
import app.account.mapping.AddressGroupMappersKt.toAddressGroupModel
import app.carrier.Carrier
import app.guide.model.GuideLifeServiceCategories
import app.guide.model.GuideLifeServiceContents
import app.guide.model.GuideLifeServiceState
import app.plan4.PricePlan
import app.ui.contract2.ScreenEvent
import app.ui.contract2.ServiceCategory
import app.ui.contract2.UiEffect
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.RemoteDataSource

class LifeServiceViewModel(
    guideLifeServiceRepository: RemoteDataSource,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    private val repository: RemoteDataSource = guideLifeServiceRepository

    companion object {
        private val TAG = javaClass.name
        /**
         * Built from the companion's class name, since javaClass inside a companion object refers
         * to the companion. It is exposed through tag so callers can store the plan under the same
         * key the constructor reads.
         */
        private val SAVED_STATE_KEY: String = "${TAG}_KEY_LIFE_SERVICE"

        val tag: String
            get() = SAVED_STATE_KEY
    }

    private val serviceType =
        savedStateHandle.get<PricePlan>(SAVED_STATE_KEY) ?: PricePlan.SONO594
    private val telecom = serviceType.carrier
    /**
     * This display name is sent as DG_type and shown in state after init.
     */
    private val typeName = serviceType.getDisplayName(true)
    private val category = ServiceCategory.LIFE_SERVICE

    private val mutableState: MutableStateFlow<GuideLifeServiceState> =
        MutableStateFlow(
            // (telecom, lifeServiceType = the plan's full name, pageType = the category's name)
            GuideLifeServiceState(
                telecom,
                serviceType.fullName,
                category.name,
                null,
                null
            )
        )

    val state: StateFlow<GuideLifeServiceState> = mutableState.asStateFlow()

    init {
        val telecomIdx = Carrier.codeOf(telecom)

        // Before the fetch: its answer can land before launch returns (no wiping it). Replaces typeName
        // with the display name and sets categories and contents to defaults.
        resetState(telecom, typeName, category.name)
        fetchTelecomData(telecomIdx, typeName)
    }

    private fun updateFirstGroup(categoryIdx: String) {
        mutableState.update { state ->
            GuideLifeServiceState.copy(state, null, null, null, state.categories?.copy(
                list = mutableState.value.categories?.list?.map {
                    // Each category's selected flag becomes true only where its index matches, so
                    // selecting one clears the others. The list is read from mutableState.value,
                    // not from the lambda's state.
                    GuideLifeServiceCategories.copy(it, null, null, null, it.categoryIdx == categoryIdx, 7, null)
                } ?: state.categories.list
            ), null, 23, null
            )
        }
    }

    // Tapping the already selected content again deselects it
    private fun updateSecondGroup(contentIdx: String) {
        mutableState.update { state ->
            GuideLifeServiceState.copy(state, null, null, null, null,
                state.contents?.copy(
                    list = mutableState.value.contents?.list?.map { content ->
                        GuideLifeServiceContents.copy(content, null, null, null,
                            if (content.isSelected) {
                                // With A selected and B not, tapping A leaves both unselected,
                                // while tapping B selects B and clears A.
                                if (content.contentIdx == contentIdx) false
                                else content.contentIdx == contentIdx
                            } else content.contentIdx == contentIdx, 7, null
                        )
                    } ?: state.contents.list
                ), 15, null
            )
        }
    }

    /**
     * Returns the launched Job at once. The fetched categories are written to state before the
     * first one is selected.
     */
    private fun fetchTelecomData(telecomIdx: String, typeName: String) =
        viewModelScope.launch {
            eventChannel.send(UiEffect.ShowProgressBar.INSTANCE)

            flow {
                val params = mapOf(
                    "tk_idx" to telecomIdx,
                    "DG_type" to typeName
                )

                // The repository answer is mapped to the categories model before it is emitted.
                emit(toAddressModelList(repository.fetchByParams(params)))

            }.catch { throwable ->
                eventChannel.send(UiEffect.Error(throwable))
                eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)

            }.collect { guideModel ->
                mutableState.update {
                    // Stores the fetched model as the state's categories.
                    GuideLifeServiceState.copy(it, null, null, null, guideModel, null, 23, null)
                }

                // An empty list makes list[0] throw, which is reported as an Error effect and
                // dismisses the progress bar. fetchGuideByIndex runs in its own coroutine, so its
                // failures are not caught here.
                try {
                    fetchGuideByIndex(guideModel.list[0].categoryIdx)
                    // Runs right after the content fetch is launched, without waiting for it to
                    // finish.
                    updateFirstGroup(guideModel.list[0].categoryIdx)

                } catch (e: Exception) {
                    eventChannel.send(UiEffect.Error(Exception(e)))
                    eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)
                }
            }
        }

    /**
     * Fetches the contents for one category and stores them as the state's contents.
     */
    private fun fetchGuideByIndex(index: String) =
        viewModelScope.launch {
            flow {
                val data = toAddressGroupModel(repository
                    .fetchByKey(index))

                emit(data)
            }.catch {
                eventChannel.send(UiEffect.Error(it))
                eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)

            }.collect { guideModel ->
                mutableState.update { state ->
                    GuideLifeServiceState.copy(state, null, null, null, null, guideModel, 15, null)
                }
            }

            // Reached after collect on success and also after catch, because catch handles the
            // error instead of rethrowing. A failed fetch therefore sends Dismiss both in catch
            // and here.
            eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)
        }

    private fun resetState(
        telecom: Carrier,
        typeName: String,
        categoryName: String
    ) {
        mutableState.update {
            GuideLifeServiceState(
                telecom,
                typeName,
                categoryName,
                null,
                null
            )
        }
    }

    /**
     * Each event runs in a new coroutine, and events not listed here are ignored.
     */
    fun onAction(action: ScreenEvent) = viewModelScope.launch {
        when (action) {
            is ScreenEvent.OnCategoryItem ->  {
                // Shown here and dismissed by fetchGuideByIndex. The category is marked selected
                // before its contents arrive.
                eventChannel.send(UiEffect.ShowProgressBar.INSTANCE)

                updateFirstGroup(action.categoryIdx)
                fetchGuideByIndex(action.categoryIdx)
            }

            is ScreenEvent.OnContentItem -> {
                updateSecondGroup(action.contentIdx)
            }

            is ScreenEvent.OnClose -> eventChannel.send(UiEffect.Close.INSTANCE)
            is ScreenEvent.OnContentImage -> {
                eventChannel.send(UiEffect.ShowContentZoomDialog(action.contentTitle, action.contentImg))
            }
            is ScreenEvent.OnContentImageLoading -> {
                // Image load start and finish toggle the same progress bar that the fetches use.
                eventChannel.send(UiEffect.ShowProgressBar.INSTANCE)
            }
            is ScreenEvent.OnContentImageLoaded -> {
                eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)
            }
            else -> { }
        }
    }
}
