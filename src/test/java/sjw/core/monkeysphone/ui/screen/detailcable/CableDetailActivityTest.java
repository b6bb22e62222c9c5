package sjw.core.monkeysphone.ui.screen.detailcable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import app.carrier.Carrier;
import app.core.monkeysphone.CalculatorSerivce;
import app.util2.PrefStore;
import app.base.PlanSelectFragment;
import androidx.recyclerview.widget.RecyclerView;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.contact.ContactDialog;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The wired consultation screen (CableDetailActivity), opened with the intent MenuClickListener builds for the carrier
 * chosen on the home screen, against the back-end replacement: its notices, the header icons and the memo font
 * buttons, and an internet product picked, priced in the list and in the bill.
 */
@RunWith(RobolectricTestRunner.class)
public class CableDetailActivityTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private ActivityController<CableDetailActivity> open(Carrier carrier) {
        MainActivity main = loggedIn.home.get();
        Intent intent = new Intent(main, CableDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("telecom", carrier);
        intent.putExtra("subTelecom", carrier);
        return Robolectric.buildActivity(CableDetailActivity.class, intent).setup();
    }

    @Test
    public void theCarriersNoticesAreListedBesideTheBill() {
        ActivityController<CableDetailActivity> controller = open(Carrier.SKT);
        try {
            CableDetailActivity activity = controller.get();
            LinearLayout notices = activity.findViewById(R.id.cable_notice_list);
            assertNotNull(StartTestSupport.until(() -> notices.getChildCount() == 2 ? "" : null));
            assertEquals("설치 일정은 고객과 통화 후 확정해주세요.",
                    ((TextView) notices.getChildAt(0).findViewById(2131299913)).getText().toString());
            assertEquals("약정 기간 중 해지 시 위약금이 발생합니다.",
                    ((TextView) notices.getChildAt(1).findViewById(2131299913)).getText().toString());
            // The "before" bill panel keeps its rows (the notices go to their own list).
            View before = activity.findViewById(2131298237);
            assertNotNull(before.findViewById(2131298230));
            assertEquals("결합 전 청구금액", ((TextView) before.findViewById(2131299371)).getText().toString());
            // The request named the member and the carrier.
            assertNotNull(loggedIn.server.requests().stream().filter(p -> p.endsWith("m/notice/cable_notice")).findFirst().orElse(null));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /** A tap on a header icon is dropped within 400 ms of the previous one (DebouncedClickListener). */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The header's icons: each runs the action at its place (ButtonClickListener, bindClickListeners' order). */
    @Test
    public void theHeaderIconsRunTheirOwnActions() {
        ActivityController<CableDetailActivity> controller = open(Carrier.KT);
        try {
            CableDetailActivity activity = controller.get();
            // The carrier's logo goes on the header's logo image (setTelecom), not on the memo font's "plus" button.
            assertEquals(2131231056, shadowOf(activity.btnPhoneIcon.getDrawable()).getCreatedFromResId());
            assertTrue(activity.infoButton.getDrawable() == null
                    || shadowOf(activity.infoButton.getDrawable()).getCreatedFromResId() != 2131231056);
            pause();
            // The first icon slides the header in and out; the state is kept on the screen's view model.
            boolean open = CableDetailActivity.getDateHelper(activity).isOpen();
            activity.btnPrimaryIcon.performClick();
            assertEquals(!open, CableDetailActivity.getDateHelper(activity).isOpen());
            assertEquals(!open, activity.btnPrimaryIcon.isSelected());
            pause();
            activity.btnPrimaryIcon.performClick();
            assertEquals(open, CableDetailActivity.getDateHelper(activity).isOpen());
            pause();
            // The second icon starts the floating calculator (with the overlay permission granted).
            ShadowSettings.setCanDrawOverlays(true);
            activity.menuIcon.performClick();
            Intent service = shadowOf(activity).getNextStartedService();
            assertNotNull(service);
            assertEquals(CalculatorSerivce.class.getName(), service.getComponent().getClassName());
            pause();
            // The inquiry icon opens the contact dialog.
            activity.cableImage.performClick();
            assertNotNull(StartTestSupport.until(() -> activity.getSupportFragmentManager()
                    .findFragmentByTag(ContactDialog.class.getSimpleName())));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /** The two buttons beside the memo's font slider step the size down and up; the size is kept as a preference. */
    @Test
    public void theFontButtonsStepTheMemoSize() {
        ActivityController<CableDetailActivity> controller = open(Carrier.LG);
        try {
            CableDetailActivity activity = controller.get();
            int start = activity.fontSeekBar.getProgress();
            activity.infoButton.performClick();
            assertEquals(start + 1, activity.fontSeekBar.getProgress());
            assertEquals("" + (start + 1), PrefStore.getPref(activity, "mMemoFontSize"));
            activity.alertIcon.performClick();
            activity.alertIcon.performClick();
            assertEquals(Math.max(0, start - 1), activity.fontSeekBar.getProgress());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /**
     * The internet row opens the product pick with the carrier's products from the stub; a product (KT's
     * 인터넷 1G, its first Wi-Fi option with it) goes into the bundle, and the price list shows its monthly fee with
     * VAT (38,500원 -> 42,350원); the section's final amount, the "before bundling" bill's internet row and total
     * show the same, the "after bundling" bill stays at 0원 with no bundle picked, and the internet header names it.
     */
    @Test
    public void aPickedInternetProductIsPricedInTheList() {
        ActivityController<CableDetailActivity> controller = open(Carrier.KT);
        try {
            CableDetailActivity activity = controller.get();
            StartTestSupport.until(() -> loggedIn.server.requests().stream().anyMatch(p -> p.endsWith("cable_notice")) ? "" : null);
            activity.findViewById(R.id.view_item_nets).performClick();
            PlanSelectFragment pick = StartTestSupport.until(() -> (PlanSelectFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(PlanSelectFragment.class.getSimpleName()));
            assertNotNull(pick);
            RecyclerView list = pick.requireView().findViewById(R.id.productList);
            assertNotNull(StartTestSupport.until(() -> list.getChildCount() == 2 ? "" : null));
            View row = list.getChildAt(0);
            assertEquals("인터넷 1G", ((TextView) row.findViewById(R.id.privilegeTitle)).getText().toString());
            row.performClick();
            pick.requireView().findViewById(R.id.applyDiscount).performClick();
            assertNotNull(StartTestSupport.until(() -> activity.cableInfo.getMainItem(0) != null
                    && "인터넷 1G".equals(activity.cableInfo.getMainItem(0).getDetailText()) ? "" : null));
            assertEquals("와이파이 기본", activity.cableInfo.getSubItem(0).getDetailText());

            // The list is rebuilt once the pick's details are in (refreshAll, half a second later).
            LinearLayout prices = activity.findViewById(R.id.priceListPanel);
            View internet = StartTestSupport.until(() -> {
                View section = prices.getChildCount() > 0 ? prices.getChildAt(0) : null;
                LinearLayout rows = section == null ? null : section.findViewById(2131297886);
                return rows != null && rows.getChildCount() > 0 && "42,350원".equals(((TextView) rows.getChildAt(0)
                        .findViewById(R.id.tv_plan_price)).getText().toString()) ? section : null;
            });
            assertNotNull(internet);
            assertEquals("인터넷", ((TextView) internet.findViewById(2131299359)).getText().toString());
            LinearLayout rows = internet.findViewById(2131297886);
            assertEquals("월정액", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_field)).getText().toString());
            // The section's final amount: the amount left after discounts (none here) plus VAT.
            LinearLayout footer = internet.findViewById(2131297887);
            assertEquals("최종 금액", ((TextView) footer.findViewById(2131299358)).getText().toString());
            assertEquals("42,350원", ((TextView) footer.findViewById(2131299357)).getText().toString());
            // The "before bundling" bill: the internet row carries the fee with VAT; with no bundle picked the
            // "after bundling" bill stays at zero. The internet header names the product.
            View before = activity.findViewById(2131298237);
            View netBill = before.findViewById(2131298230);
            assertEquals("42,350원", ((TextView) netBill.findViewById(R.id.price_item_price)).getText().toString());
            // No promotion on the product: the row's promotion discount reads 0원 and its lines stay hidden.
            assertEquals("0원", ((TextView) netBill.findViewById(R.id.price_item_discount)).getText().toString());
            assertEquals(View.GONE, netBill.findViewById(R.id.price_item_promotion).getVisibility());
            assertEquals("결합 전 청구금액", ((TextView) before.findViewById(R.id.row_benefit_sum)).getText().toString());
            assertEquals("42,350원", ((TextView) before.findViewById(R.id.tv_cable_plan_total_price_summary)).getText().toString());
            View after = activity.findViewById(2131298240);
            assertEquals("0원", ((TextView) after.findViewById(R.id.tv_cable_plan_total_price_summary)).getText().toString());
            assertEquals("인터넷 1G", ((TextView) activity.findViewById(R.id.cable_header_internet)
                    .findViewById(R.id.device_name)).getText().toString());
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
