package app.theme;

import M0.TextStyle;

import R5.Unit;

import U.Composer;
import U.ComposerKt;
import U.O0_2;
import U.R0_2;
import U.ScopeUpdateScope;
import U.x_2;

import functions.p_2;

import e6.Intrinsics;

public abstract class MonkeyComposeThemeKt {
    public static final void MonkeyComposeTheme(p_2 content, Composer composer, int i) {
        Intrinsics.e(content, "content");
        // The restart group key must stay the same as the key passed to ComposerKt.Q below.
        Composer restartComposer = composer.s(670132469);
        int dirty;
        // Bits 1 and 2 of i describe content; when they are unset, the state is computed from
        // whether content changed, with 4 for changed and 2 for unchanged.
        if ((i & 6) == 0) {
            dirty = (restartComposer.l(content) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Skipping is allowed only when content is unchanged and the composer allows skipping;
        // otherwise the body runs.
        if ((dirty & 3) != 2 || !restartComposer.v()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(670132469, dirty, -1, "sjw.core.monkeysphone.designsystem.theme.MonkeyComposeTheme (Theme.kt:45)");
            }
            MonkeyColors colors = ColorPalette.createColors();
            MonkeyTypography monkeyTypography = new MonkeyTypography(R0.h_2.b.a(), TextStyle.d.a());
            // The colors and typography are provided together; content is called with the shifted
            // change bits for its own parameter.
            x_2.b(new O0_2[]{ThemeProvidersKt.getLocalMonkeyColors().d(colors), ThemeProvidersKt.getLocalMonkeyTypography().d(monkeyTypography)}, content, restartComposer, O0_2.i | ((dirty << 3) & 112));
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            restartComposer.B();
        }
        ScopeUpdateScope scope = restartComposer.A();
        if (scope != null) {
            // Registers a restart that reruns the theme with the original flags.
            scope.a((composer2, changed) -> renderTheme(content, i, (Composer) composer2, (Integer) changed));
        }
    }

    private static final Unit renderTheme(p_2 content, int i, Composer composer, int changed) {
        // Setting bit 1 forces the restarted call to recompose.
        MonkeyComposeTheme(content, composer, R0_2.a(i | 1));
        return Unit.a;
    }
}
