package app.filter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.plan4.ListTab;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * Favourites in the plan list (DalmelinListFragment over FilterFragment): the star of a plan row marks the plan as the member's
 * favorite on the server (bookmark of type DALMELIN) and shows it marked; a second tap takes the mark off again.
 */
@RunWith(RobolectricTestRunner.class)
public class DalmelinListFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void theStarMarksAndUnmarksThePlan() {
        // The plan groups and a group's plans (old list path, m/dalmelin/*): the seed's KT group 11 holds 5G 슬림 (103).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);

        DalmelinListFragment.DalmelinListFactory factory =
                new DalmelinListFragment.DalmelinListFactory(Carrier.KT, null, ListTab.LIST_DALMELIN_SANGDAM);
        factory.setDefaultCategory("11");
        FilterFragment list = factory.build();
        list.show(loggedIn.home.get().getSupportFragmentManager(), DalmelinListFragment.class.getSimpleName());
        RecyclerView rows = StartTestSupport.until(() -> {
            if (list.getView() == null) {
                return null;
            }
            RecyclerView shown = list.requireView().findViewById(R.id.filter_list);
            return shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1 ? shown : null;
        });
        assertNotNull(rows);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());

        star(rows).performClick();
        assertNotNull(StartTestSupport.until(() -> star(rows).isSelected() ? Boolean.TRUE : null));
        // Saved for the member as a plan mark (m/insert/insert, kind DALMELIN, the plan's P_idx).
        java.util.Map<String, String> saved = loggedIn.server.requests("m/insert/insert").get(0);
        assertEquals("DALMELIN", saved.get("serviceType"));
        assertEquals("103", saved.get("productIdx"));

        star(rows).performClick();
        assertNotNull(StartTestSupport.until(() -> star(rows).isSelected() ? null : Boolean.TRUE));
        assertEquals("103", loggedIn.server.requests("m/insert/delete").get(0).get("productIdx"));
        // Asked for the group's plans (list_alt or list_alt_display, as the display setting chooses).
        java.util.List<java.util.Map<String, String>> asked = new java.util.ArrayList<>(loggedIn.server.requests("m/dalmelin/list_alt"));
        asked.addAll(loggedIn.server.requests("m/dalmelin/list_alt_display"));
        assertEquals("11", asked.get(0).get("pg_idx"));
        list.dismiss();
        StartTestSupport.until(() -> list.isAdded() ? null : Boolean.TRUE);
    }

    private static View star(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnSelect);
    }
}
