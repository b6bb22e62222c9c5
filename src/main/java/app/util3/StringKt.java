/*
 * String extension helpers that put hyphens into digit runs, format and parse amounts, build
 * styled text and test simple flags. formatPhoneNumber picks one of two regexes and passes each
 * match to a private callback that joins the non-empty groups with hyphens; the other helpers
 * stand alone.
 */
package app.util3;

import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class StringKt
{
    /**
     * Kotlin reports unmatched groups as empty strings. Group 2 is non-empty only when the
     * 4-plus-4 branch matched, so 050123456789 gives 0501-2345-6789, 05012345678 gives
     * 0501-234-5678, and 05012 gives 0501-2.
     */
    private static final CharSequence formatMobileGroups(final MatchResult matchResult) {
        Intrinsics.checkNotNullParameter(matchResult, "matchResult");
        final StringBuilder sb = new StringBuilder();
        sb.append(matchResult.getGroupValues().get(1));
        if (((CharSequence)matchResult.getGroupValues().get(2)).length() > 0) {
            sb.append("-" + matchResult.getGroupValues().get(2) + '-' + matchResult.getGroupValues().get(3));
        }
        else {
            final String group4 = matchResult.getGroupValues().get(4);
            CharSequence part4;
            if (group4.length() > 0) {
                part4 = group4;
            }
            else {
                part4 = null;
            }
            if (part4 != null) {
                sb.append("-" + part4);
            }
            final String group5 = matchResult.getGroupValues().get(5);
            CharSequence part5;
            if (group5.length() > 0) {
                part5 = group5;
            }
            else {
                part5 = null;
            }
            if (part5 != null) {
                sb.append("-" + part5);
            }
        }
        return sb.toString();
    }

    public static final String formatBusinessNumber(final String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        // Each run of at least six digits is split 3, 2 and the rest, so 1234567890 becomes
        // 123-45-67890; shorter input comes back unchanged.
        return new Regex("(\\d{3})(\\d{2})(\\d+)").replace(s, "$1-$2-$3");
    }

    public static final String formatPhoneDigits(final String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        final StringBuilder sb = new StringBuilder();
        // Non-digits are dropped first, so input with spaces or old hyphens is formatted again
        // from bare digits.
        for (int length = str.length(), i = 0; i < length; ++i) {
            final char c = str.charAt(i);
            if (Character.isDigit(c)) {
                ((StringBuilder)sb).append(c);
            }
        }
        String result;
        final String digits = result = ((StringBuilder)sb).toString();
        // Up to 3 digits come back bare, 4 to 7 get one hyphen (1234567 gives 123-4567), and 8 to
        // 11 get two (01012345678 gives 010-1234-5678); more than 11 stay as plain digits.
        if (((CharSequence)digits).length() > 3) {
            if (((CharSequence)digits).length() <= 7) {
                result = new Regex("(\\d{2,3})(\\d+)").replaceFirst(digits, "$1-$2");
            }
            else {
                result = digits;
                if (((CharSequence)digits).length() <= 11) {
                    result = new Regex("(\\d{2,3})(\\d{3,4})(\\d+)").replaceFirst(digits, "$1-$2-$3");
                }
            }
        }
        return result;
    }

    public static final String formatPhoneNumber(final String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        // Input starting with 050 takes the pattern with a four-digit first block; all other input
        // takes the regional pattern, which tries 02 before any three-digit prefix, so 0212345678
        // gives 02-1234-5678.
        if (StringsKt.startsWith(s, "050", false)) {
            return new Regex("(050\\d)(?:(\\d{4})(\\d{4})|(\\d{1,3})?(\\d{1,4})?)?").replace(s, StringKt::formatMobileGroups);
        }
        return new Regex("(02|\\d{3})(\\d{3,4})(\\d{4}|$)").replace(s, StringKt::formatRegionalGroups);
    }

    public static final String formatThousands(final Long value) {
        // A null value formats as 0; the separator comes from the default locale's DecimalFormat
        // symbols, so 1234567 gives 1,234,567 in an English locale.
        final String format = new DecimalFormat("#,###").format((value != null) ? value : 0L);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Group 3 is either four digits or the empty end-of-input match. So 0311234567 gives
     * 031-123-4567, since group 2 backs off to three digits, while 031123 gives 031-123 with no
     * trailing hyphen.
     */
    private static final CharSequence formatRegionalGroups(final MatchResult matchResult) {
        Intrinsics.checkNotNullParameter(matchResult, "matchResult");
        final StringBuilder sb = new StringBuilder();
        sb.append(matchResult.getGroupValues().get(1));
        if (((CharSequence)matchResult.getGroupValues().get(2)).length() > 0) {
            sb.append("-" + matchResult.getGroupValues().get(2));
        }
        if (((CharSequence)matchResult.getGroupValues().get(3)).length() > 0 && matchResult.getGroupValues().get(3).length() == 4) {
            sb.append("-" + matchResult.getGroupValues().get(3));
        }
        else if (((CharSequence)matchResult.getGroupValues().get(3)).length() > 0) {
            sb.append(matchResult.getGroupValues().get(3));
        }
        return sb.toString();
    }

    public static final boolean isEmail(final String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        // matches() needs the whole string to fit the platform email pattern; an address inside
        // longer text returns false.
        return Patterns.EMAIL_ADDRESS.matcher((CharSequence)s).matches();
    }

    public static final boolean isYes(final String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        // Locale.ROOT keeps upper-casing the same in every device language, so both y and Y count
        // as yes.
        final String upperCase = s.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return Intrinsics.areEqual(upperCase, "Y");
    }

    public static final int parseWon(String s) {
        Intrinsics.checkNotNullParameter((Object)s, "<this>");
        // Commas and the fixed suffix character are removed before parsing, so 1,500 followed by
        // that suffix gives 1500; empty, non-numeric or beyond-Int text gives 0.
        s = StringsKt.replace(StringsKt.replace((String)s, ",", "", false), "\uc6d0", "", false);
        final Integer parsed = StringsKt.toIntOrNull((String)s);
        int intValue;
        if (parsed != null) {
            intValue = parsed;
        }
        else {
            intValue = 0;
        }
        return intValue;
    }

    public static final Spanned toHtml(final String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        Spanned spanned;
        // Both paths turn the {small} placeholders into small tags. From API 24 the overload with
        // a mode flag of 0 is used; older versions use the one-argument fromHtml after span style
        // color markup is rewritten to font color tags.
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(StringsKt.replace(StringsKt.replace(s, "{small}", "<small>", false), "{/small}", "</small>", false), 0);
            Intrinsics.checkNotNull((Object)spanned);
        }
        else {
            spanned = Html.fromHtml(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(s, "span style=\"color:", "font color=\"", false), "/span", "/font", false), "{small}", "<small>", false), "{/small}", "</small>", false));
            Intrinsics.checkNotNull((Object)spanned);
        }
        return spanned;
    }

    public static final List splitExactly(final String s, final String separator, final int count) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        Intrinsics.checkNotNullParameter(separator, "separator");
        // A limit of 0 keeps every piece, empty ones included, so a,,b split on a comma gives
        // three items; any other count than the one asked for throws with the input in the
        // message.
        final List list = StringsKt.split(s, new String[] { separator }, false, 0);
        if (list.size() != count) {
            throw new IllegalArgumentException("Invalid format " + s);
        }
        return list;
    }

    public static final Spannable withForegroundColor(final String s, final int color, final int start, final int end, final int flags) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        final SpannableStringBuilder builder = new SpannableStringBuilder(s);
        // start and end are character offsets into s; an offset outside the text, or end before
        // start, makes setSpan throw.
        builder.setSpan(new ForegroundColorSpan(color), start, end, flags);
        return builder;
    }

    // Default-argument variant: mask bits select the defaults for start, end and flags.
    public static Spannable withForegroundColor$default(final String s, final int color, final int start, final int end, final int flags, final int mask, final Object marker) {
        // The defaults are start 0, end 0 and flags 33, so leaving out all three sets an empty
        // span at the start of the text.
        return withForegroundColor(s, color, (mask & 0x2) != 0x0 ? 0 : start, (mask & 0x4) != 0x0 ? 0 : end, (mask & 0x8) != 0x0 ? 33 : flags);
    }
}
