package guidebook

import android.os.Looper
import app.guidebook.SelectedData
import app.guidebook2.GuideType
import app.guidebook2.GuidebookEntry
import app.plan4.PlanItem
import app.ui.binding.TextCardBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.widget.TextView
import app.core.monkeysphone.R
import app.util2.ToastUtil
import sjw.core.monkeysphone.ui.screen.LoggedInHome
import sjw.core.monkeysphone.ui.screen.StartTestSupport

/**
 * The guidebook print pick (GuidebookSelectFragment over GuidebookPrintViewModel): the guide status from the back-end
 * replacement gives the tabs (every shown kind but the app-use guide), the open tab's guides are loaded, the guides
 * picked go to the chosen list and, applied, to the caller as print items with the lists to keep; the history button
 * picks the guides of the last printed pick again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class GuidebookSelectFragmentTest {
    @get:Rule
    val loggedIn = LoggedInHome()

    /** The text of the app's toast (ToastUtil shows its own view), once shown. */
    private fun toastText(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return ToastUtil.currentToast?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString()
    }

    private class Applied(val items: Array<PlanItem>, val transmission: List<GuidebookEntry>)

    private fun open(
        saved: List<SelectedData>?,
        transmission: List<GuidebookEntry>? = null,
        onApply: (Applied) -> Unit
    ): Pair<GuidebookSelectFragment, TextCardBinding> {
        val pick = GuidebookSelectFragment.newInstance(transmission, null, null, null, saved, GuideType.TRANSMISSION)
        pick.setApplyListener(object : GuidebookSelectFragment.ApplyListener {
            override fun onApply(
                items: Array<PlanItem>,
                transmissionCacheGuides: List<GuidebookEntry>,
                bugaServiceCacheGuides: List<GuidebookEntry>,
                etcCacheGuides: List<GuidebookEntry>,
                mCareCacheGuides: List<GuidebookEntry>
            ) = onApply(Applied(items, transmissionCacheGuides))
        })
        pick.show(loggedIn.home.get().supportFragmentManager, GuidebookSelectFragment::class.java.name)
        val binding = StartTestSupport.until { pick.view?.let { TextCardBinding.bind(it) } }
        assertNotNull(binding)
        if (transmission == null) {
            StartTestSupport.waitFor { loggedIn.server.requests().any { it.endsWith("modeListTranmissionGuide_new") } }
        }
        // Two sections with their three guides.
        StartTestSupport.waitFor {
            shadowOf(Looper.getMainLooper()).idle()
            binding!!.includedBar.contentRecycler.childCount == 5
        }
        return pick to binding!!
    }

    @Test
    fun theGuidesPickedInTheOpenTabGoToTheCallerAsPrintItems() {
        var applied: Applied? = null
        val (pick, binding) = open(null) { applied = it }
        assert(loggedIn.server.requests().any { it.endsWith("modeAppshow") })
        // The tabs: the four printable kinds the status shows (the app-use guide is left out).
        assertEquals(4, binding.includedBar.summaryRecycler.adapter!!.itemCount)

        // Applying with nothing picked only says so.
        ToastUtil.currentToast = null
        binding.subtitle.performClick()
        StartTestSupport.waitFor { toastText() != null }
        assertEquals("서식지를 선택해주세요.", toastText())
        assertNull(applied)

        // The second section's guide ("스마트 스위치", the last row) is picked: the chosen list shows it under its section.
        binding.includedBar.contentRecycler.getChildAt(4).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.includedBar.selectedRecycler.adapter!!.itemCount)

        binding.subtitle.performClick()
        StartTestSupport.waitFor { shadowOf(Looper.getMainLooper()).idle(); applied != null }
        val item = applied!!.items.single()
        assertEquals("111", item.name)
        assertEquals("스마트 스위치", item.title)
        assertEquals(1, item.state)
        assertEquals("갤럭시에서 갤럭시로", item.note)
        assertEquals(1, item.installment)
        // The lists go back with the pick, the picked guide marked.
        assertEquals(listOf("스마트 스위치"), applied!!.transmission.filter { it.isSelected }.map { it.title })
        StartTestSupport.waitFor {
            loggedIn.home.get().supportFragmentManager.findFragmentByTag(GuidebookSelectFragment::class.java.name) == null
        }
        assertEquals(false, pick.isAdded)
    }

    @Test
    fun theHistoryButtonPicksTheLastPrintedGuidesAgainWithTheirCopies() {
        var applied: Applied? = null
        val saved = listOf(SelectedData("102", "아이폰에서 갤럭시로", "사진 옮기기", 3))
        val (_, binding) = open(saved) { applied = it }
        // Loaded, the saved guide is picked already (with its copies).
        StartTestSupport.waitFor { binding.includedBar.selectedRecycler.adapter!!.itemCount == 1 }

        // The clear button drops the picks; the history button brings them back.
        binding.thumbnail.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, binding.includedBar.selectedRecycler.adapter!!.itemCount)
        ToastUtil.currentToast = null
        binding.icon.performClick()
        StartTestSupport.waitFor {
            shadowOf(Looper.getMainLooper()).idle()
            binding.includedBar.selectedRecycler.adapter!!.itemCount == 1
        }
        StartTestSupport.waitFor { toastText() != null }
        assertEquals("저장된 이력을 불러옵니다.", toastText())

        binding.subtitle.performClick()
        StartTestSupport.waitFor { shadowOf(Looper.getMainLooper()).idle(); applied != null }
        val item = applied!!.items.single()
        assertEquals("사진 옮기기", item.title)
        assertEquals(3, item.state)
    }

    @Test
    fun theListsOfAnEarlierPickOpenAsTheyWereWithoutLoadingThemAgain() {
        var first: Applied? = null
        val (_, binding) = open(null) { first = it }
        binding.includedBar.contentRecycler.getChildAt(1).performClick()
        binding.subtitle.performClick()
        StartTestSupport.waitFor { shadowOf(Looper.getMainLooper()).idle(); first != null }
        StartTestSupport.waitFor {
            loggedIn.home.get().supportFragmentManager.findFragmentByTag(GuidebookSelectFragment::class.java.name) == null
        }

        // The caller hands the kept lists back: the guide picked then is still picked, and nothing is fetched again.
        var again: Applied? = null
        val (_, reopened) = open(null, first!!.transmission) { again = it }
        reopened.subtitle.performClick()
        StartTestSupport.waitFor { shadowOf(Looper.getMainLooper()).idle(); again != null }
        assertEquals(listOf("연락처 옮기기"), again!!.items.map { it.title })
        assertEquals(1, loggedIn.server.requests().count { it.endsWith("modeListTranmissionGuide_new") })
    }
}
