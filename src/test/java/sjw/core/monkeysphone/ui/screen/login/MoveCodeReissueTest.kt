package sjw.core.monkeysphone.ui.screen.login

import org.junit.Rule
import app.compose.ComposeMainClockRule
import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.base.InputDialogFragment
import app.compose.ComposeHarness.Companion.findRoot
import app.compose.ComposeHarness.Companion.nodes
import app.core.monkeysphone.R
import app.login2.LoginCodeReissueDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import sjw.core.monkeysphone.ui.screen.main.MainActivity
import stub.server.StubServer
import util.ServerConfig
import java.time.Duration

/**
 * The old device out of reach: from the launcher's login, the move-code dialog's 인증코드 재발급 opens the reissue
 * form; the store's own password, name, phone and type get a new move code from the server, which lands in the
 * move-code field, and confirming it moves the account to this device.
 */
@RunWith(RobolectricTestRunner::class)
class MoveCodeReissueTest {
    @get:Rule
    val mainClock = ComposeMainClockRule()

    private lateinit var server: StubServer
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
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

    private fun click(root: RootForTest, label: String) {
        var at: SemanticsNode? = nodes(root).first { text(it) == label }
        while (at != null && at.config.getOrNull(SemanticsActions.OnClick) == null) at = at.parent
        at!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun views(view: View, found: MutableList<View>) {
        found += view
        if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i), found)
    }

    @Test
    fun theStoresOwnDetailsReissueTheMoveCodeAndItMovesTheAccountHere() {
        val member = server.memberById("shop@example.com")
        member.put("m_uuid", "old-device").put("m_logincode", "482910")
        val login = LoginActivityTest.fromTheLauncher()
        login.findViewById<EditText>(R.id.login_email)!!.setText("shop@example.com")
        login.findViewById<EditText>(R.id.login_password)!!.setText("monkey1234")
        login.findViewById<View>(R.id.login_button)!!.performClick()

        val codeDialog = StartTestSupport.until {
            login.supportFragmentManager.findFragmentByTag(InputDialogFragment::class.java.simpleName) as DialogFragment?
        }!!
        val window: Dialog = StartTestSupport.until { codeDialog.dialog }!!
        val all = mutableListOf<View>()
        views(window.window!!.decorView, all)
        all.first { it is TextView && it.text.toString() == "인증코드 재발급" }.performClick()

        val reissue = StartTestSupport.until {
            idle()
            codeDialog.childFragmentManager.findFragmentByTag(LoginCodeReissueDialogFragment::class.java.simpleName)
                ?.takeIf { it.view != null }
        }!!
        val root = StartTestSupport.until { reissue.view?.let(::findRoot) }!!
        idle()
        // The form's fields in order: password, store name, store phone (as the member's row holds them).
        val fields = nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertEquals(fields.map { it.config }.toString(), 3, fields.size)
        listOf("monkey1234", "몽키폰 테스트점", "02-1234-5678").forEachIndexed { i, value ->
            fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            idle()
        }
        click(root, "판매점")
        click(root, "인증하기")

        // The new code is the server's, put into the move-code field; the reissue form has closed.
        val code = StartTestSupport.until { member.optString("m_logincode").takeIf { it != "482910" && it.isNotEmpty() } }
        assertNotNull(code)
        val edits = mutableListOf<View>()
        views(window.window!!.decorView, edits)
        val codeField = edits.filterIsInstance<EditText>().first()
        assertEquals(code, StartTestSupport.until { codeField.text.toString().takeIf { it == code } })
        StartTestSupport.waitFor { codeDialog.childFragmentManager.findFragmentByTag(
            LoginCodeReissueDialogFragment::class.java.simpleName) == null }

        // Confirming the move code moves the account here and opens the home.
        (codeDialog.childFragmentManager.fragments.firstOrNull { it is DialogFragment } as DialogFragment?)?.dismiss()
        idle()
        window.findViewById<View>(R.id.text_dialog_ok)!!.performClick()
        val next = StartTestSupport.nextStarted(login)
        assertNotNull(next)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertNull(member.optString("m_logincode").ifEmpty { null })
    }
}
