package guidebook

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.guidebook2.BugaServiceJoinState
import app.guidebook2.GuidebookEntry
import app.guidebook2.GuidebookEtcState
import app.ui.binding.ThumbnailRowBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The guidebook print picks (SelectedGuidebookAdapter, the guidebook print screen's list of chosen guides): the guides are kept
 * in category / section / item order, the first guide of each section carries its section name (a guide picked later
 * with a lower order takes it over), and when that guide is removed the next one of its section carries it.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class SelectedGuidebookAdapterTest {

    @Test
    fun eachSectionIsHeadedByItsFirstGuide() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val deleted = mutableListOf<GuidebookEntry>()
        val adapter = SelectedGuidebookAdapter { deleted += it }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)

        fun rows(): List<String> {
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 800, 1600)
            shadowOf(Looper.getMainLooper()).idle()
            return (0 until adapter.itemCount).map { i ->
                val row = ThumbnailRowBinding.bind(list.findViewHolderForAdapterPosition(i)!!.itemView)
                val section = if (row.tvPrintFormTelecom.visibility == View.VISIBLE) "[${row.tvPrintFormTelecom.text}] " else ""
                section + row.tvTitle.text
            }
        }

        val membership = GuidebookEtcState(index = 3, sectionOrder = 1, itemOrder = 3, sectionName = "SKT", title = "멤버십")
        val roaming = GuidebookEtcState(index = 1, sectionOrder = 1, itemOrder = 1, sectionName = "SKT", title = "로밍")
        val woozoo = BugaServiceJoinState(7, "SKT", 2, 1, 1, "SKT", "우주패스", "", 0, 0, 0, false, 2)
        adapter.addItem(membership)
        adapter.addItem(woozoo)
        assertEquals(listOf("[SKT] 우주패스 2", "[SKT] 멤버십 1"), rows())

        adapter.addItem(roaming)
        assertEquals(listOf("[SKT] 우주패스 2", "[SKT] 로밍 1", "멤버십 1"), rows())

        adapter.removeItem(roaming)
        assertEquals(listOf("[SKT] 우주패스 2", "[SKT] 멤버십 1"), rows())
        controller.pause().stop().destroy()
    }
}
