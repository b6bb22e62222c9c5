package app.pricesum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.discount.PlanSelectDialog;
import app.plan4.PlanDetail;
import app.util2.ToastUtil;
import app.valdaro.CompareFragment;
import app.valdaro.PlanSheetRows;
import plan.DataPlan;
import plan.DiscountSet;
import plan.PlanMode;
import plan.PlanType;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The TV / family bundle dialog (TvPlanFragment over ProductSelectFragment and PlanSelectDialog), built as the
 * wired consultation screen builds it (TvPlanFragment.Builder with the carrier, bundle name, lines and products).
 */
@RunWith(RobolectricTestRunner.class)
public class TvPlanFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    /** SKT 요즘가족결합 needs no internet product: one line is refused with the bundle's condition, two lines join. */
    @Test
    public void theSkFamilyBundleJoinsWithTwoLines() {
        MainActivity main = loggedIn.home.get();
        PlanSelectDialog dialog = new TvPlanFragment.Builder(Carrier.SKT, "요즘가족결합", new PlanDetail[5], null, null, null)
                .build();
        final DiscountSet[] joined = new DiscountSet[1];
        dialog.setListener(set -> joined[0] = set);
        dialog.show(main.getSupportFragmentManager(), TvPlanFragment.class.getSimpleName());
        ViewGroup lines = StartTestSupport.until(() -> dialog.getView() == null ? null
                : (ViewGroup) dialog.requireView().findViewById(R.id.itemContainer));
        assertNotNull(lines);
        // The option column is hidden for this bundle, in the header and in every line.
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.header_item).findViewById(R.id.tv_options).getVisibility());
        assertEquals(View.GONE, lines.getChildAt(0).findViewById(R.id.tv_options).getVisibility());
        pickPlan(dialog, lines.getChildAt(0), "1");

        dialog.requireView().findViewById(R.id.btnJoin).performClick();
        String message = StartTestSupport.dialogText();
        assertNotNull(message);
        assertTrue(message, message.contains("결합 조건이 충족되지 않았습니다."));
        assertTrue(dialog.isAdded());
        assertNull(joined[0]);
        ShadowDialog.getLatestDialog().dismiss();

        pickPlan(dialog, lines.getChildAt(1), "1");
        dialog.requireView().findViewById(R.id.btnJoin).performClick();
        assertNotNull(StartTestSupport.until(() -> joined[0]));
        assertTrue(joined[0] instanceof DataPlan);
        assertEquals(2, joined[0].countValidItems());
        assertEquals("5GX 프라임", joined[0].itemAt(1).getSubtitle());
        assertNotNull(StartTestSupport.until(() -> dialog.isAdded() ? null : ""));
    }

    /**
     * KT 총액결합할인: four lines, the 동일 / 지정 / 기여도 modes (no premium or flat-rate mode); a line's plan can't be
     * picked before an internet product is in; the 기여도 mode shows each line's share column.
     */
    @Test
    public void theKtTotalBundleOffersItsModesAndWantsTheInternetFirst() {
        MainActivity main = loggedIn.home.get();
        PlanSelectDialog dialog = new TvPlanFragment.Builder(Carrier.KT, PlanType.getTotalDiscountName(),
                new PlanDetail[10], null, null, null).build();
        dialog.show(main.getSupportFragmentManager(), TvPlanFragment.class.getSimpleName());
        ViewGroup lines = StartTestSupport.until(() -> dialog.getView() == null ? null
                : (ViewGroup) dialog.requireView().findViewById(R.id.itemContainer));
        assertNotNull(lines);
        View root = dialog.requireView();
        assertEquals(4, lines.getChildCount());
        assertEquals("동일할인", ((TextView) root.findViewById(R.id.allTab)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.choiceTab).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.price_sum_contribute_option).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.price_sum_tv_option).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.price_sum_flat_rate_option).getVisibility());
        assertEquals("대표", ((TextView) lines.getChildAt(0).findViewById(R.id.second_name)).getText().toString());

        ToastUtil.currentToast = null;
        lines.getChildAt(0).findViewById(R.id.tvPlanName).performClick();
        assertEquals("인터넷 상품을 선택해주세요.", StartTestSupport.until(() -> ToastUtil.currentToast == null ? null
                : ((TextView) ToastUtil.currentToast.getView().findViewById(R.id.toast_message)).getText().toString()));
        assertNull(dialog.getChildFragmentManager().findFragmentByTag(CompareFragment.class.getSimpleName()));

        View header = root.findViewById(R.id.header_item);
        assertEquals(View.GONE, header.findViewById(R.id.tv_options).getVisibility());
        root.findViewById(R.id.price_sum_contribute_option).performClick();
        assertEquals(PlanMode.CONTRIBUTE, dialog.getDiscountSet().getDiscountType());
        assertTrue(root.findViewById(R.id.price_sum_contribute_option).isSelected());
        assertEquals("기여도", ((TextView) header.findViewById(R.id.tv_options)).getText().toString());
        assertEquals(View.VISIBLE, header.findViewById(R.id.tv_options).getVisibility());
        assertEquals(View.VISIBLE, lines.getChildAt(0).findViewById(R.id.tv_options).getVisibility());
        assertTrue(((TextView) lines.getChildAt(0).findViewById(R.id.tv_options)).getText().toString().endsWith("%"));
    }

    /** Taps a line's plan name, picks the one plan of the sheet, and waits for the line to show it. */
    private void pickPlan(PlanSelectDialog dialog, View line, String tkIdx) {
        line.findViewById(R.id.tvPlanName).performClick();
        CompareFragment sheet = StartTestSupport.until(() -> (CompareFragment) dialog.getChildFragmentManager()
                .findFragmentByTag(CompareFragment.class.getSimpleName()));
        assertNotNull(sheet);
        RecyclerView.ViewHolder row = PlanSheetRows.onlyRow(sheet);
        assertNotNull(row);
        List<Map<String, String>> requests = loggedIn.server.requests("_app_v2/plan/modeListPlanDalmelin_mobile");
        assertEquals(tkIdx, requests.get(requests.size() - 1).get("tk_idx"));
        row.itemView.performClick();
        TextView name = line.findViewById(R.id.tvPlanName);
        assertNotNull(StartTestSupport.until(() -> name.getText().length() > 0 ? "" : null));
        assertNotNull(StartTestSupport.until(() -> sheet.isAdded() ? null : ""));
    }
}
