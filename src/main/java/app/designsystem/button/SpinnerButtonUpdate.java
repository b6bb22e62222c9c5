package app.designsystem.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SpinnerButton: reruns it with the values of the last composition through
 * ButtonKt.callSpinnerButtonWithDefaults.
 */
final class SpinnerButtonUpdate implements Function2 {
    private final ImageVector imageVector;
    private final String text;
    private final Modifier modifier;
    private final float iconSize;
    private final long textColor;
    private final long fontSize;
    private final FontWeight fontWeight;
    private final float cornerRadius;
    private final long pressedColor;
    private final long color;
    private final Function0 onClick;
    private final int changed;
    private final int changed1;
    private final int defaults;

    SpinnerButtonUpdate(ImageVector imageVector, String text, Modifier modifier, float iconSize, long textColor, long fontSize,
            FontWeight fontWeight, float cornerRadius, long pressedColor, long color, Function0 onClick, int changed, int changed1,
            int defaults) {
        this.imageVector = imageVector;
        this.text = text;
        this.modifier = modifier;
        this.iconSize = iconSize;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.cornerRadius = cornerRadius;
        this.pressedColor = pressedColor;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return ButtonKt.callSpinnerButtonWithDefaults(imageVector, text, modifier, iconSize, textColor, fontSize, fontWeight,
                cornerRadius, pressedColor, color, onClick, changed, changed1, defaults, (Composer) composer,
                ((Number) force).intValue());
    }
}
