package app.designsystem.button;

import A.RowScope;

import R.TextKt;

import R0.FontWeight;

import R5.Unit;

import U.Composer;
import U.ComposerKt;

import functions.Function3;

import e6.Intrinsics;

/**
 * Content slot of a rounded button: draws its text inside the button row using the given colour,
 * size and weight.
 */
final class RoundedButtonContent implements Function3 {
    final String text;
    final long color;
    final long fontSize;
    final FontWeight fontWeight;

    RoundedButtonContent(String text, long color, long fontSize, FontWeight fontWeight) {
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    public final void drawContent(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.e($this$Button, "$this$Button");
        // Skips when the row scope bits say nothing changed and the composer permits skipping.
        if ((changed & 0x11) == 16 && composer.v()) {
            composer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-192075103, changed, -1,
                        "sjw.core.monkeysphone.designsystem.component.RoundedButton.<anonymous>.<anonymous> (Button.kt:81)");
            }
            TextKt.a(text, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                    0, 131026);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        drawContent((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
