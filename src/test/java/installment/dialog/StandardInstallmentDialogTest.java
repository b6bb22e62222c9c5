package installment.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.monkeysphone.R;
import app.dialog.PickerDialog;
import app.ui.binding.DialogStandardHalbuYakjungBinding;
import app.ui.binding.LabeledPanelBinding;
import app.util2.PrefStore;
import app.util2.ToastUtil;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.appsetting.SettingActivity;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/** From the home menu's settings: the store's standard installment / contract months per carrier, loaded from and saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class StandardInstallmentDialogTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private ActivityController<SettingActivity> settings;
    /** The dialog the last open() showed. */
    private StandardInstallmentDialog last;

    @After
    public void closeSettings() {
        if (settings != null) {
            settings.pause().stop().destroy();
        }
    }

    /** The dialog as the app opens it: the home's menu, 설정, then the settings' installment row. */
    private DialogStandardHalbuYakjungBinding open() {
        if (settings == null) {
            MainActivity main = loggedIn.home.get();
            main.findViewById(R.id.menu_button).performClick();
            main.findViewById(R.id.menu_setting).performClick();
            Intent next = StartTestSupport.nextStarted(main);
            assertNotNull(next);
            assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
            settings = Robolectric.buildActivity(SettingActivity.class, next).setup();
        }
        FragmentManager fm = settings.get().getSupportFragmentManager();
        StandardInstallmentDialog before = last;
        StartTestSupport.waitFor(() -> before == null || !before.isAdded());
        // The row's click is throttled (400 ms): let the clock pass that before pressing it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settings.get().findViewById(R.id.btn_setting_halbu_yakjung).performClick();
        StandardInstallmentDialog dialog = StartTestSupport.until(() -> {
            Fragment shown = fm.findFragmentByTag(StandardInstallmentDialog.class.getName());
            return shown != null && shown != before && shown.getView() != null ? (StandardInstallmentDialog) shown : null;
        });
        assertNotNull(dialog);
        last = dialog;
        DialogStandardHalbuYakjungBinding binding = StartTestSupport.until(() -> dialog.getView() == null ? null
                : DialogStandardHalbuYakjungBinding.bind(dialog.requireView()));
        assertNotNull(binding);
        // The rows fill once the server's list has arrived.
        assertNotNull(StartTestSupport.until(() -> binding.itemG.tvStandardDalmelin5G.getText().length() > 0 ? "" : null));
        return binding;
    }

    /** Picks the entry at the given place in the picker the row's field opened. */
    private void pick(TextView field, int position) {
        field.performClick();
        FragmentManager fm = settings.get().getSupportFragmentManager();
        PickerDialog picker = StartTestSupport.until(() -> {
            PickerDialog shown = (PickerDialog) fm.findFragmentByTag(PickerDialog.class.getName());
            return shown != null && shown.getView() != null ? shown : null;
        });
        assertNotNull(picker);
        ListView list = picker.requireView().findViewById(R.id.picker_list);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        StartTestSupport.until(() -> fm.findFragmentByTag(PickerDialog.class.getName()) == null ? "" : null);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void pickedMonthsAreSavedForTheStore() {
        DialogStandardHalbuYakjungBinding binding = open();
        LabeledPanelBinding skt = binding.itemG;
        // A store that never saved gets the carriers' defaults: LG's contract is 12+12 months.
        assertEquals("24개월", text(skt.tvStandardDalmelin5G));
        assertEquals("24개월", text(skt.tvStandardDalmelin4G));
        assertEquals("12+12개월", text(binding.itemE.tvStandardDalmelin4G));

        // SKT: installment 36 months (the installment list), contract 12 months (the months list).
        pick(skt.tvStandardDalmelin5G, 5);
        assertEquals("36개월", text(skt.tvStandardDalmelin5G));
        assertEquals("24개월", text(skt.tvStandardDalmelin4G));
        pick(skt.tvStandardDalmelin4G, 1);
        assertEquals("12개월", text(skt.tvStandardDalmelin4G));
        assertEquals("36개월", text(skt.tvStandardDalmelin5G));

        ToastUtil.currentToast = null;
        binding.btnStandardHalbuYakjungSave.performClick();
        String toast = StartTestSupport.until(() -> ToastUtil.currentToast == null ? null
                : ((TextView) ToastUtil.currentToast.getView().findViewById(R.id.toast_message)).getText().toString());
        assertEquals("성공적으로 저장하였습니다.", toast);
        List<String> saves = loggedIn.server.requests().stream()
                .filter(path -> path.endsWith("modeSaveDataSetup")).collect(Collectors.toList());
        assertEquals(1, saves.size());

        // Opened again, the dialog shows what the server stored for this store.
        DialogStandardHalbuYakjungBinding again = open();
        assertEquals("36개월", text(again.itemG.tvStandardDalmelin5G));
        assertEquals("12개월", text(again.itemG.tvStandardDalmelin4G));
        assertEquals("24개월", text(again.itemD.tvStandardDalmelin5G));
    }

    @Test
    public void resetSetsEveryRowBackToItsCarrierDefaults() {
        DialogStandardHalbuYakjungBinding binding = open();
        pick(binding.itemE.tvStandardDalmelin4G, 0);
        assertEquals("24개월", text(binding.itemE.tvStandardDalmelin4G));
        binding.btnStandardHalbuYakjungReset.performClick();
        assertNotNull(StartTestSupport.until(() -> "12+12개월".equals(text(binding.itemE.tvStandardDalmelin4G)) ? "" : null));
        assertEquals("24개월", text(binding.itemE.tvStandardDalmelin5G));
        assertFalse(loggedIn.server.requests().stream().anyMatch(path -> path.endsWith("modeSaveDataSetup")));
        assertTrue(binding.getRoot().isShown());
    }
}
