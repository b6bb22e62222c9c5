package app.pagecache.flow

import android.app.Application
import app.meal.MealEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules the phrase list rests on: a drag changes the order that is saved (the phrases' numbers in the new order,
 * against the sort slots they had), and at most 20 phrases can be kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SangyongguAdapterTest {
    private fun phrase(idx: Int, sortOrder: Int) = MealEntry(idx, "문구$idx", 7, "2026-12-14", sortOrder, "Y", "")

    private fun adapterWith(vararg phrases: MealEntry) =
        SangyongguAdapter({ _: Any?, _: Any? -> Unit }, { _: Any?, _: Any? -> Unit }).apply { addAllItems(phrases.toList()) }

    @Test
    fun draggingAPhraseDownSendsTheNewOrderAgainstTheOldSlots() {
        val adapter = adapterWith(phrase(11, 1), phrase(12, 2), phrase(13, 3))

        adapter.onItemMove(0, 1)
        adapter.onItemMove(1, 2)

        assertEquals("12,13,11", adapter.getSelectedIdsCsv())
        assertEquals("1,2,3", adapter.getAllIdsCsv())
    }

    @Test
    fun onlyPickedPhrasesAreApplied() {
        val first = phrase(11, 1)
        val second = phrase(12, 2)
        val adapter = adapterWith(first, second)
        second.setSelected(true)

        assertEquals(listOf("문구12"), adapter.getSelectedIds())
    }

    @Test
    fun twentyPhrasesFillTheList() {
        val adapter = adapterWith(*Array(19) { phrase(it + 1, it + 1) })
        assertFalse(adapter.isFull())

        adapter.addItem(phrase(20, 20))

        assertTrue(adapter.isFull())
    }
}
