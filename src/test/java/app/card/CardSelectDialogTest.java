package app.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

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

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * The card picker (CardSelectDialog, as the consultation screens open it for a carrier's billing-discount cards): the
 * carrier's cards of the card type are asked for and listed; a tapped card opens its discount screen, and the card
 * with the picked discount comes back to the picker's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class CardSelectDialogTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    /** Waits for the picker's card list to hold the given number of cards, lays it out and taps the first card. */
    public static void tapFirstCard(CardSelectDialog picker, int count) {
        RecyclerView cards = StartTestSupport.until(() -> {
            View root = picker.getView();
            RecyclerView list = root == null ? null : root.findViewById(app.core.monkeysphone.R.id.item_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count ? list : null;
        });
        assertNotNull(cards);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        cards.layout(0, 0, 1080, cards.getMeasuredHeight());
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    static JSONObject row(String idx, String title) throws Exception {
        JSONObject c = new JSONObject().put("DCD_idx", idx).put("DCD_title", title).put("DCD_card_group", "KT")
                .put("DCD_cardImg_path", "").put("DCD_card", "").put("DCD_directDebit", "")
                .put("DCD_private_valvoria_text", "").put("PS_LIST_NAME", "").put("DCD_order", "1").put("favorCnt", "0");
        for (int i = 1; i <= 6; i++) {
            c.put("DCD_result_month" + i, i == 1 ? "300000" : "").put("DCD_result_money" + i, i == 1 ? "12000" : "");
        }
        return c;
    }

    @Test
    public void aCardFromTheCarriersListComesBackWithItsDiscount() throws Exception {
        JSONObject carrierCards = new JSONObject().put("result", "Y")
                .put("LIST", new JSONArray().put(row("C7", "KT 더블할인 카드")).put(row("C8", "KT 제휴 카드")))
                .put("PROMOTION_LIST", new JSONArray()).put("PROMOTION_ADD_LIST", new JSONArray());
        loggedIn.server.on("_app/discountCard/modeListDiscountCard", p -> carrierCards);
        loggedIn.server.on("_app/DiscountCardBookMarker/modeListData", p -> new JSONObject().put("LIST", new JSONArray()));
        JSONObject detail = CardDiscountFragmentTest.card();
        loggedIn.server.on("_app/discountCard/modeDetailData", p -> detail);

        CardSelectDialog picker = new CardSelectDialog.Companion.Builder().create3(Carrier.KT, null,
                CardData.CardType.AFTERCARD);
        AtomicReference<CardDiscountData> picked = new AtomicReference<>();
        picker.setSelectListener(picked::set);
        FragmentManager fm = loggedIn.home.get().getSupportFragmentManager();
        picker.show(fm, CardSelectDialog.class.getName());

        tapFirstCard(picker, 2);
        // The billing-discount cards ("청구" reads "후") of KT.
        assertEquals("후할인", loggedIn.server.requests("_app/discountCard/modeListDiscountCard").get(0).get("dcd_type"));

        CardDiscountFragment screen = StartTestSupport.until(() -> {
            CardDiscountFragment shown = (CardDiscountFragment) fm.findFragmentByTag(CardDiscountFragment.class.getName());
            return shown != null && shown.getView() != null
                    && "KT 더블할인 카드".contentEquals(shown.getBinding().tvCardName.getText()) ? shown : null;
        });
        assertNotNull(screen);
        assertEquals("C7", loggedIn.server.requests("_app/discountCard/modeDetailData").get(0).get("dcd_idx"));

        screen.getBinding().tvCardOptionValue.performClick();
        PickerDialog tiers = StartTestSupport.until(() -> {
            PickerDialog shown = (PickerDialog) fm.findFragmentByTag(PickerDialog.class.getName());
            return shown != null && shown.getView() != null ? shown : null;
        });
        ListView rows = tiers.requireView().findViewById(app.core.monkeysphone.R.id.picker_list);
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        screen.getBinding().btnDlgCardConfirm.performClick();

        CardDiscountData card = StartTestSupport.until(picked::get);
        assertEquals("C7", card.getIdx());
        assertEquals(12000, card.getMonthPrice());
        StartTestSupport.until(() -> picker.isAdded() ? null : Boolean.TRUE);
    }
}
