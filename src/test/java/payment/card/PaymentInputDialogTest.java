package payment.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.carrier.Carrier;
import app.plan4.UiState;
import app.ui.binding.DialogReceiptRequestBinding;
import app.util2.PrefStore;
import receipt.ChargeType;
import receipt.PaymentType;
import receipt.PrintReceiptData;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The receipt request (수납 요청서): the dialog opened on the logged-in home gets its view model from the app
 * component, shows the customer of the receipt, and on "적용" stores the typed store code and mail at the back-end
 * replacement (first save) and hands the filled receipt, with the card fields, to its listener; then it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentInputDialogTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private PrintReceiptData[] applied = new PrintReceiptData[1];
    private PaymentInputDialog dialog;

    /** Opens the receipt request on the home screen and waits until its store lookup has answered. */
    private DialogReceiptRequestBinding open(PrintReceiptData receipt) {
        MainActivity main = loggedIn.home.get();
        dialog = PaymentInputDialog.Companion.newInstance(PrefStore.getMemberIdx(main), Carrier.SKT, receipt);
        dialog.setReceiptListener(data -> applied[0] = data);
        dialog.show(main.getSupportFragmentManager(), PaymentInputDialog.class.getName());
        DialogReceiptRequestBinding binding = StartTestSupport.until(() -> dialog.getView() == null ? null
                : DialogReceiptRequestBinding.bind(dialog.requireView()));
        assertNotNull(binding);
        assertNotNull(StartTestSupport.until(() -> dialog.getViewModel().getUiStateFlow().getValue() != UiState.Idle.INSTANCE ? "" : null));
        return binding;
    }

    @Test
    public void appliedReceiptSavesTheStoreCodeAndGoesToTheListener() {
        MainActivity main = loggedIn.home.get();
        PrintReceiptData receipt = new PrintReceiptData();
        receipt.setCustomerName("홍길동");
        receipt.setCustomerBirth("900101");
        receipt.setCustomerPhoneNumber("01012345678");
        receipt.setPaymentType(PaymentType.CARD);
        DialogReceiptRequestBinding binding = open(receipt);
        // The receipt's customer is shown in the header.
        assertNotNull(StartTestSupport.until(() -> "홍길동".contentEquals(binding.tvPaymentCardTitle.getText()) ? "" : null));
        assertEquals("01012345678", binding.tvPaymentCardPhone.getText().toString());

        binding.storeCodeInput.setText("SC-1004");
        binding.emailInput.setText("store@example.com");
        binding.etPaymentCardOwnerName.setText("홍길동");
        binding.etPaymentCardDetail.setText("개인");
        binding.etPaymentCardPhone.setText("01099998888");
        binding.btnDlgOk.performClick();

        assertNotNull(StartTestSupport.until(() -> applied[0]));
        assertEquals("SC-1004", applied[0].getStoreCode());
        assertEquals("store@example.com", applied[0].getEmail());
        assertEquals("홍길동", applied[0].getCustomerName());
        assertEquals(PaymentType.CARD, applied[0].getPaymentType());
        assertEquals("홍길동", applied[0].getCardOwnerName());
        assertEquals("개인", applied[0].getCardDetail());
        assertEquals("01099998888", applied[0].getCardPhoneNumber());
        // The member had no store code yet: the first save went to the server.
        assertTrue(loggedIn.server.requests().stream().anyMatch(path -> path.endsWith("modeSaveStoreCode")));
        StartTestSupport.until(() -> main.getSupportFragmentManager()
                .findFragmentByTag(PaymentInputDialog.class.getName()) == null ? "" : null);
        assertNull(main.getSupportFragmentManager().findFragmentByTag(PaymentInputDialog.class.getName()));
    }

    /**
     * Only a chosen charge takes an amount: its field opens when the charge is tapped, the total adds the typed
     * amounts (thousands separators allowed), and the applied receipt carries the chosen charges with their amounts.
     */
    @Test
    public void chosenChargesTakeTheirAmountsIntoTheTotalAndTheReceipt() {
        DialogReceiptRequestBinding binding = open(new PrintReceiptData());
        assertFalse(binding.etMonthPrice1.isEnabled());

        binding.tvMonthCurrent.performClick();
        assertTrue(binding.etMonthPrice1.isEnabled());
        binding.etMonthPrice1.setText("55000");
        binding.tvMonthPenalty.performClick();
        binding.etMonthPrice4.setText("30,000");
        assertEquals("85,000원", binding.tvTotalAmount.getText().toString());

        binding.storeCodeInput.setText("SC-2001");
        binding.emailInput.setText("shop@example.com");
        binding.btnDlgOk.performClick();
        assertNotNull(StartTestSupport.until(() -> applied[0]));
        assertEquals(2, applied[0].getReceiptType().size());
        assertTrue(applied[0].getReceiptType().contains(ChargeType.CURRENT_MONTH));
        assertTrue(applied[0].getReceiptType().contains(ChargeType.PENALTY));
        assertEquals(Integer.valueOf(55000), applied[0].getMonthPrice());
        assertEquals(Integer.valueOf(30000), applied[0].getPenalty());
        assertNull(applied[0].getNonPayment());
    }

    /** Choosing the card payment opens the card number fields for typing; cash takes no number. */
    @Test
    public void aCardPaymentTakesTheCardNumber() {
        DialogReceiptRequestBinding binding = open(new PrintReceiptData());
        binding.tvPaymentCardLabel.performClick();
        assertTrue(binding.etPaymentCardNum1.isEnabled());
        binding.tvPaymentCashLabel.performClick();
        assertFalse(binding.etPaymentCardNum1.isEnabled());
    }
}
