package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.util2.ToastUtil;
import databinding.DialogStandardStopHaejiChangeScheduleBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/** The notice schedule: one standard notice date, typed in days or months from the opening date. */
@RunWith(RobolectricTestRunner.class)
public class ChangeScheduleDialogTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();
    private final List<String> saved = new ArrayList<>();

    private DialogStandardStopHaejiChangeScheduleBinding open(String defaultValue) {
        Calendar opening = Calendar.getInstance();
        opening.set(2026, Calendar.JANUARY, 15);
        ChangeScheduleDialog dialog = ChangeScheduleDialog.Factory.newInstance("회선유지일", Carrier.SKT,
                NoticeDateField.MOBILE_STOP, defaultValue, opening);
        dialog.setOnSaveListener(value -> {
            saved.add(value);
            return Unit.INSTANCE;
        });
        dialog.show(loggedIn.home.get().getSupportFragmentManager(), ChangeScheduleDialog.class.getName());
        DialogStandardStopHaejiChangeScheduleBinding binding = StartTestSupport.until(() -> dialog.getView() == null
                ? null : DialogStandardStopHaejiChangeScheduleBinding.bind(dialog.requireView()));
        assertNotNull(binding);
        return binding;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void defaultInMonthsCountsFromTheFirstOfTheOpeningMonth() {
        DialogStandardStopHaejiChangeScheduleBinding binding = open("M + 3개월 (기본값)");
        assertNotNull(StartTestSupport.until(() -> text(binding.hintText).isEmpty() ? null : ""));
        assertTrue(binding.radioNo.isChecked());
        assertEquals("3", text(binding.etStandardChangeScheduleMonthNumber));
        assertEquals("2026년 01월 15일 기준", text(binding.valueFive));
        assertEquals("2026년 05월 01일 부터", text(binding.hintText));

        // The unchanged default closes the dialog without reporting a change.
        binding.btnStandardSave.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(saved.isEmpty());
    }

    @Test
    public void daysTypedAreSavedInTheirDisplayForm() {
        DialogStandardStopHaejiChangeScheduleBinding binding = open("M + 3개월 (기본값)");
        binding.radioYes.setChecked(true);
        binding.etStandardChangeScheduleDayNumber.setText("30");
        assertNotNull(StartTestSupport.until(() -> "2026년 02월 15일 부터".equals(text(binding.hintText)) ? "" : null));
        assertFalse(binding.etStandardChangeScheduleMonthNumber.isEnabled());

        binding.btnStandardSave.performClick();
        assertEquals(List.of("D + 30일"), saved);
    }

    @Test
    public void aBlankNumberKeepsTheDialogOpen() {
        DialogStandardStopHaejiChangeScheduleBinding binding = open(null);
        binding.radioYes.setChecked(true);
        binding.etStandardChangeScheduleDayNumber.setText("");
        ToastUtil.currentToast = null;
        binding.btnStandardSave.performClick();
        String toast = StartTestSupport.until(() -> ToastUtil.currentToast == null ? null
                : ((TextView) ToastUtil.currentToast.getView().findViewById(R.id.toast_message)).getText().toString());
        assertEquals("회선유지일을 입력해주세요", toast);
        assertTrue(saved.isEmpty());
        assertTrue(binding.getRoot().isAttachedToWindow());
    }
}
