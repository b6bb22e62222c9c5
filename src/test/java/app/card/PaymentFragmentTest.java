package app.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentManager;

import app.base.NumberPadDialog;
import app.card4.CardData;
import app.card4.CardDiscountData;
import app.carrier.Carrier;
import app.core.monkeysphone.R;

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
 * The storage card (수납카드): the card picker opens the payment screen (PaymentFragment) for a tapped storage card; the
 * amount typed on the number pad is the card's payment, and "확인" hands the card with that payment back.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void theTypedAmountIsTheStorageCardsPayment() throws Exception {
        JSONObject storageCards = new JSONObject().put("result", "Y")
                .put("LIST", new JSONArray().put(CardSelectDialogTest.row("S1", "KT 수납 카드")))
                .put("PROMOTION_LIST", new JSONArray()).put("PROMOTION_ADD_LIST", new JSONArray());
        loggedIn.server.on("_app/discountCard/modeListDiscountCard", p -> storageCards);
        loggedIn.server.on("_app/DiscountCardBookMarker/modeListData", p -> new JSONObject().put("LIST", new JSONArray()));
        JSONObject detail = CardDiscountFragmentTest.card().put("DCD_idx", "S1").put("DCD_title", "KT 수납 카드")
                .put("DCD_type", "수납카드").put("DCD_minPayAmt", "10000");
        loggedIn.server.on("_app/discountCard/modeDetailData", p -> detail);

        CardSelectDialog picker = new CardSelectDialog.Companion.Builder().create3(Carrier.KT, null,
                CardData.CardType.STORAGECARD);
        AtomicReference<CardDiscountData> picked = new AtomicReference<>();
        picker.setSelectListener(picked::set);
        FragmentManager fm = loggedIn.home.get().getSupportFragmentManager();
        picker.show(fm, CardSelectDialog.class.getName());
        CardSelectDialogTest.tapFirstCard(picker, 1);
        assertEquals("수납카드", loggedIn.server.requests("_app/discountCard/modeListDiscountCard").get(0).get("dcd_type"));

        PaymentFragment payment = StartTestSupport.until(() -> {
            PaymentFragment shown = (PaymentFragment) fm.findFragmentByTag(PaymentFragment.class.getName());
            return shown != null && shown.getView() != null
                    && "KT 수납 카드".contentEquals(shown.getBinding().tvCardName.getText()) ? shown : null;
        });
        assertNotNull(payment);
        typeFiftyThousand(payment);

        payment.getBinding().textView2.performClick();
        CardDiscountData card = StartTestSupport.until(picked::get);
        assertEquals("S1", card.getIdx());
        assertEquals(50000, card.getPayment());
    }

    @Test
    public void aCallerLoadingTheCardIsToldItLoaded() throws Exception {
        JSONObject detail = CardDiscountFragmentTest.card().put("DCD_idx", "S1").put("DCD_title", "KT 수납 카드")
                .put("DCD_type", "수납카드");
        loggedIn.server.on("_app/discountCard/modeDetailData", p -> detail);
        PaymentFragment payment = PaymentFragment.Companion.newInstance(Carrier.KT, null, "S1");
        FragmentManager fm = loggedIn.home.get().getSupportFragmentManager();
        payment.show(fm, PaymentFragment.class.getName());
        assertNotNull(StartTestSupport.until(() -> payment.getView() != null
                && "KT 수납 카드".contentEquals(payment.getBinding().tvCardName.getText()) ? payment : null));

        AtomicReference<CardData> loaded = new AtomicReference<>();
        payment.loadCardData("S1", null, loaded::set);
        CardData card = StartTestSupport.until(loaded::get);
        assertNotNull(card);
        assertEquals("KT 수납 카드", card.getName());
    }

    @Test
    public void anAmountTypedWhileTheCardCouldNotLoadIsShown() throws Exception {
        loggedIn.server.on("_app/discountCard/modeDetailData", p -> {
            throw new IllegalStateException("카드 정보를 불러올 수 없습니다.");
        });
        PaymentFragment payment = PaymentFragment.Companion.newInstance(Carrier.KT, null, "S1");
        FragmentManager fm = loggedIn.home.get().getSupportFragmentManager();
        payment.show(fm, PaymentFragment.class.getName());
        // The load failed: its progress dialog is gone and no instalment month was set.
        assertNotNull(StartTestSupport.until(() -> payment.getView() != null
                && !loggedIn.server.requests("_app/discountCard/modeDetailData").isEmpty()
                && !payment.getCProgress().isShowing() ? payment : null));

        typeFiftyThousand(payment);
    }

    /** Types 50,000 on the amount's number pad and waits until the amount shows it. */
    private static void typeFiftyThousand(PaymentFragment payment) {
        payment.getBinding().textView45.performClick();
        NumberPadDialog pad = StartTestSupport.until(() -> {
            NumberPadDialog shown = (NumberPadDialog) payment.getChildFragmentManager()
                    .findFragmentByTag(CardInfoFragment.class.getName());
            return shown != null && shown.getView() != null ? shown : null;
        });
        for (int key : new int[]{R.id.key5_button, R.id.key0_button, R.id.key0_button, R.id.key0_button, R.id.key0_button}) {
            pad.requireView().findViewById(key).performClick();
        }
        pad.requireView().findViewById(R.id.confirm_button).performClick();
        assertEquals("50,000원", StartTestSupport.until(() -> {
            String shown = payment.getBinding().textView45.getText().toString();
            return shown.equals("50,000원") ? shown : null;
        }));
    }
}
