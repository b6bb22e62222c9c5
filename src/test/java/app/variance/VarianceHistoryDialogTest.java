package app.variance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.carrier.Carrier;
import app.ui.binding.ListDetailBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * A handset's subsidy history (VarianceHistoryDialog, shown with the mode as its tag; GUESS host: the logged-in
 * home, as nothing in the tree opens it): the server's history for the carrier, model and plan is reduced to the
 * rows where a price changed, newest first, and the latest new-subscription / number-port / device-change prices
 * head the dialog, each under its own name (the number-port price is the server's GH_open_subsidy_mnp).
 */
@RunWith(RobolectricTestRunner.class)
public class VarianceHistoryDialogTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private static JSONObject row(String date, int device, int mnp, int fresh) throws org.json.JSONException {
        return new JSONObject().put("GH_open_subsidy", String.valueOf(device)).put("GH_open_subsidy_mnp", String.valueOf(mnp))
                .put("GH_open_subsidy_new", String.valueOf(fresh)).put("GH_gongsi_date", date)
                .put("P_regi_date", "2026-01-02 10:00:00").put("MD_release_date", "2025-12-01");
    }

    @Test
    public void theSubsidyHistoryShowsTheChangedRowsAndTheLatestPricesByKind() throws Exception {
        List<Map<String, String>> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        loggedIn.server.on("m/registration/gongsi", p -> { asked.add(p); return new JSONObject().put("result", "Y").put("LIST", new JSONArray()
                .put(row("2026-11-01", 300000, 400000, 200000))
                .put(row("2026-11-15", 300000, 400000, 200000))
                .put(row("2026-12-01", 350000, 450000, 200000))); });
        MainActivity main = loggedIn.home.get();
        VarianceHistoryDialog dialog = VarianceHistoryDialog.Companion.newInstance(Carrier.SKT, null, "3", "갤럭시 S25", "51");
        dialog.show(main.getSupportFragmentManager(), "GONGSI");

        ListDetailBinding binding = StartTestSupport.until(() -> {
            if (dialog.getView() == null) return null;
            ListDetailBinding b = ListDetailBinding.bind(dialog.requireView());
            return b.rvVarianceList.getAdapter() == null ? null : b;
        });
        assertNotNull(binding);
        assertEquals("3", asked.get(0).get("md_idx"));
        assertEquals("51", asked.get(0).get("p_idx"));
        assertEquals("갤럭시 S25", binding.titleText.getText().toString());
        // 11-15 repeats 11-01: only the two rows where a price changed, newest first
        assertEquals(2, binding.rvVarianceList.getAdapter().getItemCount());
        String head = binding.subtitleText.getText().toString();
        assertTrue(head, head.contains("(신규가입) 200,000"));
        assertTrue(head, head.contains("(번호이동) 450,000"));
        assertTrue(head, head.contains("(기기변경) 350,000"));
    }

    /** The factory-price history of the back-end replacement's price-change seed (갤럭시 S25, md 110, at KT). */
    @Test
    public void theFactoryPriceHistoryHeadsWithTheCurrentFactoryPrice() {
        MainActivity main = loggedIn.home.get();
        VarianceHistoryDialog dialog = VarianceHistoryDialog.Companion.newInstance(Carrier.KT, null, "110", "갤럭시 S25", "0");
        dialog.show(main.getSupportFragmentManager(), "FACTORY_PRICE");

        ListDetailBinding binding = StartTestSupport.until(() -> {
            if (dialog.getView() == null) return null;
            ListDetailBinding b = ListDetailBinding.bind(dialog.requireView());
            return b.rvVarianceList.getAdapter() == null ? null : b;
        });
        assertNotNull(binding);
        assertEquals(1, binding.rvVarianceList.getAdapter().getItemCount());
        assertTrue(binding.subtitleText.getText().toString(), binding.subtitleText.getText().toString().contains("1,100,000"));
    }
}
