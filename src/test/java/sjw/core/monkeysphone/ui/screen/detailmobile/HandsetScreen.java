package sjw.core.monkeysphone.ui.screen.detailmobile;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.guide.ui.PlanItemViewHolder;
import app.sync.ValvoriaListFragment;
import databinding.DialogValvoriaListBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * Test helper (shared by the handset-screen tests): the handset screen opened for a carrier as the home's carrier
 * chooser opens it, and a handset picked through the screen's handset picker, as the spec view's action button opens
 * it (loadCompareDetail, package-private: this helper sits in the screen's package so tests elsewhere need no
 * reflection). The caller keeps the controller and destroys it in its @After
 * ({@code controller.pause().stop().destroy()}).
 */
public final class HandsetScreen {
    /** The plan block's monthly total of the seed's first handset (갤럭시 S25) at KT with its default plan 5G 슬림. */
    public static final String KT_FIRST_TOTAL = "67,100원";

    private HandsetScreen() {
    }

    /**
     * The screen for the carrier (telecom extra, no sub-carrier) started and set up; returns once it has asked for the
     * carrier's notices (m/notice/mobile_notice), the last of its opening loads.
     */
    public static ActivityController<MobileDetailActivity> open(LoggedInHome loggedIn, Carrier carrier) {
        Intent intent = new Intent(loggedIn.home.get(), MobileDetailActivity.class);
        intent.putExtra("telecom", carrier);
        intent.putExtra("subTelecom", (Carrier) null);
        ActivityController<MobileDetailActivity> controller =
                Robolectric.buildActivity(MobileDetailActivity.class, intent).setup();
        StartTestSupport.waitFor(() -> !loggedIn.server.requests("m/notice/mobile_notice").isEmpty());
        return controller;
    }

    /** The handset picker (ValvoriaListFragment) as the screen's handset area opens it. */
    public static ValvoriaListFragment openPicker(MobileDetailActivity screen) {
        screen.loadCompareDetail(Boolean.TRUE);
        ValvoriaListFragment picker = StartTestSupport.until(() -> (ValvoriaListFragment) screen
                .getSupportFragmentManager().findFragmentByTag(ValvoriaListFragment.class.getSimpleName()));
        assertNotNull(picker);
        return picker;
    }

    /**
     * Opens the picker and picks the handset at {@code position} of its first list (the seed's first maker, 삼성:
     * 0 갤럭시 S25, 1 갤럭시 Z 폴드7), then waits until the plan block's total (mdn_total_text) shows {@code total};
     * with {@code total} null, until it shows a total in 원 other than the one shown before the pick.
     */
    public static void pickHandset(MobileDetailActivity screen, int position, String total) {
        TextView totalView = screen.findViewById(R.id.mdn_total_text);
        String before = totalView.getText().toString();
        ValvoriaListFragment picker = openPicker(screen);
        RecyclerView list = StartTestSupport.until(() -> picker.getView() == null ? null
                : DialogValvoriaListBinding.bind(picker.requireView()).rvValvoriaList);
        PlanItemViewHolder row = StartTestSupport.until(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > position
                    ? (PlanItemViewHolder) list.findViewHolderForAdapterPosition(position) : null;
        });
        assertNotNull("no handset row " + position, row);
        row.itemView.performClick();
        assertNotNull("total: " + totalView.getText(), StartTestSupport.until(() -> {
            String shown = totalView.getText().toString();
            boolean done = total != null ? total.equals(shown) : shown.endsWith("원") && !shown.equals(before);
            return done ? "" : null;
        }));
    }

    /**
     * The screen for the carrier with the seed's first handset and its default plan shown: {@link #open} then
     * {@link #pickHandset} at position 0, waiting for {@code total} (null: any new total).
     */
    public static ActivityController<MobileDetailActivity> withFirstHandset(LoggedInHome loggedIn, Carrier carrier,
                                                                           String total) {
        ActivityController<MobileDetailActivity> controller = open(loggedIn, carrier);
        try {
            pickHandset(controller.get(), 0, total);
        } catch (RuntimeException | AssertionError e) {
            controller.pause().stop().destroy();
            throw e;
        }
        return controller;
    }

    /** The screen for KT with the seed's first handset (갤럭시 S25, 5G 슬림) shown at {@link #KT_FIRST_TOTAL}. */
    public static ActivityController<MobileDetailActivity> withFirstHandset(LoggedInHome loggedIn) {
        return withFirstHandset(loggedIn, Carrier.KT, KT_FIRST_TOTAL);
    }

    /** The fragment shown under the tag, in the screen or in one of its dialogs, once its view is there. */
    public static <T extends Fragment> T shown(MobileDetailActivity screen, String tag) {
        @SuppressWarnings("unchecked")
        T fragment = StartTestSupport.until(() -> (T) find(screen.getSupportFragmentManager(), tag));
        assertNotNull(tag, fragment);
        return fragment;
    }

    private static Fragment find(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        if (found != null && found.getView() != null) return found;
        for (Fragment child : manager.getFragments()) {
            found = child.isAdded() ? find(child.getChildFragmentManager(), tag) : null;
            if (found != null) return found;
        }
        return null;
    }
}
