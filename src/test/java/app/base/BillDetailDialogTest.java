package app.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.core.monkeysphone.R;
import app.plan4.ServiceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The bill breakdown dialog: its lines travel through the fragment's arguments (BillLine is
 * Parcelable) and each section's total adds the lines and takes off the deductions.
 */
@RunWith(RobolectricTestRunner.class)
public class BillDetailDialogTest {

    private static BillLine line(String text, int count, boolean deduction) {
        BillLine line = new BillLine();
        line.text = text;
        line.count = count;
        line.info = ServiceType.NET;
        line.notifyEnabled = true;
        line.soundEnabled = true;
        line.vibrateEnabled = deduction;
        return line;
    }

    @Test
    public void sectionTotalSubtractsDeductions() {
        BillLine[] lines = {line("인터넷", 33000, false), line("결합 할인", 5500, true), line("와이파이", 1100, false)};
        BillDetailDialog.Builder builder = new SimpleBillDialog.SimpleBillBuilder() {
            @Override
            protected BillLine[] convertItems(Object[] items) {
                return items == null ? null : lines;
            }
        };
        builder.setMain(ServiceType.NET, "인터넷 요금", new Object[]{"rows"});
        BillDetailDialog dialog = builder.build();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(activity.getSupportFragmentManager(), "bill");
        shadowOf(Looper.getMainLooper()).idle();

        View section = dialog.getView().findViewById(R.id.view_bill_main_halbu);
        assertEquals("인터넷 요금", ((TextView) section.findViewById(R.id.tv_bill_line_tag)).getText().toString());
        assertEquals("월정액", ((TextView) section.findViewById(R.id.tv_bill_service_type)).getText().toString());
        assertEquals("28,600원", ((TextView) section.findViewById(R.id.tv_bill_amount)).getText().toString());
        // The sub column has no lines, so it is hidden.
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.rl_bill_sub).getVisibility());
    }
}
