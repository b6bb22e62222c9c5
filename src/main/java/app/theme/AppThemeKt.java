package app.theme;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * `AppTheme { content }` as the screens call it: the design system's theme (MonkeyComposeTheme) around
 * the content.
 */
public final class AppThemeKt {
    private AppThemeKt() {
    }

    public static final void AppTheme(Function2 content, Composer composer, int i) {
        MonkeyComposeThemeKt.MonkeyComposeTheme(content, composer, i);
    }
}
