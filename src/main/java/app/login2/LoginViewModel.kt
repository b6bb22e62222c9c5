/*
 * Runs a store signup form: local checks on the password, store fields and store types, then a
 * request through DalmelinRepository. The email is read from SavedStateHandle under EMAIL_KEY and
 * seeds the initial SignupFormState. onAction is the entry point: SelectStoreTypeEvent toggles a
 * store type in place, and CertifyEvent runs submitLogin. The result reaches the UI as field
 * warnings in _uiState or as events on eventChannel: Show first, then Navigate, Dismiss with a
 * warning, or ShowError.
 */
package app.login2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.crypto.Sha1Hasher
import app.mapper4.PriceMapper
import app.repository2.DalmelinRepository
import app.response2.LoginCodeReissueResponse
import app.util3.YesNoKt
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel(
    private val repository: DalmelinRepository,
    savedSavedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * A missing entry yields an empty email, which is still sent as m_id later.
     */
    private val email : String = savedSavedStateHandle.get<String>(LoginViewModel.EMAIL_KEY) ?: ""

    private val _uiState = MutableStateFlow(SignupFormState(email))
    /**
     * The initial value is taken once at construction, and WhileSubscribed keeps sharing active
     * for 5 seconds after the last collector leaves.
     */
    val uiState = _uiState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), _uiState.value)

    companion object {
        // Name of the companion object's class
        private val TAG: String = javaClass.name
        // Key for reading the email from SavedStateHandle; the screen's caller must store it under
        // this exact string.
        val EMAIL_KEY = TAG + "_KEY_LOGIN_CODE_REISSUE_EMAIL"
    }

    private fun submitLogin() {
        val state = _uiState.value

        // Checks run password, store name, phone, then store types, and each failure shows only
        // its own warning and hides the other three; e.g. with password and name both empty, only
        // the password warning appears.
        if (state.passwordState.text.isEmpty()){
            _uiState.update {
                it.copy(
                    passwordWarningVisible = true,
                    nameWarningVisible = false,
                    phoneWarningVisible = false,
                    typesWarningVisible = false
                )
            }
            return
        }

        if (state.storeNameState.text.isEmpty()){
            _uiState.update {
                it.copy(
                    passwordWarningVisible = false,
                    nameWarningVisible = true,
                    phoneWarningVisible = false,
                    typesWarningVisible = false
                )
            }
            return
        }

        if (state.storePhoneState.text.isEmpty()){
            _uiState.update {
                it.copy(
                    passwordWarningVisible = false,
                    nameWarningVisible = false,
                    phoneWarningVisible = true,
                    typesWarningVisible = false
                )
            }
            return
        }

        var shouldSendRequest = false
        // return@forEach ends only the current lambda call, so every entry is still visited; the
        // flag ends true if any type is selected and stays false for an empty list.
        state.storeTypes.forEach {
            if (it.selected) {
                shouldSendRequest = true
                return@forEach
            }
        }

        if (!shouldSendRequest){
            _uiState.update {
                it.copy(
                    passwordWarningVisible = false,
                    nameWarningVisible = false,
                    phoneWarningVisible = false,
                    typesWarningVisible = true,
                )
            }
            return
        }

        viewModelScope.launch {
            eventChannel.send(BaseItem.Show)

            // Indexes 0 to 5 need storeTypes to hold at least six entries in this order, or the
            // coroutine throws IndexOutOfBoundsException. The password is sent only as its SHA-1
            // hex digest.
            val params = hashMapOf(
                "m_id" to email,
                "m_pass" to Sha1Hasher.sha1Hex(state.passwordState.text.toString()),
                "m_name" to state.storeNameState.text.toString(),
                "m_hp" to state.storePhoneState.text.toString(),
                "m_type_store" to YesNoKt.toYesNo(state.storeTypes[0].selected),
                "m_type_agency" to YesNoKt.toYesNo(state.storeTypes[1].selected),
                "m_type_online" to YesNoKt.toYesNo(state.storeTypes[2].selected),
                "m_type_retail" to YesNoKt.toYesNo(state.storeTypes[3].selected),
                "m_type_visit_store" to YesNoKt.toYesNo(state.storeTypes[4].selected),
                "m_type_etc" to YesNoKt.toYesNo(state.storeTypes[5].selected)
            )

            // A failing fetch, a response that is not a LoginCodeReissueResponse, or a
            // PriceMapper.map error lands in catch and becomes ShowError, with no state change.
            flow {
                emit(PriceMapper.map(repository.fetch(params) as LoginCodeReissueResponse))
            }
                .catch {
                    eventChannel.send(BaseItem.ShowError(it))
                }
                .collect {
                    // The state is re-read on each pass and written only if no other writer
                    // changed _uiState since the read; otherwise the pass repeats with the fresher
                    // value.
                    while (true) {
                        val exceptState = _uiState.value
                        if (it.isSuccess()) {
                            eventChannel.send(BaseItem.Navigate(it.getMessage()))

                            // Success keeps the state as it is, but a failed compareAndSet still
                            // repeats the pass, including the Navigate send.
                            val newState = exceptState

                            if (_uiState.compareAndSet(exceptState, newState)) {
                                break
                            } else {
                                continue
                            }
                        } else {
                            eventChannel.send(BaseItem.Dismiss)

                            val message = it.getMessage()
                            // Keywords are tried in order: password, store name, contact. The
                            // first match wins, and any other message goes to the store-types
                            // warning. Each branch clears the other three messages and hides their
                            // warnings.
                            val newState = when {
                                message.contains("비밀번호") -> {
                                    exceptState.copy(
                                        passwordWarningMessage = it.getMessage(),
                                        passwordWarningVisible = true,
                                        nameWarningMessage = "",
                                        nameWarningVisible = false,
                                        phoneWarningMessage = "",
                                        phoneWarningVisible = false,
                                        typesWarningMessage = "",
                                        typesWarningVisible = false
                                    )
                                }
                                message.contains("매장명") -> {
                                    exceptState.copy(
                                        passwordWarningMessage = "",
                                        passwordWarningVisible = false,
                                        nameWarningMessage = it.getMessage(),
                                        nameWarningVisible = true,
                                        phoneWarningMessage = "",
                                        phoneWarningVisible = false,
                                        typesWarningMessage = "",
                                        typesWarningVisible = false
                                    )
                                }
                                message.contains("연락처") -> {
                                    exceptState.copy(
                                        passwordWarningMessage = "",
                                        passwordWarningVisible = false,
                                        nameWarningMessage = "",
                                        nameWarningVisible = false,
                                        phoneWarningMessage = it.getMessage(),
                                        phoneWarningVisible = true,
                                        typesWarningMessage = "",
                                        typesWarningVisible = false
                                    )
                                }
                                else -> {
                                    exceptState.copy(
                                        passwordWarningMessage = "",
                                        passwordWarningVisible = false,
                                        nameWarningMessage = "",
                                        nameWarningVisible = false,
                                        phoneWarningMessage = "",
                                        phoneWarningVisible = false,
                                        typesWarningMessage = it.getMessage(),
                                        typesWarningVisible = true
                                    )
                                }
                            }

                            if (_uiState.compareAndSet(exceptState, newState)) {
                                break
                            } else {
                                continue
                            }
                        }
                    }
                }
        }
    }

    fun onAction(action: StoreEvent) {
        // Events other than these two are ignored.
        when (action) {
            is StoreEvent.SelectStoreTypeEvent -> {
                val position = action.position
                val selected = action.isSelected

                // Changes the flag inside the current state instead of emitting a new one, so
                // uiState collectors are not notified; submitLogin still sees it on its next read.
                // An out-of-range position throws.
                _uiState.value.storeTypes[position].selected = selected
            }

            is StoreEvent.CertifyEvent -> {
                submitLogin()
            }

            else -> {

            }
        }
    }
}
