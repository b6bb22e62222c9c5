package app.inquiry

import android.app.Application
import androidx.compose.runtime.currentComposer
import app.compose.ComposeHarness
import app.compose.ComposeMainClockRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The customer-centre dialog (InquiryDialog, opened from the M-care screens): it shows the opening hours and the
 * two channels; the KakaoTalk card, the phone card and the close button each reach their own action.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class InquiryDialogTest {
    @get:Rule
    val mainClock = ComposeMainClockRule()

    private val screen = ComposeHarness()

    @After
    fun tearDown() = screen.destroy()

    @Test
    fun eachChannelReachesItsOwnAction() {
        val taps = mutableListOf<String>()
        screen.show {
            InquiryDialogKt.InquiryDialog({ taps += "close" }, { taps += "kakao" }, { taps += "phone" }, currentComposer, 0)
        }
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("고객센터", "· 고객센터 운영시간 ·", "평일 AM 09:00 ~ PM 06:00",
            "· 카카오톡 채널 문의 ·", "· 전화 문의 ·", "02-0000-0000")))

        screen.click("02-0000-0000")
        screen.click("· 카카오톡 채널 문의 ·")
        screen.click("닫기")
        assertEquals(listOf("phone", "kakao", "close"), taps)
    }
}
