/*
 * Normalizes a user-entered code and checks it. sanitize strips everything except letters, digits
 * and hyphens, and isValid runs sanitize before testing the result's length and content. The
 * single shared INSTANCE holds no state.
 */
package text2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class TextSanitizer {

    public static final TextSanitizer INSTANCE = new TextSanitizer();

    private TextSanitizer() {
    }

    public final boolean isValid(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String sanitizeCode = sanitize(text);
        int length = sanitizeCode.length();
        // Accepts a sanitized length of 6 to 30 inclusive.
        boolean validLength = 6 <= length && length < 31;
        if (!validLength) {
            return false;
        }

        // At least one letter or digit is also required. For example, "------" has length 6 but
        // contains neither, so the loop runs out and returns false.
        int i = 0;
        while (true) {
            if (i >= sanitizeCode.length()) {
                return false;
            }
            if (Character.isLetterOrDigit(sanitizeCode.charAt(i))) {
                return true;
            }
            i++;
        }
    }

    // Keeps only letters, digits and '-', upper-cased, cut to 30 characters.
    public final String sanitize(String text) {
        CharSequence charSequence;
        Intrinsics.checkNotNullParameter(text, "text");
        charSequence = StringsKt.trim((CharSequence) text).toString();
        StringBuilder builder = new StringBuilder();
        int length = charSequence.length();
        for (int i = 0; i < length; i++) {
            char ch = charSequence.charAt(i);
            // isLetterOrDigit is Unicode-aware, so letters from any script pass, not just A to Z.
            boolean isLetterOrDigit = Character.isLetterOrDigit(ch);
            if (isLetterOrDigit || ch == '-') {
                builder.append(ch);
            }
        }
        String string = builder.toString();
        // Locale.US keeps the case mapping fixed whatever the default locale is. Example: "ab-1
        // 2_x" keeps a, b, -, 1, 2 and x and becomes "AB-12X", which isValid accepts at length 6.
        String upper = string.toUpperCase(Locale.US);
        Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        return StringsKt.take(upper, 30);
    }
}
