package app.guidebook2

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.monkeysphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.math.absoluteValue

/**
 * The guide list (GuideListAdapter, as the viewer fills it from GuidebookViewModel's rows): a carrier header is not
 * clickable; a guide row shows its new badge, and a tap marks it read under the key the view model keeps
 * ("etc:<carrier>:<index>") and hands the guide's image to the viewer; a second tap on it only marks it read.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class GuideListAdapterTest {

    @Test
    fun aTappedGuideIsReadAndItsImageGoesToTheViewer() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val key = "etc:SKT:201".hashCode().toLong().absoluteValue
        val picked = mutableListOf<Any?>()
        val read = mutableListOf<Long>()
        val adapter = GuideListAdapter({ _, _ -> }, { picked += it }, { it == key }, { read += it })
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        adapter.setGuides(GuideType.ETC, listOf(
            GuidebookEtcState(sectionOrder = 1, itemOrder = 1, sectionName = "SKT", title = "SKT", viewType = -1),
            GuidebookEtcState(index = 201, telecoms = "SKT", sectionOrder = 1, sectionName = "SKT", title = "T 멤버십 안내",
                imageUrl = "http://127.0.0.1/etc.png"),
        ))
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 1200)
        shadowOf(Looper.getMainLooper()).idle()

        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertFalse(header.hasOnClickListeners())
        val title = row.findViewById<TextView>(R.id.card_title_text)!!
        assertEquals("T 멤버십 안내", title.text.toString())
        assertNotNull(title.compoundDrawables[0])

        row.performClick()
        row.performClick()
        assertEquals(listOf<Any?>("http://127.0.0.1/etc.png"), picked)
        assertEquals(listOf(key, key), read)
        assertEquals("T 멤버십 안내", adapter.selectedItem()!!.title)

        adapter.clearSelection()
        assertNull(adapter.selectedItem())
        controller.pause().stop().destroy()
    }
}
