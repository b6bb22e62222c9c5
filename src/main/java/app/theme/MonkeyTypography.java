/*
 * Pairs a font family with a base text style as an immutable value for the theme's typography
 * local. Both fields must be non-null, and equals and hashCode use both. MonkeyComposeTheme and
 * the fallback in ThemeProvidersKt build their instances from the same default family and style.
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.internal.Intrinsics;

public final class MonkeyTypography {
    /**
     * No getter returns fontFamily; only equals, hashCode and toString read it.
     */
    private final FontFamily fontFamily;

    private final TextStyle textStyle;

    public MonkeyTypography(FontFamily fontFamily, TextStyle textStyle) {
        Intrinsics.checkNotNullParameter(fontFamily, "fontFamily");
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");
        this.fontFamily = fontFamily;
        this.textStyle = textStyle;
    }

    /**
     * getTextStyle and getBody return the same object.
     */
    public final TextStyle getTextStyle() {
        return this.textStyle;
    }

    /** The body text style (read by the care banner's notice): the base text style. */
    public final TextStyle getBody() {
        return this.textStyle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonkeyTypography)) {
            return false;
        }
        MonkeyTypography that = (MonkeyTypography) other;
        if (!Intrinsics.areEqual(this.fontFamily, that.fontFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textStyle, that.textStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.fontFamily.hashCode() * 31) + this.textStyle.hashCode();
    }

    @Override
    public String toString() {
        return "MonkeyTypography(fontFamily=" + this.fontFamily + ", " +
                "textStyle=" + this.textStyle + ")";
    }
}
