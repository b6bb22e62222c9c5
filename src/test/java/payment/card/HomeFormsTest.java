package payment.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.LocalDate;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.plan4.UiState;
import app.selection.SelectionFragment;
import app.telecom.choice.TelecomChoiceFragment;
import app.ui.binding.DialogReceiptRequestBinding;
import app.ui.binding.OutputMenuBinding;
import app.util2.StorageUtils;
import app.util2.ToastUtil;
import app.base.ReceiptFormFragment;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * From the home's 서식지 (ReceiptFormFragment, after the pay check): its 수납 요청서 card asks for a carrier, opens the
 * receipt request on the carrier's 수납 요청서 (m/help_title) and prints it filled; its 무선 서식지 card opens the blank
 * picker (ReceiptSelectionDialog), which shows the list alone, and whose "+" does not choose a form.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFormsTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    /** 서식지 on the home of a member with a paid period, a card of its hub pressed and KT chosen: the hub. */
    private Fragment hubWithKt(boolean receipt) {
        loggedIn.server.setVipPaid("1", LocalDate.now().plusDays(30).toString());
        MainActivity main = loggedIn.home.get();
        main.findViewById(R.id.form_button).performClick();
        Fragment hub = StartTestSupport.until(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(MainActivity.class.getSimpleName());
            return f != null && f.getView() != null ? f : null;
        });
        OutputMenuBinding menu = OutputMenuBinding.bind(hub.requireView());
        (receipt ? menu.submitCard : menu.wirelessCard).getRoot().performClick();
        Fragment chooser = StartTestSupport.until(() -> hub.getChildFragmentManager()
                .findFragmentByTag(TelecomChoiceFragment.class.getSimpleName()));
        StartTestSupport.<View>until(() -> chooser.getView() == null ? null
                : chooser.requireView().findViewWithTag(Carrier.KT.name())).performClick();
        return hub;
    }

    @Test
    public void theReceiptRequestIsFilledAndPrinted() throws Exception {
        StartTestSupport.forgetFileProviderRoots();
        Fragment hub = hubWithKt(true);
        MainActivity main = (MainActivity) hub.requireActivity();
        PaymentInputDialog request = StartTestSupport.until(() -> {
            Fragment f = hub.getChildFragmentManager().findFragmentByTag(ReceiptFormFragment.class.getSimpleName());
            return f instanceof PaymentInputDialog && f.getView() != null
                    && ((PaymentInputDialog) f).getViewModel().getUiStateFlow().getValue() != UiState.Idle.INSTANCE
                    ? (PaymentInputDialog) f : null;
        });
        assertNotNull("the receipt request", request);
        DialogReceiptRequestBinding form = DialogReceiptRequestBinding.bind(request.requireView());
        form.etMonthPrice1.setText("30000");
        form.btnDlgOk.performClick();

        OutputMenuBinding menu = OutputMenuBinding.bind(hub.requireView());
        StartTestSupport.waitFor(() -> menu.submitCard.getRoot().isSelected());
        menu.previewButton.performClick();

        Intent opened = StartTestSupport.nextStarted(main);
        assertNotNull("the printed receipt request", opened);
        assertEquals("application/pdf", opened.getType());
        File output = new File(StorageUtils.getStorageDir(main), opened.getData().getLastPathSegment());
        PdfReader reader = new PdfReader(output.getAbsolutePath());
        try {
            String page = PdfTextExtractor.getTextFromPage(reader, 1);
            assertTrue(page, page.contains("30,000"));
        } finally {
            reader.close();
        }
    }

    @Test
    public void theBlankPickerShowsItsListAloneAndItsPlusChoosesNothing() {
        Fragment hub = hubWithKt(false);
        DialogFragment picker = StartTestSupport.until(() -> {
            Fragment f = hub.getChildFragmentManager().findFragmentByTag(MainActivity.class.getSimpleName());
            Fragment list = f == null ? null : f.getChildFragmentManager().findFragmentById(R.id.fragment_content);
            return list instanceof SelectionFragment && ((SelectionFragment) list).getItems().size() == 1
                    ? (DialogFragment) f : null;
        });
        assertNotNull(picker);
        // The form input's customer fields and its 작성 설정 are not part of the blank picker.
        assertFalse(shown(picker.requireView().findViewById(R.id.mb_phone)));
        assertFalse(shown(picker.requireView().findViewById(R.id.setting_select_button)));
        RecyclerView rows = picker.requireView().findViewById(2131298204);
        assertTrue(shown(rows));

        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_print_form_up).performClick();
        picker.requireView().findViewById(R.id.btn_confirm).performClick();
        assertNotNull("nothing chosen", StartTestSupport.until(() ->
                toastText() != null && toastText().contains("서식지를 선택해주세요.") ? Boolean.TRUE : null));
        assertTrue(picker.isAdded());
    }

    /** Whether the view and all its parents are visible. */
    private static boolean shown(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    private static String toastText() {
        android.widget.Toast toast = ToastUtil.currentToast;
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_message)).getText().toString();
    }
}
