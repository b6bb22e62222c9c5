package app.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.base.ChoiceDialog;
import app.card4.CardData;
import app.card4.CardDiscountData;
import app.carrier.Carrier;
import app.dialog.PickerDialog;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import databinding.CardDiscountBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * The card discount screen (CardDiscountFragment over CardInfoFragment, as the card picker opens it for a carrier's
 * card): the card's detail is asked for by its dcd_idx and shown; "전월 실적" lists the card's spend tiers, a picked tier
 * sets the monthly discount, and "확인" hands the card with that discount back.
 */
@RunWith(RobolectricTestRunner.class)
public class CardDiscountFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    static JSONObject card() throws Exception {
        JSONObject c = new JSONObject();
        String[] blank = {"DCD_tel", "DCD_benefit_plus", "DCD_annualFee", "DCD_interest", "DCD_urlLink", "DCD_cardImg_path",
                "DCD_QRcodeImg_path1", "DCD_QRcodeImg_path2", "DCD_QRcodeImg_path3", "DCD_minPayment_type",
                "DCD_result_month2", "DCD_result_money2", "DCD_result_month3", "DCD_result_money3", "DCD_result_month4",
                "DCD_result_money4", "DCD_result_month5", "DCD_result_money5", "DCD_result_month6", "DCD_result_money6",
                "DCD_private_valvoria_text", "DCD_directDebit", "DCD_card", "DCD_prmtnTitle", "DCD_prmtnBnfts", "DCD_ARS",
                "DCD_discountValue", "DCD_discountType"};
        for (String key : blank) {
            c.put(key, "");
        }
        return c.put("DCD_idx", "C7").put("DCD_title", "KT 더블할인 카드").put("DCD_type", "청구할인")
                .put("DCD_card_group", "KT").put("DCD_benefit", "통신요금 자동이체 시 할인")
                .put("DCD_result_month1", "300000").put("DCD_result_money1", "12000")
                .put("monthList", new JSONArray().put("24").put("36")).put("DCD_baseSelectMonth", "24")
                .put("PS_LIST_NAME", "").put("promotionList", new JSONArray()).put("promotionAddList", new JSONArray())
                .put("DCD_minPayAmt", "0");
    }

    @Test
    public void aPickedSpendTierIsTheCardsMonthlyDiscount() throws Exception {
        JSONObject detail = card();
        loggedIn.server.on("_app/discountCard/modeDetailData", p -> detail);

        CardDiscountFragment screen = CardDiscountFragment.Companion.newInstance(Carrier.KT, null, "C7",
                CardData.CardType.AFTERCARD);
        AtomicReference<CardDiscountData> handed = new AtomicReference<>();
        screen.setPickerListener(handed::set);
        FragmentManager fm = loggedIn.home.get().getSupportFragmentManager();
        screen.show(fm, CardDiscountFragment.class.getName());

        CardDiscountBinding view = shown(screen);
        assertEquals("C7", loggedIn.server.requests("_app/discountCard/modeDetailData").get(0).get("dcd_idx"));
        assertEquals("통신요금 자동이체 시 할인", view.tvBenefit.getText().toString());

        ListView rows = spendTiers(view, fm);
        // The basic-discount group: its heading, then the one spend tier.
        assertEquals(2, rows.getAdapter().getCount());
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        assertTrue(StartTestSupport.until(() -> view.tvCardMonthDiscountPrice.getText().toString().contains("12,000")
                ? Boolean.TRUE : null));

        view.btnDlgCardConfirm.performClick();
        CardDiscountData result = StartTestSupport.until(handed::get);
        assertEquals("C7", result.getIdx());
        assertEquals(12000, result.getMonthPrice());
        // The picked tier is the card's option (its spend threshold).
        assertTrue(result.getOptionName(), result.getOptionName().contains("300,000"));
    }

    @Test
    public void aPromotionRowAddsItsDiscountForItsTermOnTopOfTheTier() throws Exception {
        // One promotion (12 months, 3,000 more at the 300,000 tier) beside the card's basic tier (12,000).
        JSONObject detail = card()
                .put("promotionList", new JSONArray().put(new JSONObject().put("DCP_idx", "P1").put("DCP_title", "첫해")
                        .put("DCP_isResult", "Y").put("DCP_private_valvoria_text", "").put("DCP_discount_term", "12")
                        .put("DCP_simple_text", "12개월 추가 할인").put("PL_PS_LIST_NAME", "")))
                .put("promotionAddList", new JSONArray().put(new JSONObject().put("DCPL_promotion_result", "300000")
                        .put("DCPL_promotion_discount", "3000").put("DCPL_dcp_idx", "P1")));
        loggedIn.server.on("_app/discountCard/modeDetailData", p -> detail);

        CardDiscountFragment screen = CardDiscountFragment.Companion.newInstance(Carrier.KT, null, "C7",
                CardData.CardType.AFTERCARD);
        AtomicReference<CardDiscountData> handed = new AtomicReference<>();
        screen.setPickerListener(handed::set);
        FragmentManager fm = loggedIn.home.get().getSupportFragmentManager();
        screen.show(fm, CardDiscountFragment.class.getName());
        CardDiscountBinding view = shown(screen);

        ListView rows = spendTiers(view, fm);
        // The promotion's group (heading, its row), then the basic-discount group (heading, the tier).
        assertEquals(4, rows.getAdapter().getCount());
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        view.btnDlgCardConfirm.performClick();

        CardDiscountData result = StartTestSupport.until(handed::get);
        assertEquals(15000, result.getMonthPrice());
        assertEquals(3000, result.getPromotionDiscount());
        assertEquals(12, result.getPromotionTerm());
        assertEquals("첫해", result.getPromotionName());
    }

    @Test
    public void theMostAllowedAmountPickedAboveTheLimitSetsAPromotionCardsMonthlyDiscount() throws Exception {
        // A promotion-type light card: the monthly discount is the payment over the months, at most the tier's.
        JSONObject detail = card().put("DCD_minPayment_type", "PROMOTION");
        loggedIn.server.on("_app/discountCard/modeDetailData", p -> detail);

        CardDiscountFragment screen = CardDiscountFragment.Companion.newInstance(Carrier.KT, null, "C7",
                CardData.CardType.LIGHTCARD);
        // As the card picker opens it with a resell guarantee applied: at most 120,000원, the first section 300,000원.
        screen.setInputLimit(120000);
        screen.setMaxCardEnabled(true);
        screen.setMaxButtonText("1구간 전액 300,000원");
        screen.setOneMonthAmount(300000);
        ChoiceDialog.Builder guide = new ChoiceDialog.Builder();
        guide.setMessage("1구간 할부원금이 300,000원 이상이거나, 0원일 시에만 적용 가능합니다.");
        screen.setOptionDialog(guide.build());
        AtomicReference<CardDiscountData> handed = new AtomicReference<>();
        screen.setPickerListener(handed::set);
        FragmentManager fm = loggedIn.home.get().getSupportFragmentManager();
        screen.show(fm, CardDiscountFragment.class.getName());
        CardDiscountBinding view = shown(screen);

        ListView rows = spendTiers(view, fm);
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        // The tier's 12,000원 over 24 months: 288,000원, above the 120,000원 allowed.
        assertEquals("288,000원", view.tvCardHalbuPrice.getText().toString());

        view.btnDlgCardConfirm.performClick();
        ChoiceDialog choice = StartTestSupport.until(() -> {
            ChoiceDialog shown = (ChoiceDialog) fm.findFragmentByTag(ChoiceDialog.class.getName());
            return shown != null && shown.getView() != null ? shown : null;
        });
        ViewGroup buttons = choice.requireView().findViewById(app.core.monkeysphone.R.id.buttons_layout);
        View most = null;
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if ("최대 가능 금액 적용(120,000원)".contentEquals(((TextView) buttons.getChildAt(i)).getText())) {
                most = buttons.getChildAt(i);
            }
        }
        assertNotNull(most);
        most.performClick();

        CardDiscountData result = StartTestSupport.until(handed::get);
        assertEquals(120000, result.getPayment());
        // 120,000원 over 24 months.
        assertEquals(5000, result.getMonthPrice());
    }

    /** The card screen's binding once it shows the card's name. */
    private static CardDiscountBinding shown(CardDiscountFragment screen) {
        CardDiscountBinding view = StartTestSupport.until(() -> screen.getView() != null
                && "KT 더블할인 카드".contentEquals(screen.getBinding().tvCardName.getText()) ? screen.getBinding() : null);
        assertNotNull(view);
        return view;
    }

    /** The rows of the spend-tier picker that "전월 실적" opens. */
    private static ListView spendTiers(CardDiscountBinding view, FragmentManager fm) {
        view.tvCardOptionValue.performClick();
        PickerDialog tiers = StartTestSupport.until(() -> {
            PickerDialog shown = (PickerDialog) fm.findFragmentByTag(PickerDialog.class.getName());
            return shown != null && shown.getView() != null ? shown : null;
        });
        ListView rows = tiers.requireView().findViewById(app.core.monkeysphone.R.id.picker_list);
        return rows;
    }
}
