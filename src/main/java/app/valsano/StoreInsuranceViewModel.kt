/*
 * Holds the state for a store insurance dialog: the store name, business number, selected platform
 * and the insurance lists split by platform. On creation it reads the member index and saved-state
 * arguments and then starts two concurrent coroutines, one for the store profile and one for the
 * insurance list. Each coroutine raises its own loading flag, and a combined observer turns the
 * two flags into a single show or hide loading event. Failures become toast events, and the UI can
 * later override the platform or the store fields.
 */
package app.valsano

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import model.ApiResult
import model.PlanKeys
import app.network2.BranoLixApi
import app.insurance4.OsType
import app.util2.PrefStore
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException

class StoreInsuranceViewModel(
    private val repository: BranoLixApi,
    private val savedStateHandle: SavedStateHandle,
    private val appContext: Context
) : BaseViewModel() {

    companion object {
        /**
         * Inside a companion object, this refers to the companion itself, so TAG is the
         * companion's class name, which prefixes both saved-state keys.
         */
        private val TAG = this::class.java.name
        val psIdxKey = "${TAG}_KEY_PS_IDX"
        val insuranceTypeKey = "${TAG}_KEY_INSURANCE_INSURANCE_TYPE"
    }

    val memberIdx: String = PrefStore.getMemberIdx(appContext)
    /**
     * A missing argument becomes an empty string, which makes loadInsuranceList take its first
     * branch.
     */
    private val psIdx: String = savedStateHandle.get<String>(psIdxKey) ?: ""
    var insuranceType: String = ""
        private set

    private val storeLoading = MutableStateFlow(false)
    private val listLoading = MutableStateFlow(false)

    /**
     * The type filter is shown only when no OsType was passed in saved state; a passed type is
     * preselected.
     */
    private val mutableUiState = MutableStateFlow(
        McareDialogUiState(
            "", "", false,
            savedStateHandle.get<OsType>(insuranceTypeKey) == null,
            savedStateHandle.get<OsType>(insuranceTypeKey),
            emptyList<Any>(), emptyList<Any>(),
        )
    )
    val uiState: StateFlow<McareDialogUiState> = mutableUiState.asStateFlow()

    init {
        // The observer is launched before either load, so it is collecting when the loading flags
        // flip.
        observeCombinedLoading()

        loadStoreProfile()
        loadInsuranceList(psIdx)
    }

    /**
     * A network-connection failure falls back to a fixed network message, and any other error
     * falls back to defaultMessage; in both cases the exception's own message wins when present.
     */
    private fun catchErrors(defaultMessage: String) =
        createExceptionHandler { _, error ->
            val errorMsg = error.message
            if (error is NetworkBadConnectionException) {
                eventChannel.send(InsuranceSideEffect.ShowToast(errorMsg ?: "네트워크 상태를 확인해주세요."))
            } else {
                eventChannel.send(
                    InsuranceSideEffect.ShowToast(errorMsg ?: defaultMessage),
                )
            }
        }

    private fun observeCombinedLoading() {
        viewModelScope.launch {
            // StateFlows start with values, so the first combined value is false and a HideLoading
            // is sent at startup; distinctUntilChanged then gives one event per transition, not
            // per flag change.
            combine(storeLoading, listLoading) { storeLoading, listLoading ->
                storeLoading || listLoading
            }.distinctUntilChanged()
                .collect { isLoading ->
                    if (isLoading) {
                        eventChannel.send(InsuranceSideEffect.ShowLoading)
                    } else {
                        eventChannel.send(InsuranceSideEffect.HideLoading)
                    }
                }
        }
    }

    private suspend fun fetchBizNo(): ApiResult {
        return repository.loadBranoLixCount()
    }

    private suspend fun fetchStoreInfo(): PlanKeys {
        // A blank member index skips the network call entirely.
        if (memberIdx.isBlank()) return PlanKeys("")
        return repository.loadFavorite(memberIdx)
    }

    private fun loadInsuranceList(idx: String) {
        viewModelScope.launch(
            catchErrors("보험 목록을 불러오지 못했습니다."),
        ) {
            try {
                listLoading.value = true

                val list = if (idx.isEmpty()) {
                    repository.loadBranoLixSettings()
                } else {
                    repository.deleteBranoLix(idx)
                }

                // Entries whose platform (type) is neither "ANDROID" nor "IOS" appear in neither split
                // list, so they are shown only when a platform is selected.
                val androidList = list.filter { it.type == "ANDROID" }
                val iosList = list.filter { it.type == "IOS" }

                // A fixed platform gets the whole list; otherwise the list is split by platform.
                mutableUiState.update {
                    // The lists are assigned from the platform selected at load time; a later
                    // setPlatform does not redistribute them.
                    when (it.selectedInsuranceType) {
                        OsType.IOS -> it.copy(it.storeName, it.bizNo, it.isLoading, it.showInsuranceTypeFilter, it.selectedInsuranceType, list, emptyList<Any>())
                        OsType.ANDROID -> it.copy(
                            it.storeName, it.bizNo, it.isLoading, it.showInsuranceTypeFilter, it.selectedInsuranceType,
                            emptyList<Any>(), list
                        )

                        else -> it.copy(it.storeName, it.bizNo, it.isLoading, it.showInsuranceTypeFilter, it.selectedInsuranceType, iosList, androidList)
                    }
                }
            } finally {
                // Resetting in finally clears the flag even when the request throws, so the loader
                // is still hidden.
                listLoading.value = false
            }
        }
    }

    private fun loadStoreProfile() {
        viewModelScope.launch(
            catchErrors("파트너 정보를 불러오지 못했습니다."),
        ) {
            try {
                storeLoading.value = true

                // If this call throws, the business number lookup and the state update below are
                // skipped.
                insuranceType = fetchBizNo().data

                var bizNo = fetchStoreInfo().bizNo
                // The remote business number takes precedence, and the stored preference is used
                // only when it is blank.
                if (bizNo.isBlank()) bizNo = PrefStore.getPref(appContext, "mcare_store_bizno", "")
                val storeName = PrefStore.getPref(appContext, "mcare_store_name", "")

                // The state is updated only when both values are non-blank; otherwise the initial
                // empty strings remain.
                if (storeName.isNotBlank() && bizNo.isNotBlank()) {
                    mutableUiState.update {
                        it.copy(storeName, bizNo, it.isLoading, it.showInsuranceTypeFilter, it.selectedInsuranceType, it.iosInsurances, it.androidInsurances)
                    }
                }
            } finally {
                storeLoading.value = false
            }
        }
    }

    fun setPlatform(osType: OsType?) {
        mutableUiState.update {
            // Only the selected type changes; the filter visibility stays as it was set at
            // construction.
            it.copy(it.storeName, it.bizNo, it.isLoading, it.showInsuranceTypeFilter, osType, it.iosInsurances, it.androidInsurances)
        }
    }

    fun updateStore(storeName: String, bizNo: String) {
        mutableUiState.update {
            // Unlike loadStoreProfile, this writes the values even when they are blank.
            it.copy(storeName, bizNo, it.isLoading, it.showInsuranceTypeFilter, it.selectedInsuranceType, it.iosInsurances, it.androidInsurances)
        }
    }

}
