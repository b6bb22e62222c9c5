package app.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.plan4.PlanDetail;
import app.plan4.Product;
import plan.SharedPlan;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The youth (청소년) family bundle: a line can be marked for the youth discount only once the bundle holds at least
 * two lines; with two lines the tapped line becomes a youth line. The dialog offers its share mode (all-in-one only
 * with a promotion text).
 */
@RunWith(RobolectricTestRunner.class)
public class YouthDiscountFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void aYouthLineNeedsASecondLine() {
        MainActivity main = loggedIn.home.get();
        PlanDetail[] lines = new PlanDetail[4];
        lines[0] = line("P100", "5G 프리미어");
        SharedPlan bundle = new SharedPlan(Carrier.KT, "KT 청소년 가족결합", lines, new Product[1], new Product[1]);
        PlanSelectDialog dialog = new YouthDiscountFragment.FragmentFactory(bundle).build();
        dialog.show(main.getSupportFragmentManager(), YouthDiscountFragment.class.getSimpleName());

        ViewGroup rows = StartTestSupport.until(() -> dialog.getView() == null ? null
                : (ViewGroup) dialog.requireView().findViewById(R.id.itemContainer));
        assertNotNull(rows);
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.group_main_3).getVisibility());
        // Without a promotion text the all-in-one mode is not offered.
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.group_main_4).getVisibility());

        View firstYouth = rows.getChildAt(0).findViewById(R.id.btn_select);
        firstYouth.performClick();
        assertNotNull(StartTestSupport.until(() -> toastText().equals("청소년 할인 프로모션은 2인 이상 결합 시 적용 가능합니다.") ? "" : null));
        assertFalse(firstYouth.isSelected());
        assertFalse(((SharedPlan) dialog.planData).isSharedLine(0));

        dialog.setItem(1, line("P101", "5G 슬림"));
        View secondYouth = rows.getChildAt(1).findViewById(R.id.btn_select);
        secondYouth.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(secondYouth.isSelected());
        assertTrue(((SharedPlan) dialog.planData).isSharedLine(1));
        dialog.dismissAllowingStateLoss();
    }

    /** ToastUtil shows its message in a custom view (toast_message). */
    private static String toastText() {
        Toast latest = ShadowToast.getLatestToast();
        if (latest == null || latest.getView() == null) {
            return "";
        }
        TextView message = latest.getView().findViewById(R.id.toast_message);
        return message == null ? "" : message.getText().toString();
    }

    private static PlanDetail line(String idx, String name) {
        PlanDetail plan = new PlanDetail();
        plan.setTitle(idx);
        plan.setSubtitle(name);
        return plan;
    }
}
