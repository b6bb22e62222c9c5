/*
 * Holds every argument of an image-button call, together with its changed and defaults masks, as a
 * two-argument function. invoke takes a composer and a force value, the same shape as the
 * updateScope blocks in this package, and forwards everything to
 * ButtonKt.imageButtonWithChangedBits. The fields are final and set once in the constructor, so
 * every invocation replays the same call.
 */
package app.designsystem.button;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ImageContentLambda implements Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final float alpha;
    public final long color;
    public final long background;
    public final FontWeight fontWeight;
    public final float elevation;
    public final long borderColor;
    public final long tint;
    public final Function0 onClick;
    public final int maxLines;
    /**
     * The caller's change mask, passed on unchanged so the replayed call starts from the same
     * per-parameter information.
     */
    public final int changedFlags;
    /**
     * The defaults mask is kept as received, so defaulted arguments are resolved again on each
     * replay rather than frozen.
     */
    public final int defaultFlags;

    public ImageContentLambda(androidx.compose.ui.graphics.vector.ImageVector painter, String contentDescription, Modifier modifier, float alpha, long color, long background, FontWeight fontWeight,
            float elevation, long borderColor, long tint, Function0 onClick, int maxLines, int changedFlags, int defaultFlags) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alpha = alpha;
        this.color = color;
        this.background = background;
        this.fontWeight = fontWeight;
        this.elevation = elevation;
        this.borderColor = borderColor;
        this.tint = tint;
        this.onClick = onClick;
        this.maxLines = maxLines;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object nextComposer, Object force) {
        // The force argument is cast to Integer and unboxed, so it must be a non-null Integer.
        return ButtonKt.imageButtonWithChangedBits(painter, contentDescription, modifier, alpha, color, background, fontWeight, elevation, borderColor, tint,
                onClick, maxLines, changedFlags, defaultFlags, (Composer) nextComposer, (Integer) force);
    }
}
