package sjw.core.monkeysphone.ui.screen.detailmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.base.PrintShareFragment;
import app.devicespec.DeviceSpecFragment;
import app.carrier.Carrier;
import app.common.callback.DeviceSpecView;
import app.core.monkeysphone.R;
import app.guide.ui.PlanItemViewHolder;
import app.sync.ValvoriaListFragment;
import app.time.NewPrintFragment;
import databinding.DialogValvoriaListBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * B13 출력&공유 on the handset screen (KT, the seed's first handset with its default plan, as MobileDetailJobsTest opens
 * it): the button opens the print hub; its 공유 hands the consultation's pages (purchase confirmation, spec sheet,
 * joined-products guide) to their capture host, which captures them one after another.
 */
@RunWith(RobolectricTestRunner.class)
public class MobilePrintShareTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private ActivityController<MobileDetailActivity> controller;

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Whether the screen's spec view shows a handset's spec. */
    private static boolean specShown(View view) {
        if (view instanceof DeviceSpecView) return ((DeviceSpecView) view).getSpecDataOrNull() != null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (specShown(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /**
     * The handset's spec answered by the test with the seed's 갤럭시 S25 (PS101) for every spec index the screen asks:
     * the screen also asks by the handset's own index (1), which the seed has no spec for, and whichever answer lands
     * last decides whether the screen keeps its spec (the purchase confirmation prints the spec's colour).
     */
    private void answerEverySpecIndex() {
        loggedIn.server.on("m/maker/valvoria_view_alt", p -> {
            JSONObject spec = new JSONObject(loggedIn.server.data().getJSONArray("phone_specs").getJSONObject(0).toString());
            JSONArray photos = (JSONArray) spec.remove("PHONE_IMG");
            return new JSONObject().put("result", "Y").put("message", "").put("PHONE_SPEC", spec).put("PHONE_IMG", photos);
        });
    }

    @Test
    public void shareHandsTheConsultationsPagesToTheirCaptureHost() {
        answerEverySpecIndex();
        Intent intent = new Intent(loggedIn.home.get(), MobileDetailActivity.class);
        intent.putExtra("telecom", Carrier.KT);
        intent.putExtra("subTelecom", (Carrier) null);
        controller = Robolectric.buildActivity(MobileDetailActivity.class, intent).setup();
        MobileDetailActivity screen = controller.get();
        StartTestSupport.waitFor(() -> !loggedIn.server.requests("m/notice/mobile_notice").isEmpty());
        screen.loadCompareDetail(Boolean.TRUE);
        ValvoriaListFragment picker = StartTestSupport.until(() -> (ValvoriaListFragment) screen
                .getSupportFragmentManager().findFragmentByTag(ValvoriaListFragment.class.getSimpleName()));
        RecyclerView list = StartTestSupport.until(() -> picker.getView() == null ? null
                : DialogValvoriaListBinding.bind(picker.requireView()).rvValvoriaList);
        PlanItemViewHolder row = StartTestSupport.until(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                    ? (PlanItemViewHolder) list.findViewHolderForAdapterPosition(0) : null;
        });
        row.getBinding().imageCenter.performClick();
        TextView total = screen.findViewById(R.id.mdn_total_text);
        StartTestSupport.waitFor(() -> "67,100원".contentEquals(total.getText()));
        // The handset's spec sheet (its colours: the purchase confirmation's option line) lands after the total.
        StartTestSupport.waitFor(() -> specShown(screen.getWindow().getDecorView()));

        screen.findViewById(R.id.btn_print_summary).performClick();
        PrintShareFragment hub = StartTestSupport.until(() -> (PrintShareFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(PrintShareFragment.class.getSimpleName()));
        AlertDialog menu = StartTestSupport.until(() -> hub.getDialog() != null && hub.getDialog().isShowing()
                ? (AlertDialog) hub.getDialog() : null);
        assertNotNull(menu);
        assertEquals("공유", menu.getListView().getAdapter().getItem(1));
        shadowOf(menu).clickOnItem(1);

        // The hub hands the consultation's pages (NewPrintFragment) their page types and its capture callback: the
        // capture host is shown, the purchase confirmation (page 1 of 3) is captured and the spec sheet goes up as
        // page 2. (That page is captured once its colour's photo has loaded: the image loader delivers no photo
        // under the test, so the chain is followed only this far; see the notes.)
        NewPrintFragment host = StartTestSupport.until(() -> (NewPrintFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("MODE_IMAGE"));
        assertNotNull("the pages were not shown for capture", host);
        assertEquals(3, host.getPageTypeCount());
        Fragment second = StartTestSupport.until(() -> {
            for (Fragment page : host.getChildFragmentManager().getFragments()) {
                if (page instanceof DeviceSpecFragment && page.getView() != null) return page;
            }
            return null;
        });
        assertNotNull("the first page was not captured", second);
    }
}
