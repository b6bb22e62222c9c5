/*
 * Defines the app's fixed color palette as packed Compose color longs, each built once when the
 * class initializes. createColors passes all fifty, each exactly once, to a new MonkeyColors
 * together with an empty list and null, and MonkeyComposeTheme provides that object to its
 * content. Seven of the colors also have getters, which DefaultColors reads during its own
 * initialization.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.CollectionsKt;

public abstract class ColorPalette {

    /**
     * Each value is a 32-bit ARGB integer in the top byte alpha order, passed to ColorKt.Color and kept
     * as the long that results.
     */
    private static final long colorWhite = ColorKt.Color(4294967295L);

    /**
     * Fields are grouped by role, and their order within a group has no effect. Only the
     * positional argument order in createColors decides where each value lands in MonkeyColors.
     */
    private static final long colorBlack = ColorKt.Color(4278190080L);
    private static final long colorTransparentBlack = ColorKt.Color(2785017856L);
    /**
     * Built through Color(int) rather than Color(long); 1342177280 fits in a signed
     * int without the wider type.
     */
    private static final long colorScrim = ColorKt.Color(1342177280);

    private static final long colorPrimaryVariant = ColorKt.Color(4281282351L);
    private static final long colorPrimary = ColorKt.Color(4281545523L);
    private static final long colorOnPrimary = ColorKt.Color(4282664004L);
    private static final long colorPrimaryContainer = ColorKt.Color(4284637794L);
    private static final long colorOnPrimaryContainer = ColorKt.Color(4283782485L);

    private static final long colorSecondaryVariant = ColorKt.Color(4284900966L);
    private static final long colorOnSecondary = ColorKt.Color(4285558896L);
    private static final long colorSecondaryContainer = ColorKt.Color(4287466893L);
    private static final long colorOnSecondaryContainer = ColorKt.Color(4288256409L);
    private static final long colorSecondary = ColorKt.Color(4289374890L);

    /**
     * The container is declared first here, but createColors passes colorTertiary and
     * colorOnTertiary ahead of colorTertiaryContainer. Reorder arguments there, not here.
     */
    private static final long colorTertiaryContainer = ColorKt.Color(2801795071L);
    private static final long colorTertiary = ColorKt.Color(4290493371L);
    private static final long colorOnTertiary = ColorKt.Color(4291480266L);
    private static final long colorOnTertiaryContainer = ColorKt.Color(2868903935L);

    /**
     * colorSurface is also exported through getColorSurface. DefaultColors reads that getter for
     * its surface, surfaceLight and surfaceDim fields.
     */
    private static final long colorSurfaceVariant = ColorKt.Color(4291743438L);
    private static final long colorOnSurface = ColorKt.Color(4292532954L);
    private static final long colorSurface = ColorKt.Color(4292335575L);
    private static final long colorOnSurfaceVariant = ColorKt.Color(4292927712L);
    private static final long colorOutlineVariant = ColorKt.Color(4293190884L);
    private static final long colorBackground = ColorKt.Color(4293585642L);

    private static final long colorError = ColorKt.Color(4294243572L);
    private static final long colorOnBackground = ColorKt.Color(4294309365L);
    private static final long colorOnError = ColorKt.Color(4294440951L);
    private static final long colorErrorContainer = ColorKt.Color(4294046193L);
    private static final long colorOnErrorContainer = ColorKt.Color(4293322470L);
    private static final long colorInverseSurface = ColorKt.Color(4293717228L);
    private static final long colorInverseOnSurface = ColorKt.Color(4292804609L);
    private static final long colorOutline = ColorKt.Color(4293607545L);

    private static final long colorInversePrimary = ColorKt.Color(4294804140L);
    private static final long colorSurfaceTint = ColorKt.Color(4294879914L);

    /**
     * These six surface-container values follow colorSurfaceTint in createColors and come before
     * the hue constants. ThemeProvidersKt.defaultColors fills the same positions with
     * Color.Unspecified.
     */
    private static final long colorSurfaceContainer = ColorKt.Color(4293092158L);
    private static final long colorSurfaceBright = ColorKt.Color(4294952774L);
    private static final long colorSurfaceDim = ColorKt.Color(4294963337L);
    private static final long colorSurfaceContainerLow = ColorKt.Color(4294963456L);
    private static final long colorSurfaceContainerHigh = ColorKt.Color(4282212041L);
    private static final long colorSurfaceContainerHighest = ColorKt.Color(4282408638L);

    /**
     * The ten hue constants from here on fill the last ten color arguments of createColors, just
     * before the empty list and null.
     */
    private static final long colorBlue = ColorKt.Color(4278473145L);
    private static final long colorGreen = ColorKt.Color(4278481337L);
    private static final long colorYellow = ColorKt.Color(4279533517L);
    private static final long colorRed = ColorKt.Color(4286475953L);
    private static final long colorPurple = ColorKt.Color(4285035177L);
    private static final long colorOrange = ColorKt.Color(4290628081L);
    private static final long colorGray = ColorKt.Color(4292712915L);

    private static final long colorTeal = ColorKt.Color(4278238492L);
    private static final long colorIndigo = ColorKt.Color(4278629293L);
    private static final long colorCyan = ColorKt.Color(4291029961L);

    /**
     * Only seven colors have getters. DefaultColors copies their values into its own static final
     * fields, so those copies are fixed once both classes have initialized.
     */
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
     * Builds a new MonkeyColors on every call from fifty long arguments matched by position,
     * followed by an empty list and null. MonkeyComposeTheme calls this on each run of its body,
     * so the result is not shared between runs. Adding or moving a color means changing this
     * argument list and the MonkeyColors constructor together, and ThemeProvidersKt.defaultColors
     * must pass the same number of color values.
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
                CollectionsKt.emptyList(), null);
    }
}
