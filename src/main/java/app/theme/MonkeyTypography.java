package app.theme;

import M0.TextStyle;

import e6.Intrinsics;

/**
 * Pairs a font family with a base text style; both are required and non-null.
 */
public final class MonkeyTypography {
    private final R0.h_2 fontFamily;

    private final TextStyle textStyle;

    public MonkeyTypography(R0.h_2 fontFamily, TextStyle textStyle) {
        Intrinsics.e(fontFamily, "fontFamily");
        Intrinsics.e(textStyle, "textStyle");
        this.fontFamily = fontFamily;
        this.textStyle = textStyle;
    }

    public final TextStyle getTextStyle() {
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
        // Equality covers both fields in order, matching the hashCode fold.
        if (!Intrinsics.a(this.fontFamily, that.fontFamily)) {
            return false;
        }
        if (!Intrinsics.a(this.textStyle, that.textStyle)) {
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
