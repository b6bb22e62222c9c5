package sjw.core.monkeysphone.ui.screen.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.ButtonGridDialog
import app.base.ReceiptFormFragment
import app.carrier.Carrier
import app.compose.ComposeHarness
import app.compose.ComposeMainClockRule
import app.core.monkeysphone.R
import app.fragment.RalteRoDialogFragment
import app.guide.lifeservice.GuideLifeServiceDialogFragment
import app.plan3.SlotSelectFragment
import app.print.share.PrintShareDialog
import app.print.share.TelecomSelectFragment as PrintShareTelecomSelect
import app.print2.PrintFormAdapter
import app.ui.binding.OutputMenuBinding
import app.ui.binding.ProfileBinding
import app.telecom.choice.TelecomChoiceFragment
import app.velsatia.PrintMenuDialog
import app.ui.binding.TextCardBinding
import app.util2.StorageUtils
import com.itextpdf.text.pdf.PdfReader
import guidebook.GuidebookSelectFragment
import android.net.Uri
import java.io.File
import javax.imageio.ImageIO
import stub.server.FileServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sjw.core.monkeysphone.ui.screen.LoggedInHome
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity
import java.time.Duration
import java.time.LocalDate

/**
 * The guides the home opens (after the VIP pay check): the data room (자료실 -> 무선자료 -> a carrier) and its print
 * hub, and the printing help (서식지 -> 출력 메뉴얼); and the life-service guide of the handset screen; each on the back-end
 * replacement's seed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp") // a tablet app
class HomeGuidesTest {
    @get:Rule
    val mainClock = ComposeMainClockRule()

    @get:Rule
    val loggedIn = LoggedInHome()

    private fun vipHome(): MainActivity {
        loggedIn.server.setVipPaid("1", LocalDate.now().plusDays(30).toString())
        return loggedIn.home.get()
    }

    private fun shown(fm: FragmentManager, tag: String): Fragment? = StartTestSupport.until {
        fm.findFragmentByTag(tag)?.takeIf { it.view != null }
    }

    /** The texts of the Compose screen in [fragment], once [expected] are all shown. */
    private fun composeTexts(fragment: Fragment, vararg expected: String): List<String> {
        val harness = ComposeHarness()
        var texts: List<String> = emptyList()
        StartTestSupport.until {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ComposeHarness.findRoot(fragment.requireView())?.let { root ->
                harness.root = root
                // Lazy lists compose their rows while measuring: after other screen classes ran in this JVM the
                // dialog's window got no new layout pass once the contents landed (the first frame stayed), so a
                // pass is asked for here, as Compose's own test rule does (measureAndLayoutForTest is opt-in API).
                root.javaClass.getMethod("measureAndLayoutForTest").invoke(root)
                texts = harness.texts()
            }
            if (texts.containsAll(expected.toList())) texts else null
        }
        return texts
    }

    @Test
    fun theDataRoomOpensOnTheCarrierPickedAndListsItsMaterials() {
        val main = vipHome()
        main.findViewById<View>(R.id.data_room_button)!!.performClick()
        val kinds = shown(main.supportFragmentManager, ButtonGridDialog::class.java.simpleName)
        assertNotNull(kinds)
        kinds!!.requireView().findViewById<ViewGroup>(R.id.container)!!.getChildAt(0).performClick() // 무선자료

        val chooser = shown(main.supportFragmentManager, TelecomChoiceFragment::class.java.simpleName)
        assertNotNull(chooser)
        chooser!!.requireView().findViewWithTag<View>(Carrier.SKT.name)!!.performClick()

        val room = shown(main.supportFragmentManager, RalteRoDialogFragment::class.java.name)
        assertNotNull(room)
        // SKT's wireless material (seed: tk_idx 1, PHONE): its two categories, the first one's materials asked for
        // (single images in the seed, shown as the image rather than as a list of titles).
        val texts = composeTexts(room!!, "자료실", "무선", "요금제표", "카드표")
        assertTrue(texts.toString(), texts.containsAll(listOf("자료실", "무선", "요금제표", "카드표")))
        val asked = loggedIn.server.requests("_app/popupMore/modeListCategory").last()
        assertEquals("1", asked["tk_idx"])
        assertEquals("PHONE", asked["pm_type"])
        StartTestSupport.waitFor { loggedIn.server.requests("_app/popupMore/modeDetailData").isNotEmpty() }
        assertEquals("21", loggedIn.server.requests("_app/popupMore/modeDetailData").last()["pmc_idx"])
    }

    /** The data room's print hub (자료실 -> 무선자료 -> SKT, the room's 프린트), once shown. */
    private fun printHub(main: MainActivity): PrintShareDialog {
        main.findViewById<View>(R.id.data_room_button)!!.performClick()
        shown(main.supportFragmentManager, ButtonGridDialog::class.java.simpleName)!!
            .requireView().findViewById<ViewGroup>(R.id.container)!!.getChildAt(0).performClick() // 무선자료
        shown(main.supportFragmentManager, TelecomChoiceFragment::class.java.simpleName)!!
            .requireView().findViewWithTag<View>(Carrier.SKT.name)!!.performClick()
        val room = shown(main.supportFragmentManager, RalteRoDialogFragment::class.java.name)!!
        composeTexts(room, "자료실", "요금제표")
        ComposeHarness().apply { root = ComposeHarness.findRoot(room.requireView())!! }.click("프린트")
        return StartTestSupport.until {
            main.supportFragmentManager.fragments.filterIsInstance<PrintShareDialog>().firstOrNull()?.takeIf { it.view != null }
        }!!
    }

    /**
     * The data room's 프린트 (the room's header): the print hub (PrintShareDialog, with no customer) offers the room's material
     * under 자료실 (SKT's wireless categories and the first one's pieces), and 공유 of a picked piece reaches the
     * share chooser.
     */
    @Test
    fun theDataRoomsPrintHubListsTheRoomsMaterialAndSharesThePickedPiece() {
        StartTestSupport.forgetFileProviderRoots()
        val main = vipHome()
        val hub = printHub(main)
        val menu = OutputMenuBinding.bind(hub.requireView())
        menu.dataCard.root.performClick()
        val picker = StartTestSupport.until {
            main.supportFragmentManager.fragments.filterIsInstance<PrintShareTelecomSelect>().firstOrNull()?.takeIf { it.view != null }
        }!!
        val pieces = picker.requireView().findViewById<RecyclerView>(R.id.history_list)!!
        StartTestSupport.waitFor { pieces.findViewHolderForAdapterPosition(1) != null }
        val texts = viewTexts(picker.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("요금제표", "카드표", "5G 요금제표", "LTE 요금제표")))

        (pieces.findViewHolderForAdapterPosition(0) as PrintFormAdapter.PrintFormViewHolder).binding.textA.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ProfileBinding.bind(picker.requireView()).name.performClick() // 적용
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(menu.dataCard.root.isSelected)
        menu.shareButton.performClick()

        val chooser = StartTestSupport.until { shadowOf(main).nextStartedActivity }
        assertNotNull("the share chooser was not reached", chooser)
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
    }

    /**
     * The hub's 가이드북 card (unmarked while none is picked) opens the guidebook's guide pick; two guides picked from the seed's two
     * transmission sections (연락처 옮기기, 스마트 스위치) come back: the card marked and the summary naming them by
     * section.
     */
    private fun pickTwoGuides(main: MainActivity): OutputMenuBinding {
        val menu = OutputMenuBinding.bind(printHub(main).requireView())
        assertEquals("가이드북", menu.guideCard.textA.text.toString())
        assertFalse(menu.guideCard.root.isSelected)
        assertEquals(View.GONE, menu.guideCard.imageA.visibility)
        assertEquals("", menu.summaryText.text.toString())
        menu.guideCard.root.performClick()
        val pick = StartTestSupport.until {
            main.supportFragmentManager.fragments.filterIsInstance<GuidebookSelectFragment>().firstOrNull()?.takeIf { it.view != null }
        }!!
        val rows = TextCardBinding.bind(pick.requireView()).includedBar.contentRecycler
        StartTestSupport.waitFor { shadowOf(Looper.getMainLooper()).idle(); rows.childCount == 5 }
        rows.getChildAt(1).performClick() // 연락처 옮기기
        rows.getChildAt(4).performClick() // 스마트 스위치
        shadowOf(Looper.getMainLooper()).idle()
        TextCardBinding.bind(pick.requireView()).subtitle.performClick() // 적용
        StartTestSupport.waitFor { shadowOf(Looper.getMainLooper()).idle(); !pick.isAdded }
        assertTrue(menu.guideCard.root.isSelected)
        assertEquals(View.VISIBLE, menu.guideCard.imageA.visibility)
        assertEquals("가이드북 : 아이폰에서 갤럭시로(연락처 옮기기), 갤럭시에서 갤럭시로(스마트 스위치)", menu.summaryText.text.toString())
        return menu
    }

    /**
     * The guidebook print pick from the print hub: 공유 shares the two picked guides' pages (their images downloaded from the
     * server and stamped); 출력 merges them into the one PDF it prints.
     */
    @Test
    fun theGuidesPickedInTheHubAreSharedAndPrinted() {
        StartTestSupport.forgetFileProviderRoots()
        val main = vipHome()
        pickTwoGuides(main).shareButton.performClick()
        val chooser = StartTestSupport.until { shadowOf(main).nextStartedActivity }
        assertNotNull("the share chooser was not reached", chooser)
        val share = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val pages = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(listOf("guide_0.0_p0.jpg", "guide_1.0_p0.jpg"), pages.map { it.lastPathSegment!! }.sorted())
        // Each page is its guide's image as the server serves it (one colour a path), stamped on its right.
        val folder = StorageUtils.getStorageDir(main)
        val colours = pages.sortedBy { it.lastPathSegment }.map { ImageIO.read(File(folder, it.lastPathSegment!!)).getRGB(10, 10) }
        assertTrue(near(colours[0], FileServer.colourOf("/guide/contact.jpg")))
        assertTrue(near(colours[1], FileServer.colourOf("/guide/switch.jpg")))

        pickTwoGuides(main).frameworkButton.performClick() // 출력
        val merged = StartTestSupport.until {
            folder.listFiles { _, name -> name.startsWith("monkey_") && name.endsWith(".pdf") }?.singleOrNull()
        }
        assertNotNull("no merged PDF", merged)
        val pdf = PdfReader(merged!!.absolutePath)
        try {
            assertEquals("one page per guide", 2, pdf.numberOfPages)
        } finally {
            pdf.close()
        }
    }

    /** Whether two colours differ by at most 8 in each channel (a JPEG page's colour against its image's). */
    private fun near(a: Int, b: Int) = (0..16 step 8).all { Math.abs((a shr it and 0xFF) - (b shr it and 0xFF)) <= 8 }

    private fun viewTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The life-service guide on the handset screen as the home's 무선상담 opens it for LG (the intent MenuClickListener builds): the 소노
     * membership row's slot pick, whose help opens the plan's life-service guide from the server (LG = tk_idx 3, 소노라이프).
     */
    @Test
    fun theHandsetScreensMembershipHelpOpensTheLifeServiceGuide() {
        val main = loggedIn.home.get()
        val intent = Intent(main, MobileDetailActivity::class.java)
            .putExtra("telecom", Carrier.LG).putExtra("subTelecom", null as Carrier?)
        val controller = Robolectric.buildActivity(MobileDetailActivity::class.java, intent).setup()
        try {
            val screen = controller.get()
            StartTestSupport.waitFor { loggedIn.server.requests("m/notice/mobile_notice").isNotEmpty() }
            screen.findViewById<View>(2131298269)!!.performClick()
            val slots = shown(screen.supportFragmentManager, "소노") as SlotSelectFragment?
            assertNotNull(slots)
            slots!!.requireView().findViewById<View>(R.id.icHelp)!!.performClick()
            val guide = shown(slots.childFragmentManager, GuideLifeServiceDialogFragment::class.java.name)
            assertNotNull(guide)
            val texts = composeTexts(guide!!, "소노 가입 안내")
            assertTrue(texts.toString(), texts.contains("소노 가입 안내"))
            val asked = loggedIn.server.requests("_app/popupDaemyeong/modeListCategory").last()
            assertEquals("3", asked["tk_idx"])
            assertEquals("소노라이프", asked["DG_type"])
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theFormsPrintManualListsThePrintingHelp() {
        val main = vipHome()
        main.findViewById<View>(R.id.form_button)!!.performClick()
        val forms = shown(main.supportFragmentManager, MainActivity::class.java.simpleName) as ReceiptFormFragment?
        assertNotNull(forms)
        forms!!.requireView().findViewById<View>(R.id.print_button)!!.performClick()

        val manual = shown(forms.childFragmentManager, PrintMenuDialog::class.java.name)
        assertNotNull(manual)
        // The seed's two categories; the first one's help is asked for.
        val texts = composeTexts(manual!!, "출력 메뉴얼", "프린터 연결", "용지 걸림")
        assertTrue(texts.toString(), texts.containsAll(listOf("출력 메뉴얼", "프린터 연결", "용지 걸림")))
        StartTestSupport.waitFor { loggedIn.server.requests("_app/popupPrintHelp/modeListPrintHelp").isNotEmpty() }
        // A tap on the other category asks for its help.
        ComposeHarness().apply { root = ComposeHarness.findRoot(manual.requireView())!! }.click("용지 걸림")
        StartTestSupport.waitFor {
            loggedIn.server.requests("_app/popupPrintHelp/modeListPrintHelp").last()["ui_category"] == "용지 걸림"
        }
    }
}
