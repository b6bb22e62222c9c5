package spec;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * How a top app bar draws its subtitle: the shape behind it and its two colours (ARGB longs).
 * The constructor has the Kotlin shape the callers use (colours are value classes, hence the marker).
 */
public final class SubtitleSpec {
    private final Shape shape;
    private final long color;
    private final long secondColor;

    public SubtitleSpec(Shape shape, long color, long secondColor, DefaultConstructorMarker marker) {
        this.shape = shape;
        this.color = color;
        this.secondColor = secondColor;
    }
}
