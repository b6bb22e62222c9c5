package sjw.core.monkeysphone.ui.screen.supportpricechange;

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

import app.calendar.CalendarDialogFragment;
import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The support-price change tracker (MidaNoChangeActivity, opened by the home's 공시지원변동사항 button): its daily
 * tab lists the day's changes that the back end serves (today's, by default), and the 기준별확인 button switches to the
 * by-criteria tab (whose days open their changes) and back.
 */
@RunWith(RobolectricTestRunner.class)
public class MidaNoChangeActivityTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private ActivityController<MidaNoChangeActivity> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    private MidaNoChangeActivity open() throws Exception {
        // the home's 공시지원변동사항 button, after the VIP pay check (the seeded member has a paid period)
        loggedIn.server.setVipPaid("1", LocalDate.now().plusDays(30).toString());
        MainActivity main = loggedIn.home.get();
        main.findViewById(R.id.price_change_button).performClick();
        Intent next = StartTestSupport.nextStarted(main);
        assertEquals(MidaNoChangeActivity.class.getName(), next.getComponent().getClassName());
        screen = Robolectric.buildActivity(MidaNoChangeActivity.class, next).setup();
        return screen.get();
    }

    private static void tap(View view) {
        // the header buttons take one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(MidaNoChangeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theDailyTabListsTodaysChangesFromTheServer() throws Exception {
        MidaNoChangeActivity activity = open();
        assertEquals("지원금 및 출고가 변동사항", text(activity, R.id.tv_mida_no_change_title));
        RecyclerView list = activity.findViewById(R.id.rv_mida_no_daily);
        // the seed's one change dated today
        StartTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView model = list.getChildAt(0).findViewById(R.id.tv_item_mida_no_daily_model);
        assertEquals("아이폰 17", model.getText().toString());
        assertTrue(loggedIn.server.requests().stream().anyMatch(p -> p.endsWith("modeChulGongEntireList")));
    }

    @Test
    public void aDayPickedByItsNumberInTheCalendarListsThatDaysChanges() throws Exception {
        // the seed's 갤럭시 Z 플립7 change also on the 1st of this month (today's own when today is the 1st)
        JSONArray changes = loggedIn.server.data().getJSONArray("price_changes");
        changes.put(new JSONObject(changes.getJSONObject(3).toString()).put("MCH_idx", "910")
                .put("date", LocalDate.now().withDayOfMonth(1).toString()));
        MidaNoChangeActivity activity = open();
        tap(activity.findViewById(R.id.cl_mida_no_daily_calendar_container));
        DialogFragment calendar = StartTestSupport.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof CalendarDialogFragment && child.getView() != null) {
                        return (DialogFragment) child;
                    }
                }
            }
            return null;
        });
        // a finger on the day's number: the nearest clickable view at or above it takes the tap
        View month = calendar.requireView().findViewById(R.id.recycler_view);
        View number = StartTestSupport.until(() -> dayNumber(month, "1"));
        while (!number.isClickable()) {
            number = (View) number.getParent();
        }
        number.performClick();
        calendar.requireView().findViewById(R.id.tv_calendar_apply).performClick();
        RecyclerView daily = activity.findViewById(R.id.rv_mida_no_daily);
        assertNotNull(StartTestSupport.until(() -> row(daily, R.id.tv_item_mida_no_daily_model, "갤럭시 Z 플립7")));
    }

    /** The calendar's day number {@code day} under {@code view} (the month pager; its lists laid out), or null. */
    private static View dayNumber(View view, String day) {
        View cell = view instanceof RecyclerView ? row((RecyclerView) view, R.id.tvTitle, day) : null;
        if (cell != null) {
            return cell.findViewById(R.id.tvTitle);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = dayNumber(((ViewGroup) view).getChildAt(i), day);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of the criteria tab that shows {@code text}, once laid out. */
    private static View row(RecyclerView list, int id, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(id);
            if (shown != null && text.contentEquals(shown.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aDayOfTheCriteriaTabOpensThatDaysChanges() throws Exception {
        MidaNoChangeActivity activity = open();
        tap(activity.findViewById(R.id.tv_mida_no_change_navigate_to_gijun));
        // the last year's changed days, today's among them, each shown as "yyyy. MM. dd"
        RecyclerView days = activity.findViewById(R.id.rv_mida_no_gijun);
        String today = LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy. MM. dd"));
        View day = StartTestSupport.until(() -> row(days, R.id.tvLabelInfo, today));
        assertNotNull(day);
        int before = days.getAdapter().getItemCount();
        tap(day);
        // today's change opens right below the day
        StartTestSupport.waitFor(() -> days.getAdapter().getItemCount() == before + 1);
        assertNotNull(StartTestSupport.until(() -> row(days, R.id.tv_item_mida_no_daily_model, "아이폰 17")));
    }

    @Test
    public void theCriteriaTabOpensFromTheHeaderAndBackReturnsToTheDailyTab() throws Exception {
        MidaNoChangeActivity activity = open();
        View toCriteria = activity.findViewById(R.id.tv_mida_no_change_navigate_to_gijun);
        tap(toCriteria);
        assertEquals("기준별 변동사항", text(activity, R.id.tv_mida_no_change_title));
        assertEquals(View.GONE, toCriteria.getVisibility());

        // back steps back to the daily tab; a second back closes the screen
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("지원금 및 출고가 변동사항", text(activity, R.id.tv_mida_no_change_title));
        assertEquals(View.VISIBLE, toCriteria.getVisibility());
        assertTrue(!activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
