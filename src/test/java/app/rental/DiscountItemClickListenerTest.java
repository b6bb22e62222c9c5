package app.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.plan4.DiscountType;
import app.plan4.MediaItem;
import app.rental2.BillingManager;

/**
 * The rental programme's discount-tier choice (DiscountItemClickListener): a tier picked for the programme's price
 * (the view 2131300063) or for its monthly price, a percent or an amount off the programme's base, never below 0.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscountItemClickListenerTest {
    private static final int PRICE_VIEW = 2131300063;

    private final Context context = ApplicationProvider.getApplicationContext();
    private RentalSelectFragment screen;
    private BillingManager programme;

    @Before
    public void setUp() {
        programme = new BillingManager();
        programme.setBasePrice(50000);
        programme.setSalePrice(50000);
        programme.setDiscountOptions(new MediaItem[]{tier(DiscountType.PERCENT, 10, -1), tier(DiscountType.PRICE, 60000, 3),
                tier(DiscountType.PRICE, 5000, 6)});
        screen = new RentalSelectFragment();
        screen.selectedRental = programme;
        screen.monthlyPriceText = new TextView(context);
        screen.monthlyPriceText.setText("50,000원");
    }

    /** 10% off 50,000 on the price, for every month (-1): both prices become 45,000 and both lines say so. */
    @Test
    public void aPercentTierForEveryMonthSetsBothPrices() {
        TextView price = view(PRICE_VIEW);
        pick(price, 0);
        assertNotSame(programme, screen.selectedRental);
        assertEquals(45000, screen.selectedRental.getBasePrice());
        assertEquals(-1, screen.selectedRental.getDiscountBase());
        assertEquals(45000, screen.selectedRental.getSalePrice());
        assertEquals("45,000원", price.getText().toString());
        assertEquals("45,000원", screen.monthlyPriceText.getText().toString());
        // The programme that was shown before is left as it was.
        assertEquals(50000, programme.getBasePrice());
    }

    /** An amount larger than the base gives 0, not a negative price; on the monthly line only the sale price moves. */
    @Test
    public void aTierLargerThanTheBaseGivesZeroOnTheMonthlyLine() {
        TextView monthly = view(PRICE_VIEW + 1);
        pick(monthly, 1);
        assertEquals(0, screen.selectedRental.getSalePrice());
        assertEquals(3, screen.selectedRental.getDiscountPrice());
        assertEquals(50000, screen.selectedRental.getBasePrice());
        assertEquals("0원", monthly.getText().toString());
        assertEquals("50,000원", screen.monthlyPriceText.getText().toString());
    }

    /** A tier with its own month count on the price line leaves the monthly line alone; the next pick starts from it. */
    @Test
    public void aTierWithAMonthCountOnlyMovesThePriceAndTheNextPickStartsFromIt() {
        TextView price = view(PRICE_VIEW);
        pick(price, 2);
        assertEquals(45000, screen.selectedRental.getBasePrice());
        assertEquals(6, screen.selectedRental.getDiscountBase());
        assertEquals(50000, screen.selectedRental.getSalePrice());
        assertEquals("50,000원", screen.monthlyPriceText.getText().toString());
        pick(price, 2);
        assertEquals(40000, screen.selectedRental.getBasePrice());
    }

    private void pick(TextView target, int position) {
        new DiscountItemClickListener(screen, target).onItemClick(null, null, position, position);
    }

    private TextView view(int id) {
        TextView view = new TextView(context);
        view.setId(id);
        return view;
    }

    private static MediaItem tier(DiscountType type, int value, int months) {
        MediaItem tier = new MediaItem();
        tier.setPayload(type);
        tier.setHeight(value);
        tier.setWidth(months);
        return tier;
    }
}
