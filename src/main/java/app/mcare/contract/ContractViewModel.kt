/*
 * Drives a store registration and contract screen. It holds one RegisterStoreUiState in a
 * StateFlow and turns each user action from onAction into network calls, state updates and
 * one-shot events sent on eventChannel. Initial values come from the SavedStateHandle, and on
 * creation the init block checks the saved business number against the contract status service.
 * requestIssue and loadContractStatus are shared by that check and by Register: the first fetches
 * the application status, and the second turns it into dialog events, state changes and a proceed
 * or stop result. Every launched coroutine except the plain event sends uses createErrorHandler,
 * so a thrown call clears isLoading before the error is reported.
 */
package app.mcare.contract

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.form.StoreFormAction as DiscountType
import app.account.form.RegisterStoreUiState
import app.account.form.StoreRegisterIntent
import app.commission.CheckApplyStore
import business.BusinessStatus
import business.BusinessStatusItem
import app.network2.BranoLixApi
import app.util2.PrefStore
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import service.ApiService

/**
 * mcareRepository supplies the index from loadFavorites and the updateBranoLixStatus call,
 * assurantRepository the status check and the deleteAccount call behind VerifyIdentity, and
 * dataGoRepository the business status lookup used by Register.
 */
class ContractViewModel(
    internal val mcareRepository: BranoLixApi,
    private val assurantRepository: ApiService,
    private val dataGoRepository: app.remote.ApiService,
    private val savedStateHandle: SavedStateHandle,
    private val appContext: Context
) : BaseViewModel() {


    companion object {
        /**
         * Inside the companion object javaClass is the companion's own class, so each key is
         * prefixed with that class name; whatever fills the SavedStateHandle must use these
         * constants rather than rebuild the strings.
         */
        private val className = javaClass.name

        val mainKey = "$className" + "_KEY_MAIN_MCARE_PLUS_MIDX"
        val accessTokenKey = "$className" + "_ACCESS_TOKEN"
        val bizNoKey = "$className" + "_BIZ_NO"

    }

    /**
     * Missing saved values become empty strings, so an absent key makes init skip its check
     * instead of failing.
     */
    private val bizNo: String = savedStateHandle.get<String>(bizNoKey).orEmpty()
    /**
     * The initial state holds the saved index, business number and token, with an empty store name
     * and both flags false; the copy extension at the end of the file lets later updates name only
     * the fields they change.
     */
    private val _state = MutableStateFlow(
        RegisterStoreUiState(
            false, savedStateHandle.get<String>(mainKey).orEmpty(), "",
            bizNo,
            savedStateHandle.get<String>(accessTokenKey).orEmpty(), false
        )
    )

    val state = _state.asStateFlow()


    /**
     * isLogin becomes true only when loadContractStatus accepts the returned status, so a lookup
     * that throws or hits ISSUED or SUBMITTED leaves the user logged out.
     */
    init {
        viewModelScope.launch(createErrorHandler("")) {
            _state.update { it.copy(isLoading = true) }

            val businessNumber = _state.value.businessNumber.trim()
            val accessToken = _state.value.accessToken
            if (businessNumber.isNotBlank() && accessToken.isNotBlank()) {
                // 조회 실패는 무시하고 로딩만 해제
                runCatching {
                    val checkApplyStore: CheckApplyStore = requestIssue(accessToken, businessNumber)
                    _state.update { it.copy(isLogin = loadContractStatus(checkApplyStore)) }
                }
            }
            _state.update { it.copy(isLoading = false) }
        }

    }


    /**
     * Takes the index from loadFavorites on every call instead of the mIdx held in state, then
     * asks checkStatus for the application status of this business number with the given token.
     */
    private suspend fun requestIssue(
        accessToken: String, bizNo: String
    ): CheckApplyStore {
        val mIdx: String = mcareRepository.loadFavorites()
        return assurantRepository.checkStatus(mIdx, accessToken, bizNo)


    }

    /**
     * ISSUED and SUBMITTED return false and blank the store name and number; every other status,
     * COMPLETED included, returns true after merging the response, keeping current values where
     * the response is blank. For example, bizNo "1234567890" with a blank storeName replaces the
     * number but keeps the typed name.
     */
    private suspend fun loadContractStatus(checkApplyStore: CheckApplyStore): Boolean {
        when (checkApplyStore.status) {
            "ISSUED", "SUBMITTED" -> {
                // Read before the update below, which empties the business number this dialog
                // shows.
                val resultDialog: String = _state.value.businessNumber
                eventChannel.send(StoreRegisterIntent.ShowDialog(resultDialog))
                _state.update { it.copy(storeName = "", businessNumber = "") }
                return false
            }

            else -> {
                // 전달된 게 없으므로 진행
                _state.update { state ->
                    state.copy(
                        businessNumber = checkApplyStore.bizNo.ifBlank { state.businessNumber },
                        storeName = checkApplyStore.storeName.ifBlank { state.storeName })
                }
                return true
            }
        }
    }


    fun onAction(action: DiscountType) {
        when (action) {
            is DiscountType.BusinessNumberChanged ->
                _state.update {
                    // Only digits are kept, so typing "123-45-67890" stores "1234567890", the
                    // 10-digit form Register checks for.
                    it.copy(
                        businessNumber = action.text
                            .filter(Char::isDigit)
                    )
                }

            DiscountType.Register -> {
                // A store already linked is not registered again; the screen is asked to confirm
                // logout instead.
                if (_state.value.isLogin) {
                    viewModelScope.launch {
                        eventChannel.send(StoreRegisterIntent.RequestLogoutConfirm.INSTANCE)
                    }
                    return
                }
                viewModelScope.launch(createErrorHandler("제출 중 오류가 발생했습니다.")) {
                    val name = _state.value.storeName.trim()
                    val number = _state.value.businessNumber.trim()

                    if (number.isBlank()) {
                        eventChannel.send(StoreRegisterIntent.ShowMessageDialog("사업자등록번호를 입력해주세요."))
                        return@launch
                    }
                    // A 9-digit entry such as "123456789" stops here with a message and no network
                    // call.
                    if (number.length != 10) {
                        eventChannel.send(StoreRegisterIntent.ShowMessageDialog("사업자등록번호는 10자리 숫자여야 합니다."))
                        return@launch
                    }

                    _state.update { it.copy(isLoading = true) }
                    // The cast throws if request returns another type, and that exception reaches
                    // the error handler, which clears isLoading.
                    val response = dataGoRepository.request(number) as BusinessStatus

                    // Only the item whose number matches exactly is used; an empty list or no
                    // match leaves found null.
                    val found = response.items.filterIsInstance<BusinessStatusItem>().firstOrNull { it.businessNumber == number }
                    // A null item or null code is never in the list, so both fall to the else
                    // branch: a non-empty code outside 01 and 07 gets the general-taxpayer dialog,
                    // while a missing or empty code is reported as an unregistered number.
                    if (found?.taxTypeCode in listOf("01", "07")) {
                        // 01, 07 상태만 아래로 계속 진행
                    } else {
                        _state.update { it.copy(isLoading = false) }
                        if (!found?.taxTypeCode.isNullOrEmpty()) {
                            eventChannel.send(StoreRegisterIntent.ShowGeneralTaxpayerOnlyDialog.INSTANCE)
                        } else {
                            eventChannel.send(StoreRegisterIntent.ShowMessageDialog("등록되지 않은 사업자번호입니다.\n확인 후 다시 시도해주세요."))
                        }
                        return@launch
                    }

                    val checkApplyStore: CheckApplyStore = requestIssue(_state.value.accessToken, number)
                    // On false, loadContractStatus has already sent its dialog and cleared the
                    // fields, so only the loading flag is left to reset.
                    if (!loadContractStatus(checkApplyStore)) {
                        _state.update { it.copy(isLoading = false) }
                        return@launch
                    }
                    // A completed application goes to password verification with the service's
                    // store name and number instead of a new submission.
                    if (checkApplyStore.status == "COMPLETED") {
                        eventChannel.send(
                            StoreRegisterIntent.RequestPasswordVerification(
                                checkApplyStore.storeName,
                                checkApplyStore.bizNo
                            )
                        )
                        _state.update { it.copy(isLoading = false) }
                        return@launch
                    }

                    _state.update { it.copy(isLoading = false) }
                    // State may now hold values merged from the status response; the trimmed
                    // values captured at the start are used only where state is empty.
                    val businessNumber = _state.value.businessNumber.trim().ifEmpty { number }
                    val storeName = _state.value.storeName.trim().ifEmpty { name }
                    eventChannel.send(StoreRegisterIntent.Submit(storeName, businessNumber, _state.value.mIdx))
                }
            }



            is DiscountType.VerifyIdentity -> {
                viewModelScope.launch(createErrorHandler("본인 확인 중 오류가 발생했습니다.")) {
                    val token = _state.value.accessToken
                    if (token.isBlank()) {
                        eventChannel.send(StoreRegisterIntent.ShowMessageDialog("토큰이 없습니다. 다시 로그인해주세요."))
                        return@launch
                    }
                    val last4 = action.phoneLast4.trim()
                    // Exactly four digits pass: "0123" is accepted, while "123" and "12a4" are
                    // rejected.
                    if (last4.length != 4 || !last4.all(Char::isDigit)) {
                        eventChannel.send(StoreRegisterIntent.ShowMessageDialog("휴대폰 뒤 4자리를 정확히 입력해주세요."))
                        return@launch
                    }

                    _state.update { it.copy(isLoading = true) }

                    // As in requestIssue, deleteAccount gets the index from loadFavorites, while
                    // updateBranoLixStatus below gets the mIdx held in state.
                    val mIdx: String = mcareRepository.loadFavorites()

                    val result =
                        assurantRepository.deleteAccount(mIdx, token, action.bizNo, last4)
                    // A failed result shows the service's own message and stops before anything is
                    // written to PrefStore.
                    if (!result.success) {
                        eventChannel.send(StoreRegisterIntent.ShowMessageDialog(result.message))
                        _state.update { it.copy(isLoading = false) }
                        return@launch
                    }

                    // Errors here are caught locally so the flag updates below still run; the
                    // store name and number reach PrefStore only when the result is not "N".
                    try {
                        val codeResult = mcareRepository.updateBranoLixStatus(
                            _state.value.mIdx,
                            _state.value.businessNumber
                        )
                        if (codeResult.result == "N") {
                            eventChannel.send(StoreRegisterIntent.ShowMessageDialog("사업자등록번호가 저장되지 않았습니다."))
                        } else {
                            PrefStore.putPref(appContext, "mcare_store_name", action.storeName)
                            PrefStore.putPref(appContext, "mcare_store_bizno", action.bizNo)
                            eventChannel.send(
                                StoreRegisterIntent.CompletedWithExistingInfo(
                                    action.storeName,
                                    action.bizNo
                                )
                            )
                        }
                    } catch (e: Throwable) {
                        eventChannel.send(StoreRegisterIntent.ShowMessageDialog("사업자등록번호 저장 중 오류가 발생했습니다."))
                    }

                    // Reached whenever deleteAccount succeeded, whatever the outcome of the save
                    // step above.
                    _state.update { it.copy(isLogin = true) }
                    _state.update { it.copy(isLoading = false) }
                }
            }

            DiscountType.Reset -> {
                // The state is cleared before the coroutine starts, so updateBranoLixStatus
                // below receives the emptied businessNumber.
                _state.update { it.copy(storeName = "", businessNumber = "", isLogin = false) }
                // These keys include the two that VerifyIdentity writes; they are cleared
                // synchronously, before the network call starts.
                PrefStore.putPref(appContext, "mcare_store_name", "")
                PrefStore.putPref(appContext, "mcare_store_bizno", "")
                PrefStore.putPref(appContext, "mcare_phone_last4", "")
                // If updateBranoLixStatus throws, neither event below is sent, but state and
                // preferences stay cleared.
                viewModelScope.launch(createErrorHandler("매장 정보 초기화 중 오류가 발생했습니다.")) {
                    mcareRepository.updateBranoLixStatus(
                        _state.value.mIdx,
                        _state.value.businessNumber
                    )
                    eventChannel.send(StoreRegisterIntent.ShowMessageDialog("매장 정보가 초기화되었습니다. 새로운 정보를 입력해주세요."))
                    eventChannel.send(StoreRegisterIntent.NotifyReset.INSTANCE)
                }
            }

            DiscountType.Download -> {
                // The check reads the number held in state, which Reset and loadContractStatus can
                // empty.
                val number = _state.value.businessNumber.trim()
                if (number.isBlank()) {
                    viewModelScope.launch { eventChannel.send(StoreRegisterIntent.ShowMessageDialog("사업자 등록번호가 없습니다.")) }
                    return
                }
                viewModelScope.launch(createErrorHandler("계약서 다운로드에 실패했습니다.")) {
                    _state.update { it.copy(isLoading = true) }
                    // ReadBytesSuspend runs as the block on the IO dispatcher with this view model
                    // and the number, and its result is the payload sent in DownloadContract.
                    val bytes = withContext(Dispatchers.IO, ReadBytesSuspend(this@ContractViewModel, number))
                    _state.update { it.copy(isLoading = false) }

                    eventChannel.send(
                        StoreRegisterIntent.DownloadContract(bytes, buildFileName(number)))
                }

            }

        }
    }

    /**
     * The current epoch milliseconds make names differ between downloads of one number; number
     * 1234567890 at 1700000000000 ms gives a name ending "_1234567890_1700000000000.pdf".
     */
    private fun buildFileName(bizNo: String): String {
        val ts = System.currentTimeMillis()
        return "docusign_contract_${bizNo}_${ts}.pdf"
    }

    /**
     * A throwing branch skips its own isLoading reset, so the handler clears it first and then
     * passes the throwable and fallback message to ErrorMessageSuspend in a new coroutine on
     * viewModelScope.
     */
    private fun createErrorHandler(fallBackMessage: String): CoroutineExceptionHandler {
        return createExceptionHandler { _, throwable ->
            _state.update { it.copy(isLoading = false) }
            viewModelScope.launch(block = ErrorMessageSuspend(throwable, fallBackMessage, this@ContractViewModel))
        }
    }

}

/**
 * RegisterStoreUiState is a Java class: its copy takes every field in order. This gives the view
 * model's updates above their named form; an argument left out keeps the current value.
 */
private fun RegisterStoreUiState.copy(
    isLoading: Boolean = this.isLoading,
    mIdx: String = this.mIdx,
    storeName: String = this.storeName,
    businessNumber: String = this.businessNumber,
    accessToken: String = this.accessToken,
    isLogin: Boolean = this.isLogin,
): RegisterStoreUiState = copy(isLoading, mIdx, storeName, businessNumber, accessToken, isLogin)
