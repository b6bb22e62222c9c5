package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.plan4.ChargeItem;
import app.plan4.Product;
import app.plan4.ProductBundle;
import app.plan4.ServiceType;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The promotion discount input of the wired consultation (DiscountInputDialog over the screen's ProductBundle, as
 * CableDetailActivity opens it): a chosen product opens with the promotion typed for it before (Product.applyCharge
 * keeps it listed, also when point mode took it off the bill), a product whose promotion came from the carrier opens empty and locked, and "적용" reports every row, an
 * unselected one as 0, under the "TYPE n" keys the screen reads back.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscountInputDialogTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private static Product product(String planName, ServiceType type) {
        Product product = new Product();
        product.setPlanName(planName);
        product.setCategory(type);
        return product;
    }

    @Test
    public void rowsOpenWithTheTypedPromotionAndReportEveryRow() {
        ProductBundle bundle = new ProductBundle();
        Product internet = product("N1", ServiceType.NET);
        // Typed before in point mode: the amount went to points (nothing applies to the bill) but stays listed.
        internet.applyCharge(new ChargeItem("", "프로모션 할인", "3000"), true);
        Product wifi = product("W1", ServiceType.WIFI);
        wifi.applyCharge(new ChargeItem("P7", "통신사 프로모션", "1100"), false);
        bundle.setMainItemAt(0, internet, false);
        bundle.setSubItemAt(0, wifi, false);

        AtomicReference<HashMap> reported = new AtomicReference<>();
        MainActivity main = loggedIn.home.get();
        DiscountInputDialog dialog = new DiscountInputDialog.DiscountInputBuilder(Carrier.KT, bundle).build();
        dialog.setListener((discounts, selectAll) -> reported.set(discounts));
        dialog.show(main.getSupportFragmentManager(), DiscountInputDialog.class.getSimpleName());
        LinearLayout rows = StartTestSupport.until(() -> dialog.getView() == null ? null
                : (LinearLayout) dialog.requireView().findViewById(R.id.containerView));
        assertNotNull(rows);
        assertEquals(2, rows.getChildCount());

        View netRow = rows.getChildAt(0);
        View wifiRow = rows.getChildAt(1);
        assertEquals("NET 1", netRow.getTag());
        assertTrue(netRow.isSelected());
        assertEquals("3000", ((EditText) netRow.findViewById(R.id.discountEdit)).getText().toString());
        assertEquals("WIFI 1", wifiRow.getTag());
        assertFalse(wifiRow.isSelected());
        assertFalse(wifiRow.findViewById(R.id.discountEdit).isEnabled());

        // Select the Wi-Fi row and type an amount; unselect the internet row.
        wifiRow.findViewById(R.id.typeText).performClick();
        ((EditText) wifiRow.findViewById(R.id.discountEdit)).setText("2000");
        netRow.findViewById(R.id.typeText).performClick();
        dialog.requireView().findViewById(R.id.closeButton).performClick();

        assertNotNull(reported.get());
        assertEquals(2, reported.get().size());
        assertEquals("2000", ((ChargeItem) reported.get().get("WIFI 1")).getAmount());
        assertEquals("0", ((ChargeItem) reported.get().get("NET 1")).getAmount());
    }
}
