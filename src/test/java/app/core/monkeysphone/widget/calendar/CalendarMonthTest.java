package app.core.monkeysphone.widget.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class CalendarMonthTest {
    private static CalendarMonth march2024() {
        return new CalendarMonth(0, 2024, 3, 1, LocalDateTime.of(2024, 3, 5, 0, 0), true, 10, DisplayMode.NORMAL);
    }

    @Test
    public void monthGridStartsOnSundayWithTheNeighbourMonths() {
        // 2024-03-01 is a Friday: five cells of February (25..29), then March, then April up to 42 cells.
        CalendarMonth month = march2024();
        assertEquals(2, month.getDay(0).getMonth());
        assertEquals(25, month.getDay(0).getDay());
        assertFalse(month.getDay(4).isEnable());
        assertEquals(1, month.getDay(5).getDay());
        assertTrue(month.getDay(5).isEnable());
        assertEquals(31, month.getDay(35).getDay());
        assertEquals(4, month.getDay(36).getMonth());
        assertEquals(6, month.getDay(41).getDay());
        assertEquals(41, month.getDay(41).getPosition());
    }

    @Test
    public void subsidyChangeDaysAreMarkedByTheirDate() {
        CalendarMonth month = march2024();
        Set<String> changed = new HashSet<>();
        changed.add("2024-03-05");
        changed.add("2024-04-02");
        changed.add("2024-3-6"); // not the zero-padded form the server dates are read in: no mark
        month.markChangedDays(changed);
        assertTrue(month.getDay(9).isMarked());   // March 5
        assertTrue(month.getDay(37).isMarked());  // April 2, shown in the trailing cells
        assertFalse(month.getDay(10).isMarked()); // March 6
        // NORMAL mode never selects a day.
        assertEquals(-1, month.getSelectedDayPosition());
    }
}
