package plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.plan4.Product;
import app.plan4.ProductBundle;

import org.junit.Test;

/**
 * An IoT package or terminal of the wired bundle becomes one price row through
 * ProductBundle.createItem, its amounts multiplied by the count and the count added to the name.
 */
public class IotBundleItemTest {

    @Test
    public void packageRowCountsEveryUnit() {
        PackageItem homeCam = new PackageItem() {{
            name = "홈캠";
            quantity = 3;
            priceAmount = 5500;
        }};

        Product row = ProductBundle.createItem(homeCam, 0, true);

        assertEquals("홈캠 3개", row.getDetailText());
        assertEquals(16500, row.getDisplayPrice());
    }

    @Test
    public void singleTerminalKeepsItsNameAndPointFlag() {
        EquipmentInfo tracker = new EquipmentInfo() {{
            name = "트래커";
            priceAmount = 2200;
            point = true;
        }};

        Product row = ProductBundle.createItem(tracker, 0, true);

        assertEquals("트래커", row.getDetailText());
        assertEquals(2200, row.getDisplayPrice());
        assertTrue(tracker.isPoint());
    }
}
