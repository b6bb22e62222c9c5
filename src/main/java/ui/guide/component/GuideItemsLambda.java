/*
 * Function2 that captures eleven values and, when called with a composer and a changed mask,
 * forwards them in a fixed order to GuideVerticalScrollbar.invokeRecompose, together with those
 * two arguments.
 */
package ui.guide.component;

import io.github.oikvpqya.compose.fastscroller.ScrollbarAdapter;
import io.github.oikvpqya.compose.fastscroller.ScrollbarStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * All fields are final and set once in the constructor, so every invocation passes identical
 * captured values; only the composer and the changed mask vary between calls.
 */
public final class GuideItemsLambda implements Function2 {
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    public final boolean enabled;
    public final boolean selected;
    public final int titleRes;
    public final int iconRes;
    public final ScrollbarAdapter items;
    public final Modifier modifier;
    public final ScrollbarStyle shape;
    public final MutableInteractionSource colors;

    /**
     * The constructor's parameter order differs from the field declaration order, so callers must
     * follow the constructor's order.
     */
    public GuideItemsLambda(ScrollbarAdapter items, Modifier modifier, ScrollbarStyle shape, boolean enabled, MutableInteractionSource colors, boolean selected, long backgroundColor, long contentColor, float elevation, int iconRes, int titleRes) {
        this.items = items;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.selected = selected;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    /**
     * Casts the two untyped arguments to Composer and Integer, so a caller passing other types
     * gets a ClassCastException. The result is whatever invokeRecompose returns.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return GuideVerticalScrollbar.invokeRecompose(this.items, this.modifier, this.shape,
                this.enabled, this.colors, this.selected, this.backgroundColor, this.contentColor,
                this.elevation, this.iconRes, this.titleRes, (Composer) composer,
                (Integer) changed);
    }
}
