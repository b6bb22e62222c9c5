package app.inquiry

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
import app.compose.ComposeMainClockRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The customer-centre dialog (InquiryDialog, opened from the M-care screens): it shows the opening hours and the
 * two channels; the KakaoTalk card, the phone card and the close button each reach their own action.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class InquiryDialogTest {
    @get:Rule
    val mainClock = ComposeMainClockRule()

    private var controller: ActivityController<ComponentActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun eachChannelReachesItsOwnAction() {
        val taps = mutableListOf<String>()
        val root = show {
            InquiryDialogKt.InquiryDialog({ taps += "close" }, { taps += "kakao" }, { taps += "phone" }, currentComposer, 0)
        }
        val texts = nodes(root).mapNotNull(::text)
        assertTrue(texts.toString(), texts.containsAll(listOf("고객센터", "· 고객센터 운영시간 ·", "평일 AM 09:00 ~ PM 06:00",
            "· 카카오톡 채널 문의 ·", "· 전화 문의 ·", "02-0000-0000")))

        click(nodes(root).first { text(it) == "02-0000-0000" })
        click(nodes(root).first { text(it) == "· 카카오톡 채널 문의 ·" })
        click(nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("닫기") == true })
        assertEquals(listOf("phone", "kakao", "close"), taps)
    }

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

    /** Clicks the nearest clickable node at or above [node]. */
    private fun click(node: SemanticsNode) {
        var at: SemanticsNode? = node
        while (at != null && at.config.getOrNull(SemanticsActions.OnClick) == null) at = at.parent
        at!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
