/*
 * Declares the two composition locals that carry the theme's colors and typography, with fallbacks
 * used when no MonkeyComposeTheme is above the reader. Both are static locals, so providing a new
 * value recomposes everything under the provider rather than tracking individual readers. Their
 * default lambdas build the fallbacks lazily. The color fallback sets every slot to Unspecified,
 * while the typography fallback uses the same defaults as the theme itself.
 */
package app.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import app.compose.ComposeCalls;

import kotlin.collections.CollectionsKt;

public abstract class ThemeProvidersKt {
    /**
     * MonkeyTheme.getColors and getTypography consume these two locals, and the getters below are
     * the only way other classes reach them.
     */
    private static final ProvidableCompositionLocal LocalMonkeyColors = CompositionLocalKt.staticCompositionLocalOf(() -> defaultColors());
    private static final ProvidableCompositionLocal LocalMonkeyTypography = CompositionLocalKt.staticCompositionLocalOf(() -> defaultTypography());

    private static final MonkeyColors defaultColors() {
        // All fifty color slots get the same Color.Unspecified value, so unthemed content is easy to
        // spot; the count must match the MonkeyColors constructor.
        return new MonkeyColors(ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(),
                ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(),
                ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(),
                ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(),
                ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(),
                ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(),
                ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(),
                ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(),
                ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(),
                ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(), ComposeCalls.colorUnspecified(),
                CollectionsKt.emptyList(), null);
    }

    /**
     * Uses the same default font family and text style as MonkeyComposeTheme, so text read outside
     * the theme is styled as it would be inside. Colors, by contrast, fall back to Unspecified.
     */
    private static final MonkeyTypography defaultTypography() {
        return new MonkeyTypography(FontFamily.Companion.getDefault(), TextStyle.Companion.getDefault());
    }

    /**
     * Returned as a raw ProvidableCompositionLocal so callers can both provide and consume it. The
     * element type is not checked at compile time, which is why MonkeyTheme casts on read.
     */
    public static final ProvidableCompositionLocal getLocalMonkeyColors() {
        return LocalMonkeyColors;
    }

    public static final ProvidableCompositionLocal getLocalMonkeyTypography() {
        return LocalMonkeyTypography;
    }
}
