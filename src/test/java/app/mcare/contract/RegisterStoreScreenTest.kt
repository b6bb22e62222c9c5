package app.mcare.contract

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.compose.ComposeHarness
import app.compose.ComposeMainClockRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The shop registration screen (RegisterStoreDialog): a new shop types its business number (the screen keeps the
 * first ten digits only) and registers; a registered shop sees its name read-only, its number locked (shown as 123-45-67890), and the button
 * opens the signed contract instead, while "판매점 해제" goes the registration way (the view model then asks to confirm).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterStoreScreenTest {
    @get:Rule
    val mainClock = ComposeMainClockRule()

    private val screen = ComposeHarness()
    private val calls = mutableListOf<String>()
    private val number = mutableStateOf("")

    @After
    fun tearDown() = screen.destroy()

    private fun show(storeName: String, registered: Boolean) = screen.show {
        RegisterStoreDialog.registerStoreScreen(
            { calls += "dismiss"; Unit }, { calls += "submit"; Unit }, storeName, number.value, registered,
            { calls += "contract"; Unit }, { it: Any? -> number.value = it as String; Unit }, currentComposer, 0, 0,
        )
    }

    /** The business number field: the last text field (a registered shop's name field comes first). */
    private fun numberField() = screen.nodes().last { it.config.getOrNull(SemanticsProperties.EditableText) != null }

    @Test
    fun newShopTypesItsNumberAndRegisters() {
        show("", false)
        assertFalse(screen.texts().contains("판매점 해제"))

        numberField().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("123-45-678901"))
        screen.idle()
        assertEquals("1234567890", number.value)

        // The top bar is titled "판매점 등록" too; the button is the last node with that text.
        screen.click(screen.nodes().last { screen.text(it) == "판매점 등록" })
        assertEquals(listOf("submit"), calls)
    }

    @Test
    fun registeredShopOpensItsContract() {
        number.value = "1234567890"
        show("몽키폰 테스트점", true)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("몽키폰 테스트점", "123-45-67890", "판매점 계약서 확인", "판매점 해제")))
        assertTrue(numberField().config.contains(SemanticsProperties.Disabled))

        screen.click("판매점 계약서 확인")
        screen.click("판매점 해제")
        assertEquals(listOf("contract", "submit"), calls)
    }
}
