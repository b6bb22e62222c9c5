package app.cost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;

import app.cable2.CableDetailCalculator;
import app.carrier.Carrier;
import app.carrier.PlanCost;
import app.penalty.model.PenaltyCableDiscounts;
import app.penalty.model.PenaltyIotHub;
import app.plan4.Device;
import app.plan4.ExtendedDocument;
import app.plan4.NumberedDocument;
import app.plan4.ProductBundle;
import app.plan4.ServiceType;
import app.ui.binding.ProfileBinding2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The wired screen's 약정위약금 (PenaltyCableFragment, as CableDetailActivity opens it with newInstance): its view
 * model (CarrierCostViewModel) sums the bundle's monthly discounts per carrier and the dialog shows the penalty for
 * leaving after 12 months (CableDetailCalculator over the penalty tables). The IoT rules: for SKT the IoT fee/package and
 * terminal documents add (no-contract price - price) x count, lump-sum ones nothing; for LG an IoT package's devices
 * and the terminals with both a one- and a two-year price make the IoT hub's four prices (terminals x count).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PenaltyCableFragmentTest {

    private ActivityController<FragmentActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** An IoT document: its price, its no-contract / one-year / two-year monthly prices and its count. */
    private static <T extends app.plan4.DocumentItem> T iot(T doc, ServiceType kind, int price, int noContract, int oneYear,
                                                           int twoYears, int count) {
        doc.setCategory(kind);
        doc.setBasePrice(price);
        doc.setVoiceMinutes(noContract);
        doc.setSmsCount(oneYear);
        doc.setSharedData(twoYears);
        doc.setSortOrder(count);
        return doc;
    }

    private static Device device(ServiceType kind, int price, int noContract, int oneYear, int twoYears) {
        Device device = new Device("d" + noContract, "기기", kind, "", false, 1, price, 0);
        device.setHigh(noContract);
        device.setMid(oneYear);
        device.setLow(twoYears);
        return device;
    }

    private static Map<String, Object> state(Carrier carrier, ProductBundle bundle) {
        Map<String, Object> state = new HashMap<>();
        state.put("telecom", carrier);
        state.put("data", bundle);
        return state;
    }

    @Test
    public void theDialogShowsTheTwelveMonthPenaltyOfTheBundle() {
        ProductBundle bundle = new ProductBundle();
        bundle.setTvBundles(new ArrayList<>(Arrays.asList(iot(new NumberedDocument(), ServiceType.IOT_FEE, 8000, 11000, 0, 0, 2))));
        bundle.setNetBundles(new ArrayList<>(Arrays.asList(iot(new ExtendedDocument(), ServiceType.IOT_TER, 3000, 5000, 0, 0, 1))));
        // The discount tables the wired screen picked (none here).
        PenaltyCableDiscounts discounts = new PenaltyCableDiscounts(new ArrayList(), new ArrayList(), new ArrayList(),
                new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(),
                new ArrayList(), new ArrayList());
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PenaltyCableFragment fragment = PenaltyCableFragment.Companion.newInstance(Carrier.SKT, bundle, new int[0], new int[0],
                new int[0], new int[0], new int[0], new int[0], discounts);
        fragment.show(controller.get().getSupportFragmentManager(), PenaltyCableFragment.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        // The amounts count up from 0 over one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ProfileBinding2 binding = ProfileBinding2.bind(fragment.requireView());
        assertEquals("유선상품 해지시 약정위약금", binding.timeText.getText().toString());
        Map<String, Object> state = state(Carrier.SKT, bundle);
        state.put(PenaltyCableFragment.Companion.getKeyDiscounts(), discounts);
        PlanCost cost = new CarrierCostViewModel(new SavedStateHandle(state)).getSummary();
        int total = CableDetailCalculator.computeSummary(bundle, cost, Carrier.SKT, 12).getTotalPrice();
        // Here only the IoT documents' discount is owed back: (11000 - 8000) x 2 + (5000 - 3000).
        assertEquals(8000, cost.getUsedData());
        assertTrue(total > 0);
        assertEquals(String.format("%,d원", total), binding.rowOne.labelA.getText().toString());
    }

    @Test
    public void sktIotDocumentsAddTheirContractDiscountButLumpSumOnesNothing() {
        ProductBundle bundle = new ProductBundle();
        NumberedDocument lumpSum = iot(new NumberedDocument(), ServiceType.IOT_FEE, 1000, 9000, 0, 0, 1);
        lumpSum.setPinned(true);
        bundle.setTvBundles(new ArrayList<>(Arrays.asList(iot(new NumberedDocument(), ServiceType.IOT_FEE, 8000, 11000, 0, 0, 2), lumpSum)));
        bundle.setNetBundles(new ArrayList<>(Arrays.asList(iot(new ExtendedDocument(), ServiceType.IOT_TER, 3000, 5000, 0, 0, 1))));

        PlanCost cost = new CarrierCostViewModel(new SavedStateHandle(state(Carrier.SKT, bundle))).getSummary();

        assertEquals((11000 - 8000) * 2 + (5000 - 3000), cost.getUsedData());
        // Only LG prices an IoT hub.
        assertEquals(new PenaltyIotHub(0, 0, 0, 0), cost.getExtraInfo());
    }

    @Test
    public void lgIotHubTakesThePackagesDevicesAndTheTerminalsWithBothContractPrices() {
        NumberedDocument iotPackage = iot(new NumberedDocument(), ServiceType.IOT_PACKAGE, 5000, 0, 0, 0, 1);
        iotPackage.setItems(new HashSet<>(Arrays.asList(
                device(ServiceType.IOT_HUB_PACKAGE, 2000, 11000, 9900, 8800),
                // A terminal inside the package and a device without a two-year price are left out.
                device(ServiceType.IOT_TER, 0, 4000, 3000, 2000),
                device(ServiceType.IOT_HUB, 0, 7000, 6000, 0))));
        ProductBundle bundle = new ProductBundle();
        bundle.setTvBundles(new ArrayList<>(Arrays.asList(iotPackage)));
        bundle.setNetBundles(new ArrayList<>(Arrays.asList(
                iot(new ExtendedDocument(), ServiceType.IOT_TER, 1000, 3000, 2500, 2000, 2),
                iot(new ExtendedDocument(), ServiceType.IOT_TER, 1000, 3000, 0, 2000, 5))));

        PlanCost cost = new CarrierCostViewModel(new SavedStateHandle(state(Carrier.LG, bundle))).getSummary();

        // The package's price is its own plus its hub-package devices' (5000 + 2000).
        assertEquals(new PenaltyIotHub(7000 + 1000 * 2, 11000 + 3000 * 2, 9900 + 2500 * 2, 8800 + 2000 * 2), cost.getExtraInfo());
        assertEquals(0, cost.getUsedData());
    }
}
