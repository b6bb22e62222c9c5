package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.filter.ProductFilterKt;

/** The text and date helpers that screens use to show and read numbers, flags and dates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FormattingTest {
    @Test
    public void phoneNumbersAreHyphenatedByLength() {
        assertEquals("010-1234-5678", StringKt.formatPhoneDigits("010 1234 5678"));
        assertEquals("123-4567", StringKt.formatPhoneDigits("1234567"));
        assertEquals("010", StringKt.formatPhoneDigits("010"));
        assertEquals("02-1234-5678", StringKt.formatPhoneNumber("0212345678"));
        assertEquals("031-123-4567", StringKt.formatPhoneNumber("0311234567"));
        assertEquals("0505-1234-5678", StringKt.formatPhoneNumber("050512345678"));
        assertEquals("123-45-67890", StringKt.formatBusinessNumber("1234567890"));
    }

    @Test
    public void wonAmountsParseAndFormat() {
        assertEquals(1234000, StringKt.parseWon("1,234,000원"));
        assertEquals(0, StringKt.parseWon("무료"));
        assertEquals("1,234,567", StringKt.formatThousands(1234567L));
        assertEquals("0", StringKt.formatThousands(null));
    }

    @Test
    public void yesNoFlagsRoundTrip() {
        assertTrue(StringKt.isYes(YesNoKt.toYesNo(true)));
        assertFalse(StringKt.isYes(YesNoKt.toYesNo(false)));
        assertTrue(StringKt.isYes("y"));
        assertEquals(2, StringKt.splitExactly("a|b", "|", 2).size());
    }

    @Test(expected = IllegalArgumentException.class)
    public void splitExactlyRejectsTheWrongCount() {
        StringKt.splitExactly("a|b|c", "|", 2);
    }

    @Test
    public void datesTruncateToMidnight() {
        LocalDateTime t = LocalDateTime.of(2024, 5, 10, 15, 30, 12);
        assertEquals(LocalDateTime.of(2024, 5, 10, 0, 0), LocalDateTimeKt.truncateToDay(t));
        assertEquals(LocalDateTime.of(2023, 5, 10, 0, 0), LocalDateTimeKt.minusYears2(t, 1));
        assertEquals(LocalDateTime.of(2024, 2, 29, 0, 0), LocalDateTimeKt.withDate(LocalDateTime.of(2024, 1, 31, 9, 0), 2024, 2, 29));
    }

    @Test
    public void productFilterLabelsBecomeRequestCodes() {
        assertEquals("order_funding", ProductFilterKt.toSortCode("지원 높은순", false));
        assertEquals("PS_release_date", ProductFilterKt.toSortCode("최신순", true));
        assertEquals("MD_release_date", ProductFilterKt.toSortCode$default("최신순", true, 2, null));
        assertEquals("GONGSI", ProductFilterKt.toSubsidyCode("이통사 지원"));
        assertEquals("GONGSI_CHOICE", ProductFilterKt.toSubsidyCode("지원금 + 선택약정"));
        assertEquals("CHOICE", ProductFilterKt.toSubsidyCode("선택 약정"));
        assertEquals("5G,TABLET,GEAR", ProductFilterKt.toDeviceTypeCodes("5G, 태블릿 ,기어"));
    }
}
