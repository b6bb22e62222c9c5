package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.monkeysphone.R;
import app.util2.ToastUtil;
import databinding.DialogStandardStopHaejiChangeScheduleBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.appsetting.SettingActivity;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The store's standard notice schedule from the settings: the server's defaults show marked, a date changed
 * through the date dialog is saved with the others (marks stripped) and shows when the schedule opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class StandardNoticeScheduleFragmentTest {
    private static final String SAVE = "_app/CustomNoteSet/modeSaveDataNote";
    /** Row 0 is the header; the server's rows follow in its order: SKT, KT, ... */
    private static final int KT_ROW = 2;

    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private ActivityController<SettingActivity> settings;

    @After
    public void closeSettings() {
        if (settings != null) {
            settings.pause().stop().destroy();
        }
    }

    private StandardNoticeScheduleFragment open() {
        if (settings == null) {
            // The settings screen as the app opens it: the home's menu, then 설정.
            MainActivity main = loggedIn.home.get();
            main.findViewById(R.id.menu_button).performClick();
            main.findViewById(R.id.menu_setting).performClick();
            Intent next = StartTestSupport.nextStarted(main);
            assertNotNull(next);
            assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
            settings = Robolectric.buildActivity(SettingActivity.class, next).setup();
        }
        settings.get().findViewById(R.id.fourthText).performClick();
        StandardNoticeScheduleFragment schedule = StartTestSupport.until(() -> (StandardNoticeScheduleFragment)
                settings.get().getSupportFragmentManager().findFragmentByTag(StandardNoticeScheduleFragment.class.getName()));
        assertNotNull(schedule);
        assertNotNull(StartTestSupport.until(() -> schedule.getView() != null && rows(schedule).getChildCount() > KT_ROW
                ? "" : null));
        return schedule;
    }

    private static LinearLayout rows(StandardNoticeScheduleFragment schedule) {
        return schedule.requireView().findViewById(R.id.notice_rows);
    }

    private static TextView cell(StandardNoticeScheduleFragment schedule, int row, int column) {
        return (TextView) ((LinearLayout) rows(schedule).getChildAt(row)).getChildAt(column);
    }

    private static String toast() {
        return StartTestSupport.until(() -> ToastUtil.currentToast == null ? null
                : ((TextView) ToastUtil.currentToast.getView().findViewById(R.id.toast_message)).getText().toString());
    }

    /** Taps a date of the schedule: its date dialog. */
    private static DialogStandardStopHaejiChangeScheduleBinding openDate(StandardNoticeScheduleFragment schedule, int row,
            int column) {
        // A date dialog closed before must be gone first.
        assertNotNull(StartTestSupport.until(() -> schedule.getChildFragmentManager()
                .findFragmentByTag(ChangeScheduleDialog.class.getName()) == null ? "" : null));
        cell(schedule, row, column).performClick();
        ChangeScheduleDialog dialog = StartTestSupport.until(() -> (ChangeScheduleDialog) schedule.getChildFragmentManager()
                .findFragmentByTag(ChangeScheduleDialog.class.getName()));
        assertNotNull(dialog);
        return StartTestSupport.until(() -> dialog.getView() == null ? null
                : DialogStandardStopHaejiChangeScheduleBinding.bind(dialog.requireView()));
    }

    @Test
    public void aChangedDateIsSavedAndShownWhenTheScheduleOpensAgain() throws Exception {
        StandardNoticeScheduleFragment schedule = open();
        assertEquals("KT", cell(schedule, KT_ROW, 0).getText().toString());
        assertEquals("D + 93일 (기본값)", cell(schedule, KT_ROW, 1).getText().toString());

        DialogStandardStopHaejiChangeScheduleBinding date = openDate(schedule, KT_ROW, 1);
        date.etStandardChangeScheduleDayNumber.setText("30");
        date.btnStandardSave.performClick();
        assertNotNull(StartTestSupport.until(() ->
                "D + 30일".equals(cell(schedule, KT_ROW, 1).getText().toString()) ? "" : null));

        ToastUtil.currentToast = null;
        schedule.requireView().findViewById(R.id.notice_save).performClick();
        assertEquals("저장되었습니다.", toast());
        List<Map<String, String>> saves = loggedIn.server.requests(SAVE);
        assertEquals(1, saves.size());
        JSONArray sent = new JSONArray(saves.get(0).get("notice_datalist"));
        JSONObject skt = sent.getJSONObject(0);
        JSONObject kt = sent.getJSONObject(1);
        assertEquals("2", kt.getString("CDN_tk_idx"));
        assertEquals("D + 30일", kt.getString("CDN_mobile_change"));
        // The defaults go back without their mark.
        assertEquals("D + 93일", skt.getString("CDN_mobile_change"));
        assertEquals("M + 36개월", kt.getString("CDN_cable_dissolve"));
        assertNotNull(StartTestSupport.until(() -> schedule.isAdded() ? null : ""));

        StandardNoticeScheduleFragment again = open();
        assertEquals("D + 30일", cell(again, KT_ROW, 1).getText().toString());
        assertEquals("D + 93일 (기본값)", cell(again, 1, 1).getText().toString());
    }

    /** The window spans most of the screen (its rows stretch to its width), not only its 32 px of padding. */
    @Test
    public void theWindowIsDrawnAcrossTheScreen() {
        StandardNoticeScheduleFragment schedule = open();
        int screen = schedule.getResources().getDisplayMetrics().widthPixels;
        assertNotNull("width " + schedule.requireView().getWidth() + " of " + screen, StartTestSupport.until(() ->
                schedule.requireView().getWidth() > screen / 2 ? "" : null));
    }

    /** A date changed and then set back to the server's default is marked as the default again. */
    @Test
    public void aDateSetBackToTheDefaultIsMarkedAgain() {
        StandardNoticeScheduleFragment schedule = open();
        DialogStandardStopHaejiChangeScheduleBinding date = openDate(schedule, KT_ROW, 1);
        date.etStandardChangeScheduleDayNumber.setText("30");
        date.btnStandardSave.performClick();
        assertNotNull(StartTestSupport.until(() ->
                "D + 30일".equals(cell(schedule, KT_ROW, 1).getText().toString()) ? "" : null));

        date = openDate(schedule, KT_ROW, 1);
        date.etStandardChangeScheduleDayNumber.setText("93");
        date.btnStandardSave.performClick();
        assertNotNull(StartTestSupport.until(() ->
                "D + 93일 (기본값)".equals(cell(schedule, KT_ROW, 1).getText().toString()) ? "" : null));
    }

    @Test
    public void resetBringsBackTheDefaultsOfTheCableTab() {
        StandardNoticeScheduleFragment schedule = open();
        schedule.requireView().findViewById(R.id.notice_tab_cable).performClick();
        assertEquals("M + 36개월 (기본값)", cell(schedule, KT_ROW, 1).getText().toString());
        assertEquals("M + 12개월 (기본값)", cell(schedule, KT_ROW, 2).getText().toString());

        DialogStandardStopHaejiChangeScheduleBinding date = openDate(schedule, KT_ROW, 1);
        date.etStandardChangeScheduleMonthNumber.setText("24");
        date.btnStandardSave.performClick();
        assertNotNull(StartTestSupport.until(() ->
                "M + 24개월".equals(cell(schedule, KT_ROW, 1).getText().toString()) ? "" : null));

        ToastUtil.currentToast = null;
        schedule.requireView().findViewById(R.id.notice_reset).performClick();
        assertEquals("기본값으로 초기화되었습니다.", toast());
        assertEquals("M + 36개월 (기본값)", cell(schedule, KT_ROW, 1).getText().toString());
        assertEquals(0, loggedIn.server.requests(SAVE).size());
    }
}
