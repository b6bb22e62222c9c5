package app.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The family-bundle percent picker. 온가족할인 is priced by the years the family has been together (mobile
 * 0/0/10/30%, internet 0/0/5/10%); the old family bundle by the number of members (1 to 5: 10% up to 30%). A tap
 * reports the card's percent with the bundle name and closes the picker.
 */
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class GulhabPercentListDialogFragmentTest {
    private ActivityController<FragmentActivity> controller;
    private final List<String> picked = new ArrayList<>();

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void onGajokMobileIsPricedByYearsTogether() {
        GulhabPercentListDialogFragment dialog = show("온가족할인", true);
        List<View> cards = cards(dialog.getView());
        assertEquals(List.of("10년 미만 0%", "20년 미만 0%", "30년 미만 10%", "30년 이상 30%"), labels(cards));

        cards.get(3).performClick();
        idle();
        assertEquals(List.of("30 온가족할인 30년 이상"), picked);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void onGajokInternetTiersAreHalved() {
        GulhabPercentListDialogFragment dialog = show("온가족할인", false);
        assertEquals(List.of("10년 미만 0%", "20년 미만 0%", "30년 미만 5%", "30년 이상 10%"), labels(cards(dialog.getView())));
    }

    @Test
    public void oldFamilyBundleIsPricedByMembers() {
        GulhabPercentListDialogFragment dialog = show("가족결합", true);
        List<View> cards = cards(dialog.getView());
        assertEquals(List.of("1인 결합 10%", "2인 결합 15%", "3인 결합 20%", "4인 결합 25%", "5인 결합 30%"), labels(cards));

        cards.get(2).performClick();
        idle();
        assertEquals(List.of("20 구 가족 3인 결합"), picked);
    }

    private GulhabPercentListDialogFragment show(String name, boolean mobile) {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        GulhabPercentListDialogFragment dialog = GulhabPercentListDialogFragment.Companion.newInstance(name, mobile);
        dialog.setOnPercentClickListener((percent, label) -> picked.add(percent + " " + label));
        dialog.show(activity.getSupportFragmentManager(), "gulhab_percent");
        activity.getSupportFragmentManager().executePendingTransactions();
        idle();
        return dialog;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The percent cards: the views that hold a percentText. */
    private static List<View> cards(View root) {
        List<View> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<View> out) {
        if (view.findViewById(app.R.id.percentText) != null && view instanceof ViewGroup
                && ((ViewGroup) view).indexOfChild(view.findViewById(app.R.id.percentText)) >= 0) {
            out.add(view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static List<String> labels(List<View> cards) {
        List<String> out = new ArrayList<>();
        for (View card : cards) {
            out.add(((TextView) card.findViewById(app.R.id.valueText)).getText() + " "
                    + ((TextView) card.findViewById(app.R.id.percentText)).getText());
        }
        return out;
    }
}
