package app.discount;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The LG "한방에Yo" bundle option — the name the consultation keeps and the monthly amount it adds. */
public class ServiceOptionFragmentTest {

    @Test
    public void namesTheChosenServicesAndAddOns() {
        assertEquals("한방에Yo (인터넷+WiFi)", ServiceOptionFragment.buildOptionName(true, false, false, false));
        assertEquals("한방에Yo (인터넷+WiFi+TV결합/7천원 추가-대표)", ServiceOptionFragment.buildOptionName(true, true, true, true));
        assertEquals("한방에Yo (TV결합/3천원 추가-대표)", ServiceOptionFragment.buildOptionName(false, true, true, false));
    }

    @Test
    public void pricesTheTierOfTheMobileFeePlusTenPercent() {
        // Internet only, fee at or above 62,000 (no choice contract): 8,000 + 10%.
        assertEquals(8800, ServiceOptionFragment.calculatePrice(true, false, false, false, false, 70000));
        // TV only under the 44,000 choice-contract threshold: nothing.
        assertEquals(0, ServiceOptionFragment.calculatePrice(false, true, false, false, true, 40000));
        // Both at the threshold (inclusive): 10,000 + 10%, then 3,300 and 4,400 for the add-ons.
        assertEquals(18700, ServiceOptionFragment.calculatePrice(true, true, true, true, false, 62000));
    }
}
