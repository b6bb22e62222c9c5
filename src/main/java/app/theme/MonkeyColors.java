package app.theme;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The design system's colour set that MonkeyComposeTheme provides (LocalMonkeyColors) and MonkeyTheme /
 * AppTheme read back. Fifty colours, as ARGB longs in the order ColorPalette.createColors passes them
 * (a grey ramp from white to black, then the accent colours), plus a list of extra colours.
 * The getters are the names the screens read; several names read the same colour.
 */
public final class MonkeyColors {
    private final long[] colors;
    private final List<?> extras;

    /** The constructor's shape is the Kotlin one the callers use: 50 colours, the list, a marker. */
    public MonkeyColors(long white, long black, long transparentBlack, long scrim, long gray2F, long gray33,
            long gray44, long gray62, long gray55, long gray66, long gray70, long gray8D, long gray99, long grayAA,
            long whiteA6, long grayBB, long grayCA, long whiteAA, long grayCE, long grayDA, long grayD7, long grayE0,
            long grayE4, long grayEA, long grayF4, long grayF5, long grayF7, long grayF1, long grayE6, long grayEC,
            long red, long pink, long lightPink, long paleRed, long orange, long amber, long paleYellow, long yellow,
            long blue2, long blue3, long blue, long green, long sky, long purple, long indigo, long lavender, long
            mauve, long teal, long emerald, long mint, List<?> extras, DefaultConstructorMarker marker) {
        this.colors = new long[]{white, black, transparentBlack, scrim, gray2F, gray33, gray44, gray62,
                gray55, gray66, gray70, gray8D, gray99, grayAA, whiteA6, grayBB, grayCA, whiteAA, grayCE, grayDA,
                grayD7, grayE0, grayE4, grayEA, grayF4, grayF5, grayF7, grayF1, grayE6, grayEC, red, pink, lightPink,
                paleRed, orange, amber, paleYellow, yellow, blue2, blue3, blue, green, sky, purple, indigo, lavender,
                mauve, teal, emerald, mint};
        this.extras = extras;
    }

    private static final int WHITE = 0, BLACK = 1, SCRIM = 3, GRAY33 = 5, GRAY66 = 9, GRAYAA = 13, GRAYDA =
            19, GRAYE4 = 22, GRAYF4 = 24, GRAYF5 = 25, RED = 30, PINK = 31, LIGHTPINK = 32, BLUE2 = 38, BLUE = 40;

    public final long getWhite() {
        return colors[WHITE];
    }

    public final long getBackground() {
        return colors[WHITE];
    }

    public final long getSurface() {
        return colors[WHITE];
    }

    public final long getCardBackground() {
        return colors[WHITE];
    }

    public final long getDialogBackground() {
        return colors[WHITE];
    }

    public final long getContentBackground() {
        return colors[WHITE];
    }

    public final long getBgElevated() {
        return colors[WHITE];
    }

    public final long getOnPrimary() {
        return colors[WHITE];
    }

    public final long getBackgroundColor() {
        return colors[WHITE];
    }

    public final long getButtonTextColor() {
        return colors[WHITE];
    }

    public final long getBlack() {
        return colors[BLACK];
    }

    public final long getScrim() {
        return colors[SCRIM];
    }

    public final long getTextPrimary() {
        return colors[GRAY33];
    }

    public final long getTextColor() {
        return colors[GRAY33];
    }

    public final long getPrimaryText() {
        return colors[GRAY33];
    }

    public final long getTitleText() {
        return colors[GRAY33];
    }

    public final long getTitle() {
        return colors[GRAY33];
    }

    public final long getText() {
        return colors[GRAY33];
    }

    public final long getBody() {
        return colors[GRAY33];
    }

    public final long getContent() {
        return colors[GRAY33];
    }

    public final long getLabel() {
        return colors[GRAY33];
    }

    public final long getOnSurface() {
        return colors[GRAY33];
    }

    public final long getOnBackground() {
        return colors[GRAY33];
    }

    public final long getCategoryText() {
        return colors[GRAY33];
    }

    public final long getIconColor() {
        return colors[GRAY33];
    }

    public final long getCancelButtonTextColor() {
        return colors[GRAY33];
    }

    public final long getTextDefault() {
        return colors[GRAY33];
    }

    public final long getTextSecondary() {
        return colors[GRAY66];
    }

    public final long getSecondaryText() {
        return colors[GRAY66];
    }

    public final long getSubText() {
        return colors[GRAY66];
    }

    public final long getTextSub() {
        return colors[GRAY66];
    }

    public final long getSubLabel() {
        return colors[GRAY66];
    }

    public final long getCaption() {
        return colors[GRAY66];
    }

    public final long getPlaceholder() {
        return colors[GRAYAA];
    }

    public final long getHint() {
        return colors[GRAYAA];
    }

    public final long getTextHint() {
        return colors[GRAYAA];
    }

    public final long getSupportingText() {
        return colors[GRAYAA];
    }

    public final long getOutline() {
        return colors[GRAYDA];
    }

    public final long getBorder() {
        return colors[GRAYDA];
    }

    public final long getBorderColor() {
        return colors[GRAYDA];
    }

    public final long getCardBorder() {
        return colors[GRAYDA];
    }

    public final long getLightGray() {
        return colors[GRAYDA];
    }

    public final long getDivider() {
        return colors[GRAYE4];
    }

    public final long getDividerColor() {
        return colors[GRAYE4];
    }

    public final long getPressedBackground() {
        return colors[GRAYF4];
    }

    public final long getPressed() {
        return colors[GRAYF4];
    }

    public final long getHeaderBackground() {
        return colors[GRAYF4];
    }

    public final long getTabBackground() {
        return colors[GRAYF4];
    }

    public final long getBarBackground() {
        return colors[GRAYF4];
    }

    public final long getCategoryBackground() {
        return colors[GRAYF4];
    }

    public final long getBgNeutral() {
        return colors[GRAYF5];
    }

    public final long getReadOnlyBackground() {
        return colors[GRAYF5];
    }

    public final long getPriceBackground() {
        return colors[GRAYF5];
    }

    public final long getFillCream() {
        return colors[GRAYF5];
    }

    public final long getError() {
        return colors[RED];
    }

    public final long getNotice() {
        return colors[RED];
    }

    /** The notice banner's text (the care product's registration notice): the notice red. */
    public final long getNoticeText() {
        return colors[RED];
    }

    /** The notice banner's background behind getNoticeText: the pale red (GUESS: the original colour is unknown). */
    public final long getNoticeBackground() {
        return colors[33];
    }

    public final long getPrimary() {
        return colors[PINK];
    }

    public final long getAccent() {
        return colors[PINK];
    }

    public final long getCursor() {
        return colors[PINK];
    }

    public final long getFillSelected() {
        return colors[PINK];
    }

    public final long getTextSelected() {
        return colors[PINK];
    }

    public final long getSaveButtonTextColor() {
        return colors[PINK];
    }

    public final long getHighlight() {
        return colors[LIGHTPINK];
    }

    public final long getAccentPressed() {
        return colors[LIGHTPINK];
    }

    public final long getPrimaryPressed() {
        return colors[LIGHTPINK];
    }

    /** Amount figures in the diff tables (ixtevex): the body text colour. GUESS */
    public final long getAmountText() {
        return colors[GRAY33];
    }

    /** Disabled fields and labels (dateinput): the hint grey. */
    public final long getDisabled() {
        return colors[GRAYAA];
    }

    public final long getLink() {
        return colors[BLUE];
    }

    public final long getLinkPressed() {
        return colors[BLUE2];
    }

    public final List<?> getExtras() {
        return extras;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonkeyColors)) {
            return false;
        }
        MonkeyColors that = (MonkeyColors) other;
        return Arrays.equals(colors, that.colors) && extras.equals(that.extras);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(colors) * 31 + extras.hashCode();
    }
}
