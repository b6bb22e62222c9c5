package app.cable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.dialog.PickerDialog;
import app.plan4.Product;
import app.plan4.TextItem;
import app.util2.ToastUtil;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The wired consultation's IoT/CCTV choice (CableChoiceIotDialog), opened as the wired screen opens it
 * (CableChoiceIotDialog.factory.create(carrier)) for KT, whose SOHO CCTV plans, terminals and affiliate service the
 * back-end replacement serves (m/category/items).
 */
@RunWith(RobolectricTestRunner.class)
public class CableChoiceIotDialogTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private final Product[] chosenMain = new Product[1];
    private final List<Product> chosenTerminals = new ArrayList<>();
    private final Product[] chosenAffiliate = new Product[1];
    private final boolean[] answered = {false};

    /** Picking a CCTV plan loads its terminals; one terminal tapped is one device, and confirming hands both back. */
    @Test
    public void aPlanAndOneTerminalArePickedAndHandedBack() {
        CableChoiceIotDialog dialog = open();
        ViewGroup plans = rows(dialog, R.id.ll_iotlist_dalmelin);
        assertEquals("지능형 CCTV 베이직", text(plans.getChildAt(0), R.id.iotlist_item_name));
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.ll_iotlist_dalmelin).findViewById(R.id.label_text_de2).getVisibility());
        Map<String, String> request = last("m/category/items");
        assertEquals("2", request.get("tk_idx"));
        assertEquals("Y", request.get("cd_isSOHO"));

        ViewGroup terminals = pickPlan(dialog, 0, 2);
        assertEquals("CC1", last("m/category/items").get("cd_high_idx"));
        assertEquals("실내형 카메라", text(terminals.getChildAt(0), R.id.iotlist_item_name));
        terminals.getChildAt(0).performClick();
        assertTrue(terminals.getChildAt(0).isSelected());
        assertEquals("1", text(terminals.getChildAt(0), R.id.countText));
        assertEquals("1", text(plans.getChildAt(0), R.id.countText));
        assertEquals("지능형 CCTV 베이직(실내형 카메라 1대)", text(dialog.requireView().findViewById(R.id.cctv_info_row), R.id.labelText));

        dialog.requireView().findViewById(R.id.confirm_button).performClick();
        assertTrue(answered[0]);
        assertEquals("CC1", chosenMain[0].getPlanName());
        assertEquals(1, chosenMain[0].getSortOrder());
        assertEquals(1, chosenTerminals.size());
        assertEquals("CT1", chosenTerminals.get(0).getPlanName());
        assertNull(chosenAffiliate[0]);
        StartTestSupport.waitFor(() -> !dialog.isAdded());
    }

    /** Confirming needs a plan with a device, and the affiliate service can't be taken before a device is. */
    @Test
    public void confirmAndTheAffiliateServiceWaitForADevice() {
        CableChoiceIotDialog dialog = open();
        dialog.requireView().findViewById(R.id.confirm_button).performClick();
        assertEquals("CCTV 단말기 선택을 완료해주세요.", toast());
        assertFalse(answered[0]);
        assertTrue(dialog.isAdded());

        ViewGroup affiliates = rows(dialog, R.id.ll_iotlist_hub);
        assertNotNull(StartTestSupport.until(() -> affiliates.getChildCount() == 1 ? "" : null));
        ToastUtil.currentToast = null;
        affiliates.getChildAt(0).performClick();
        assertEquals("CCTV 단말기 선택을 완료해주세요.", toast());
        assertNull(dialog.getAffiliateItem());

        ViewGroup terminals = pickPlan(dialog, 0, 2);
        ToastUtil.currentToast = null;
        dialog.requireView().findViewById(R.id.confirm_button).performClick();
        assertEquals("CCTV 단말기 선택을 완료해주세요.", toast());
        assertFalse(answered[0]);

        terminals.getChildAt(1).performClick();
        affiliates.getChildAt(0).performClick();
        assertTrue(affiliates.getChildAt(0).isSelected());
        assertEquals("출동 보안 서비스", text(dialog.requireView().findViewById(R.id.affiliate_info_row), R.id.labelText));
        // Dropping the last device drops the affiliate service too.
        terminals.getChildAt(1).performClick();
        assertNull(dialog.getAffiliateItem());
        assertFalse(affiliates.getChildAt(0).isSelected());

        terminals.getChildAt(1).performClick();
        affiliates.getChildAt(0).performClick();
        dialog.requireView().findViewById(R.id.confirm_button).performClick();
        assertTrue(answered[0]);
        assertEquals("CT2", chosenTerminals.get(0).getPlanName());
        assertEquals("CA1", chosenAffiliate[0].getPlanName());
    }

    /** A group plan's terminal opens the count choice, which starts at 9 (the least a group plan takes). */
    @Test
    public void aGroupPlansTerminalIsCountedFromNine() {
        CableChoiceIotDialog dialog = open();
        ViewGroup terminals = pickPlan(dialog, 1, 1);
        terminals.getChildAt(0).performClick();
        PickerDialog picker = StartTestSupport.until(() -> (PickerDialog) dialog.getParentFragmentManager()
                .findFragmentByTag(PickerDialog.class.getSimpleName()));
        assertNotNull(picker);
        ListView list = StartTestSupport.until(() -> picker.getView() == null ? null
                : (ListView) picker.requireView().findViewById(R.id.picker_list));
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("9", ((TextItem) list.getAdapter().getItem(0)).getText());
        assertEquals("직접입력", ((TextItem) list.getAdapter().getItem(5)).getText());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertNotNull(StartTestSupport.until(() -> "9".equals(text(terminals.getChildAt(0), R.id.countText)) ? "" : null));

        dialog.requireView().findViewById(R.id.confirm_button).performClick();
        assertTrue(answered[0]);
        assertEquals("CC2", chosenMain[0].getPlanName());
        assertEquals(9, chosenMain[0].getSortOrder());
    }

    /**
     * Reopened as the wired screen reopens it (its earlier plan, terminals and affiliate service set before showing):
     * the plan is chosen again and its terminals keep their counts.
     */
    @Test
    public void anEarlierChoiceIsShownAgain() {
        CableChoiceIotDialog first = open();
        ViewGroup terminals = pickPlan(first, 0, 2);
        terminals.getChildAt(1).performClick();
        // The affiliate services load on their own request: wait for the row before choosing it.
        ViewGroup hubs = rows(first, R.id.ll_iotlist_hub);
        assertNotNull(StartTestSupport.until(() -> hubs.getChildCount() == 1 ? "" : null));
        hubs.getChildAt(0).performClick();
        first.requireView().findViewById(R.id.confirm_button).performClick();
        StartTestSupport.waitFor(() -> !first.isAdded());
        Product plan = chosenMain[0];
        ArrayList<Product> earlier = new ArrayList<>(chosenTerminals);
        Product affiliate = chosenAffiliate[0];
        answered[0] = false;
        chosenTerminals.clear();

        CableChoiceIotDialog again = open(plan, earlier, affiliate);
        ViewGroup shown = rows(again, R.id.terminal_row);
        assertNotNull(StartTestSupport.until(() -> shown.getChildCount() == 2 ? "" : null));
        assertTrue(rows(again, R.id.ll_iotlist_dalmelin).getChildAt(0).isSelected());
        assertEquals("0", text(shown.getChildAt(0), R.id.countText));
        assertEquals("1", text(shown.getChildAt(1), R.id.countText));
        assertEquals("지능형 CCTV 베이직(실외형 카메라 1대)", text(again.requireView().findViewById(R.id.cctv_info_row), R.id.labelText));
        again.requireView().findViewById(R.id.confirm_button).performClick();
        assertTrue(answered[0]);
        assertEquals("CT2", chosenTerminals.get(0).getPlanName());
        assertEquals("CA1", chosenAffiliate[0].getPlanName());
    }

    private CableChoiceIotDialog open() {
        return open(null, new ArrayList<>(), null);
    }

    private CableChoiceIotDialog open(Product plan, ArrayList<Product> earlierTerminals, Product earlierAffiliate) {
        MainActivity main = loggedIn.home.get();
        CableChoiceIotDialog dialog = CableChoiceIotDialog.factory.create(Carrier.KT);
        dialog.setMainItem(plan);
        dialog.setSelectedList(earlierTerminals);
        dialog.setAffiliateItem(earlierAffiliate);
        dialog.setListener((mainItem, terminals, affiliate) -> {
            answered[0] = true;
            chosenMain[0] = mainItem;
            chosenTerminals.addAll(terminals);
            chosenAffiliate[0] = affiliate;
        });
        dialog.show(main.getSupportFragmentManager(), CableChoiceIotDialog.class.getSimpleName());
        assertNotNull(StartTestSupport.until(() -> dialog.getView() != null
                && rows(dialog, R.id.ll_iotlist_dalmelin).getChildCount() == 2 ? "" : null));
        ToastUtil.currentToast = null;
        return dialog;
    }

    /** Taps the plan at index and waits for its terminals (count of them) to be listed. */
    private ViewGroup pickPlan(CableChoiceIotDialog dialog, int index, int count) {
        View plan = rows(dialog, R.id.ll_iotlist_dalmelin).getChildAt(index);
        plan.performClick();
        assertTrue(plan.isSelected());
        ViewGroup terminals = rows(dialog, R.id.terminal_row);
        assertNotNull(StartTestSupport.until(() -> terminals.getChildCount() == count && dialog.getMainItem() != null
                ? "" : null));
        return terminals;
    }

    /** The rows of one of the dialog's lists (a summary_row_view include). */
    private static ViewGroup rows(CableChoiceIotDialog dialog, int listId) {
        return dialog.requireView().findViewById(listId).findViewById(R.id.content_layout_6a8);
    }

    private Map<String, String> last(String path) {
        List<Map<String, String>> requests = loggedIn.server.requests(path);
        assertFalse(requests.isEmpty());
        return requests.get(requests.size() - 1);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return StartTestSupport.until(() -> ToastUtil.currentToast == null ? null
                : ((TextView) ToastUtil.currentToast.getView().findViewById(R.id.toast_message)).getText().toString());
    }
}
