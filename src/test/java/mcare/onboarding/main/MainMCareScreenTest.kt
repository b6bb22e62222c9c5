package mcare.onboarding.main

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
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.form.PriceItem
import app.account.form.StoreRegisterEvent
import app.usage.BadgeStore
import app.util2.PrefStore
import java.lang.reflect.Proxy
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
 * I1's main care-product dialog (MainMCareScreen on McarePlusViewModel): it introduces the product and offers the
 * four buttons; the registration and inquiry buttons reach the view model, which asks the host to open their dialogs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class MainMCareScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private var controller: ActivityController<ComponentActivity>? = null
    private lateinit var viewModel: McarePlusViewModel

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        PrefStore.putPref(context, "mcare_store_name", "")
        val badges = Proxy.newProxyInstance(BadgeStore::class.java.classLoader, arrayOf(BadgeStore::class.java)) { _, m, _ ->
            throw AssertionError("call not expected by this test: ${m.name}")
        } as BadgeStore
        viewModel = McarePlusViewModel(McarePlusServer(), context, SavedStateHandle(mapOf(McarePlusViewModel.getKey() to "M-42")), badges)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        Dispatchers.resetMain()
    }

    @Test
    fun buttonsReachTheViewModel() {
        val root = show()
        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("M케어플러스란?", "판매점 등록", "문의하기", "수수료 정책", "판매 실적 확인")))

        click(node(root, "판매점 등록"))
        click(node(root, "문의하기"))
        assertEquals(listOf<Any>(PriceItem.RegisterStore, PriceItem.Inquiry),
            generateSequence { viewModel.eventChannel.tryReceive().getOrNull() }.toList())
    }

    private fun show(): RootForTest {
        val state = viewModel.uiState.value
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        this.controller = controller
        val view = ComposeView(controller.get())
        view.setContent {
            MainMCareScreenKt.MainMCareScreen(
                state, false, { Unit },
                { viewModel.onAction(StoreRegisterEvent.RegisterStoreClicked.INSTANCE); Unit },
                { viewModel.onAction(StoreRegisterEvent.InquiryClicked.INSTANCE); Unit },
                { viewModel.onAction(StoreRegisterEvent.FeePolicyClicked.INSTANCE); Unit },
                { viewModel.onAction(StoreRegisterEvent.CheckSalesClicked.INSTANCE); Unit },
                currentComposer, 0, 0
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

    private fun text(node: SemanticsNode): String? = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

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
