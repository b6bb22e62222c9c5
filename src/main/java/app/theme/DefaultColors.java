/*
 * Mirrors seven ColorPalette colors in a singleton, copying each getter's value into static fields
 * when the class initializes. Several pairs, such as primaryLight and primary, hold the same
 * value, and only primary is reachable through a getter.
 */
package app.theme;

public final class DefaultColors {
    /**
     * INSTANCE is created before the color fields are assigned, but the constructor reads none of
     * them.
     */
    public static final DefaultColors INSTANCE = new DefaultColors();
    private static final long primaryLight = ColorPalette.getColorPrimary();
    private static final long primary = ColorPalette.getColorPrimary();
    private static final long secondaryLight = ColorPalette.getColorSecondary();
    private static final long secondary = ColorPalette.getColorSecondary();
    private static final long surfaceLight = ColorPalette.getColorSurface();
    private static final long surface = ColorPalette.getColorSurface();
    private static final long outline = ColorPalette.getColorOutline();
    private static final long white = ColorPalette.getColorWhite();
    private static final long error = ColorPalette.getColorError();
    private static final long background = ColorPalette.getColorBackground();
    private static final long surfaceDim = ColorPalette.getColorSurface();
    private static final long errorLight = ColorPalette.getColorError();

    private DefaultColors() {
    }


    public final long getPrimary() {
        return primary;
    }


}
