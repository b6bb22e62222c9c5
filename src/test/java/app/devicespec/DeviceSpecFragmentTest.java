package app.devicespec;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.plan4.ColorLabel;
import app.plan4.CouponDetail;
import app.plan4.ProductDetail;
import app.plan4.TariffPlan;
import maker.SecondMaker;
import app.ui.binding.DetailScrollBinding;
import app.ui.binding.FooterBinding2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The printed device spec sheet (print summary of a wireless consultation): each spec row shows the value the spec
 * list (PhoneSpecParser) stored for it, the device name and maker come from the plan's device, the colour is the
 * chosen one and the colour row lists every colour by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceSpecFragmentTest {

    private ActivityController<FragmentActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static TariffPlan galaxyPlan() {
        ProductDetail spec = new ProductDetail();
        spec.setTitle("SM-S928N");          // PS_model
        spec.setAttachment(new SecondMaker("3", null, null)); // mks_idx, as the parser sets it
        spec.setLabel("Android 14");        // PS_os
        spec.setDetail("스냅드래곤 8 Gen 3"); // PS_cpu
        spec.setReference("12GB");          // PS_ram
        spec.setRate("256GB");              // PS_inMemory
        spec.setFee("미지원");               // PS_exMemory
        spec.setExtraInfo("5000mAh");       // PS_battery
        spec.setGuide("232g");              // PS_weight
        spec.setCode2("IP68");              // PS_spec_ip
        spec.setExpiryDate("2024-01-31 00:00:00"); // PS_release_date
        spec.setItems(new ColorLabel[]{new ColorLabel("BK", "", "티타늄 블랙"), new ColorLabel("GY", "", "티타늄 그레이")});
        spec.setExtra("");
        spec.setFooter("");
        spec.setTitle2("");
        spec.setTag("");
        CouponDetail device = new CouponDetail();
        device.setName("갤럭시 S24 Ultra");  // PS_name
        device.setSerial("삼성전자");          // MK_name
        device.setCount(1698400);            // MD_release_price
        device.setColorIndex(1);
        TariffPlan plan = new TariffPlan();
        plan.setExtraInfo(spec);
        plan.setContractInfo(device);
        return plan;
    }

    @Test
    public void theSpecRowsShowTheParsedSpec() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        DeviceSpecFragment fragment = DeviceSpecFragment.Companion.newInstance(galaxyPlan());
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        DetailScrollBinding binding = DetailScrollBinding.bind(fragment.requireView());
        FooterBinding2 footer = binding.footerInclude;
        assertEquals("갤럭시 S24 Ultra", text(binding.textFour));
        assertEquals("티타늄 그레이", text(binding.textThree));
        assertEquals("SM-S928N", text(footer.tvSpecModelCode));
        assertEquals("삼성전자", text(footer.tvSpecMaker));
        assertEquals("12GB", text(footer.tvSpecMemory));
        assertEquals("256GB", text(footer.tvSpecStorage));
        assertEquals("5000mAh", text(footer.tvSpecBattery));
        assertEquals("Android 14", text(footer.tvSpecOs));
        assertEquals("IP68", text(footer.tvSpecWaterproof));
        assertEquals("2024-01-31", text(footer.tvSpecReleaseDate));
        assertEquals("1,698,400원", text(footer.tvSpecReleasePrice));
        assertEquals("티타늄 블랙, 티타늄 그레이", text(footer.tvSpecColors));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
