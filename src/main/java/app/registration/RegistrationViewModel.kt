package app.registration

import androidx.lifecycle.viewModelScope
import app.plan4.UiState
import app.repository3.ApiRepository
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * 매장 등록 시 필요한 전화번호 인증 및 매장 정보 입력에 대한 상태를 관리하는 [ViewModel]입니다.
 *
 * - [sendPhoneCode]: 입력된 전화번호로 상점 정보 요청
 * - [submitRegistration]: 사용자가 입력한 상점명과 번호를 기반으로 등록 요청
 *
 * 각 상태는 [UiState]를 통해 Loading / Success / Failure 로 구분되며,
 * Flow 연산자 중 [catch]를 통해 예외 처리를 포함하여 구현되었습니다.
 *
 * @property repository 인증 및 등록 요청을 처리하는 API 레이어 repository
 */
class RegistrationViewModel(private val repository: ApiRepository) : BaseViewModel() {

    /**
     * 전화번호 인증 상태를 표현하는 StateFlow 입니다.
     */
    private val _phoneState = MutableStateFlow<UiState>(UiState.Idle)
    /**
     * WhileSubscribed(5000) keeps sharing alive for five seconds after the last collector leaves,
     * so brief gaps such as configuration changes don't restart it.
     */
    val phoneStateFlow =
        _phoneState.stateIn(scope = viewModelScope, initialValue = _phoneState.value,
            started = SharingStarted.WhileSubscribed(5000))

    /**
     * 매장 등록 요청 상태를 표현하는 StateFlow 입니다.
     */
    private val _registrationState = MutableStateFlow<UiState>(UiState.Idle)
    val registrationStateFlow =
        _registrationState.stateIn(scope = viewModelScope, initialValue = _registrationState.value,
            started = SharingStarted.WhileSubscribed(5000))

    /**
     * 지정된 전화번호로 매장 정보를 요청합니다.
     *
     * @param phone 사용자가 입력한 전화번호
     *
     * 내부 흐름:
     * - [UiState.Loading] → 요청 시작
     * - [UiState.Success] → [BaseFragment]를 응답으로 포함
     * - [UiState.Failure] → [Throwable]로 실패 전달
     */
    fun sendPhoneCode(phone: String) = viewModelScope.launch {
        // Loading is set before the request so observers see progress even if the call fails
        // immediately.
        _phoneState.update { UiState.Loading }
        // Wrapping the call in a flow lets catch turn any thrown exception into a Failure state
        // instead of cancelling viewModelScope.
        flow {
            emit(repository.fetchStoreInfo(phone))
        }.catch { throwable ->
            throwable.printStackTrace()
            _phoneState.update { UiState.Failure(throwable) }
        }.collect { result ->
            _phoneState.update {
                // Success is written only from collect, which runs only when fetchStoreInfo
                // returned without throwing.
                UiState.Success(BaseFragment(result))
            }
        }
    }

    /**
     * 매장 등록 요청을 수행합니다.
     *
     * @param mail 사용자 이메일
     * @param phone 사용자 전화번호
     * @param storeName 사용자가 입력한 매장 이름
     *
     * 내부 흐름:
     * - [UiState.Loading] → 등록 요청 시작
     * - [UiState.Success] → [StoreRegistrationResult]로 응답 전달
     * - [UiState.Failure] → 예외 전달
     */
    fun submitRegistration(mail: String, phone: String, storeName: String) = viewModelScope.launch {
        _registrationState.update { UiState.Loading }
        flow {
            // The request body uses the keys m_id, m_hp and m_name; each call builds a fresh map
            // from the three arguments.
            val map = hashMapOf<String, Any>().apply {
                put("m_id", mail)
                put("m_hp", phone)
                put("m_name", storeName)
            }
            emit(repository.submitStoreInfo(map))
        }.catch { throwable ->
            throwable.printStackTrace()
            // Failure replaces Loading; no Success follows because catch ends the flow after the
            // exception.
            _registrationState.update { UiState.Failure(throwable) }
        }.collect { result ->
            _registrationState.update { UiState.Success(StoreRegistrationResult(result)) }
        }
    }
}
