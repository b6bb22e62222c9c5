/*
 * Saves the enrollment form's current input as a draft. When invoked, it copies the EnrollUiState
 * captured at construction into an EnrollDraftData stamped with today's date. It then passes the
 * draft to the view model's draft store and afterwards sends a ShowMessage effect through the view
 * model's event channel. Edits made after construction are not included.
 */
package consent

import app.account.form.EnrollUiState
import app.account.form.UiEffect
import app.enroll.draft.DraftStore.EnrollDraftData
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope

/** 임시 저장: 입력 상태를 저장소에 저장한 뒤 성공 메시지를 보낸다 */
internal class DraftSaveLambda(
	private val state: EnrollUiState,
	private val viewModel: EnrollViewModel,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// LocalDate.now() uses the system default time zone and keeps only the date, so the stamp
		// has no time part.
		val nowIso = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE) // ISO(yyyy-MM-dd) 형식
		// Consent image files are stored as path strings; a null file becomes a null path rather
		// than an error.
		val data = EnrollDraftData(
			// ── 단계 1) 개설점 정보 ──
			mIdx = state.mIdx,
			storeName = state.storeName,
			businessNumber = state.businessNumber,
			openDate = state.openDate,
			birthDate = state.birthDate,
			gender = state.gender,
			representativeName = state.representativeName,
			storeAddress = state.storeAddress,
			postcode = state.postcode,
			region = state.region,
			city = state.city,
			otherAddr = state.otherAddr,
			buildingName = state.buildingName,
			streetAddress = state.streetAddress,
			phoneNumber = state.phoneNumber,
			applyDate = state.applyDate,

			// ── 단계 2) 정산 계좌 정보 ──
			bankName = state.bankName,
			bankCode = state.bankCode,
			accountNumber = state.accountNumber,
			accountHolder = state.accountHolder,
			email = state.email,
			isAccountVerified = state.isAccountVerified,

			// ── 단계 3) 본인 인증 정보 ──
			isIdentityVerified = state.isIdentityVerified,
			niceConnInfo = state.niceConnInfo,

			// ── 단계 4) 개인정보 처리 동의 ──
			agreePrivacy = state.agreePrivacy,
			agreeThirdParty = state.agreeThirdParty,
			agreeOverseasTransfer = state.agreeOverseasTransfer,

			// ── 단계 5) 이미지 업로드 ──
			regCertificatePath = state.regCertificatePath,
			businessCertPath = state.businessCertPath,
			privacyConsentImagePath = state.privacyConsentImageFile?.path,
			thirdPartyConsentImagePath = state.thirdPartyConsentImageFile?.path,
			overseasTransferConsentImagePath = state.overseasTransferConsentImageFile?.path,

			// 저장 일자
			savedAt = nowIso,
		)
		// If save throws, the message below is never sent.
		viewModel.enrollDraftProtoStore.save(data)


		// A fixed confirmation text is sent only after save has returned.
		viewModel._event.send(UiEffect.ShowMessage("\uc784\uc2dc\uc800\uc7a5\ub418\uc5c8\uc2b5\ub2c8\ub2e4."))
	}
}
