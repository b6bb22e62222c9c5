package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.carrier.Carrier;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;
import app.core.monkeysphone.R;
import app.plan4.Product;
import app.plan4.ServiceType;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * The wired product picker (PlanSelectFragment over CatalogFetcher and DiscountImpl, as CableDetailActivity opens
 * it for a line): the carrier's products of the server's chosen category come as rows of the main type (internet),
 * each with the sub type's products (Wi-Fi) whose header code is the row's; tapping a row picks its first option and
 * "적용" hands the pair back. A row the carrier marks as not applicable gets a "미적용" option first, and picking it
 * hands back an empty Wi-Fi product instead of none (KT's internet products of the back-end replacement's
 * "cable_products" seed).
 */
@RunWith(RobolectricTestRunner.class)
public class PlanSelectFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private RecyclerView open(AtomicReference<Product[]> picked) {
        MainActivity main = loggedIn.home.get();
        PlanSelectFragment dialog = new PlanSelectFragment.Builder(Carrier.KT, ServiceType.NET, ServiceType.WIFI).build();
        dialog.setSelectListener((shown, first, second, checked) -> picked.set(new Product[]{first, second}));
        dialog.show(main.getSupportFragmentManager(), PlanSelectFragment.class.getSimpleName());
        RecyclerView list = StartTestSupport.until(() -> {
            if (dialog.getView() == null) {
                return null;
            }
            RecyclerView rows = dialog.requireView().findViewById(R.id.selectDevPackLayout).findViewById(R.id.productList);
            return rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2 ? rows : null;
        });
        assertNotNull(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private void pickRowAndApply(RecyclerView list, int row) {
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        View root = (View) list.getRootView();
        root.findViewById(R.id.applyDiscount).performClick();
    }

    @Test
    public void aRowAndItsFirstOptionAreHandedBack() {
        AtomicReference<Product[]> picked = new AtomicReference<>();
        RecyclerView list = open(picked);
        // The products were asked for the carrier, the main type and the server's chosen category.
        Map<String, String> asked = loggedIn.server.requests("m/category/dual").get(0);
        assertEquals("2", asked.get("tk_idx"));
        assertEquals("NET", asked.get("cd_model_type"));
        assertEquals("10", asked.get("cc_idx"));
        // Row N1 lists its two Wi-Fi products as options.
        LinearLayout options = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.devpackListHeader);
        assertEquals(2, options.getChildCount());

        pickRowAndApply(list, 0);
        assertNotNull(picked.get());
        assertEquals("N1", picked.get()[0].getPlanName());
        assertEquals("W1", picked.get()[1].getPlanName());
    }

    @Test
    public void aRowMarkedNotApplicableHandsBackAnEmptyWifi() {
        AtomicReference<Product[]> picked = new AtomicReference<>();
        RecyclerView list = open(picked);
        LinearLayout options = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.devpackListHeader);
        assertEquals(1, options.getChildCount());
        assertTrue(((TextView) options.getChildAt(0).findViewById(R.id.devPackListText)).getText().toString()
                .endsWith("미적용"));

        pickRowAndApply(list, 1);
        assertNotNull(picked.get());
        assertEquals("N2", picked.get()[0].getPlanName());
        assertNull(picked.get()[1].getPlanName());
    }

    /** A second panel without category tabs (KT's TV) lists its products while the first panel has a category. */
    @Test
    public void aSecondPanelWithoutCategoriesListsItsProducts() {
        MainActivity main = loggedIn.home.get();
        PlanSelectFragment.Builder builder = new PlanSelectFragment.Builder(Carrier.KT, ServiceType.NET, ServiceType.WIFI);
        builder.setSecondMainType(ServiceType.TV);
        builder.setSecondSubType(ServiceType.SETTOP);
        PlanSelectFragment dialog = builder.build();
        dialog.show(main.getSupportFragmentManager(), PlanSelectFragment.class.getSimpleName());
        RecyclerView tv = StartTestSupport.until(() -> {
            if (dialog.getView() == null) {
                return null;
            }
            RecyclerView rows = dialog.requireView().findViewById(R.id.divisionLayout).findViewById(R.id.productList);
            return rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1 ? rows : null;
        });
        assertNotNull("the TV panel lists 지니 TV 베이직", tv);
    }
}
