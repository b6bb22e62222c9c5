package app.enroll.draft

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.account.form.Gender
import sjw.core.monkeysphone.data.proto.StoreRegistration
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 가맹 신청의 모든 입력·검증·증빙 이미지를 단일 DataStore<StoreRegistration> 에 저장합니다.
 *
 * - save     : 전체 draft 를 한 번에 씀
 * - clear    : draft 초기화
 * - flow     : Flow<EnrollDraftData?> 형태의 reactive 스트림 (null = draft 없음 / clear 후)
 * - deleteFilesOutsideDrafts : 전달된 경로 중 drafts/ 내부에 있는 파일만 삭제 (path traversal 방지)
 *
 * 모든 필드를 단일 Proto DataStore 트랜잭션(updateData) 하나로 반영합니다.
 */
class DraftStore(
    private val context: Context,
    private val serializer: ProtoSerializer,
) {
    /**
     * The DataStore is created per DraftStore instance on the same file. Only one active DataStore
     * per file is allowed in a process, so this class should have a single live instance.
     */
    private val store: DataStore<StoreRegistration> = DataStoreFactory.create(
        serializer = serializer,
        produceFile = { context.dataStoreFile("enroll_draft.pb") },
    )

    /**
     * 현재 draft(업체 + 고객 정보)를 담는 불변 데이터 클래스입니다.
     * DraftStore 가 관리하는 단일 Proto 에서 읽어낸 결과를 추상화합니다.
     * (증빙 이미지 경로 포함)
     */
    data class EnrollDraftData(
        // ── 업체 정보 ─────────────────────────────────────────────────────
        val mIdx: String,
        val storeName: String,
        val businessNumber: String,
        val openDate: String,
        val birthDate: String,
        val gender: Gender,
        val representativeName: String,
        val storeAddress: String,
        val postcode: String,
        val region: String,
        val city: String,
        val otherAddr: String,
        val buildingName: String,
        val streetAddress: String,
        val phoneNumber: String,
        val applyDate: String,
        // ── 정산 정보 ─────────────────────────────────────────────────────
        val bankName: String,
        val bankCode: String,
        val accountNumber: String,
        val accountHolder: String,
        val email: String,
        val isAccountVerified: Boolean,
        // ── 본인 인증 ─────────────────────────────────────────────────────
        val isIdentityVerified: Boolean,
        val niceConnInfo: String,
        // ── 약관 동의 ─────────────────────────────────────────────────────
        val agreePrivacy: Boolean,
        val agreeThirdParty: Boolean,
        val agreeOverseasTransfer: Boolean,
        // ── 증빙 이미지 (업체 정보 탭) ───────────────────────────────────
        val regCertificatePath: String?,
        val businessCertPath: String?,
        // ── 증빙 이미지 (동의 탭) ─────────────────────────────────────────
        val privacyConsentImagePath: String?,
        val thirdPartyConsentImagePath: String?,
        val overseasTransferConsentImagePath: String?,
        // ── 저장 시각 ─────────────────────────────────────────────────────
        val savedAt: String,
    )

    /**
     * saved_at 이 비어 있는(= save() 한 번도 호출 안 했거나 clear 직후) draft 는 null.
     */
    val flow: Flow<EnrollDraftData?> = store.data.map { proto ->
        if (proto.savedAt.isBlank()) {
            // A blank savedAt is the only signal that no draft exists. Both a never-written store
            // and the default instance written by clear() have an empty savedAt. This means save()
            // must always be called with a non-blank savedAt, or the saved data is hidden from the
            // flow.
            null
        } else {
            val gender = try {
                // The gender is stored as the enum name written by save(). A name that no longer
                // matches any Gender constant, including the empty string of a default proto,
                // makes valueOf throw.
                Gender.valueOf(proto.gender)
            } catch (e: Exception) {
                // Any unreadable gender falls back to UNKNOWN instead of failing the whole flow,
                // so the rest of the draft still loads.
                Gender.UNKNOWN
            }
            // Empty image paths are turned back into null here, the reverse of save(), so a path
            // written as "" reads back as null.
            EnrollDraftData(
                mIdx = proto.mIdx,
                storeName = proto.storeName,
                businessNumber = proto.businessNumber,
                openDate = proto.openDate,
                birthDate = proto.birthDate,
                gender = gender,
                representativeName = proto.representativeName,
                storeAddress = proto.storeAddress,
                postcode = proto.postcode,
                region = proto.region,
                city = proto.city,
                otherAddr = proto.otherAddr,
                buildingName = proto.buildingName,
                streetAddress = proto.streetAddress,
                phoneNumber = proto.phoneNumber,
                applyDate = proto.applyDate,
                bankName = proto.bankName,
                bankCode = proto.bankCode,
                accountNumber = proto.accountNumber,
                accountHolder = proto.accountHolder,
                email = proto.email,
                isAccountVerified = proto.isAccountVerified,
                isIdentityVerified = proto.isIdentityVerified,
                niceConnInfo = proto.niceConnInfo,
                agreePrivacy = proto.agreePrivacy,
                agreeThirdParty = proto.agreeThirdParty,
                agreeOverseasTransfer = proto.agreeOverseasTransfer,
                regCertificatePath = proto.regCertificatePath.takeIf { it.isNotBlank() },
                businessCertPath = proto.businessCertPath.takeIf { it.isNotBlank() },
                privacyConsentImagePath = proto.privacyConsentImagePath.takeIf { it.isNotBlank() },
                thirdPartyConsentImagePath = proto.thirdPartyConsentImagePath.takeIf { it.isNotBlank() },
                overseasTransferConsentImagePath = proto.overseasTransferConsentImagePath.takeIf { it.isNotBlank() },
                savedAt = proto.savedAt,
            )
        }
    }

    // ── 저장 ──────────────────────────────────────────────────────────────

    /**
     * draft 전체를 DataStore 트랜잭션 하나로 저장합니다.
     * 증빙 이미지 경로가 null 이면 빈 문자열로 기록합니다.
     *
     * @param draft 저장할 draft (savedAt 포함)
     */
    suspend fun save(draft: EnrollDraftData) {
        // The builder starts from the current proto, so any proto field not set below keeps its
        // previous value instead of being reset.
        store.updateData { current ->
            current.toBuilder()
                // 업체 정보
                .setMIdx(draft.mIdx)
                .setStoreName(draft.storeName)
                .setBusinessNumber(draft.businessNumber)
                .setOpenDate(draft.openDate)
                .setBirthDate(draft.birthDate)
                .setGender(draft.gender.name)
                .setRepresentativeName(draft.representativeName)
                .setStoreAddress(draft.storeAddress)
                .setPostcode(draft.postcode)
                .setRegion(draft.region)
                .setCity(draft.city)
                .setOtherAddr(draft.otherAddr)
                .setBuildingName(draft.buildingName)
                .setStreetAddress(draft.streetAddress)
                .setPhoneNumber(draft.phoneNumber)
                .setApplyDate(draft.applyDate)
                // 정산 정보
                .setBankName(draft.bankName)
                .setBankCode(draft.bankCode)
                .setAccountNumber(draft.accountNumber)
                .setAccountHolder(draft.accountHolder)
                .setEmail(draft.email)
                .setIsAccountVerified(draft.isAccountVerified)
                // 본인 인증
                .setIsIdentityVerified(draft.isIdentityVerified)
                .setNiceConnInfo(draft.niceConnInfo)
                // 약관 동의 체크박스 값
                .setAgreeOverseasTransfer(draft.agreeOverseasTransfer)
                .setAgreePrivacy(draft.agreePrivacy)
                .setAgreeThirdParty(draft.agreeThirdParty)
                // 증빙 이미지 경로 (null 이면 빈 문자열)
                .setRegCertificatePath(draft.regCertificatePath ?: "")
                .setBusinessCertPath(draft.businessCertPath ?: "")
                .setPrivacyConsentImagePath(draft.privacyConsentImagePath ?: "")
                .setThirdPartyConsentImagePath(draft.thirdPartyConsentImagePath ?: "")
                .setOverseasTransferConsentImagePath(draft.overseasTransferConsentImagePath ?: "")
                // 저장 시각
                .setSavedAt(draft.savedAt)
                .build()
        }
    }

    // ── 클리어 ────────────────────────────────────────────────────────────

    /**
     * draft 스토어를 완전히 초기화합니다.
     * default 메시지로 덮어쓰므로 flow 는 이후 null 을 내보냅니다.
     */
    suspend fun clear() {
        store.updateData {
            // The default instance has every string empty and every flag false, which is exactly
            // the state the flow maps to null.
            StoreRegistration.getDefaultInstance()
        }
    }

    // ── 보안: drafts 폴더 외부 파일 삭제 방지 ─────────────────────────────

    /**
     * [currentPaths] 의 파일 중 drafts 디렉토리 내에 있는 파일만 삭제합니다.
     *
     * path traversal 방지: 정규화된 절대 경로가 filesDir/drafts 로 시작하는 경우에만 삭제.
     */
    fun deleteFilesOutsideDrafts(currentPaths: List<String?>) {
        val draftsDirCanonical = try {
            File(context.filesDir, "drafts").canonicalPath
        } catch (_: Throwable) {
            // If the drafts directory itself cannot be resolved, nothing is deleted rather than
            // comparing against an unknown base.
            return
        }

        // Null and blank entries are skipped, so callers can pass the nullable image paths of a
        // draft as they are. Each path is handled on its own, so one failing entry does not stop
        // the rest.
        currentPaths.filterNotNull().filter { it.isNotBlank() }.forEach { path ->
            try {
                val file = File(path)
                val canonical = file.canonicalPath
                // Both sides are canonical, so symlinks and ".." segments are resolved before the
                // prefix test, and a path that only looks like it sits under drafts/ is not
                // deleted. The isFile check keeps directories from being removed.
                if (canonical.startsWith(draftsDirCanonical) && file.isFile) {
                    // The delete result is ignored, so a file that cannot be removed is silently
                    // left in place.
                    file.delete()
                }
            } catch (_: Throwable) { /* 무시 */ }
        }
    }
}
