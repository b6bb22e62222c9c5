package consent

import org.junit.Rule
import app.compose.ComposeMainClockRule
import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.form.FormAction
import app.compose.ComposeHarness
import app.enroll.draft.DraftStore
import app.enroll.draft.ProtoSerializer
import app.security.crypto.DraftCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The partner enrolment screen (EnrollPartnerScreen on EnrollViewModel's state): the business step shows the
 * shop handed over by the registration dialog; typing a name reaches the form's state; the identity check and the
 * address search are asked of the host until the identity is verified.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class EnrollPartnerScreenTest {
    @get:Rule
    val mainClock = ComposeMainClockRule()

    private val screen = ComposeHarness()
    private val hostActions = mutableListOf<FormAction>()
    private lateinit var viewModel: EnrollViewModel

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val context = ApplicationProvider.getApplicationContext<Application>()
        viewModel = EnrollViewModel(
            EnrollServer(), DraftStore(context, ProtoSerializer(DraftCipher(context))),
            SavedStateHandle(mapOf(EnrollViewModel.ARG_BIZ_NO to "1234567890", EnrollViewModel.ARG_NAME to "몽키상회"))
        )
    }

    @After
    fun tearDown() {
        screen.destroy()
        Dispatchers.resetMain()
    }

    @Test
    fun theBusinessStepShowsTheShopAndSendsTypingToTheForm() {
        show()
        val shown = screen.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("파트너 등록", "판매점 기본 정보 (사업자 정보)", "몽키상회", "본인인증")))

        val field = editable("몽키상회")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("몽키상회 본점"))
        screen.idle()
        assertEquals("몽키상회 본점", viewModel.uiState.value.storeName)
    }

    @Test
    fun identityCheckAndAddressSearchGoToTheHost() {
        show()
        screen.click(screen.node("본인인증"))
        screen.click(screen.node("사업자 등록증과 동일한 주소지를 입력해주세요."))
        assertEquals(listOf(FormAction.ClickVerifyIdentity.INSTANCE, FormAction.ClickPickAddress.INSTANCE), hostActions)
    }

    @Test
    fun anAttachmentCardIsMarkedDoneOnlyOnceItsFileIsAttached() {
        viewModel.onAction(FormAction.UpdateBusinessCertPath("/sdcard/DCIM/business.jpg"))
        show()
        screen.nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(4)
        screen.idle()
        val cards = screen.texts().filter { it in setOf("통장 사본", "사업자등록증 사본", "* 첨부완료") }
        // each card shows its status above its title: only the business certificate has a file
        assertEquals(listOf("통장 사본", "* 첨부완료", "사업자등록증 사본"), cards)
    }

    /** The screen as EnrollPartnerDialogFragment hosts it: the form's actions go to the view model. */
    private fun show() {
        val state = viewModel.uiState.value
        val onAction = { a: Any? ->
            val action = a as FormAction
            if (action is FormAction.ClickVerifyIdentity || action is FormAction.ClickPickAddress) hostActions += action
            else viewModel.onAction(action)
            Unit
        }
        screen.show {
            ConsentContentKt.EnrollPartnerScreen(
                state, onAction, { Unit }, { Unit }, { Unit }, { Unit }, null, null, currentComposer, 0, 0xC0
            )
        }
    }

    private fun editable(text: String) =
        screen.nodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
}
