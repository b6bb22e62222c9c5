package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.monkeysphone.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * B12 reorder of the saved presets (SortListFragment, opened from the saved list's "순서변경"): the member's presets are
 * listed in the server's order, a drag moves a row, and saving posts the ids in the dragged order with the sort values
 * in the loaded order (the server pairs them position by position), then tells the list to reload.
 */
@RunWith(RobolectricTestRunner.class)
public class SortListFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    /** One preset row as the preset list (BMCC) answers it: id, sort value, title, carrier code. */
    private static JSONObject preset(String idx, String order, String title) throws JSONException {
        JSONObject row = new JSONObject().put("BMCC_idx", idx).put("BMCC_order", order).put("BMCC_data_1", title)
                .put("BMCC_data_4", "2");
        for (String field : new String[]{"200", "205", "235", "240", "166", "172", "245", "251", "210", "217", "232", "230"}) {
            row.put("BMCC_data_" + field, "");
        }
        return row;
    }

    @Test
    public void aDraggedRowIsSavedWithTheLoadedSortValues() {
        // The preset list and sort paths (m/search/preset_*) are not served by the back-end replacement yet.
        loggedIn.server.on("m/search/preset_list", p -> new JSONObject().put("result", "Y").put("LIST", new JSONArray()
                .put(preset("7", "1", "갤럭시 번호이동"))
                .put(preset("8", "2", "아이폰 기기변경"))
                .put(preset("9", "3", ""))));
        loggedIn.server.on("m/search/preset_sort", p -> new JSONObject().put("result", "Y").put("message", ""));

        AtomicInteger sorted = new AtomicInteger();
        SortListFragment sort = new SortListFragment();
        sort.setBmcMode(false);
        sort.setOnSortListener(sorted::incrementAndGet);
        sort.show(loggedIn.home.get().getSupportFragmentManager(), SortListFragment.class.getSimpleName());

        RecyclerView rows = StartTestSupport.until(() -> {
            if (sort.getView() == null) {
                return null;
            }
            RecyclerView shown = sort.requireView().findViewById(R.id.recycler_view);
            return shown.getAdapter() != null && shown.getAdapter().getItemCount() == 3 ? shown : null;
        });
        assertNotNull(rows);
        layout(rows);
        assertEquals("갤럭시 번호이동", title(rows, 0));
        // A preset saved without a title shows the placeholder.
        assertEquals("제목없음", title(rows, 2));
        assertEquals(View.INVISIBLE, sort.requireView().findViewById(R.id.empty_text).getVisibility());

        // Drag the first row one place down (what the touch helper hands the adapter on a move).
        assertTrue(((ItemMoveCallback.ItemMoveListener) rows.getAdapter()).onItemMove(0, 1));
        layout(rows);
        assertEquals("아이폰 기기변경", title(rows, 0));

        sort.requireView().findViewById(R.id.save_button).performClick();
        Map<String, String> saved = StartTestSupport.until(() ->
                loggedIn.server.requests("m/search/preset_sort").isEmpty() ? null : loggedIn.server.requests("m/search/preset_sort").get(0));
        assertEquals("8,7,9", saved.get("BMCC_idx_arr"));
        assertEquals("1,2,3", saved.get("sort_arr"));
        assertNotNull(StartTestSupport.until(() -> sorted.get() == 1 ? Boolean.TRUE : null));
        StartTestSupport.until(() -> sort.isAdded() ? null : Boolean.TRUE);
    }

    private static void layout(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
    }

    private static String title(RecyclerView rows, int position) {
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.label_text))
                .getText().toString();
    }
}
