package settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;

import app.compose.ComposeHarness;
import app.core.monkeysphone.R;
import app.ui.binding.ImageTextListBinding;
import app.ui.binding.ProgressDetailBinding;
import app.ui.binding.SettlementBinding;
import app.util2.PrefStore;
import commission.ZaltaNixFragment;
import mcare.onboarding.main.MainMcarePlusDialogFragment;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The care product's settlement screen (SettlementGuideChoiceFragment over McareStoreViewModel) on the logged-in
 * home with the back-end replacement, for the seed's registered shop (business number 1234567890): the settled month's
 * commission from the partner API, and the settlement request, which opens the tax office's app only from the 6th to
 * the 10th by the server's clock (_app/ServerTime/modeGetTime, what the view model reads first).
 */
@RunWith(RobolectricTestRunner.class)
public class SettlementGuideChoiceFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Before
    public void savedStore() {
        Context context = ApplicationProvider.getApplicationContext();
        PrefStore.putPref(context, "mcare_store_name", "몽키폰 테스트점");
        PrefStore.putPref(context, "mcare_store_bizno", "1234567890");
        PrefStore.putPref(context, "mcare_phone_last4", "5678");
    }

    /** The server's clock on that day. */
    private void serverDay(String day) {
        loggedIn.server.on("_app/ServerTime/modeGetTime", p -> new JSONObject().put("result", "Y")
                .put("data", day + " 10:00:00"));
    }

    private static ArrayList<String> list(String value) {
        return new ArrayList<>(Collections.singletonList(value));
    }

    /**
     * Opens the screen as the sales screen does, with one settled month (April's settlement of March's sales) besides
     * the current month it always adds, and waits for the shop's settlement account and the current month's load (a
     * month picked while that load runs is not loaded: the view model's loads are single-flight).
     */
    private SettlementGuideChoiceFragment open() {
        FragmentManager fm = loggedIn.home.get().getSupportFragmentManager();
        SettlementGuideChoiceFragment screen = SettlementGuideChoiceFragment.Companion.newInstance(
                list("202604"), list("202603"), list("COMPLETED"), 0);
        screen.show(fm, SettlementGuideChoiceFragment.class.getName());
        StartTestSupport.waitFor(() -> screen.getView() != null
                && screen.getViewModel().getStateFlow().getValue().getBankName().equals("국민은행")
                && screen.getViewModel().getStateFlow().getValue().getCommissionDetail() != null);
        return screen;
    }

    /** The list (header row first, then the detail rows), laid out on a phone-sized screen. */
    private static RecyclerView list(SettlementGuideChoiceFragment screen) {
        RecyclerView list = ImageTextListBinding.bind(screen.requireView()).recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static SettlementBinding header(SettlementGuideChoiceFragment screen) {
        return StartTestSupport.until(() -> {
            idle();
            RecyclerView.ViewHolder row = list(screen).findViewHolderForAdapterPosition(0);
            return row == null ? null : SettlementBinding.bind(row.itemView);
        });
    }

    /** The current month: the settlement of last month's sales, with their two certificates. */
    private SettlementBinding currentMonth(SettlementGuideChoiceFragment screen) {
        StartTestSupport.waitFor(() -> {
            idle();
            return list(screen).getAdapter().getItemCount() == 3;
        });
        return header(screen);
    }

    @Test
    public void settledMonthsCommissionAndRequestInTheWindow() {
        serverDay(YearMonth.now().atDay(7).toString());
        SettlementGuideChoiceFragment screen = open();
        assertEquals("몽키폰 테스트점", ImageTextListBinding.bind(screen.requireView()).text2.getText().toString());

        SettlementBinding header = currentMonth(screen);
        // Last month's sales (the seed), settled this month: one kept, one cancelled; 27,000 earned less the 15,000
        // clawed back.
        YearMonth last = YearMonth.now().minusMonths(1);
        assertEquals(last.format(DateTimeFormatter.ofPattern("yy년 M월 정산내역")), header.tvSettlementDate.getText().toString());
        assertEquals(YearMonth.now().getMonthValue() + "월 가입 상세내역", header.tvSalesTitle.getText().toString());
        assertEquals("1건", header.tvSalesCount.getText().toString());
        assertEquals("1건", header.tvCancelCount.getText().toString());
        assertEquals("2건", header.tvTotalCount.getText().toString());
        assertEquals("12,000", header.tvSettlementAmt.getText().toString());
        assertEquals("15,000", header.tvClawbackAmt.getText().toString());
        assertEquals("12,000", header.tvPaymentAmt.getText().toString());
        assertTrue(loggedIn.server.requests().stream().anyMatch(r -> r.contains("commission/summary/mcs")));

        // The 7th: the request opens the tax office's app (its store page, as it is not installed).
        header.btnRequest.performClick();
        Intent tax = StartTestSupport.nextStarted(loggedIn.home.get());
        assertNotNull(tax);
        assertEquals("market://details?id=kr.go.nts.android", String.valueOf(tax.getData()));
    }

    @Test
    public void requestOutsideTheSixthToTheTenthIsRefused() {
        serverDay("2026-04-11");
        SettlementGuideChoiceFragment screen = open();
        header(screen).btnRequest.performClick();

        String text = StartTestSupport.dialogText();
        assertNotNull(text);
        assertTrue(text, text.contains("정산요청은 매월 6일부터 10일까지만 가능합니다."));
        assertNull(shadowOf(loggedIn.home.get()).getNextStartedActivity());
    }

    @Test
    public void salesScreensSettlementButtonOpensIt() {
        // From the start on the home: M케어플러스 (paid; the store saved above) -> 판매 실적 확인 -> the sales screen.
        MainActivity main = loggedIn.home.get();
        FragmentManager fm = main.getSupportFragmentManager();
        loggedIn.server.setVipPaid("1", LocalDate.now().plusDays(30).toString());
        main.findViewById(R.id.mvno_button).performClick();
        MainMcarePlusDialogFragment care = StartTestSupport.until(() -> {
            idle();
            MainMcarePlusDialogFragment shown = (MainMcarePlusDialogFragment) fm.findFragmentByTag(MainMcarePlusDialogFragment.class.getName());
            return shown != null && shown.getView() != null && !shown.getVm().getUiState().getValue().isLoading()
                    && !shown.getVm().getUiState().getValue().getBizNo().isEmpty() ? shown : null;
        });
        ComposeHarness harness = new ComposeHarness();
        harness.setRoot(ComposeHarness.Companion.findRoot(care.requireView()));
        StartTestSupport.waitFor(() -> {
            idle();
            return harness.texts().contains("판매 실적 확인");
        });
        harness.click("판매 실적 확인");
        ZaltaNixFragment sales = StartTestSupport.until(() -> (ZaltaNixFragment) fm.findFragmentByTag(ZaltaNixFragment.class.getName()));
        assertNotNull(sales);
        RecyclerView salesList = StartTestSupport.until(() -> sales.getView() == null ? null : (RecyclerView) sales.requireView());
        assertNotNull(salesList);
        ProgressDetailBinding summary = StartTestSupport.until(() -> {
            idle();
            salesList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            salesList.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = salesList.findViewHolderForAdapterPosition(0);
            return row == null ? null : ProgressDetailBinding.bind(row.itemView);
        });
        assertNotNull(summary);
        summary.btnMCareSaleDetail.performClick();

        SettlementGuideChoiceFragment screen = StartTestSupport.until(() -> {
            SettlementGuideChoiceFragment shown = (SettlementGuideChoiceFragment) fm.findFragmentByTag(
                    SettlementGuideChoiceFragment.class.getName());
            return shown != null && shown.getView() != null ? shown : null;
        });
        assertNotNull(screen);
        // The sales screen holds no settlement months: the screen opens on the current month, for the saved shop.
        StartTestSupport.waitFor(() -> screen.getViewModel().getStateFlow().getValue().getBankName().equals("국민은행"));
        assertEquals(1, screen.getViewModel().getStateFlow().getValue().getMonths().getMonths().size());
    }
}
