package app.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The "by criteria" tab: a date row opens its changes right below it; the row's date goes to the server as yyyy-MM-dd. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MidaNoGijunAdapterTest {

    @Test
    public void openingADateRowPutsItsChangesRightBelowIt() {
        MidaNoGijunAdapter adapter = new MidaNoGijunAdapter(change -> kotlin.Unit.INSTANCE);
        adapter.replaceItems(Arrays.asList(
                new MidaNoGijunItemUiState(null, "2026. 12. 14", 0),
                new MidaNoGijunItemUiState(null, "2026. 12. 13", 0)));

        adapter.insertItems(0, Arrays.asList(
                new MidaNoGijunItemUiState(null, "2026. 12. 14", 1),
                new MidaNoGijunItemUiState(null, "2026. 12. 14", 1)));

        assertEquals(4, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(1, adapter.getItemViewType(2));
        assertEquals(0, adapter.getItemViewType(3));
        // a date row's id is its position; a detail row without its change has none
        assertEquals(3L, adapter.getItemId(3));
        assertEquals(-1L, adapter.getItemId(1));
    }

    @Test
    public void theShownDateBecomesTheRequestDate() {
        assertEquals("2026-12-14", new MidaNoGijunItemUiState(null, "2026. 12. 14", 0).getDisplayDate());
        // trailing empty parts are dropped before the three parts are joined
        assertEquals("2026-01-05", new MidaNoGijunItemUiState(null, "2026. 01. 05. ", 0).getDisplayDate());
    }
}
