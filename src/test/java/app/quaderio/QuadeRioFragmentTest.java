package app.quaderio;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.plan4.ContractType;
import app.plan4.PlanDetail;
import app.plan4.ProductPlan;
import app.plan4.TariffPlan;
import app.purchase.model.QuadeRioDiscountInfoData;
import app.purchase.model.QuadeRioEtcData;
import databinding.FragmentJoinDeviceBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The joined-products guide (가입상품 안내서), the page NewPrintFragment prints for the joined device: the header and
 * "page / pages", the joined plan (name, price with VAT, its notice), one row per extra service, and one block per
 * discount notice; with a selective contract on a carrier product plan the first notice is not printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuadeRioFragmentTest {

    private ActivityController<FragmentActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static TariffPlan plan(ContractType mode, ProductPlan productPlan) {
        PlanDetail rate = new PlanDetail();
        rate.setTitle("5GX 프라임");
        rate.setCount(89000);
        rate.setItems(new ArrayList());
        rate.setNoticeText("데이터 무제한");
        TariffPlan plan = new TariffPlan();
        plan.setCarrier(Carrier.SKT);
        plan.setRateInfo(rate);
        plan.setDiscountMode(mode);
        plan.setPlanType(productPlan);
        return plan;
    }

    private static List<QuadeRioDiscountInfoData> notices() {
        // The page reads its lists as the ArrayLists NewPrintFragment passes on.
        return new ArrayList<>(Arrays.asList(
                new QuadeRioDiscountInfoData("프리미엄패스 안내", Collections.singletonList("24개월 후 반납 시 잔여 할부금 면제")),
                new QuadeRioDiscountInfoData("선택약정 할인", Collections.singletonList("요금할인 : 매월 22,250원"))));
    }

    private FragmentJoinDeviceBinding show(TariffPlan plan, List<QuadeRioDiscountInfoData> notices) {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        QuadeRioFragment fragment = QuadeRioFragment.newInstance(plan, null,
                new ArrayList<>(Collections.singletonList(new QuadeRioEtcData("V컬러링", "3,300원", "부가서비스"))), notices);
        // NewPrintFragment numbers each page before it shows it (setPageInfo).
        fragment.setTotalPageCount(2);
        fragment.setPageNumber(2);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return FragmentJoinDeviceBinding.bind(fragment.requireView());
    }

    @Test
    public void thePageShowsThePlanItsServicesAndItsNotices() {
        FragmentJoinDeviceBinding binding = show(plan(ContractType.GONGSI, ProductPlan.NONE), notices());
        assertEquals("가입상품 안내서", text(binding.headerSection.tvNewPrintHeaderTitle));
        assertEquals("2 / 2", text(binding.headerSection.tvNewPrintHeaderPage));
        assertEquals("5GX 프라임", text(binding.tvQuadeRioPlanName));
        assertEquals("97,900원", text(binding.tvQuadeRioPlanPrice));
        assertEquals("데이터 무제한", text(binding.tvQuadeRioPlanNotice));
        assertEquals(1, binding.layoutQuadeRioBugaServiceItems.getChildCount());
        assertEquals("V컬러링", text(binding.layoutQuadeRioBugaServiceItems.getChildAt(0), R.id.tv_item_quade_rio_etc_name));
        assertEquals(View.VISIBLE, binding.clQuadeRioBugaService.getVisibility());
        assertEquals(Arrays.asList("프리미엄패스 안내", "선택약정 할인"), titles(binding.layoutQuadeRioDiscountItems));
        assertEquals(View.VISIBLE, binding.clQuadeRioDiscount.getVisibility());
    }

    /** A selective contract on a product plan (프리미엄패스): the plan's own first notice is left off the page. */
    @Test
    public void aSelectiveContractOnAProductPlanLeavesTheFirstNoticeOut() {
        FragmentJoinDeviceBinding binding = show(plan(ContractType.CHOICE, ProductPlan.SK_PREMIUM_PASS), notices());
        assertEquals(Collections.singletonList("선택약정 할인"), titles(binding.layoutQuadeRioDiscountItems));
    }

    /** A product plan's notice comes first, highlighted: one without a dash in its text is shown with the rest. */
    @Test
    public void aProductPlansNoticeWithoutADashIsShownWithTheRest() {
        FragmentJoinDeviceBinding binding = show(plan(ContractType.GONGSI, ProductPlan.SK_PREMIUM_PASS), notices());
        assertEquals(Arrays.asList("프리미엄패스 안내", "선택약정 할인"), titles(binding.layoutQuadeRioDiscountItems));
        assertEquals(View.VISIBLE, binding.clQuadeRioDiscount.getVisibility());
    }

    private static List<String> titles(LinearLayout blocks) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < blocks.getChildCount(); i++) {
            titles.add(text(blocks.getChildAt(i), R.id.tv_item_join_notice_title));
        }
        return titles;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
