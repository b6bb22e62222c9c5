package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.carrier.Carrier;
import app.guidebook2.ServiceKind;
import app.plan4.PlanItem2;
import model.BenefitHolder;

/**
 * Add-on services on the estimate: the wireless detail screen's discount sheet, built as the screen builds it
 * (MobileDiscountSheet.Factory.Builder with the carriers, then the add-on items), lists the add-ons; the ticked ones
 * make the selection line the estimate prints, the screen's holder and add-on listener hear of each change, ticks
 * survive a refresh only for items still listed, and the estimate button is there only with a listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MobileDiscountSheetTest {

    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private static PlanItem2 addon(String name) {
        PlanItem2 item = new PlanItem2();
        item.setName(name);
        return item;
    }

    private static MobileDiscountSheet build() {
        DiscountSheet.Builder builder = new MobileDiscountSheet.Factory.Builder(true);
        builder.setCarrier(Carrier.SKT);
        builder.setJoinCarrier(Carrier.KT);
        builder.setShowAll(true);
        return (MobileDiscountSheet) builder.build();
    }

    private static <T extends View> ArrayList<T> find(View root, Class<T> type) {
        ArrayList<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(find(group.getChildAt(i), type));
        }
        return out;
    }

    @Test
    public void tickedAddonsMakeTheEstimateLineAndReachTheHolderAndListener() {
        MobileDiscountSheet sheet = build();
        sheet.setItems(new ArrayList<>(Arrays.asList(addon("V컬러링"), addon("보험"))), ServiceKind.BUGASERVICE);
        BenefitHolder holder = new BenefitHolder();
        sheet.setBenefitHolder(holder);
        int[] addonChanges = {0};
        sheet.setAddonListener(() -> addonChanges[0]++);
        int[] estimates = {0};
        sheet.setOnEstimateClickListener(() -> estimates[0]++);
        assertEquals("", sheet.getSelection().getSummary());

        sheet.show(controller.get().getSupportFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        View root = sheet.getView();
        assertNotNull(root);
        ArrayList<CheckBox> boxes = find(root, CheckBox.class);
        assertEquals(2, boxes.size());
        assertEquals("V컬러링", boxes.get(0).getText().toString());

        boxes.get(1).performClick();
        assertEquals("부가서비스: 보험", sheet.getSelection().getSummary());
        assertEquals(1, addonChanges[0]);
        assertEquals("부가서비스: 보험", holder.getSelection().getSummary());

        Button estimate = null;
        for (Button b : find(root, Button.class)) if ("견적서".contentEquals(b.getText())) estimate = b;
        assertNotNull(estimate);
        estimate.performClick();
        assertEquals(1, estimates[0]);
    }

    @Test
    public void aRefreshKeepsOnlyTheTicksOfItemsStillListedAndRemovingAKindDropsItsTicks() {
        MobileDiscountSheet sheet = build();
        sheet.setItems(new ArrayList<>(Arrays.asList(addon("A"), addon("B"))), ServiceKind.BUGASERVICE);
        sheet.setItems(new ArrayList<>(Arrays.asList(addon("R"))), ServiceKind.RENTAL);
        sheet.setChecked(ServiceKind.BUGASERVICE, "A", true);
        sheet.setChecked(ServiceKind.BUGASERVICE, "B", true);
        sheet.setChecked(ServiceKind.RENTAL, "R", true);
        assertEquals("부가서비스: A, B / 렌탈: R", sheet.getSelection().getSummary());

        sheet.setItems(new ArrayList<>(Arrays.asList(addon("B"), addon("C"))), ServiceKind.BUGASERVICE);
        assertEquals("부가서비스: B / 렌탈: R", sheet.getSelection().getSummary());

        sheet.removeServiceForms(ServiceKind.RENTAL);
        assertEquals("부가서비스: B", sheet.getSelection().getSummary());
        sheet.clearItems(ServiceKind.BUGASERVICE);
        assertEquals("", sheet.getSelection().getSummary());
    }

    @Test
    public void withoutAnEstimateListenerTheSheetHasNoEstimateButton() {
        MobileDiscountSheet sheet = build();
        sheet.setOnEstimateClickListener(null);
        sheet.show(controller.get().getSupportFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        for (Button b : find(sheet.getView(), Button.class)) {
            assertFalse("견적서".contentEquals(b.getText()));
        }
        assertTrue(sheet.getArguments().getBoolean("showAll"));
        assertEquals("", sheet.getSelection().getSummary());
    }
}
