package guidebook

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.guidebook2.GuidebookDataTransmissionState
import app.guidebook2.GuidebookEtcState
import app.guidebook2.GuidebookMCareState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.ui.binding.ThreeImageBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The guidebook print list (CableInfo, the guidebook print screen's guide list): a guide removed from the picks is found again
 * in its category's list by section and item order and goes back to unpicked with one copy; clearing resets every
 * category's list, also those not shown.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class CableInfoTest {

    @Test
    fun aRemovedPickIsUnpickedAndClearingResetsEveryList() {
        val list = CableInfo({ }, { }, { })
        val membership = GuidebookEtcState(index = 201, sectionOrder = 1, itemOrder = 2, title = "멤버십", isSelected = true, guideCount = 3)
        val roaming = GuidebookEtcState(index = 202, sectionOrder = 1, itemOrder = 3, title = "로밍", isSelected = true, guideCount = 2)
        val claim = GuidebookMCareState(index = 502, itemOrder = 2, title = "보상 안내", isSelected = true, guideCount = 4)
        list.setEtcList(listOf(GuidebookEtcState(sectionOrder = 1, itemOrder = 1, viewType = -1), membership, roaming))
        list.setMcareList(listOf(claim))

        // the pick as the picked list holds it: another object with the same category, section and item order
        list.selectGuide(membership.copy())
        assertFalse(list.etcList[1].isSelected)
        assertEquals(1, list.etcList[1].guideCount)
        assertTrue(list.etcList[2].isSelected)
        assertEquals(2, list.etcList[2].guideCount)

        list.clearSelection()
        assertFalse(list.etcList[2].isSelected)
        assertEquals(listOf(1, 1), listOf(list.etcList[2].guideCount, list.mcareList[0].guideCount))
        assertFalse(list.mcareList[0].isSelected)
    }

    @Test
    fun aHeaderRecycledFromTheTransmissionListShowsOnlyTheCareHeaderImage() {
        val list = CableInfo({ }, { }, { })
        val parent = FrameLayout(ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
            androidx.appcompat.R.style.Theme_AppCompat_Light))
        list.setTransmissionList(listOf(GuidebookDataTransmissionState(title = "데이터 전송", viewType = -1)))
        val header = list.onCreateViewHolder(parent, -1)
        list.onBindViewHolder(header, 0)
        list.setMcareList(listOf(GuidebookMCareState(viewType = -1)))
        list.onBindViewHolder(header, 0)
        val binding = ThreeImageBinding.bind(header.itemView)
        assertEquals(View.GONE, binding.tvGuidebookPrintHeader.visibility)
        assertEquals(View.VISIBLE, binding.ivGuidebookPrintHeader.visibility)
    }
}
