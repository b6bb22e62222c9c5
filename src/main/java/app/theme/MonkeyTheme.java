/*
 * Reads the current theme values from the composition. Each getter opens a replace group under its
 * own fixed key, may record a trace event, consumes the matching composition local and closes the
 * group before returning. Outside any MonkeyComposeTheme the locals yield ThemeProvidersKt's
 * defaults, where every color is Color.Unspecified.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class MonkeyTheme {
    public static final MonkeyTheme INSTANCE = new MonkeyTheme();

    private MonkeyTheme() {
    }

    public final MonkeyColors getColors(Composer composer, int i) {
        composer.startReplaceGroup(213930071);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(213930071, i, -1, "sjw.core.monkeysphone.designsystem.theme.MonkeyTheme.<get-colors> (MonkeyTheme.kt:7)");
        }
        // The cast holds because in this code LocalMonkeyColors is provided only MonkeyColors
        // values, and its default is one too.
        MonkeyColors monkeyColors = (MonkeyColors) composer.consume(ThemeProvidersKt.getLocalMonkeyColors());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return monkeyColors;
    }

    public final MonkeyTypography getTypography(Composer composer, int i) {
        composer.startReplaceGroup(1314248560);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1314248560, i, -1, "sjw.core.monkeysphone.designsystem.theme.MonkeyTheme.<get-typography> (MonkeyTheme.kt:10)");
        }
        MonkeyTypography monkeyTypography = (MonkeyTypography) composer.consume(ThemeProvidersKt.getLocalMonkeyTypography());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return monkeyTypography;
    }
}
