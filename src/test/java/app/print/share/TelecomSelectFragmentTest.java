package app.print.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sjw.core.monkeysphone.ui.screen.StartTestSupport.waitFor;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.carrier.Carrier;
import app.print2.PrintFormAdapter;
import app.core.monkeysphone.R;

import java.util.Map;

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
 * The material picker of the print-share screen (the data room) as the app joins it: TelecomSelectFragment over
 * NoticeLoader and the old-style CategoryListRequest against the back-end replacement (stub.server.GuideServer,
 * the data room's "guide_data_room_categories" and "guide_data_room" seeds).
 * It opens on the carrier's data-room categories and lists the first category's material, and a tapped piece moves
 * into the selected list and out again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TelecomSelectFragmentTest {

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

    @Test
    public void opensOnTheCarriersCategoriesAndListsOnlyPrintableForms() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        TelecomSelectFragment picker = TelecomSelectFragment.Companion.newInstance(null, true, Carrier.SKT, null);
        picker.show(activity.getSupportFragmentManager(), "picker");
        activity.getSupportFragmentManager().executePendingTransactions();

        View root = picker.getView();
        RecyclerView categories = root.findViewById(R.id.results_list);
        RecyclerView forms = root.findViewById(R.id.history_list);
        waitFor(() -> categories.getAdapter().getItemCount() == 2 && forms.getAdapter().getItemCount() > 0);

        // The material of the first category (요금제표) was asked for, for the chosen carrier and the phone side.
        Map<String, String> request = server.requests("m/service_scope_all").get(0);
        assertEquals("21", request.get("pmc_idx"));
        assertEquals("PHONE", request.get("pm_type"));
        assertEquals(Carrier.carrierCode(Carrier.SKT, null), request.get("tk_idx"));
        assertEquals(2, forms.getAdapter().getItemCount());

        // Tapping a form selects it (one copy) into the selected list; tapping it again takes it out.
        RecyclerView selected = root.findViewById(R.id.suggestion_list);
        View emptyText = root.findViewById(R.id.hint_text);
        assertEquals(View.VISIBLE, emptyText.getVisibility());
        waitFor(() -> forms.findViewHolderForAdapterPosition(0) != null);
        ((PrintFormAdapter.PrintFormViewHolder) forms.findViewHolderForAdapterPosition(0)).getBinding().textA.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, selected.getAdapter().getItemCount());
        assertEquals(View.GONE, emptyText.getVisibility());
        ((PrintFormAdapter.PrintFormViewHolder) forms.findViewHolderForAdapterPosition(0)).getBinding().textA.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, selected.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, emptyText.getVisibility());
    }

    /** A carrier without data-room categories (the seed has none for LG's phone side): the picker opens on empty lists. */
    @Test
    public void aCarrierWithoutCategoriesOpensOnEmptyLists() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        TelecomSelectFragment picker = TelecomSelectFragment.Companion.newInstance(null, true, Carrier.LG, null);
        picker.show(activity.getSupportFragmentManager(), "picker");
        activity.getSupportFragmentManager().executePendingTransactions();

        waitFor(() -> !server.requests("m/service_scope_category").isEmpty());
        // The answer (no categories) is handled on the main looper once it is back.
        long settled = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > settled);

        View root = picker.getView();
        assertEquals(0, ((RecyclerView) root.findViewById(R.id.results_list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.hint_text).getVisibility());
        assertEquals(true, picker.isAdded());
    }
}
