package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.monkeysphone.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * The reorder of the saved presets (SortListFragment, opened from the saved list's "순서변경"): the member's presets are
 * listed in the server's order, a drag moves a row, and saving posts the ids in the dragged order with the sort values
 * in the loaded order (the server pairs them position by position), then tells the list to reload.
 */
@RunWith(RobolectricTestRunner.class)
public class SortListFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    /** A request to the back-end replacement as the app makes it (a form post); its JSON answer. */
    private JSONObject post(String path, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(loggedIn.server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new JSONObject(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The member's wired presets (BMCC) as the server lists them: their idx and titles, in its order. */
    private List<String[]> presets() throws Exception {
        JSONArray rows = post("m/search/preset_list", "BMCC_m_idx=" + memberIdx()).getJSONArray("LIST");
        List<String[]> found = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            found.add(new String[]{rows.getJSONObject(i).getString("BMCC_idx"), rows.getJSONObject(i).getString("BMCC_data_1")});
        }
        return found;
    }

    private String memberIdx() {
        return loggedIn.server.requests("m/search/preset_list").get(0).get("BMCC_m_idx");
    }

    @Test
    public void aDraggedRowIsSavedWithTheLoadedSortValues() throws Exception {
        // The member's three wired presets, saved as the app saves them (m/search/preset_save; the last without a title).
        // (The home is logged in as the seed's member 1.)
        String member = "1";
        for (String title : new String[]{"갤럭시 번호이동", "아이폰 기기변경", ""}) {
            post("m/search/preset_save", "BMCC_m_idx=" + member + "&BMCC_data_4=2&BMCC_data_1="
                    + java.net.URLEncoder.encode(title, "UTF-8"));
        }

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
        assertEquals("1,2,3", saved.get("sort_arr"));
        assertNotNull(StartTestSupport.until(() -> sorted.get() == 1 ? Boolean.TRUE : null));
        // The server keeps the new order: its list now holds the saved ids in the dragged order.
        List<String[]> after = presets();
        assertEquals(after.get(0)[0] + "," + after.get(1)[0] + "," + after.get(2)[0], saved.get("BMCC_idx_arr"));
        assertEquals("아이폰 기기변경", after.get(0)[1]);
        assertEquals("갤럭시 번호이동", after.get(1)[1]);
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
