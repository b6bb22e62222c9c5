package fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.monkeysphone.R;
import app.ui.binding.DetailPanelBinding;
import app.util2.ToastUtil;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.appsetting.SettingActivity;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * From the start: 메뉴 > 설정 > 기본 요금제 설정; a 4G and a 5G plan picked from the seed's plan lists for SKT and KT
 * (each list offers both kinds; a plan of the label's own kind is taken), saved, and shown again when the dialog opens
 * next time.
 */
@RunWith(RobolectricTestRunner.class)
public class StandardPlanFromSettingsTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private ActivityController<SettingActivity> settings;

    @After
    public void closeSettings() {
        if (settings != null) settings.pause().stop().destroy();
    }

    private DetailPanelBinding open() {
        if (settings == null) {
            MainActivity main = loggedIn.home.get();
            main.findViewById(R.id.menu_button).performClick();
            main.findViewById(R.id.menu_setting).performClick();
            Intent next = StartTestSupport.nextStarted(main);
            settings = Robolectric.buildActivity(SettingActivity.class, next).setup();
        }
        settings.get().findViewById(R.id.btn_setting_dalmelin).performClick();
        StandardDalmelinDialog dialog = StartTestSupport.until(() -> (StandardDalmelinDialog)
                settings.get().getSupportFragmentManager().findFragmentByTag(StandardDalmelinDialog.class.getName()));
        assertNotNull(dialog);
        DetailPanelBinding binding = StartTestSupport.until(() -> dialog.getView() == null ? null
                : DetailPanelBinding.bind(dialog.requireView()));
        assertNotNull(binding);
        return binding;
    }

    /** Taps a plan label, then the plan's row in the list that opens. */
    private void pick(TextView label, String plan) {
        label.performClick();
        RecyclerView rows = StartTestSupport.until(() -> {
            Fragment list = settings.get().getSupportFragmentManager().findFragmentByTag("dlgListDalmelin");
            if (list == null || list.getView() == null) return null;
            RecyclerView shown = list.requireView().findViewById(R.id.filter_list);
            shown.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            shown.layout(0, 0, 1080, shown.getMeasuredHeight());
            for (int i = 0; i < shown.getChildCount(); i++) {
                TextView name = shown.getChildAt(i).findViewById(R.id.subtitle);
                if (name != null && plan.contentEquals(name.getText())) return shown;
            }
            return null;
        });
        assertNotNull(plan, rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.subtitle);
            if (name != null && plan.contentEquals(name.getText())) rows.getChildAt(i).performClick();
        }
        assertNotNull(StartTestSupport.until(() -> plan.contentEquals(label.getText()) ? "" : null));
        StartTestSupport.waitFor(() -> settings.get().getSupportFragmentManager().findFragmentByTag("dlgListDalmelin") == null);
    }

    @Test
    public void fourGAndFiveGPlansOfSktAndKtAreSavedAndShownAgain() {
        DetailPanelBinding binding = open();
        pick(binding.clStandardSkt.tvStandardDalmelin4G, "LTE 프리미엄");
        pick(binding.clStandardSkt.tvStandardDalmelin5G, "5GX 프라임");
        pick(binding.clStandardKt.tvStandardDalmelin4G, "LTE 데이터 33");
        pick(binding.clStandardKt.tvStandardDalmelin5G, "5G 슬림");

        ToastUtil.currentToast = null;
        binding.titleText.performClick();
        assertEquals("성공적으로 저장하였습니다.", StartTestSupport.until(() -> ToastUtil.currentToast == null ? null
                : ((TextView) ToastUtil.currentToast.getView().findViewById(R.id.toast_message)).getText().toString()));
        StartTestSupport.waitFor(() -> settings.get().getSupportFragmentManager()
                .findFragmentByTag(StandardDalmelinDialog.class.getName()) == null);

        DetailPanelBinding again = open();
        assertNotNull(StartTestSupport.until(() -> "LTE 프리미엄".contentEquals(again.clStandardSkt.tvStandardDalmelin4G.getText())
                ? "" : null));
        assertEquals("5GX 프라임", again.clStandardSkt.tvStandardDalmelin5G.getText().toString());
        assertEquals("LTE 데이터 33", again.clStandardKt.tvStandardDalmelin4G.getText().toString());
        assertEquals("5G 슬림", again.clStandardKt.tvStandardDalmelin5G.getText().toString());
    }
}
