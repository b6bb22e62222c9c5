package app.designsystem.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the text RoundedButton: reruns it with the values of the last composition through
 * ButtonKt.callRoundedButtonWithDefaults.
 */
final class RoundedButtonUpdate implements Function2 {
    private final String text;
    private final long textColor;
    private final Modifier modifier;
    private final long fontSize;
    private final FontWeight fontWeight;
    private final float cornerRadius;
    private final long containerColor;
    private final long pressedContainerColor;
    private final boolean useCurrentLineState;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    RoundedButtonUpdate(String text, long textColor, Modifier modifier, long fontSize, FontWeight fontWeight, float cornerRadius,
            long containerColor, long pressedContainerColor, boolean useCurrentLineState, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.textColor = textColor;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.cornerRadius = cornerRadius;
        this.containerColor = containerColor;
        this.pressedContainerColor = pressedContainerColor;
        this.useCurrentLineState = useCurrentLineState;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return ButtonKt.callRoundedButtonWithDefaults(text, textColor, modifier, fontSize, fontWeight, cornerRadius, containerColor,
                pressedContainerColor, useCurrentLineState, onClick, changed, defaults, (Composer) composer, ((Number) force).intValue());
    }
}
