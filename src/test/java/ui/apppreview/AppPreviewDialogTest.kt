package ui.apppreview

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import app.base.PhotoPopupDialog
import app.compose.ComposeHarness.Companion.findRoot
import app.compose.ComposeMainClockRule
import app.compose.ComposeHarness.Companion.nodes
import com.github.chrisbanes.photoview.PhotoView
import com.squareup.picasso.PicassoProvider
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import sjw.core.monkeysphone.ui.screen.join.JoinActivity
import sjw.core.monkeysphone.ui.screen.login.LoginActivityTest
import stub.server.StubServer
import util.ServerConfig
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

/**
 * The app preview before joining: the launcher's login screen opens it (its 샘플앱 미리보기 button). Its categories and screens come from the
 * stub (GET _app/appPreviewData/modeListAppPreviewData_new, seed app_preview_categories / app_previews); a screen
 * picked and then the preview pane pressed opens the screen's picture (PhotoPopupDialog titled
 * 스마트상담 미리보기(screen)), and 회원가입하기 opens the sign-up.
 */
@RunWith(RobolectricTestRunner::class)
class AppPreviewDialogTest {
    /** The list lands after the first frame: later frames must reach this test's Choreographer. */
    @get:Rule
    val mainClock = ComposeMainClockRule()

    private lateinit var server: StubServer
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Picasso (the popup's picture) takes its context from its provider, which Robolectric does not start on its own.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        server = StubServer.start(0)
        ServerConfig.setBaseUrl(server.baseUrl())
        StartTestSupport.online(context)
    }

    @After
    fun tearDown() {
        ServerConfig.setBaseUrl(null)
        server.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun text(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /**
     * The texts shown, after a layout pass: the lazy category list composes its rows while measuring, and the dialog's
     * window gets no new pass of its own once the list lands (as HomeGuidesTest does; measureAndLayoutForTest is opt-in).
     */
    private fun showsPhoto(view: View): Boolean =
        view is PhotoView || (view is ViewGroup && (0 until view.childCount).any { showsPhoto(view.getChildAt(it)) })

    private fun texts(root: RootForTest): List<String> {
        root.javaClass.getMethod("measureAndLayoutForTest").invoke(root)
        return nodes(root).mapNotNull(::text)
    }

    /** The text is laid out whole: its box is as tall as its lines (a bar lower than the text cuts it). */
    private fun shownWhole(node: SemanticsNode): Boolean {
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return !layouts.single().didOverflowHeight
    }

    private fun click(node: SemanticsNode) {
        var at: SemanticsNode? = node
        while (at != null && at.config.getOrNull(SemanticsActions.OnClick) == null) at = at.parent
        at!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The dialog, shown on the login screen, once its list from the server is laid out. */
    private fun openOnTheLogin(payMode: Boolean = false): Pair<AppPreviewDialogFragment, RootForTest> {
        val login = LoginActivityTest.fromTheLauncher()
        // The login screen's 샘플앱 미리보기 opens it; pay mode has no opener in the tree (its own newInstance).
        if (payMode) {
            AppPreviewDialogFragment.newInstance(true).show(login.supportFragmentManager, AppPreviewDialogFragment::class.java.simpleName)
        } else {
            login.findViewById<android.view.View>(app.core.monkeysphone.R.id.login_preview)!!.performClick()
        }
        idle()
        val dialog = login.supportFragmentManager.findFragmentByTag(AppPreviewDialogFragment::class.java.simpleName) as AppPreviewDialogFragment
        val root = StartTestSupport.until { dialog.view?.let(::findRoot) }!!
        // The list arrives after the first frame: wait for the last screen of the last category.
        StartTestSupport.until { idle(); texts(root).takeIf { "인터넷/TV 결합" in it } }
        return dialog to root
    }

    @Test
    fun theServersCategoriesAndScreensAreListedAndAPickedScreenOpensItsPicture() {
        val (dialog, root) = openOnTheLogin()
        val shown = texts(root)
        // The header, then each category (by APM_order) followed by its screens (by APD_order), then the join button.
        assertEquals("샘플앱 미리보기", shown.first())
        assertTrue(shownWhole(nodes(root).first { text(it) == "샘플앱 미리보기" }))
        assertTrue(shownWhole(nodes(root).first { text(it) == "회원가입하기" }))
        val list = shown.filter { it in setOf("휴대폰 상담", "휴대폰 견적", "단말기 가격 비교", "유선 상담", "인터넷/TV 결합") }
        assertEquals(shown.toString(), listOf("휴대폰 상담", "휴대폰 견적", "단말기 가격 비교", "유선 상담", "인터넷/TV 결합"), list)
        assertTrue(shown.toString(), "회원가입하기" in shown)

        // A screen is picked, then the preview pane (the scrolling picture) is pressed: the screen's picture opens.
        click(nodes(root).first { text(it) == "단말기 가격 비교" })
        texts(root)
        val pane = nodes(root).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.ScrollBy) != null
        }
        click(pane)
        val popup = StartTestSupport.until {
            idle()
            dialog.childFragmentManager.findFragmentByTag(PhotoPopupDialog::class.java.name) as PhotoPopupDialog?
        }
        assertNotNull(popup)
        assertEquals("스마트상담 미리보기(단말기 가격 비교)", popup!!.requireArguments().getString("_P_TITLE"))
        // The back-end replacement serves the seed's picture: the popup shows it once its loader (a thread of its own)
        // is done. Waited for, so that no answer lands in the next test (a toast run before its app exists).
        StartTestSupport.waitFor { idle(); popup.view?.let(::showsPhoto) == true }
    }

    @Test
    fun aPictureWhoseFirstFetchFailsIsShownFromTheNext() {
        // The picture's host answers the popup's first fetch (its loader's, through Picasso's OkHttp) with a server
        // error, and every other fetch (the pane's, the loader's fallback download) with the picture.
        val picture = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", it) }
            .toByteArray()
        val failed = AtomicInteger()
        val host = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        host.createContext("/") { exchange ->
            val picasso = exchange.requestHeaders.getFirst("User-Agent").orEmpty().startsWith("okhttp")
            if (picasso && failed.getAndIncrement() == 0) {
                exchange.sendResponseHeaders(500, -1)
            } else {
                exchange.responseHeaders.set("Content-Type", "image/jpeg")
                exchange.sendResponseHeaders(200, picture.size.toLong())
                exchange.responseBody.write(picture)
            }
            exchange.close()
        }
        host.start()
        try {
            val previews = server.data().getJSONArray("app_previews")
            (0 until previews.length()).map { previews.getJSONObject(it) }.first { it.getString("APD_item") == "단말기 가격 비교" }
                .put("APD_img_path", "http://127.0.0.1:${host.address.port}/upload/preview/compare.jpg")
            val (dialog, root) = openOnTheLogin()
            click(nodes(root).first { text(it) == "단말기 가격 비교" })
            texts(root)
            click(nodes(root).first {
                it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.ScrollBy) != null
            })
            val popup = StartTestSupport.until {
                idle()
                dialog.childFragmentManager.findFragmentByTag(PhotoPopupDialog::class.java.name) as PhotoPopupDialog?
            }
            assertNotNull(popup)
            StartTestSupport.waitFor { idle(); popup!!.view?.let(::showsPhoto) == true }
            assertEquals(1, failed.get())
        } finally {
            host.stop(0)
        }
    }

    @Test
    fun signUpOpensTheJoinScreenAndClosesThePreview() {
        val (dialog, root) = openOnTheLogin()
        val login = dialog.requireActivity()
        click(nodes(root).first { text(it) == "회원가입하기" })
        val next = StartTestSupport.nextStarted(login)
        assertNotNull(next)
        assertEquals(JoinActivity::class.java.name, next!!.component!!.className)
        StartTestSupport.waitFor { dialog.isRemoving || !dialog.isAdded }
    }

    @Test
    fun inPayModeTheButtonIsTheStaffVerificationAndOnlyTellsTheListener() {
        val (dialog, root) = openOnTheLogin(payMode = true)
        var told = 0
        dialog.setListener { told++ }
        val shown = texts(root)
        assertTrue(shown.toString(), "종사자 인증하기" in shown && "회원가입하기" !in shown)
        click(nodes(root).first { text(it) == "종사자 인증하기" })
        assertEquals(1, told)
        // No sign-up is started and the preview stays open.
        assertEquals(null, shadowOf(dialog.requireActivity()).nextStartedActivity)
        assertTrue(dialog.isAdded)
    }
}
