/*
 * Holds every argument of a rounded-button call, plus its changed and defaults masks, as a
 * two-argument function. invoke takes a composer and a force value, like the updateScope blocks in
 * this package, and forwards them with the stored arguments to
 * ButtonKt.roundedButtonWithChangedBits. The fields are final, so each invocation repeats the same
 * call.
 */
package app.designsystem.button;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TextContentLambda implements Function2 {
    public final String text;
    public final long textColor;
    public final Modifier modifier;
    public final long backgroundColor;
    public final FontWeight fontWeight;
    public final float borderWidth;
    public final long borderColor;
    public final long fontSize;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;
    /**
     * The defaults mask is kept as received, so defaulted arguments are resolved again each time
     * the call is replayed.
     */
    public final int defaultFlags;

    public TextContentLambda(String text, long textColor, Modifier modifier, long backgroundColor, FontWeight fontWeight, float borderWidth, long borderColor,
            long fontSize, boolean enabled, Function0 onClick, int changedFlags, int defaultFlags) {
        this.text = text;
        this.textColor = textColor;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.fontWeight = fontWeight;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.fontSize = fontSize;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object nextComposer, Object force) {
        // The force argument is cast to Integer and unboxed before forwarding, so a null would
        // fail here.
        return ButtonKt.roundedButtonWithChangedBits(text, textColor, modifier, backgroundColor, fontWeight, borderWidth, borderColor, fontSize, enabled, onClick,
                changedFlags, defaultFlags, (Composer) nextComposer, (Integer) force);
    }
}
