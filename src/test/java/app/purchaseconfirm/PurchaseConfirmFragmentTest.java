package app.purchaseconfirm;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.carrier.Carrier;
import app.plan4.ColorLabel;
import app.plan4.ContractType;
import app.plan4.CouponDetail;
import app.plan4.PlanDetail;
import app.plan4.ProductDetail;
import app.plan4.TariffPlan;
import app.purchase.model.PurchaseConfirmUserFormData;
import app.ui.binding.ScrollFormBinding2;
import app.util2.PrefStore;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The purchase confirmation page (구매 확인서) as NewPrintFragment builds and numbers it: the header names the shop and
 * shows "page / pages", the device rows
 * show the plan's device (name, chosen colour, release price), a receipt amount (수납금) of the plan gets its discount
 * row and rows without an amount stay hidden, and the hand-written footer carries the seller and the date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseConfirmFragmentTest {

    private ActivityController<FragmentActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static TariffPlan plan() {
        ProductDetail spec = new ProductDetail();
        spec.setItems(new ColorLabel[]{new ColorLabel("BK", "", "티타늄 블랙"), new ColorLabel("GY", "", "티타늄 그레이")});
        CouponDetail device = new CouponDetail();
        device.setName("갤럭시 S24 Ultra");
        device.setSerial("삼성전자");
        device.setCount(1698400);
        device.setColorIndex(1);
        device.setExpiryDate("2024-01-31");
        PlanDetail rate = new PlanDetail();
        rate.setCount(50000);
        rate.setItems(new ArrayList());
        rate.setNoticeText("데이터 무제한");
        TariffPlan plan = new TariffPlan();
        plan.setCarrier(Carrier.SKT);
        plan.setExtraInfo(spec);
        plan.setContractInfo(device);
        plan.setRateInfo(rate);
        plan.setOtherCountAndList(30000, null);
        return plan;
    }

    @Test
    public void thePageShowsTheDeviceItsDiscountsAndTheSeller() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PrefStore.putPref(controller.get(), "mName", "행복폰");
        PurchaseConfirmFragment fragment = PurchaseConfirmFragment.Companion.newInstance(null, plan(), null,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), "",
                new PurchaseConfirmUserFormData("2026.12.14", "김판매"), null, false, null, null);
        // NewPrintFragment numbers each page before it shows it (setPageInfo).
        fragment.setTotalPageCount(2);
        fragment.setPageNumber(1);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ScrollFormBinding2 binding = ScrollFormBinding2.bind(fragment.requireView());
        assertEquals("행복폰 구매 확인서", text(binding.section1.tvNewPrintHeaderTitle));
        assertEquals("1 / 2", text(binding.section1.tvNewPrintHeaderDate));
        assertEquals("갤럭시 S24 Ultra", text(binding.section2.tvPurchaseConfirmDeviceName));
        assertEquals("티타늄 그레이", text(binding.section2.tvPurchaseConfirmDeviceOption));
        assertEquals("1,698,400원", text(binding.section2.tvPurchaseConfirmFactoryPrice));
        assertEquals("(24/01/31 기준)", text(binding.section2.tvPurchaseConfirmFactoryRegDate));
        assertEquals(View.VISIBLE, binding.section2.itemReceiptDiscount.getRoot().getVisibility());
        assertEquals("수납금", text(binding.section2.itemReceiptDiscount.secondText));
        assertEquals("-30,000원", text(binding.section2.itemReceiptDiscount.thirdText));
        assertEquals(View.GONE, binding.section2.itemUsedPhoneDiscount.getRoot().getVisibility());
        assertEquals("김판매", text(binding.section4.tvPurchaseConfirmFooterSeller));
        assertEquals("2026.12.14", text(binding.section4.tvPurchaseConfirmFooterDate));
    }

    /**
     * The public-support row prints the plan's support amount; the instalment months (the same plan's limit value) go
     * to the instalment line (both were read under one name, so the row printed the months as won). A device price
     * equal to the release price asks for no hand-written note (the check compared the contract months with the
     * release price, so every page asked for "출고가 수기 입력").
     */
    @Test
    public void theSupportRowShowsTheSupportAmountAndAnUnchangedPriceNeedsNoNote() {
        TariffPlan plan = plan();
        plan.setDiscountMode(ContractType.GONGSI);
        plan.setLimitValue(24);
        plan.setRateAmount(300000);
        plan.setContractAmount(1698400);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PurchaseConfirmFragment fragment = PurchaseConfirmFragment.Companion.newInstance(null, plan, null,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), "", null, null, false, null,
                null);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ScrollFormBinding2 binding = ScrollFormBinding2.bind(fragment.requireView());
        assertEquals(View.VISIBLE, binding.section2.itemGongsiDiscount.getRoot().getVisibility());
        assertEquals("-300,000원", text(binding.section2.itemGongsiDiscount.thirdText));
        assertEquals("24개월", text(binding.section2.tvPurchaseConfirmHalbuMonth));
        assertEquals("", text(binding.section4.tvPurchaseConfirmFooterHandWrite));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
