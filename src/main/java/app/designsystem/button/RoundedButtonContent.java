/*
 * Supplies the content of a rounded button as a three-argument function over a RowScope, a
 * Composer and a change mask. It emits a single Text with the captured string, colour, font size
 * and weight. The four fields are set once in the constructor, and invoke only unboxes its
 * arguments into drawContent.
 */
package app.designsystem.button;

import androidx.compose.foundation.layout.RowScope;

import app.compose.ComposeCalls;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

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

    /**
     * Bit 4 set and bit 0 clear in changed, with the composer skipping, means nothing needs
     * redrawing, so the text is not emitted again.
     */
    public final void drawContent(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-192075103, changed, -1,
                        "sjw.core.monkeysphone.designsystem.component.RoundedButton.<anonymous>.<anonymous> (Button.kt:81)");
            }
            // Every other Text argument is left at its default, as the default mask 131026 and the
            // zero change masks indicate.
            ComposeCalls.Text4IGK_g(text, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                    0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        drawContent((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
