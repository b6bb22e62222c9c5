package app.theme;

import S5.v_2;

import n0.y0_2;

/**
 * Static palette whose values are built once, when the class is initialised.
 */
public abstract class ColorPalette {

    /**
     * Each value is a 32-bit ARGB integer in the top byte alpha order, passed to y0_2.d and kept
     * as the long that results.
     */
    private static final long colorWhite = y0_2.d(4294967295L);

    private static final long colorBlack = y0_2.d(4278190080L);
    private static final long colorTransparentBlack = y0_2.d(2785017856L);
    /**
     * Built through y0_2.b from an int rather than y0_2.d from a long; 1342177280 fits in a signed
     * int without the wider type.
     */
    private static final long colorScrim = y0_2.b(1342177280);

    private static final long colorPrimaryVariant = y0_2.d(4281282351L);
    private static final long colorPrimary = y0_2.d(4281545523L);
    private static final long colorOnPrimary = y0_2.d(4282664004L);
    private static final long colorPrimaryContainer = y0_2.d(4284637794L);
    private static final long colorOnPrimaryContainer = y0_2.d(4283782485L);

    private static final long colorSecondaryVariant = y0_2.d(4284900966L);
    private static final long colorOnSecondary = y0_2.d(4285558896L);
    private static final long colorSecondaryContainer = y0_2.d(4287466893L);
    private static final long colorOnSecondaryContainer = y0_2.d(4288256409L);
    private static final long colorSecondary = y0_2.d(4289374890L);

    private static final long colorTertiaryContainer = y0_2.d(2801795071L);
    private static final long colorTertiary = y0_2.d(4290493371L);
    private static final long colorOnTertiary = y0_2.d(4291480266L);
    private static final long colorOnTertiaryContainer = y0_2.d(2868903935L);

    private static final long colorSurfaceVariant = y0_2.d(4291743438L);
    private static final long colorOnSurface = y0_2.d(4292532954L);
    private static final long colorSurface = y0_2.d(4292335575L);
    private static final long colorOnSurfaceVariant = y0_2.d(4292927712L);
    private static final long colorOutlineVariant = y0_2.d(4293190884L);
    private static final long colorBackground = y0_2.d(4293585642L);

    private static final long colorError = y0_2.d(4294243572L);
    private static final long colorOnBackground = y0_2.d(4294309365L);
    private static final long colorOnError = y0_2.d(4294440951L);
    private static final long colorErrorContainer = y0_2.d(4294046193L);
    private static final long colorOnErrorContainer = y0_2.d(4293322470L);
    private static final long colorInverseSurface = y0_2.d(4293717228L);
    private static final long colorInverseOnSurface = y0_2.d(4292804609L);
    private static final long colorOutline = y0_2.d(4293607545L);

    private static final long colorInversePrimary = y0_2.d(4294804140L);
    private static final long colorSurfaceTint = y0_2.d(4294879914L);

    private static final long colorSurfaceContainer = y0_2.d(4293092158L);
    private static final long colorSurfaceBright = y0_2.d(4294952774L);
    private static final long colorSurfaceDim = y0_2.d(4294963337L);
    private static final long colorSurfaceContainerLow = y0_2.d(4294963456L);
    private static final long colorSurfaceContainerHigh = y0_2.d(4282212041L);
    private static final long colorSurfaceContainerHighest = y0_2.d(4282408638L);

    private static final long colorBlue = y0_2.d(4278473145L);
    private static final long colorGreen = y0_2.d(4278481337L);
    private static final long colorYellow = y0_2.d(4279533517L);
    private static final long colorRed = y0_2.d(4286475953L);
    private static final long colorPurple = y0_2.d(4285035177L);
    private static final long colorOrange = y0_2.d(4290628081L);
    private static final long colorGray = y0_2.d(4292712915L);

    private static final long colorTeal = y0_2.d(4278238492L);
    private static final long colorIndigo = y0_2.d(4278629293L);
    private static final long colorCyan = y0_2.d(4291029961L);

    public static final long getColorPrimary() {
        return colorPrimary;
    }

    public static final long getColorSecondary() {
        return colorSecondary;
    }

    public static final long getColorSurface() {
        return colorSurface;
    }

    public static final long getColorBackground() {
        return colorBackground;
    }

    public static final long getColorError() {
        return colorError;
    }

    public static final long getColorOutline() {
        return colorOutline;
    }

    public static final long getColorWhite() {
        return colorWhite;
    }

    /**
     * The argument order must match the MonkeyColors constructor exactly; every value is a long,
     * so a swap compiles without error and only shows up as a wrong color.
     */
    public static final MonkeyColors createColors() {
        return new MonkeyColors(colorWhite, colorBlack, colorTransparentBlack, colorScrim, colorPrimaryVariant, colorPrimary,
                colorOnPrimary, colorPrimaryContainer, colorOnPrimaryContainer, colorSecondaryVariant, colorOnSecondary,
                colorSecondaryContainer, colorOnSecondaryContainer, colorSecondary, colorTertiary, colorOnTertiary,
                colorTertiaryContainer, colorOnTertiaryContainer, colorSurfaceVariant, colorOnSurface, colorSurface,
                colorOnSurfaceVariant, colorOutlineVariant, colorBackground, colorError, colorOnBackground, colorOnError,
                colorErrorContainer, colorOnErrorContainer, colorInverseSurface, colorInverseOnSurface, colorOutline,
                colorInversePrimary, colorSurfaceTint, colorSurfaceContainer, colorSurfaceBright, colorSurfaceDim,
                colorSurfaceContainerLow, colorSurfaceContainerHigh, colorSurfaceContainerHighest, colorBlue, colorGreen,
                colorYellow, colorRed, colorPurple, colorOrange, colorGray, colorTeal, colorIndigo, colorCyan,
                v_2.l(), null);
    }
}
