package app.core.monkeysphone.widget.calendar

import android.app.Application
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import monthpicker.MonthPickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import sjw.core.monkeysphone.databinding.DialogSupportPriceCalendarBinding
import java.time.LocalDate

/**
 * The change tracker's calendar (the support-price change calendar, months of the past year): the arrows step one month back or
 * forward within the year, and the title opens the month picker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarViewTest {

    @Test
    fun theArrowsStepMonthsWithinTheYearAndTheTitleOpensTheMonthPicker() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val calendar = DialogSupportPriceCalendarBinding.inflate(LayoutInflater.from(activity)).calendarView
        val today = LocalDate.now()
        calendar.setFragmentManager(activity.supportFragmentManager)
        calendar.setDate(today.year, today.monthValue, today.dayOfMonth, 0, true)
        val title = calendar.findViewById<android.widget.TextView>(app.core.monkeysphone.R.id.tv_calendar_date)!!
        assertEquals("${today.year}년 ${today.monthValue}월", title.text.toString())

        // this month is the newest page: no step forward; one step back is last month
        calendar.moveBackward(true)
        assertEquals("${today.year}년 ${today.monthValue}월", title.text.toString())
        calendar.moveForward(true)
        val lastMonth = today.minusMonths(1)
        assertEquals("${lastMonth.year}년 ${lastMonth.monthValue}월", title.text.toString())

        calendar.openPicker()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.fragments.any { it is MonthPickerFragment })
        activity.finish()
    }
}
