package consent

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.form.FormAction
import app.account.form.FormSection
import app.account.form.Gender
import app.account.form.UiEffect
import app.enroll.draft.DraftStore
import app.enroll.draft.DraftStore.EnrollDraftData
import app.enroll.draft.ProtoSerializer
import app.security.crypto.DraftCipher
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The partner enrolment form (EnrollPartnerScreen): submitting checks the form section by section and
 * reports only the first gap, refuses a business number that already has a contract, and otherwise sends
 * the e-signature envelope.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class EnrollViewModelTest {
    private val server = EnrollServer()
    private lateinit var viewModel: EnrollViewModel

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val context = ApplicationProvider.getApplicationContext<Application>()
        val store = DraftStore(context, ProtoSerializer(DraftCipher(context)))
        viewModel = EnrollViewModel(server, store, SavedStateHandle(mapOf("bizNo" to "1234567890", "name" to "몽키폰")))
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun effects(): List<UiEffect> = generateSequence { viewModel._event.tryReceive().getOrNull() }.toList()

    /** Every entry filled and checked; images as the consent dialogs and the pickers leave them. */
    private fun complete(accountVerified: Boolean = true) = EnrollDraftData(
        mIdx = "m-77", storeName = "몽키폰", businessNumber = "1234567890", openDate = "20200102", birthDate = "19800101",
        gender = Gender.MALE, representativeName = "홍길동", storeAddress = "서울 중구 세종대로 110", postcode = "04524",
        region = "서울", city = "중구", otherAddr = "1층", buildingName = "", streetAddress = "세종대로 110",
        phoneNumber = "01012345678", applyDate = "2026-12-14", bankName = "국민은행", bankCode = "004",
        accountNumber = "12345678901234", accountHolder = "홍길동", email = "shop@example.com",
        isAccountVerified = accountVerified, isIdentityVerified = true, niceConnInfo = "CI", agreePrivacy = true,
        agreeThirdParty = true, agreeOverseasTransfer = true, regCertificatePath = "/drafts/bankbook.jpg",
        businessCertPath = "/drafts/bizcert.jpg", privacyConsentImagePath = "/drafts/p.png",
        thirdPartyConsentImagePath = "/drafts/t.png", overseasTransferConsentImagePath = "/drafts/o.png", savedAt = "2026-12-14",
    )

    @Test
    fun emptyFormPointsAtTheOpeningDateFirst() {
        viewModel.onAction(FormAction.ClickSubmit.INSTANCE)

        assertEquals(
            listOf(UiEffect.LoadInfo(FormSection.BASIC_INFO), UiEffect.ShowMessage("개업일자를 입력해주세요.")),
            effects()
        )
        assertNull(server.submitted)
    }

    @Test
    fun changedAccountNumberMustBeCheckedAgain() {
        viewModel.onAction(FormAction.RestoreDraft(complete()))
        viewModel.onAction(FormAction.UpdateAccountNumber("99999999"))
        viewModel.onAction(FormAction.ClickSubmit.INSTANCE)

        assertEquals(
            listOf(UiEffect.LoadInfo(FormSection.SETTLEMENT_INFO), UiEffect.ShowMessage("계좌 인증을 완료해주세요.")),
            effects()
        )
        assertNull(server.submitted)
    }

    @Test
    fun withdrawnConsentNeedsItsPageAgain() {
        viewModel.onAction(FormAction.RestoreDraft(complete()))
        viewModel.onAction(FormAction.ToggleAgreeThirdParty(false))
        viewModel.onAction(FormAction.ToggleAgreeThirdParty(true))
        viewModel.onAction(FormAction.ClickSubmit.INSTANCE)

        assertEquals(
            listOf(UiEffect.LoadInfo(FormSection.AGREEMENTS), UiEffect.ShowMessage("개인정보 제3자 제공에 동의해주세요.")),
            effects()
        )
        viewModel.onAction(FormAction.SaveThirdPartyConsentImage(File("/drafts/t2.png")))
        viewModel.onAction(FormAction.ClickSubmit.INSTANCE)
        assertEquals("https://sign.example/envelope/1", viewModel.signUrl.value)
    }

    @Test
    fun registeredBusinessNumberIsRefused() {
        server.alreadyRegistered = true
        viewModel.onAction(FormAction.RestoreDraft(complete()))
        viewModel.onAction(FormAction.ClickSubmit.INSTANCE)

        assertEquals(listOf(UiEffect.ShowMessage("이미 계약서를 작성한 사업자등록번호입니다.")), effects())
        assertNull(server.submitted)
        assertNull(viewModel.signUrl.value)
    }

    @Test
    fun completeFormMarksTheShopAndSendsTheEnvelope() {
        viewModel.onAction(FormAction.RestoreDraft(complete()))
        viewModel.onAction(FormAction.ClickSubmit.INSTANCE)

        assertEquals(emptyList<UiEffect>(), effects())
        assertEquals("m-77", server.markedIdx)
        val sent = server.submitted!!
        assertEquals("1234567890", sent.branchBizNo)
        assertEquals("004", sent.bankCode)
        assertEquals("12345678901234", sent.bankAccountNumber)
        assertEquals(File("/drafts/p.png"), sent.personalDocument)
        assertEquals("https://sign.example/envelope/1", viewModel.signUrl.value)
        assertEquals(false, viewModel.uiState.value.isLoading)
    }
}
