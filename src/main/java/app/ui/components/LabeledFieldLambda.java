/*
 * Holds one snapshot of LabeledField's arguments, after default resolution, with the changed,
 * changed1 and defaults words it received. It replays them through LabeledFieldKt.recompose when
 * the restart scope invokes it. All fields are final, so every restart of one registered scope
 * uses the same values, and each pass that reaches updateScope registers a new instance.
 */
package app.ui.components;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

public final class LabeledFieldLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final String value;
    public final Function1 onValueChange;
    public final String placeholder;
    public final Color placeholderColor;
    public final KeyboardOptions keyboardOptions;
    public final VisualTransformation visualTransformation;
    public final float labelWeight;
    public final float valueWeight;
    public final boolean readOnly;
    public final int textAlign;
    public final Dp labelWidth;
    /**
     * multiline is filled from LabeledField's displayOnly argument and passed back in the same
     * position, so true selects the plain-text display path.
     */
    public final boolean multiline;
    public final Color textColor;
    public final Function2 trailing;
    public final FocusRequester focusRequester;
    /**
     * These are the words LabeledField received as arguments, not the dirty words it computed from
     * them.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public LabeledFieldLambda(Modifier modifier, String label, String value, Function1 onValueChange,
            String placeholder, Color placeholderColor, KeyboardOptions keyboardOptions,
            VisualTransformation visualTransformation, float labelWeight, float valueWeight, boolean readOnly,
            int textAlign, Dp labelWidth, boolean multiline, Color textColor, Function2 trailing,
            FocusRequester focusRequester, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.placeholderColor = placeholderColor;
        this.keyboardOptions = keyboardOptions;
        this.visualTransformation = visualTransformation;
        this.labelWeight = labelWeight;
        this.valueWeight = valueWeight;
        this.readOnly = readOnly;
        this.textAlign = textAlign;
        this.labelWidth = labelWidth;
        this.multiline = multiline;
        this.textColor = textColor;
        this.trailing = trailing;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        return LabeledFieldKt.recompose(modifier, label, value, onValueChange, placeholder, placeholderColor,
                keyboardOptions, visualTransformation, labelWeight, valueWeight, readOnly, textAlign, labelWidth,
                multiline, textColor, trailing, focusRequester, changed, changed1, defaults, (Composer) composer,
                (Integer) changedArg);
    }
}
