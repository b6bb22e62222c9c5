/*
 * Provides the app's colors and typography to a composable content lambda through two composition
 * locals. Inside a restart group, it skips its body when content is unchanged and skipping is
 * allowed. Otherwise it builds a new palette and typography and provides them around content. It
 * then registers renderTheme to rerun the whole function on recomposition.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class MonkeyComposeThemeKt {
    public static final void MonkeyComposeTheme(Function2 content, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(content, "content");
        // The restart group key must stay the same as the key passed to ComposerKt.traceEventStart below.
        Composer restartComposer = composer.startRestartGroup(670132469);
        int dirty;
        // When the bits worth 2 and 4 in i are both clear, the caller gave no change state for
        // content, so it is compared here: 4 means changed, 2 means unchanged. Example: i 0 with
        // the same content gives dirty 2, and 2 & 3 is 2, so a skipping composer jumps to the
        // group end.
        if ((i & 6) == 0) {
            dirty = (restartComposer.changedInstance(content) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(670132469, dirty, -1, "sjw.core.monkeysphone.designsystem.theme.MonkeyComposeTheme (Theme.kt:45)");
            }
            MonkeyColors colors = ColorPalette.createColors();
            MonkeyTypography monkeyTypography = new MonkeyTypography(FontFamily.Companion.getDefault(), TextStyle.Companion.getDefault());
            // (dirty << 3) & 112 shifts content's change flags up three bits to sit where the
            // provider reads its second parameter's flags. For example, dirty 4 becomes 32.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ThemeProvidersKt.getLocalMonkeyColors().provides(colors), ThemeProvidersKt.getLocalMonkeyTypography().provides(monkeyTypography)}, content, restartComposer, ProvidedValue.$stable | ((dirty << 3) & 112));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer2, changed) -> renderTheme(content, i, composer2, changed));
        }
    }

    /**
     * changed is not read. The rerun passes the original i with the bit worth 1 set, through
     * updateChangedFlags.
     */
    private static final Unit renderTheme(Function2 content, int i, Composer composer, int changed) {
        MonkeyComposeTheme(content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
