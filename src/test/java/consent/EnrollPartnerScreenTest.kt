package consent

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.form.FormAction
import app.enroll.draft.DraftStore
import app.enroll.draft.ProtoSerializer
import app.security.crypto.DraftCipher
import java.time.Duration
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * I1, the partner enrolment screen (EnrollPartnerScreen on EnrollViewModel's state): the business step shows the
 * shop handed over by the registration dialog; typing a name reaches the form's state; the identity check and the
 * address search are asked of the host until the identity is verified.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class EnrollPartnerScreenTest {
    private var controller: ActivityController<ComponentActivity>? = null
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
        controller?.pause()?.stop()?.destroy()
        Dispatchers.resetMain()
    }

    @Test
    fun theBusinessStepShowsTheShopAndSendsTypingToTheForm() {
        val root = show()
        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("파트너 등록", "판매점 기본 정보 (사업자 정보)", "몽키상회", "본인인증")))

        val field = editable(root, "몽키상회")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("몽키상회 본점"))
        idle()
        assertEquals("몽키상회 본점", viewModel.uiState.value.storeName)
    }

    @Test
    fun identityCheckAndAddressSearchGoToTheHost() {
        val root = show()
        click(node(root, "본인인증"))
        click(node(root, "사업자 등록증과 동일한 주소지를 입력해주세요."))
        assertEquals(listOf(FormAction.ClickVerifyIdentity.INSTANCE, FormAction.ClickPickAddress.INSTANCE), hostActions)
    }

    /** The screen as EnrollPartnerDialogFragment hosts it: the form's actions go to the view model. */
    private fun show(): RootForTest {
        val state = viewModel.uiState.value
        val onAction = { a: Any? ->
            val action = a as FormAction
            if (action is FormAction.ClickVerifyIdentity || action is FormAction.ClickPickAddress) hostActions += action
            else viewModel.onAction(action)
            Unit
        }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        this.controller = controller
        val view = ComposeView(controller.get())
        view.setContent {
            ConsentContentKt.EnrollPartnerScreen(
                state, onAction, { Unit }, { Unit }, { Unit }, { Unit }, null, null, currentComposer, 0, 0xC0
            )
        }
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

    private fun editable(root: RootForTest, text: String) =
        nodes(root).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }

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
