/*
 * Keeps screen state in a MutableStateFlow exposed as stateFlow. loadMemberStatus asks the
 * repository for one item keyed by member and carrier code, then merges containerIdx and five
 * standardHalbuYakjung fields into the current state. fetchRemoteConfig passes a config lookup
 * result to a callback.
 */
package compare

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import app.config.fetchIsNewModelType
import app.config.RemoteConfigRepository
import app.api3.EndpointCallback
import app.carrier.Carrier
import app.ui.contract.ScreenRenderer as StandardRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * 표준 할부·약정 조회와 리모트 컨피그 조회를 담당하는 ViewModel
 */
class MemberStatusViewModel(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val standardHalbuYakjungRepository: StandardRepository
) : BaseViewModel() {
    
    // UI 상태
    private val _state = MutableStateFlow(CompareTotalState())
    /**
     * stateIn starts from the state held at construction and keeps sharing for 5000 ms after the
     * last collector leaves.
     */
    val stateFlow = _state.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), _state.value
    )
    
    /**
     * 표준 할부·약정 정보를 조회해 상태에 반영
     */
    fun loadMemberStatus(containerIdx: Int, memberIdx: String, telecom: Carrier, compareTelecom: Carrier?): Job {
        // Returning the Job lets a caller cancel or wait for the load.
        return viewModelScope.launch {
            flow {
                // compareTelecom may be null, and Carrier.carrierCode folds both carriers into the
                // one code sent with memberIdx.
                emit(standardHalbuYakjungRepository.renderItem(memberIdx, Carrier.carrierCode(telecom, compareTelecom)))
            }
                .catch {
                    // A failure is only printed, collect then receives nothing, and the state
                    // keeps its previous values.
                    it.printStackTrace()
                }
                .collect { data ->
                    _state.update { state ->
                        state.copy(containerIdx, state.halbuYakjung.copy(
                            data.standardHalbuYakjung.tkIdx,
                            data.standardHalbuYakjung.halbuPosition,
                            data.standardHalbuYakjung.halbuName,
                            data.standardHalbuYakjung.yakjungPosition,
                            data.standardHalbuYakjung.yakjungName,
                        ))
                    }
                }
        }
    }
    
    /**
     * 리모트 컨피그 조회
     */
    fun fetchRemoteConfig(callback: EndpointCallback) {
        viewModelScope.launch {
            val config = fetchIsNewModelType(remoteConfigRepository)
            // The callback runs only if the coroutine completes, which clearing the ViewModel can
            // prevent.
            callback.onResult(config)
        }
    }
}
