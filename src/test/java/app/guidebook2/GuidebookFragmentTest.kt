package app.guidebook2

import android.os.Looper
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.carrier.Carrier
import app.solteto.SolteToDialog
import app.ui.binding.DialogGuidebookBinding
import app.ui.binding.ImageCardBinding
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sjw.core.monkeysphone.databinding.DlgSelectBinding
import sjw.core.monkeysphone.ui.screen.LoggedInHome
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import java.time.Duration

/**
 * The guidebook viewer (GuidebookFragment): opened from the guide pick on a kind, its view model comes from the app
 * component and loads that kind's guides from the back-end replacement; the list shows the chosen carrier's sections,
 * and a picked guide's image is loaded into the page. Kinds that are the same for every carrier list every section.
 */
@RunWith(RobolectricTestRunner::class)
class GuidebookFragmentTest {
    @get:Rule
    val loggedIn = LoggedInHome()

    /** Picasso takes its context from its provider, which Robolectric does not start on its own. */
    @Before
    fun startPicassosProvider() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    private fun viewerBinding(viewer: GuidebookFragment): DialogGuidebookBinding {
        val binding = StartTestSupport.until { viewer.view?.let { DialogGuidebookBinding.bind(it) } }
        assertNotNull(binding)
        return binding!!
    }

    /**
     * The titles the list draws (each inside its row), a carrier header as its carrier's name, once the list has them
     * all laid out.
     */
    private fun RecyclerView.rows(): List<String> = (0 until childCount).map {
        val row = ImageCardBinding.bind(getChildAt(it))
        val title = row.tvItemTransmissionTitle
        if (title.height > 0 && title.bottom <= row.root.height) title.text.toString() else "(outside its row)"
    }

    private fun open(telecom: Carrier, category: GuideType): DialogGuidebookBinding {
        val viewer = GuidebookFragment.create(telecom, null, category)
        viewer.show(loggedIn.home.get().supportFragmentManager, GuidebookFragment::class.java.name)
        return viewerBinding(viewer)
    }

    @Test
    fun aKindPickedInTheGuidePickListsThatCarriersGuidesAndAPickLoadsItsImage() {
        val binding = pickSktJoinGuide()
        // The seed's image address (http://127.0.0.1/guide/skt-woozoo.jpg, the server's) is served by the back-end
        // replacement (stub.server.FileServer): the guide's image is shown and the note stays hidden.
        val shown = StartTestSupport.until { (binding.photoView.drawable as? BitmapDrawable)?.bitmap }
        assertNotNull(shown)
        assertFalse(loggedIn.server.requests("guide/skt-woozoo.jpg").isEmpty())
        assertFalse(binding.tvGuideEmpty.visibility == View.VISIBLE)
    }

    /** A guide whose image the server doesn't have (it answers 404): the page says the image can't be loaded. */
    @Test
    fun aGuideImageTheServerLacksIsReportedOnThePage() {
        loggedIn.server.data().getJSONArray("guidebook_service_join").getJSONObject(0).getJSONArray("PSJG_guides")
            .getJSONObject(0).put("PSJG_guide_img_path", "http://127.0.0.1/guide/not-on-the-server.jpg")
        val binding = pickSktJoinGuide()
        StartTestSupport.waitFor { binding.tvGuideEmpty.visibility == View.VISIBLE }
        assertEquals("이미지를 불러올 수 없습니다.", binding.tvGuideEmpty.text.toString())
        assertFalse(loggedIn.server.requests("guide/not-on-the-server.jpg").isEmpty())
    }

    /**
     * The guide pick for SKT, its 부가서비스 kind: the viewer lists SKT's section, and its one guide (T 우주 가입) is
     * picked; returns the viewer once the picked guide's load has begun (the note hidden).
     */
    private fun pickSktJoinGuide(): DialogGuidebookBinding {
        val main = loggedIn.home.get()
        SolteToDialog.newInstance(false, Carrier.SKT, null).show(main.supportFragmentManager, SolteToDialog::class.java.name)
        val dialog = StartTestSupport.until {
            main.supportFragmentManager.findFragmentByTag(SolteToDialog::class.java.name)?.view?.let { DlgSelectBinding.bind(it) }
        }
        StartTestSupport.waitFor { loggedIn.server.requests().any { it.endsWith("modeAppshow") } }
        // The buttons' single-click guard drops taps within its interval of the last one (a clock that starts at 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        dialog!!.llDlgSelectone.getChildAt(GuideType.BUGASERVICE.code).performClick()

        val viewer = StartTestSupport.until {
            main.supportFragmentManager.findFragmentByTag(GuidebookFragment::class.java.name) as GuidebookFragment?
        }
        assertNotNull(viewer)
        val binding = viewerBinding(viewer!!)
        StartTestSupport.waitFor { loggedIn.server.requests().any { it.endsWith("modeListServiceJoinGuide_new") } }
        // SKT's section (its header and its one guide); KT's section of the same list is not shown.
        StartTestSupport.waitFor { binding.rvGuideList.childCount == 2 }
        assertEquals(2, binding.rvGuideList.adapter!!.itemCount)
        assertEquals("T 우주 가입", binding.rvGuideList.rows()[1])
        assertEquals("가이드를 선택해주세요.", binding.tvGuideEmpty.text.toString())

        binding.rvGuideList.getChildAt(1).performClick()
        StartTestSupport.waitFor { binding.tvGuideEmpty.visibility != View.VISIBLE }
        return binding
    }

    @Test
    fun dataTransferListsEverySectionAndACarrierWithoutGuidesOfAKindGetsTheEmptyNote() {
        val transfer = open(Carrier.KT, GuideType.TRANSMISSION)
        // Two sections with their three guides, whatever the carrier.
        StartTestSupport.waitFor { transfer.rvGuideList.childCount == 5 }
        assertEquals(listOf("아이폰에서 갤럭시로", "연락처 옮기기", "사진 옮기기", "갤럭시에서 갤럭시로", "스마트 스위치"),
            transfer.rvGuideList.rows())
        loggedIn.home.get().supportFragmentManager.findFragmentByTag(GuidebookFragment::class.java.name)
            .let { (it as GuidebookFragment).dismiss() }
        StartTestSupport.waitFor {
            loggedIn.home.get().supportFragmentManager.findFragmentByTag(GuidebookFragment::class.java.name) == null
        }

        // The other guides are kept per carrier and the seed has only SKT's.
        val other = open(Carrier.KT, GuideType.ETC)
        StartTestSupport.waitFor { loggedIn.server.requests().any { it.endsWith("modeListEtcGuide_new") } }
        StartTestSupport.waitFor { other.tvGuideEmpty.text.toString() == "등록된 가이드가 없습니다." }
        assertEquals(0, other.rvGuideList.adapter!!.itemCount)
        assertFalse(other.tvGuideEmpty.visibility != View.VISIBLE)
    }
}
