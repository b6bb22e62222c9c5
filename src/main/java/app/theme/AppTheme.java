package app.theme;

import androidx.compose.runtime.Composer;

/**
 * The name most screens read the design system's theme by (also imported as theme.AppTheme and
 * Ua.AppTheme). It is MonkeyTheme under another name: the values MonkeyComposeTheme / AppThemeKt.AppTheme
 * provide through composition locals.
 */
public final class AppTheme {
    public static final AppTheme INSTANCE = new AppTheme();

    private AppTheme() {
    }

    public final MonkeyColors getColors(Composer composer, int i) {
        return MonkeyTheme.INSTANCE.getColors(composer, i);
    }

    public final MonkeyTypography getTypography(Composer composer, int i) {
        return MonkeyTheme.INSTANCE.getTypography(composer, i);
    }
}
