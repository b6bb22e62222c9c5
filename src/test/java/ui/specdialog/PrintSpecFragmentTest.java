package ui.specdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.PrintShareFragment;
import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.devicespec.DeviceSpecFragment;
import app.time.NewPrintFragment;
import app.ui.binding.DetailScrollBinding;
import app.ui.binding.ExpandedItemBinding;
import app.ui.binding.ScrollContentBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The spec sheet: the full-size spec dialog of one handset loads its spec and maker from the server; its print button
 * opens the print/share menu, and the page it prints is the spec sheet of that handset, its maker and the colour
 * picked in the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintSpecFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Before
    public void serveTheSpec() {
        // One handset (spec 901, maker 1) in two colours; the maker list names the makers.
        loggedIn.server.on("m/maker/valvoria_view_alt", p -> new JSONObject().put("result", "Y").put("message", "")
                .put("PHONE_SPEC", new JSONObject().put("PS_idx", p.get("ps_idx")).put("mk_idx", "1").put("mks_idx", "0")
                        .put("PS_name", "갤럭시 S25").put("PS_model", "SM-S931N").put("PS_os", "Android 15")
                        .put("PS_cpu", "스냅드래곤 8 Elite").put("PS_display", "AMOLED").put("PS_display_size", "6.2")
                        .put("PS_camera_front", "12MP").put("PS_camera_back", "50MP").put("PS_weight", "162g")
                        .put("PS_inMemory", "256GB").put("PS_exMemory", "미지원").put("PS_ram", "12GB")
                        .put("PS_battery", "4000mAh").put("PS_info1", "").put("PS_info2", "")
                        .put("PS_release_date", "2025-02-07 00:00:00").put("PS_mobileGrade", JSONObject.NULL)
                        .put("PS_spec_nfc", "").put("PS_spec_type", "").put("PS_spec_film", "").put("PS_spec_usim", "")
                        .put("PS_spec_aod", "").put("PS_spec_pay", "").put("PS_spec_ip", "IP68")
                        .put("PS_spec_component", "").put("PS_spec_design", "").put("PS_spec_special", "")
                        .put("PS_spec_camera", "").put("PS_spec_asinfo", "").put("PS_allImg_path", JSONObject.NULL))
                .put("PHONE_IMG", new JSONArray()
                        .put(new JSONObject().put("PI_color_hax", "#222222").put("PI_color_name", "나이트 블랙").put("PI_path", ""))
                        .put(new JSONObject().put("PI_color_hax", "#8899AA").put("PI_color_name", "아이시 블루").put("PI_path", "")))
                .put("PHONE_OPTION_NUM", JSONObject.NULL));
        loggedIn.server.on("m/maker/make_list_alt", p -> new JSONObject().put("result", "Y").put("message", "")
                .put("LIST", new JSONArray()
                        .put(new JSONObject().put("MK_idx", "2").put("MK_name", "Apple"))
                        .put(new JSONObject().put("MK_idx", "1").put("MK_name", "삼성전자"))));
    }

    /**
     * FileProvider keeps the file roots it resolved per authority in a static cache, and every Robolectric test has
     * a data folder of its own: the share step resolves this test's folder, so the cache is emptied before and after.
     */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        }
    }

    @Test
    public void thePrintedSheetIsTheShownHandsetInThePickedColour() {
        MainActivity main = loggedIn.home.get();
        PrintSpecFragment dialog = PrintSpecFragment.Companion.newInstance(Carrier.SKT, null, "901", "갤럭시 S25", false);
        dialog.show(main.getSupportFragmentManager(), PrintSpecFragment.class.getName());

        // The spec view shows the handset once its spec and its maker's name have come back.
        ExpandedItemBinding spec = StartTestSupport.until(() -> {
            if (dialog.getView() == null) return null;
            View specView = ScrollContentBinding.bind(dialog.requireView()).contentFrame.getChildAt(0);
            if (specView == null || specView.getTag() == null) return null;
            ExpandedItemBinding b = ExpandedItemBinding.bind(((android.view.ViewGroup) specView).getChildAt(0));
            TextView maker = b.toolbar.getRoot().findViewById(R.id.spec_maker);
            return "삼성전자".equals(maker.getText().toString()) ? b : null;
        });
        assertNotNull(spec);

        // The second colour is picked, then the print button is pressed: the print/share menu opens.
        spec.listContainer.getChildAt(1).findViewById(R.id.ti_img).performClick();
        spec.iconRight.performClick();
        PrintShareFragment menu = StartTestSupport.until(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(PrintShareFragment.class.getName());
            return f != null && ((PrintShareFragment) f).getDialog() != null && ((PrintShareFragment) f).getDialog().isShowing()
                    ? (PrintShareFragment) f : null;
        });
        assertNotNull(menu);

        // "공유": the page is shown to be captured; it is the spec sheet of the shown handset.
        shadowOf(((AlertDialog) menu.getDialog()).getListView()).performItemClick(1);
        DetailScrollBinding sheet = StartTestSupport.until(() -> {
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("MODE_IMAGE");
            if (!(page instanceof NewPrintFragment) || page.getView() == null) return null;
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                if (child instanceof DeviceSpecFragment && child.getView() != null) {
                    return DetailScrollBinding.bind(child.requireView());
                }
            }
            return null;
        });
        assertNotNull(sheet);
        assertEquals("갤럭시 S25", sheet.textFour.getText().toString());
        assertEquals("아이시 블루", sheet.textThree.getText().toString());
        assertEquals("삼성전자", sheet.footerInclude.tvSpecMaker.getText().toString());
        assertEquals("SM-S931N", sheet.footerInclude.tvSpecModelCode.getText().toString());

        // Once captured, the sheet goes to the share chooser.
        Intent chooser = StartTestSupport.until(() -> shadowOf(main).getNextStartedActivity());
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }
}
