package app.obrazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sjw.core.monkeysphone.ui.screen.StartTestSupport.waitFor;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.util2.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stub.server.StubApiRule;
import stub.server.StubServer;

/**
 * The dual-number popup as the app joins it: ObraZoDialog asks the old-style CableDetailNoticeParser for the
 * carrier's dual-number offer (stub.server.FormServer, "dual_numbers" seed: KT and LG have one, SKT none), shows its
 * monthly price, and reports that price on confirm and 0 on cancel; a carrier with no offer gets a toast and the popup
 * closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ObraZoDialogTest {

    @Rule
    public final StubApiRule api = new StubApiRule();

    private StubServer server;
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() {
        server = api.getServer();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private ObraZoDialog show(Carrier carrier, List<Integer> reported) {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        ObraZoDialog dialog = ObraZoDialog.Companion.newInstance(carrier);
        dialog.setOnFinishSelectListener(reported::add);
        dialog.show(activity.getSupportFragmentManager(), "obrazo");
        activity.getSupportFragmentManager().executePendingTransactions();
        return dialog;
    }

    @Test
    public void showsTheCarriersOfferAndReportsItsPriceOnConfirm() {
        List<Integer> reported = new ArrayList<>();
        ObraZoDialog dialog = show(Carrier.KT, reported);
        View root = dialog.getView();
        TextView price = root.findViewById(R.id.info_2);
        waitFor(() -> "5,500원".contentEquals(price.getText()));

        assertEquals(Carrier.codeOf(Carrier.KT), server.requests("m/obrazo_title").get(0).get("tk_idx"));
        assertEquals("듀얼번호", ((TextView) root.findViewById(R.id.info_1)).getText().toString());
        assertEquals("월 청구 요금", ((TextView) root.findViewById(R.id.info_3)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_promotion_warning).getVisibility());

        root.findViewById(R.id.confirms).performClick();
        controller.get().getSupportFragmentManager().executePendingTransactions();
        assertEquals(Collections.singletonList(5500), reported);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void cancelReportsNoPrice() {
        List<Integer> reported = new ArrayList<>();
        ObraZoDialog dialog = show(Carrier.LG, reported);
        TextView price = dialog.getView().findViewById(R.id.info_2);
        waitFor(() -> "5,500원".contentEquals(price.getText()));

        dialog.getView().findViewById(R.id.cancel).performClick();
        controller.get().getSupportFragmentManager().executePendingTransactions();
        assertEquals(Collections.singletonList(0), reported);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aCarrierWithoutAnOfferGetsAToastAndThePopupCloses() {
        List<Integer> reported = new ArrayList<>();
        ObraZoDialog dialog = show(Carrier.SKT, reported);
        waitFor(() -> !dialog.isAdded());
        shadowOf(Looper.getMainLooper()).idle();

        TextView toast = ToastUtil.currentToast.getView().findViewById(R.id.toast_message);
        assertEquals("등록된 마이투넘버가 없습니다.", toast.getText().toString());
        assertTrue(reported.isEmpty());
        assertNull(dialog.getDialog());
    }
}
