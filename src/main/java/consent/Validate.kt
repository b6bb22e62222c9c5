/*
 * Validate runs as a suspend function object: it reads one EnrollUiState snapshot and reports
 * through the view model's _event channel and mutableUiState. Fields are checked in a fixed order:
 * basic info, settlement, the three agreements, their consent images, then attachments. The first
 * failure sends a LoadInfo for its FormSection, then a ShowMessage, and stops. If every check
 * passes, an optional repository lookup may still block the request; otherwise doSubmitRequest
 * runs.
 */
package consent

import app.account.form.EnrollUiState
import app.account.form.FocusField
import app.account.form.FormSection
import app.account.form.UiEffect
import app.util3.isEmail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Checks the enrollment form section by section. It reports the first missing or invalid
 * entry, or else checks the store choice and submits the request.
 */
internal class Validate(
    private val state: EnrollUiState,
    private val viewModel: EnrollViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The nested with blocks let viewModel members (_event, mutableUiState, mcareRepository,
     * doSubmitRequest) and state fields be used unqualified. Each return@with leaves the inner
     * with block, which is the whole body, so invoke ends without submitting.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            with(state) {
                // Only the length is checked, not the content: a 7-character openDate fails and
                // any 8-character value passes.
                if(openDate.length != 8) {
                    _event.send(UiEffect.LoadInfo(FormSection.BASIC_INFO))
                    _event.send(UiEffect.ShowMessage("개업일자를 입력해주세요."))
                    return@with
                }
                if(representativeName.isBlank()) {
                    _event.send(UiEffect.LoadInfo(FormSection.BASIC_INFO))
                    _event.send(UiEffect.ShowMessage("대표자명을 입력해주세요."))
                    return@with
                }
                if (!isIdentityVerified) {
                    _event.send(UiEffect.LoadInfo(FormSection.BASIC_INFO))
                    _event.send(UiEffect.ShowMessage("본인 인증을 완료해주세요."))
                    return@with
                }
                if(storeName.isBlank()) {
                    _event.send( UiEffect.LoadInfo(FormSection.BASIC_INFO))
                    _event.send(UiEffect.ShowMessage("상호명을 입력해주세요."))
                    return@with
                }
                // The address error fires only when both storeAddress and postcode are blank;
                // filling either one passes.
                if(storeAddress.isBlank() && postcode.isBlank()) {
                    _event.send( UiEffect.LoadInfo(FormSection.BASIC_INFO))
                    _event.send(UiEffect.ShowMessage("주소를 입력해주세요."))
                    return@with
                }

                if (bankName.isBlank()) {
                    _event.send(UiEffect.LoadInfo(FormSection.SETTLEMENT_INFO))
                    _event.send(UiEffect.ShowMessage("은행을 선택해주세요."))
                    return@with
                }
                if (accountNumber.isBlank()) {
                    // Only the account number, account holder and email checks also set
                    // focusField; update applies change to the current state value before the
                    // events are sent.
                    mutableUiState.update { it.change(focusField = FocusField.ACCOUNT_NUMBER) }
                    _event.send(UiEffect.LoadInfo(FormSection.SETTLEMENT_INFO))
                    _event.send(UiEffect.ShowMessage("계좌번호를 입력해주세요."))
                    return@with
                }
                if (accountHolder.isBlank()) {
                    mutableUiState.update { it.change(focusField = FocusField.ACCOUNT_HOLDER) }
                    _event.send(UiEffect.LoadInfo(FormSection.SETTLEMENT_INFO))
                    _event.send(UiEffect.ShowMessage("예금주명을 입력해주세요."))
                    return@with
                }
                // Verification is checked after the account number and holder, so a blank field is
                // reported before a missing verification.
                if (!isAccountVerified) {
                    _event.send(UiEffect.LoadInfo(FormSection.SETTLEMENT_INFO))
                    _event.send(UiEffect.ShowMessage("계좌 인증을 완료해주세요."))
                    return@with
                }
                // The email passes only when isEmail returns true; a blank email takes this branch
                // if isEmail returns false for it.
                if (!email.isEmail()) {
                    mutableUiState.update { it.change(focusField = FocusField.EMAIL) }
                    _event.send(UiEffect.LoadInfo(FormSection.SETTLEMENT_INFO))
                    _event.send(UiEffect.ShowMessage("이메일을 정확히 입력해주세요."))
                    return@with
                }
                // 동의
                if (agreePrivacy == false) {
                    // Comparing with false rejects only an explicit false; if these fields are
                    // nullable, a null value passes this check.
                    _event.send(UiEffect.LoadInfo(FormSection.AGREEMENTS))
                    _event.send(UiEffect.ShowMessage("개인정보 수집 및 이용에 동의해주세요."))
                    return@with
                }
                if (agreeThirdParty == false) {
                    _event.send(UiEffect.LoadInfo(FormSection.AGREEMENTS))
                    _event.send(UiEffect.ShowMessage("개인정보 제3자 제공에 동의해주세요."))
                    return@with
                }
                if (agreeOverseasTransfer == false) {
                    _event.send(UiEffect.LoadInfo(FormSection.AGREEMENTS))
                    _event.send(UiEffect.ShowMessage("개인정보 국외 이전에 동의해주세요."))
                    return@with
                }

                // The consent-image checks reuse the agreement messages, so an agreement that is
                // accepted but has no image file shows the same text as one that was not accepted.
                if (privacyConsentImageFile == null) {
                    _event.send(UiEffect.LoadInfo(FormSection.AGREEMENTS))
                    _event.send(UiEffect.ShowMessage("개인정보 수집 및 이용에 동의해주세요."))
                    return@with
                }

                if (thirdPartyConsentImageFile == null) {
                    _event.send(UiEffect.LoadInfo(FormSection.AGREEMENTS))
                    _event.send(UiEffect.ShowMessage("개인정보 제3자 제공에 동의해주세요."))
                    return@with
                }

                if (overseasTransferConsentImageFile == null) {
                    _event.send(UiEffect.LoadInfo(FormSection.AGREEMENTS))
                    _event.send(UiEffect.ShowMessage("개인정보 국외 이전에 동의해주세요."))
                    return@with
                }

                // Attachments are checked last; each null path sends ATTACHMENTS as the section to
                // load.
                if (regCertificatePath == null) {
                    _event.send(UiEffect.LoadInfo(FormSection.ATTACHMENTS))
                    _event.send(UiEffect.ShowMessage("통장 사본을 업로드해주세요."))
                    return@with
                }

                if (businessCertPath == null) {
                    _event.send(UiEffect.LoadInfo(FormSection.ATTACHMENTS))
                    _event.send(UiEffect.ShowMessage("사업자등록증을 업로드해주세요."))
                    return@with
                }

                // The store-choice lookup runs only when both mIdx and phoneNumber are
                // present; otherwise the request is submitted without it.
                if(!mIdx.isBlank() && !phoneNumber.isBlank()){
                    // 이미 가입이 되었는지 확인
                    val foundmerchant = mcareRepository.loadBranoLix(phoneNumber)
                    // When loadBranoLix returns true, the request is not submitted.
                    if (foundmerchant) {
                        // Unlike every other failure, this message is sent without a LoadInfo, so
                        // no form section is loaded.
                        _event.send(UiEffect.ShowMessage("이미 계약서를 작성한 사업자등록번호입니다."))
                        return@with
                    }
                    else{
                        // The status update runs only when the lookup returned false; after it,
                        // control falls through to submission.
                        mcareRepository.updateBranoLixStatus(mIdx, phoneNumber)
                    }
                }

                // This is reached only when every check passed and the lookup either returned
                // false or was skipped.
                doSubmitRequest()
            }
        }
    }
}
