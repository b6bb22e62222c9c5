/*
 * Wraps a non-null name and, as a TextConverter, filters it against a search keyword; equality and
 * hashing use the name alone.
 */
package app.valdaro;

import app.plan4.TextConverter;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DropdownValdaroDataUiState implements TextConverter {
    private final String valdaroName;

    // Returns the name when it contains the keyword, ignoring case; otherwise null.
    @Override
    public String convert(String keyword) {
        // Both sides are lower-cased with the default locale, so matching follows that locale's
        // case rules; for example name "Basic Plan" with keyword "PLAN" compares "basic plan" to
        // "plan" and returns "Basic Plan".
        String lowerCase = this.valdaroName.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // A null keyword fails this check with a NullPointerException instead of producing null,
        // and an empty keyword matches every name.
        Intrinsics.checkNotNull(keyword);
        String lowerCase2 = keyword.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        if (StringsKt.contains((CharSequence) lowerCase, (CharSequence) lowerCase2, false)) {
            return this.valdaroName;
        }
        return null;
    }

    public int hashCode() {
        return this.valdaroName.hashCode();
    }

    public String toString() {
        return "DropdownValdaroDataUiState(valdaroName=" + this.valdaroName + ")";
    }

    public DropdownValdaroDataUiState(String valdaroName) {
        Intrinsics.checkNotNullParameter(valdaroName, "valdaroName");
        this.valdaroName = valdaroName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DropdownValdaroDataUiState) && Intrinsics.areEqual(this.valdaroName, ((DropdownValdaroDataUiState) other).valdaroName);
    }
}
