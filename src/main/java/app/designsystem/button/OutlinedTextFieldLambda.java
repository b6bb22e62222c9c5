/*
 * Holds the arguments of one outlined password text field call and replays them. invoke casts its
 * two arguments to the composer and the Integer flag word and passes them, after the eleven stored
 * values, to TextFieldKt.outlinedPasswordTextFieldWithDefaults. The fields are final and set once
 * in the constructor, so every rerun through this object uses the values captured when it was
 * made.
 */
package app.designsystem.button;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldLambda implements Function2 {
    public final float borderWidth;
    public final int maxLines;
    public final int minLines;
    public final long cursorColor;
    public final TextFieldState content;
    public final String label;
    public final long labelColor;
    public final Modifier modifier;
    /**
     * The field named shape holds a BorderStroke and goes in the ninth argument position, right
     * after cursorColor.
     */
    public final BorderStroke shape;
    public final long textColor;
    public final TextStyle textStyle;

    public OutlinedTextFieldLambda(Modifier modifier, TextFieldState content, String label, long labelColor, TextStyle textStyle, long textColor, float borderWidth, long cursorColor, BorderStroke shape, int minLines, int maxLines) {
        this.modifier = modifier;
        this.content = content;
        this.label = label;
        this.labelColor = labelColor;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.borderWidth = borderWidth;
        this.cursorColor = cursorColor;
        this.shape = shape;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return TextFieldKt.outlinedPasswordTextFieldWithDefaults(this.modifier, this.content, this.label, this.labelColor, this.textStyle, this.textColor, this.borderWidth, this.cursorColor, this.shape, this.minLines, this.maxLines, (Composer) obj, (Integer) obj2);
    }
}
