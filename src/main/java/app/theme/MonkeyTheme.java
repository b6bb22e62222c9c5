package app.theme;

import U.Composer;
import U.ComposerKt;

/**
 * Read access to the values provided by MonkeyComposeTheme through composition locals.
 */
public final class MonkeyTheme {
    public static final MonkeyTheme INSTANCE = new MonkeyTheme();

    private MonkeyTheme() {
    }

    public final MonkeyColors getColors(Composer composer, int i) {
        composer.S(213930071);
        if (ComposerKt.H()) {
            ComposerKt.Q(213930071, i, -1, "sjw.core.monkeysphone.designsystem.theme.MonkeyTheme.<get-colors> (MonkeyTheme.kt:7)");
        }
        // Outside MonkeyComposeTheme this returns the default from ThemeProvidersKt, not the
        // palette.
        MonkeyColors monkeyColors = (MonkeyColors) composer.x(ThemeProvidersKt.getLocalMonkeyColors());
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.I();
        return monkeyColors;
    }

    public final MonkeyTypography getTypography(Composer composer, int i) {
        composer.S(1314248560);
        if (ComposerKt.H()) {
            ComposerKt.Q(1314248560, i, -1, "sjw.core.monkeysphone.designsystem.theme.MonkeyTheme.<get-typography> (MonkeyTheme.kt:10)");
        }
        MonkeyTypography monkeyTypography = (MonkeyTypography) composer.x(ThemeProvidersKt.getLocalMonkeyTypography());
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.I();
        return monkeyTypography;
    }
}
