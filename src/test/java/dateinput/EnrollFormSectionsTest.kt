package dateinput

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.account.form.EnrollUiState
import app.account.form.FormAction
import app.account.form.Gender
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Job I2's consent step of the shop enrolment form: a consent not yet given opens its consent dialog (the row never
 * ticks it by itself); a given one is withdrawn at once with a false toggle.
 * Job I2's settlement step: before the account is verified the bank box opens the bank
 * choice and the button asks for the account check; once verified the button reads "인증완료" and neither sends
 * anything again.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class EnrollFormSectionsTest {
    private val actions = mutableListOf<FormAction>()
    private var controller: ActivityController<ComponentActivity>? = null

    private fun state(verified: Boolean, agreeThirdParty: Boolean = false) = EnrollUiState(
        "M1", "몽키상회", "1234567890", "20200101", "19800101", Gender.UNKNOWN, "홍길동", "", "", "", "", "", "", "",
        "01012345678", "", if (verified) "국민은행" else "", emptyList<String>(), "", "123456789", "홍길동", "a@b.kr",
        verified, false, "", false, agreeThirdParty, false, null, null, null, null, null, false, null
    )

    @Test
    fun aConsentNotGivenOpensItsDialogAndAGivenOneIsWithdrawn() {
        val opened = mutableListOf<String>()
        val state = state(false, agreeThirdParty = true)
        val root = show {
            EnrollAgreementsSectionKt.EnrollAgreementsSection(
                state, { a: Any? -> actions += a as FormAction; Unit },
                { opened += "privacy"; Unit }, { opened += "thirdParty"; Unit }, { opened += "overseas"; Unit },
                null, androidx.compose.runtime.currentComposer, 0, 32
            )
        }
        click(node(root, "[필수] 개인정보 수집 및 이용 동의"))
        click(node(root, "[필수] 개인정보 제3자 제공 동의"))
        assertEquals(listOf("privacy"), opened)
        assertEquals(listOf<FormAction>(FormAction.ToggleAgreeThirdParty(false)), actions)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun beforeVerificationTheBankBoxAndTheButtonSendTheirActions() {
        val root = show(state(false))
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("정산 정보", "은행", "인증하기", "123456789")))
        click(node(root, "은행"))
        click(node(root, "인증하기"))
        assertEquals(listOf<FormAction>(FormAction.ClickSelectBank.INSTANCE, FormAction.ClickVerifyAccount.INSTANCE), actions)
    }

    @Test
    fun aVerifiedAccountIsNotCheckedAgainNorItsBankChanged() {
        val root = show(state(true))
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("국민은행", "인증완료")))
        click(node(root, "국민은행"))
        click(node(root, "인증완료"))
        assertEquals(emptyList<FormAction>(), actions)
    }

    private fun show(state: EnrollUiState): RootForTest = show { EnrollSettlementSection(state, { actions += it }) }

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): RootForTest {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        this.controller = controller
        val view = ComposeView(controller.get())
        view.setContent(content)
        controller.get().setContentView(view)
        idle()
        return findRoot(controller.get().window.decorView)!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun nodes(root: RootForTest): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun text(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
            ?: node.config.getOrNull(SemanticsProperties.EditableText)?.text

    private fun texts(root: RootForTest): List<String> = nodes(root).mapNotNull(::text)

    private fun node(root: RootForTest, text: String) = nodes(root).first { text(it) == text }

    /** Clicks the nearest clickable node at or above [node], if it is enabled. */
    private fun click(node: SemanticsNode) {
        var at: SemanticsNode? = node
        while (at != null && at.config.getOrNull(SemanticsActions.OnClick) == null) at = at.parent
        if (at!!.config.getOrNull(SemanticsProperties.Disabled) == null) at.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
