/*
 * Captures the arguments of one labeled pill text field call and, when invoked with a Composer and
 * an Integer, passes all of them unchanged to RegisterStoreDialog.restartLabeledPillTextField and
 * returns that method's result.
 */
package app.mcare.contract;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RegisterStoreContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String message;
    public final Function1 onAction;
    public final KeyboardOptions colors;
    public final boolean enabled;
    public final long durationMillis;
    public final float elevation;
    public final float radius;
    public final VisualTransformation shape;
    public final int titleColor;
    public final int textColor;
    /**
     * Like every other field, flags is only stored and forwarded; this class never reads or
     * changes it.
     */
    public final int flags;

    /**
     * Stores each argument as given, and invoke passes them back in this same order, so adding a
     * parameter means changing the constructor, the fields and invoke together.
     */
    public RegisterStoreContent(Modifier modifier, String title, String subtitle, String message, Function1 onAction, KeyboardOptions colors, boolean enabled, long durationMillis, float elevation, float radius, VisualTransformation shape, int titleColor, int textColor, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.onAction = onAction;
        this.colors = colors;
        this.enabled = enabled;
        this.durationMillis = durationMillis;
        this.elevation = elevation;
        this.radius = radius;
        this.shape = shape;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.flags = flags;
    }

    /**
     * p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException before the
     * forwarded call is made.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return RegisterStoreDialog.restartLabeledPillTextField(this.modifier, this.title, this.subtitle, this.message, this.onAction, this.colors, this.enabled, this.durationMillis, this.elevation, this.radius, this.shape, this.titleColor, this.textColor, this.flags, (Composer)p1, ((Integer)p2));
    }
}
