package app.daltator

import app.compose.ComposeHarness.Companion.findRoot
import app.compose.ComposeHarness.Companion.nodes
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.api3.ApiService
import app.api3.NetworkModule
import app.compose.ComposeMainClockRule
import app.core.monkeysphone.R
import app.maker.DaltaTorStore
import app.mode.CouponService
import app.util2.PrefStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import remote.MakerRepository
import sjw.core.monkeysphone.ui.screen.LoggedInHome
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import sjw.core.monkeysphone.ui.screen.appsetting.SettingActivity

/**
 * Store defaults, default maker: on the settings screen (home menu -> 설정) the default-maker dialog opens as the
 * store-defaults dialog opens it (DaltaTorSettingDialogFragment.Companion.create, a listener, shown by class name); it
 * lists the server's makers (stub.server.HandsetServer, "handset_makers" seed) with the stored default picked; save
 * stores the pick and runs the listener, and the handset lists (MakerRepository) then open on that maker.
 */
@RunWith(RobolectricTestRunner::class)
class DaltaTorSettingDialogFragmentTest {
    @get:Rule(order = 0)
    val mainClock = ComposeMainClockRule()

    @get:Rule(order = 1)
    val loggedIn = LoggedInHome()

    private var settings: ActivityController<SettingActivity>? = null

    // What ValvoriaSettingDialogFragment calls (DaltaTorSettingDialogFragment.Companion.create()); Kotlin reads the
    // Java name Companion as the nested class, not the static field, so the test makes its own (stateless) one.
    private val opener = DaltaTorSettingDialogFragment.Companion(null)

    @After
    fun closeSettings() {
        settings?.pause()?.stop()?.destroy()
    }

    private fun openFromSettings(onSaved: () -> Unit): Pair<DaltaTorSettingDialogFragment, RootForTest> {
        val main = loggedIn.home.get()
        main.findViewById<View>(R.id.menu_button)!!.performClick()
        main.findViewById<View>(R.id.menu_setting)!!.performClick()
        val next: Intent = StartTestSupport.nextStarted(main)
        settings = Robolectric.buildActivity(SettingActivity::class.java, next).setup()
        val screen = settings!!.get()
        val dialog = opener.create()
        dialog.setListener { onSaved(); Unit }
        dialog.show(screen.supportFragmentManager, DaltaTorSettingDialogFragment::class.java.name)
        val root = StartTestSupport.until { dialog.view?.let(::findRoot) }
        assertNotNull(root)
        StartTestSupport.waitFor { texts(root!!).contains("기타") }
        return dialog to root!!
    }

    @Test
    fun thePickedMakerIsStoredAndTheHandsetListsOpenOnIt() {
        var saved = 0
        val (dialog, root) = openFromSettings { saved++ }
        assertTrue(texts(root).containsAll(listOf("기본 제조사 설정", "삼성", "애플", "기타", "취소", "저장")))
        assertEquals(1, loggedIn.server.requests("_app/phoneSpec/modeListPhoneMaker").size)

        click(root, "애플")
        click(root, "저장")
        StartTestSupport.waitFor { !dialog.isAdded }
        assertEquals(1, saved)
        val context = settings!!.get()
        assertEquals("애플", PrefStore.getDaltaTor(context).name)
        assertFalse(PrefStore.getDaltaTor(context).isDisabled)

        // A handset list's maker tabs (the favourites tab first) open on the stored maker.
        val tabs = runBlocking { makerTabs(context, "") }
        assertEquals("애플", tabs.getList()[tabs.defaultCategoryIdx].getName())
    }

    @Test
    fun cancelKeepsTheDefaultAndSwitchingItOffOpensTheListsOnTheSearchedMaker() {
        var saved = 0
        val (first, root) = openFromSettings { saved++ }
        click(root, "애플")
        click(root, "취소")
        StartTestSupport.waitFor { !first.isAdded }
        assertEquals(0, saved)
        val context = settings!!.get()
        assertEquals("삼성", PrefStore.getDaltaTor(context).name)

        val second = opener.create()
        second.setListener { saved++; Unit }
        second.show(settings!!.get().supportFragmentManager, DaltaTorSettingDialogFragment::class.java.name)
        val again = StartTestSupport.until { second.view?.let(::findRoot) }!!
        StartTestSupport.waitFor { texts(again).contains("기타") }
        click(again, "기본 제조사 사용 안 함 (마지막으로 본 제조사로 열기)")
        click(again, "저장")
        StartTestSupport.waitFor { !second.isAdded }
        assertEquals(1, saved)
        assertTrue(PrefStore.getDaltaTor(context).isDisabled)
        assertEquals("삼성", PrefStore.getDaltaTor(context).name)

        // Switched off, a list opens on the maker it searched for rather than the stored one.
        val tabs = runBlocking { makerTabs(context, "기타") }
        assertEquals("기타", tabs.getList()[tabs.defaultCategoryIdx].getName())
    }

    private suspend fun makerTabs(context: android.content.Context, searched: String) =
        MakerRepository(CouponService(NetworkModule.provideRetrofit(context).create(ApiService::class.java)),
            DaltaTorStore(context)).getCart(searched)



    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun texts(root: RootForTest) = nodes(root).mapNotNull(::text)

    /** Clicks the nearest clickable node at or above the one showing [label], then lets the screen settle. */
    private fun click(root: RootForTest, label: String) {
        var at: SemanticsNode? = nodes(root).first { text(it) == label }
        while (at != null && at.config.getOrNull(SemanticsActions.OnClick) == null) at = at.parent
        at!!.config[SemanticsActions.OnClick].action!!.invoke()
        StartTestSupport.waitFor { true }
    }
}
