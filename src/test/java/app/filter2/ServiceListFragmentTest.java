package app.filter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.plan4.ListTab;
import app.plan4.PlanItem2;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * Add-on services (ServiceListFragment over FilterFragment, multi-select as the detail screen opens it): the
 * carrier's services are listed; tapped rows are chosen, at most five (a sixth is refused with the limit message),
 * and "적용" hands the chosen services back.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceListFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void atMostFiveServicesAreChosenAndHandedBack() throws Exception {
        // The carrier's service groups and services: the seed's six KT services (old list path, m/buga/*).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);

        FilterFragment list = new ServiceListFragment.ServiceListFactory(Carrier.KT, null, ListTab.LIST_SERVICE).build();
        AtomicReference<Object[]> chosen = new AtomicReference<>();
        list.setMultiSelectMode(chosen::set, null);
        list.show(loggedIn.home.get().getSupportFragmentManager(), ServiceListFragment.class.getSimpleName());
        RecyclerView rows = StartTestSupport.until(() -> {
            if (list.getView() == null) {
                return null;
            }
            RecyclerView shown = list.requireView().findViewById(R.id.filter_list);
            return shown.getAdapter() != null && shown.getAdapter().getItemCount() == 6 ? shown : null;
        });
        assertNotNull(rows);
        assertEquals("2", loggedIn.server.requests("m/buga/buga_list").get(0).get("tk_idx"));
        // The "전체" chip: no group is sent, every group's services are listed.
        assertEquals(null, loggedIn.server.requests("m/buga/buga_list").get(0).get("ec_name"));

        for (int i = 0; i < 6; i++) {
            row(rows, i).performClick();
        }
        Toast shown = StartTestSupport.until(() -> {
            Toast latest = ShadowToast.getLatestToast();
            return latest != null && ((TextView) latest.getView().findViewById(R.id.toast_message)).getText().toString()
                    .contains("최대 5개") ? latest : null;
        });
        assertNotNull(shown);

        list.requireView().findViewById(R.id.subtitle_16e).performClick();
        Object[] handed = chosen.get();
        assertNotNull(handed);
        assertEquals(5, handed.length);
        assertEquals("데이터 안심옵션", ((PlanItem2) handed[0]).getTitle());
        StartTestSupport.until(() -> list.isAdded() ? null : Boolean.TRUE);
    }

    private static View row(RecyclerView rows, int position) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
