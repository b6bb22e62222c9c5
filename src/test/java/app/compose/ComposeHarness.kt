package app.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Test helper: shows a composable in an activity and reads and clicks its semantics nodes (the Compose screen tests). */
class ComposeHarness {
    private var controller: ActivityController<ComponentActivity>? = null
    lateinit var root: RootForTest

    fun show(content: @Composable () -> Unit) {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        this.controller = controller
        val view = ComposeView(controller.get())
        view.setContent(content)
        controller.get().setContentView(view)
        idle()
        root = findRoot(controller.get().window.decorView)!!
    }

    fun destroy() {
        controller?.pause()?.stop()?.destroy()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    fun nodes(): List<SemanticsNode> = nodes(root)

    /** The node's text, or the text in its field. */
    fun text(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
            ?: node.config.getOrNull(SemanticsProperties.EditableText)?.text

    fun texts(): List<String> = nodes().mapNotNull(::text)

    fun node(text: String): SemanticsNode = nodes().first { text(it) == text }

    /** Clicks the nearest clickable node at or above the first node showing [label] (text or description). */
    fun click(label: String) = click(nodes().first {
        text(it) == label || it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
    })

    /** Clicks the nearest clickable node at or above [node], if it is enabled. */
    fun click(node: SemanticsNode) {
        var at: SemanticsNode? = node
        while (at != null && at.config.getOrNull(SemanticsActions.OnClick) == null) at = at.parent
        if (at!!.config.getOrNull(SemanticsProperties.Disabled) == null) at.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    companion object {
        /** The Compose root inside [view] (a dialog's or fragment's view holds one ComposeView). */
        fun findRoot(view: View): RootForTest? {
            if (view is RootForTest) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
            return null
        }

        /** Every node under [root], unmerged, in tree order. */
        fun nodes(root: RootForTest): List<SemanticsNode> {
            val all = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) {
                all += node
                node.children.forEach(::walk)
            }
            walk(root.semanticsOwner.unmergedRootSemanticsNode)
            return all
        }
    }
}
