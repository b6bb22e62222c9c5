package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDate;

import app.base.MessageDialogFragment;
import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;
import sjw.core.monkeysphone.ui.screen.supportpricechange.MidaNoChangeActivity;

/**
 * The change tracker's detail tab (MidaNoDetailFragment over MidaNoDetailViewModel): a row of the daily tab opens the handset's
 * support-price detail of that day at that carrier, as the back end serves it (the handset card from the spec, the
 * plan rows of the day's change, the release-price header; the list laid out under the card), and the monkey
 * button offers the way back.
 */
@RunWith(RobolectricTestRunner.class)
public class MidaNoDetailFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private ActivityController<MidaNoChangeActivity> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    /** Opens the tracker with the seed's first change (갤럭시 S25 at carrier 1) also made today, at [price] now. */
    private MidaNoChangeActivity open(String price) throws Exception {
        JSONArray changes = loggedIn.server.data().getJSONArray("price_changes");
        changes.put(new JSONObject(changes.getJSONObject(0).toString()).put("MCH_idx", "900")
                .put("date", LocalDate.now().toString()).put("MCH_chulgoPrice", price));
        MainActivity main = loggedIn.home.get();
        main.startActivity(new Intent(main, MidaNoChangeActivity.class));
        Intent next = StartTestSupport.nextStarted(main);
        screen = Robolectric.buildActivity(MidaNoChangeActivity.class, next).setup();
        return screen.get();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Taps the test's first change of today in the daily tab and waits for the detail tab's handset and plan rows. */
    private static MidaNoDetailFragment openDetail(MidaNoChangeActivity activity) {
        RecyclerView daily = activity.findViewById(R.id.rv_mida_no_daily);
        StartTestSupport.waitFor(() -> daily.getAdapter() != null && daily.getAdapter().getItemCount() > 1);
        layout(daily);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // the row's detail icon (row 0 is the seed's own change of today, 아이폰 17 at KT)
        daily.getChildAt(1).findViewById(R.id.iv_support_pricee_daily_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MidaNoDetailFragment detail = StartTestSupport.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MidaNoDetailFragment && f.getView() != null) {
                    return (MidaNoDetailFragment) f;
                }
            }
            return null;
        });
        assertNotNull(detail);
        TextView name = detail.requireView().findViewById(R.id.tv_compare_name);
        StartTestSupport.waitFor(() -> name.getText().length() > 0);
        RecyclerView plans = detail.requireView().findViewById(R.id.rv_mida_no_detail);
        StartTestSupport.waitFor(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() > 0);
        return detail;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aDailyRowOpensTheHandsetsDetailOfThatDayAtThatCarrier() throws Exception {
        MidaNoChangeActivity activity = open("1155000");
        MidaNoDetailFragment detail = openDetail(activity);
        View root = detail.requireView();

        assertEquals("변동사항 상세보기", text(activity.getWindow().getDecorView(), R.id.tv_mida_no_change_title));
        assertEquals("갤럭시 S25", text(root, R.id.tv_compare_name));
        // the day's one plan row of the handset at that carrier, asked for that day, handset and carrier
        RecyclerView plans = root.findViewById(R.id.rv_mida_no_detail);
        assertEquals(1, plans.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, plans.getVisibility());
        // laid out on the phone's screen below the handset card (taller than the screen), the list gets its room
        StartTestSupport.waitFor(() -> plans.getHeight() > 0 && plans.getChildCount() == 1);
        assertEquals(View.GONE, root.findViewById(R.id.tv_mida_no_detail_nothing).getVisibility());
        assertTrue(loggedIn.server.requests().stream().anyMatch(p -> p.endsWith("modeChulGongDtls")));
        // an unchanged release price shows once, with no arrow
        assertEquals("1,155,000원", text(root, R.id.tv_item_mida_no_detail_chulgo_before_price));
        assertEquals(View.GONE, root.findViewById(R.id.tv_item_mida_no_detail_chulgo_arrow).getVisibility());
    }

    @Test
    public void aReleasePriceCutShowsTheOldPriceArrowAndNewPrice() throws Exception {
        MidaNoChangeActivity activity = open("1100000");
        View root = openDetail(activity).requireView();

        assertEquals("1,155,000원", text(root, R.id.tv_item_mida_no_detail_chulgo_before_price));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_item_mida_no_detail_chulgo_arrow).getVisibility());
        assertEquals("1,100,000원", text(root, R.id.tv_item_mida_no_detail_chulgo_change_price));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_item_mida_no_detail_chulgo_change_price).getVisibility());
    }

    @Test
    public void aReleasePriceCutOnTheHandsetsFirstRecordedDayIsNotANewRelease() throws Exception {
        // the seed's 갤럭시 S25 price cut (subsidy unchanged) today at LG U+, where nothing earlier is recorded
        JSONArray changes = loggedIn.server.data().getJSONArray("price_changes");
        changes.put(new JSONObject(changes.getJSONObject(2).toString()).put("MCH_idx", "920")
                .put("date", LocalDate.now().toString()).put("MCH_tk_idx", "3"));
        View root = openDetail(open("1155000")).requireView();

        assertEquals("1,100,000원", text(root, R.id.tv_item_mida_no_detail_chulgo_change_price));
        assertEquals("출고가 인하", text(root, R.id.tv_item_mida_no_detail_notice_chulgo));
        RecyclerView plans = root.findViewById(R.id.rv_mida_no_detail);
        StartTestSupport.waitFor(() -> plans.getChildCount() == 1);
        assertEquals("변경없음", text(plans.getChildAt(0), R.id.label1));
    }

    @Test
    public void theMonkeyButtonAsksAndReturnsToTheChangeList() throws Exception {
        MidaNoChangeActivity activity = open("1155000");
        MidaNoDetailFragment detail = openDetail(activity);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        activity.findViewById(R.id.iv_mida_no_change_monkey).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment ask = StartTestSupport.until(() -> (DialogFragment) detail.getChildFragmentManager()
                .findFragmentByTag(MessageDialogFragment.class.getName()));
        assertNotNull(ask);
        View askView = StartTestSupport.until(() -> ask.getDialog() == null ? null : ask.getDialog().getWindow().getDecorView());
        assertTrue(textsOf(askView).contains("변동내역으로 돌아가시겠습니까?"));
        clickText(askView, "확인");
        shadowOf(Looper.getMainLooper()).idle();

        StartTestSupport.waitFor(() -> "지원금 및 출고가 변동사항".equals(
                text(activity.getWindow().getDecorView(), R.id.tv_mida_no_change_title)));
        assertEquals("지원금 및 출고가 변동사항", text(activity.getWindow().getDecorView(), R.id.tv_mida_no_change_title));
    }

    @Test
    public void scrollingToTheEndOfTheFirstTenPlansAddsTheRest() throws Exception {
        // 12 more plans of the handset changed today at the same carrier: 13 rows, 10 a page
        JSONArray changes = loggedIn.server.data().getJSONArray("price_changes");
        for (int i = 0; i < 12; i++) {
            changes.put(new JSONObject(changes.getJSONObject(0).toString()).put("MCH_idx", "95" + i)
                    .put("date", LocalDate.now().toString()).put("P_plan_name", "플랜 " + i));
        }
        MidaNoChangeActivity activity = open("1155000");
        RecyclerView plans = openDetail(activity).requireView().findViewById(R.id.rv_mida_no_detail);
        assertEquals(10, plans.getAdapter().getItemCount());

        // the whole first page is on screen: laying it out reaches its end, which asks for the next page
        layout(plans);
        shadowOf(Looper.getMainLooper()).idle();
        layout(plans);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(13, plans.getAdapter().getItemCount());
    }

    private static String textsOf(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
