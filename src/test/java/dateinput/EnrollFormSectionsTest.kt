package dateinput

import org.junit.Rule
import app.compose.ComposeMainClockRule
import android.app.Application
import app.account.form.EnrollUiState
import app.account.form.FormAction
import app.account.form.Gender
import app.compose.ComposeHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The consent step of the shop enrolment form: a consent not yet given opens its consent dialog (the row never
 * ticks it by itself); a given one is withdrawn at once with a false toggle.
 * The settlement step: before the account is verified the bank box opens the bank
 * choice and the button asks for the account check; once verified the button reads "인증완료" and neither sends
 * anything again.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class EnrollFormSectionsTest {
    @get:Rule
    val mainClock = ComposeMainClockRule()

    private val actions = mutableListOf<FormAction>()
    private val screen = ComposeHarness()

    private fun state(verified: Boolean, agreeThirdParty: Boolean = false) = EnrollUiState(
        "M1", "몽키상회", "1234567890", "20200101", "19800101", Gender.UNKNOWN, "홍길동", "", "", "", "", "", "", "",
        "01012345678", "", if (verified) "국민은행" else "", emptyList<String>(), "", "123456789", "홍길동", "a@b.kr",
        verified, false, "", false, agreeThirdParty, false, null, null, null, null, null, false, null
    )

    @Test
    fun aConsentNotGivenOpensItsDialogAndAGivenOneIsWithdrawn() {
        val opened = mutableListOf<String>()
        val state = state(false, agreeThirdParty = true)
        screen.show {
            EnrollAgreementsSectionKt.EnrollAgreementsSection(
                state, { a: Any? -> actions += a as FormAction; Unit },
                { opened += "privacy"; Unit }, { opened += "thirdParty"; Unit }, { opened += "overseas"; Unit },
                null, androidx.compose.runtime.currentComposer, 0, 32
            )
        }
        screen.click(screen.node("[필수] 개인정보 수집 및 이용 동의"))
        screen.click(screen.node("[필수] 개인정보 제3자 제공 동의"))
        assertEquals(listOf("privacy"), opened)
        assertEquals(listOf<FormAction>(FormAction.ToggleAgreeThirdParty(false)), actions)
    }

    @After
    fun tearDown() = screen.destroy()

    @Test
    fun beforeVerificationTheBankBoxAndTheButtonSendTheirActions() {
        show(state(false))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("정산 정보", "은행", "인증하기", "123456789")))
        screen.click(screen.node("은행"))
        screen.click(screen.node("인증하기"))
        assertEquals(listOf<FormAction>(FormAction.ClickSelectBank.INSTANCE, FormAction.ClickVerifyAccount.INSTANCE), actions)
    }

    @Test
    fun aVerifiedAccountIsNotCheckedAgainNorItsBankChanged() {
        show(state(true))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("국민은행", "인증완료")))
        screen.click(screen.node("국민은행"))
        screen.click(screen.node("인증완료"))
        assertEquals(emptyList<FormAction>(), actions)
    }

    private fun show(state: EnrollUiState) = screen.show { EnrollSettlementSection(state, { actions += it }) }
}
