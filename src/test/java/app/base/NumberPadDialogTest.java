package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.core.monkeysphone.R;
import app.util2.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The amount pad of the point discount, set up the way PointDialogFragment opens it: the keys type their
 * labels, an amount over the cap is refused with the over message and the pad stays open, an amount within the cap
 * goes to the listener and closes the pad.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberPadDialogTest {

    private NumberPadDialog dialog;

    private void press(int id) {
        dialog.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String value() {
        return ((TextView) dialog.getView().findViewById(R.id.value_text)).getText().toString();
    }

    @Test
    public void amountOverTheCapIsRefusedAndWithinTheCapIsTaken() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NumberPadDialog.Builder builder = new NumberPadDialog.Builder();
        builder.setUnit("원");
        builder.setMaxValue(30000);
        builder.setOverMessage("최대 적용가능금액을 초과하였습니다");
        builder.setInfoMessage("최대 적용 가능 금액은 30,000원 입니다");
        dialog = builder.build();
        List<Integer> taken = new ArrayList<>();
        dialog.setValueListener(taken::add);
        dialog.show(activity.getSupportFragmentManager(), NumberPadDialog.class.getSimpleName());
        shadowOf(Looper.getMainLooper()).idle();

        press(R.id.key5_button);
        press(R.id.cancel_button); // "00" while cancel is off
        press(R.id.key0_button);
        press(R.id.key0_button);
        assertEquals("50,000", value());
        press(R.id.confirm_button);
        assertTrue(taken.isEmpty());
        assertTrue(dialog.isAdded());
        assertEquals("최대 적용가능금액을 초과하였습니다",
                ((TextView) ToastUtil.currentToast.getView().findViewById(R.id.toast_message)).getText().toString());

        press(R.id.backspace_button);
        assertEquals("5,000", value());
        press(R.id.confirm_button);
        assertEquals(1, taken.size());
        assertEquals(5000, (int) taken.get(0));
        assertFalse(dialog.isAdded());
    }
}
