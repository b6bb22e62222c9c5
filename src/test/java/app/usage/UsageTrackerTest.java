package app.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The "new" badges of the data room (LIBRARY): an entry is new for 72 hours until it is read, and the
 * carrier buttons count the new entries per type and telecom ("PHONE_SK").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UsageTrackerTest {
    private static final long HOUR = 3_600_000L;
    private final Context context = ApplicationProvider.getApplicationContext();

    private UsageTracker tracker() {
        return new UsageTracker(new app.enroll.draft.BadgeStore(context));
    }

    @Test
    public void newEntriesAreCountedPerTelecomUntilRead() {
        long now = System.currentTimeMillis();
        UsageTracker tracker = tracker();
        tracker.insertEntry(BadgeCategory.LIBRARY, 5L, now, null);
        tracker.saveEntry(BadgeCategory.LIBRARY, 5L, "PHONE", "SK");
        tracker.saveEntry(BadgeCategory.LIBRARY, 5L, "CABLE", "HEL_KT");
        Map<String, Integer> counts = tracker.getCategoryMappings(BadgeCategory.LIBRARY);
        assertEquals(Collections.singletonMap("PHONE_SK", 1), counts);
        assertTrue(tracker.isNew(BadgeCategory.LIBRARY, 5L, now));

        // The state is kept in the preferences: a new tracker sees it.
        assertTrue(tracker().isNew(BadgeCategory.LIBRARY, 5L, now));

        tracker.markAsRead(BadgeCategory.LIBRARY, 5L);
        assertFalse(tracker.isNew(BadgeCategory.LIBRARY, 5L, now));
        assertTrue(tracker.getCategoryMappings(BadgeCategory.LIBRARY).isEmpty());
    }

    @Test
    public void entriesStopBeingNewAfterThreeDays() {
        long now = System.currentTimeMillis();
        UsageTracker tracker = tracker();
        tracker.insertEntry(BadgeCategory.NOTICE, 7L, now - 71 * HOUR, null);
        assertTrue(tracker.isNew(BadgeCategory.NOTICE, 7L, now));
        assertFalse(tracker.isNew(BadgeCategory.NOTICE, 7L, now + 2 * HOUR));
    }
}
