package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.carrier.Carrier;
import app.guide.ui.PlanItemViewHolder;
import app.plan4.ContractType;
import app.plan4.CouponDetail;
import databinding.DialogValvoriaListBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The handset picker: opened for a carrier on the logged-in home, it gets its list from the app component's
 * repository, opens on the stored default maker's tab (삼성), lists that maker's handsets, and a tapped handset's
 * detail goes back to the caller as its coupon, with the contract type its subsidy favours.
 */
@RunWith(RobolectricTestRunner.class)
public class ValvoriaListFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private final List<Map<String, String>> listRequests = new ArrayList<>();
    private final List<Map<String, String>> eventRequests = new ArrayList<>();

    @Test
    public void theDefaultMakersHandsetsAreListedAndThePickedOneGoesBack() throws Exception {
        registerHandsets();
        MainActivity main = loggedIn.home.get();
        ValvoriaListFragment picker = ValvoriaListFragment.newInstance(true, Carrier.KT, null, false, "P5G", "PLTE",
                "기본정렬순", "", "전체", false, "", "");
        final Object[] picked = new Object[4];
        picker.setOnSelectListItemListener((coupon, events, mnp, type) -> {
            picked[0] = coupon;
            picked[1] = events;
            picked[2] = mnp;
            picked[3] = type;
        });
        picker.show(main.getSupportFragmentManager(), ValvoriaListFragment.class.getSimpleName());

        DialogValvoriaListBinding views = StartTestSupport.until(() -> picker.getView() == null ? null
                : DialogValvoriaListBinding.bind(picker.requireView()));
        assertNotNull(views);
        // The tabs: the favourites tab MakerRepository puts first, then the carrier's makers; the list opens on 삼성.
        assertNotNull(StartTestSupport.until(() -> views.rvValvoriaCategory.getAdapter().getItemCount() == 3 ? "" : null));
        RecyclerView list = views.rvValvoriaList;
        assertNotNull(StartTestSupport.until(() -> list.getAdapter().getItemCount() == 2 ? "" : null));
        // The list request: the maker tab, the carrier and the plans the subsidies are shown for.
        Map<String, String> request = listRequests.get(listRequests.size() - 1);
        assertEquals("1", request.get("mk_idx"));
        assertEquals("2", request.get("tk_idx"));
        assertEquals("P5G", request.get("p_idx"));
        assertEquals("PLTE", request.get("p_idx2"));

        PlanItemViewHolder row = StartTestSupport.until(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return (PlanItemViewHolder) list.findViewHolderForAdapterPosition(0);
        });
        assertNotNull(row);
        row.itemView.performClick();

        assertNotNull(StartTestSupport.until(() -> picked[0]));
        CouponDetail coupon = (CouponDetail) picked[0];
        assertEquals("갤럭시 S25", coupon.getName());
        assertEquals("SM-S931N", coupon.getTitle());
        assertEquals("삼성", coupon.getSerial());
        // 300,000 won of subsidy against a 200,000-won choice discount: the subsidy (공시) contract.
        assertEquals(ContractType.GONGSI, picked[3]);
        assertFalse((Boolean) picked[2]);
        assertNotNull(StartTestSupport.until(() -> picker.isAdded() ? null : ""));
    }

    /**
     * A handset's events: a row's event button opens the events of that handset for the carrier; tapping one
     * that has an image opens the image and closes the event list.
     */
    @Test
    public void aRowsEventButtonListsTheHandsetsEventsAndAnEventShowsItsImage() throws Exception {
        registerHandsets();
        loggedIn.server.on("_app/mobile/modeListMobileEvent", p -> {
            eventRequests.add(p);
            return ok().put("LIST", new JSONArray()
                    .put(event("E1", "개통 사은품", "Y", "http://127.0.0.1/e1.png"))
                    .put(event("E2", "카드 할인", "N", "")));
        });
        loggedIn.server.on("_app/mobile/modeDetailMobileEvent", p -> {
            JSONObject e = event(p.get("PE_idx"), "개통 사은품", "Y", "http://127.0.0.1/e1.png");
            return e.put("result", "Y").put("message", "");
        });
        MainActivity main = loggedIn.home.get();
        ValvoriaListFragment picker = ValvoriaListFragment.newInstance(true, Carrier.KT, null, false, "", "",
                "기본정렬순", "", "전체", false, "", "");
        picker.show(main.getSupportFragmentManager(), ValvoriaListFragment.class.getSimpleName());
        DialogValvoriaListBinding views = StartTestSupport.until(() -> picker.getView() == null ? null
                : DialogValvoriaListBinding.bind(picker.requireView()));
        assertNotNull(views);
        RecyclerView list = views.rvValvoriaList;
        PlanItemViewHolder row = StartTestSupport.until(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter().getItemCount() == 2 ? (PlanItemViewHolder) list.findViewHolderForAdapterPosition(0) : null;
        });
        assertNotNull(row);
        row.getBinding().tvEventBtn.performClick();

        ValvoriaEventDialog events = StartTestSupport.until(() -> (ValvoriaEventDialog) picker.getChildFragmentManager()
                .findFragmentByTag(ValvoriaEventDialog.class.getSimpleName()));
        assertNotNull(events);
        app.ui.binding.DlgValvoriaEventBinding eventViews = StartTestSupport.until(() -> events.getView() == null ? null
                : app.ui.binding.DlgValvoriaEventBinding.bind(events.requireView()));
        RecyclerView eventList = eventViews.recyclerView;
        assertNotNull(StartTestSupport.until(() -> eventList.getAdapter().getItemCount() == 2 ? "" : null));
        assertEquals("2", eventRequests.get(0).get("tk_idx"));
        assertEquals("PS101", eventRequests.get(0).get("PS_idx"));

        app.guide.ui.ServiceViewHolder first = StartTestSupport.until(() -> {
            eventList.measure(1080, 1920);
            eventList.layout(0, 0, 1080, 1920);
            return (app.guide.ui.ServiceViewHolder) eventList.findViewHolderForAdapterPosition(0);
        });
        assertNotNull(first);
        first.getBinding().layoutItem.performClick();
        assertNotNull(StartTestSupport.until(() -> main.getSupportFragmentManager()
                .findFragmentByTag(app.base.PhotoPopupDialog.class.getSimpleName())));
        assertNotNull(StartTestSupport.until(() -> events.isAdded() ? null : ""));
        picker.dismissAllowingStateLoss();
    }

    /** An event whose detail fails to load leaves the handset's events listed, without the no-events text. */
    @Test
    public void aFailedEventDetailKeepsTheEventsListed() throws Exception {
        registerHandsets();
        loggedIn.server.on("_app/mobile/modeListMobileEvent", p -> ok().put("LIST", new JSONArray()
                .put(event("E1", "개통 사은품", "Y", "http://127.0.0.1/e1.png"))));
        loggedIn.server.on("_app/mobile/modeDetailMobileEvent", p -> new JSONObject().put("result", "N").put("message", "점검 중입니다."));
        MainActivity main = loggedIn.home.get();
        ValvoriaListFragment picker = ValvoriaListFragment.newInstance(true, Carrier.KT, null, false, "", "",
                "기본정렬순", "", "전체", false, "", "");
        picker.show(main.getSupportFragmentManager(), ValvoriaListFragment.class.getSimpleName());
        DialogValvoriaListBinding views = StartTestSupport.until(() -> picker.getView() == null ? null
                : DialogValvoriaListBinding.bind(picker.requireView()));
        RecyclerView list = views.rvValvoriaList;
        PlanItemViewHolder row = StartTestSupport.until(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter().getItemCount() == 2 ? (PlanItemViewHolder) list.findViewHolderForAdapterPosition(0) : null;
        });
        row.getBinding().tvEventBtn.performClick();
        ValvoriaEventDialog events = StartTestSupport.until(() -> (ValvoriaEventDialog) picker.getChildFragmentManager()
                .findFragmentByTag(ValvoriaEventDialog.class.getSimpleName()));
        app.ui.binding.DlgValvoriaEventBinding eventViews = StartTestSupport.until(() -> events.getView() == null ? null
                : app.ui.binding.DlgValvoriaEventBinding.bind(events.requireView()));
        RecyclerView eventList = eventViews.recyclerView;
        app.guide.ui.ServiceViewHolder first = StartTestSupport.until(() -> {
            eventList.measure(1080, 1920);
            eventList.layout(0, 0, 1080, 1920);
            return eventList.getAdapter().getItemCount() == 1
                    ? (app.guide.ui.ServiceViewHolder) eventList.findViewHolderForAdapterPosition(0) : null;
        });
        first.getBinding().layoutItem.performClick();

        assertNotNull(StartTestSupport.until(() -> events.getViewModel().getTelecomFlow().getValue() instanceof app.plan4.UiState.Failure ? "" : null));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, eventList.getVisibility());
        assertEquals(android.view.View.GONE, eventViews.subtitleText.getVisibility());
        picker.dismissAllowingStateLoss();
    }

    /**
     * The star of a row: it bookmarks the handset for the member (serviceType VALVORIA), and a picker opened
     * again marks that handset as a favourite.
     */
    @Test
    public void aStarredHandsetIsBookmarkedAndMarkedWhenThePickerOpensAgain() throws Exception {
        registerHandsets();
        MainActivity main = loggedIn.home.get();
        ValvoriaListFragment picker = ValvoriaListFragment.newInstance(true, Carrier.KT, null, false, "", "",
                "기본정렬순", "", "전체", false, "", "");
        picker.show(main.getSupportFragmentManager(), "first");
        DialogValvoriaListBinding views = StartTestSupport.until(() -> picker.getView() == null ? null
                : DialogValvoriaListBinding.bind(picker.requireView()));
        RecyclerView list = views.rvValvoriaList;
        PlanItemViewHolder row = StartTestSupport.until(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter().getItemCount() == 2 ? (PlanItemViewHolder) list.findViewHolderForAdapterPosition(1) : null;
        });
        assertNotNull(row);
        assertFalse(((app.guide.ui.ServiceListAdapter) list.getAdapter()).getCurrentList().get(1).isFavorite());
        row.getBinding().imageLeft.performClick();
        assertNotNull(StartTestSupport.until(() -> bookmarks().contains("102") ? "" : null));
        picker.dismissAllowingStateLoss();

        ValvoriaListFragment again = ValvoriaListFragment.newInstance(true, Carrier.KT, null, false, "", "",
                "기본정렬순", "", "전체", false, "", "");
        again.show(main.getSupportFragmentManager(), "again");
        DialogValvoriaListBinding views2 = StartTestSupport.until(() -> again.getView() == null ? null
                : DialogValvoriaListBinding.bind(again.requireView()));
        app.guide.ui.ServiceListAdapter rows = StartTestSupport.until(() -> {
            app.guide.ui.ServiceListAdapter adapter = (app.guide.ui.ServiceListAdapter) views2.rvValvoriaList.getAdapter();
            return adapter != null && adapter.getItemCount() == 2 ? adapter : null;
        });
        assertNotNull(rows);
        assertEquals("102", rows.getCurrentList().get(1).getMdIdx());
        assertTrue(rows.getCurrentList().get(1).isFavorite());
        assertFalse(rows.getCurrentList().get(0).isFavorite());
        again.dismissAllowingStateLoss();
    }

    /**
     * The favourites tab (the first, which MakerRepository adds before the makers) lists only the member's bookmarked
     * handsets out of every maker's.
     */
    @Test
    public void theFavouritesTabListsOnlyTheBookmarkedHandsets() throws Exception {
        registerHandsets();
        post("_app/bookMarker/modeSaveBookMarker", "fn_memberIdx=1&serviceType=VALVORIA&productIdx=201");
        MainActivity main = loggedIn.home.get();
        ValvoriaListFragment picker = ValvoriaListFragment.newInstance(true, Carrier.KT, null, false, "", "",
                "기본정렬순", "", "전체", false, "", "");
        picker.show(main.getSupportFragmentManager(), ValvoriaListFragment.class.getSimpleName());
        DialogValvoriaListBinding views = StartTestSupport.until(() -> picker.getView() == null ? null
                : DialogValvoriaListBinding.bind(picker.requireView()));
        RecyclerView tabs = views.rvValvoriaCategory;
        RecyclerView list = views.rvValvoriaList;
        assertNotNull(StartTestSupport.until(() -> list.getAdapter().getItemCount() == 2 ? "" : null));
        android.view.View favouritesTab = StartTestSupport.until(() -> {
            tabs.measure(1080, 200);
            tabs.layout(0, 0, 1080, 200);
            RecyclerView.ViewHolder holder = tabs.findViewHolderForAdapterPosition(0);
            return holder == null ? null : holder.itemView;
        });
        assertNotNull(favouritesTab);
        favouritesTab.performClick();
        app.guide.ui.ServiceListAdapter rows = (app.guide.ui.ServiceListAdapter) list.getAdapter();
        assertNotNull(StartTestSupport.until(() -> rows.getItemCount() == 1 ? "" : null));
        assertEquals("201", rows.getCurrentList().get(0).getMdIdx());
        assertEquals("", listRequests.get(listRequests.size() - 1).get("mk_idx"));
        picker.dismissAllowingStateLoss();
    }

    /**
     * Compare mode (no carrier: the spec comparison and the subsidy-change screens): the makers of every carrier, the
     * list asked for every carrier, and the picked handset goes back alone to the compare listener.
     */
    @Test
    public void compareModeListsEveryCarriersHandsetsAndHandsThePickToTheCompareListener() throws Exception {
        registerHandsets();
        loggedIn.server.on("_app/phoneSpec/modeListPhoneMaker", p -> ok().put("LIST", new JSONArray()
                .put(maker("1", "삼성")).put(maker("2", "애플")).put(maker("3", "기타"))));
        MainActivity main = loggedIn.home.get();
        ValvoriaListFragment picker = ValvoriaListFragment.newInstance(true, null, null, true, "", "", "",
                "기본정렬순", "", false, "", "");
        final CouponDetail[] picked = new CouponDetail[1];
        picker.setOnSelectListCompareItemListener(coupon -> picked[0] = coupon);
        picker.show(main.getSupportFragmentManager(), ValvoriaListFragment.class.getSimpleName());
        DialogValvoriaListBinding views = StartTestSupport.until(() -> picker.getView() == null ? null
                : DialogValvoriaListBinding.bind(picker.requireView()));
        assertNotNull(StartTestSupport.until(() -> views.rvValvoriaCategory.getAdapter().getItemCount() == 4 ? "" : null));
        RecyclerView list = views.rvValvoriaList;
        PlanItemViewHolder row = StartTestSupport.until(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter().getItemCount() == 2 ? (PlanItemViewHolder) list.findViewHolderForAdapterPosition(0) : null;
        });
        assertNotNull(row);
        assertEquals("", listRequests.get(listRequests.size() - 1).get("tk_idx"));
        row.itemView.performClick();
        assertNotNull(StartTestSupport.until(() -> picked[0]));
        assertEquals("갤럭시 S25", picked[0].getName());
        assertNotNull(StartTestSupport.until(() -> picker.isAdded() ? null : ""));
    }

    /** A list the back end does not answer with rows: the picker says the list could not be loaded. */
    @Test
    public void aFailedListSaysSo() throws Exception {
        registerHandsets();
        for (String path : new String[]{"_app/mobile/modeListMobile_trend", "_app_v2/mobile/modeListMobile_trend"}) {
            loggedIn.server.on(path, p -> new JSONObject().put("result", "N").put("message", "점검 중입니다."));
        }
        MainActivity main = loggedIn.home.get();
        ValvoriaListFragment picker = ValvoriaListFragment.newInstance(true, Carrier.KT, null, false, "", "",
                "기본정렬순", "", "전체", false, "", "");
        picker.show(main.getSupportFragmentManager(), ValvoriaListFragment.class.getSimpleName());
        DialogValvoriaListBinding views = StartTestSupport.until(() -> picker.getView() == null ? null
                : DialogValvoriaListBinding.bind(picker.requireView()));
        assertNotNull(StartTestSupport.until(() -> views.tvValvoriaListEmpty.getVisibility() == android.view.View.VISIBLE
                ? views.tvValvoriaListEmpty.getText().toString() : null));
        assertEquals("단말기 목록을 불러오지 못했습니다.", views.tvValvoriaListEmpty.getText().toString());
        assertEquals(0, views.rvValvoriaList.getAdapter().getItemCount());
        picker.dismissAllowingStateLoss();
    }

    private String post(String path, String form) {
        try {
            java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(
                    loggedIn.server.baseUrl() + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            http.getOutputStream().write(form.getBytes("UTF-8"));
            try (java.io.InputStream in = http.getInputStream()) {
                return new String(in.readAllBytes(), "UTF-8");
            }
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /** The member's VALVORIA bookmarks as the back end lists them. */
    private String bookmarks() {
        return post("_app/bookMarker/modeListBookMarker", "fn_memberIdx=1&serviceType=VALVORIA");
    }

    private void registerHandsets() {
        loggedIn.server.on("_app/mobile/modeListMobileMaker", p -> ok().put("LIST", new JSONArray()
                .put(maker("1", "삼성")).put(maker("2", "애플"))));
        for (String path : new String[]{"_app/mobile/modeListMobile_trend", "_app_v2/mobile/modeListMobile_trend"}) {
            loggedIn.server.on(path, p -> {
                listRequests.add(p);
                JSONArray rows = new JSONArray();
                String maker = p.get("mk_idx");
                if ("1".equals(maker) || "".equals(maker)) {
                    rows.put(handset("101", "SM-S931N", "PS101", "갤럭시 S25", "300000", "200000").put("eventYN", "Y"));
                    rows.put(handset("102", "SM-F966N", "PS102", "갤럭시 Z 폴드7", "500000", "550000"));
                }
                if ("2".equals(maker) || "".equals(maker)) {
                    rows.put(handset("201", "A3287", "PS201", "아이폰 16", "200000", "300000"));
                }
                return ok().put("LIST", rows);
            });
        }
        for (String path : new String[]{"_app/mobile/modeDetailData", "_app_v2/mobile/modeDetailData"}) {
            loggedIn.server.on(path, p -> ok().put("LIST", new JSONArray().put(new JSONObject()
                    .put("MD_idx", p.get("md_idx")).put("MD_model", "SM-S931N").put("MD_release_price", "1155000")
                    .put("MD_type", "5G").put("PT_type", "5G").put("MD_type_change", "5G").put("MK_idx", "1")
                    .put("MK_name", "삼성").put("PS_idx", "PS101").put("PS_name", "갤럭시 S25")
                    .put("p_defaultPlan_idx", "P1").put("MD_isHalbuMonth48", "N").put("MD_reservat", "")
                    .put("CH_chulgo_date", "2025-02-07").put("IC_name", "").put("PS_dual_number", "N")
                    .put("MD_price_type", "5G").put("matching_events", new JSONArray()).put("MD_trans_support", ""))));
        }
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("result", "Y").put("message", "");
    }

    private static JSONObject event(String idx, String title, String show, String image) throws JSONException {
        return new JSONObject().put("PE_idx", idx).put("PE_title", title).put("PE_content", title + " 안내")
                .put("PE_basic_select", "N").put("PE_isShow", show).put("PE_img_path", image);
    }

    private static JSONObject maker(String idx, String name) throws JSONException {
        return new JSONObject().put("MK_idx", idx).put("MK_order", idx).put("MK_name", name).put("MK_isHidden", "N");
    }

    private static JSONObject handset(String mdIdx, String model, String psIdx, String name, String subsidy,
                                      String choice) throws JSONException {
        return new JSONObject().put("eventYN", "N").put("MD_idx", mdIdx).put("MD_model", model)
                .put("MD_release_price", "1155000").put("PS_idx", psIdx).put("PS_name", name)
                .put("P_plan_name", "5G 스페셜").put("PS_device_tag", new JSONArray().put("5G"))
                .put("PS_keyword", new JSONArray()).put("MD_special_situation", "")
                .put("TD_open_subsidy", subsidy).put("TD_open_subsidy_sec", subsidy).put("TD_open_subsidy_new", subsidy)
                .put("P_plan_price_choice25", choice).put("P_plan_price_choice25_result", choice);
    }
}
