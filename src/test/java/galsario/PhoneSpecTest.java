package galsario;

import static org.junit.Assert.assertEquals;

import app.plan4.MembershipGrade;

import org.junit.Test;

/** The release date the handset spec shows: "-" when unknown, the date part only otherwise. */
public class PhoneSpecTest {

    private static PhoneSpec specReleased(String releaseDate) {
        return new PhoneSpec("1", "2", "", "1", "Galaxy", "SM-S921N", "Android", "", "", "", "", "", "", "256GB", "",
                "8GB", "", "", "", MembershipGrade.NONE, releaseDate, "", "", false, "", "", "", "", "", "", "", "", "",
                "", "", "");
    }

    @Test
    public void showsOnlyTheDateOfATimestamp() {
        assertEquals("2024-01-31", specReleased("2024-01-31 10:00:00").formatReleaseDate(true));
        assertEquals("2024-01-31", specReleased("2024-01-31").formatReleaseDate(true));
    }

    @Test
    public void showsADashForAnEmptyOrZeroDate() {
        assertEquals("-", specReleased("").formatReleaseDate(true));
        assertEquals("-", specReleased("0000-00-00 00:00:00").formatReleaseDate(true));
    }

    @Test
    public void keepsTheStoredValueWhenNotFormatting() {
        assertEquals("0000-00-00 00:00:00", specReleased("0000-00-00 00:00:00").formatReleaseDate(false));
    }
}
