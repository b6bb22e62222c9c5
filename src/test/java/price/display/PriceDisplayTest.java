package price.display;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.carrier.Carrier;
import app.support.price.MidaNoDailyChange;

import java.time.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The support-price change list: how a handset's release price and its change are shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PriceDisplayTest {

    private static MidaNoDailyChange change(String chulgoPrice, String chulgoPrePrice, boolean newRelease) {
        return new MidaNoDailyChange(Carrier.SKT, null, "SM-S921N", "Galaxy S24", chulgoPrice, chulgoPrePrice,
                "", "", "", "", "", "", "", "1", "2", newRelease, false, false, false, false, false, false, "3", false);
    }

    private static String shown(MidaNoDailyChange change) {
        TextView view = new TextView(ApplicationProvider.getApplicationContext());
        PriceDisplayKt.bindChulgoPrice(ApplicationProvider.getApplicationContext(), change, view);
        return view.getText().toString();
    }

    @Test
    public void showsAnUnchangedPricePlain() {
        assertEquals("1,155,000원", shown(change("1155000", "1155000", false)));
    }

    @Test
    public void showsTheOldPriceAboveTheNewOne() {
        String text = shown(change("990000", "1155000", false));
        assertEquals(true, text.startsWith("1,155,000원\n"));
        assertEquals(true, text.endsWith("990,000원"));
    }

    @Test
    public void showsAFirstKnownPriceOfANewReleasePlain() {
        // "18" is the server's "not known" code.
        assertEquals("990,000원", shown(change("990000", "18", true)));
        assertEquals("확인불가", shown(change("18", "18", false)));
    }

    @Test
    public void datesCarryTheKoreanWeekday() {
        assertEquals("2024. 01. 31 (수)", PriceDisplayKt.formatDateWithWeekday(LocalDateTime.of(2024, 1, 31, 9, 0)));
    }
}
