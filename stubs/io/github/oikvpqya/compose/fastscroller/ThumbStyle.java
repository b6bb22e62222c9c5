// Stand-in for io.github.oikvpqya.compose.fastscroller.ThumbStyle (the fastscroller-compose library: not served by
// the registry): shape and colours of the scrollbar's thumb. Java for the same reason as ScrollbarStyle: the callers use
// Kotlin's constructor form for Color arguments (packed longs and a trailing DefaultConstructorMarker).
package io.github.oikvpqya.compose.fastscroller;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThumbStyle {
    private final Shape shape;
    private final long unhoverColor;
    private final long hoverColor;

    public ThumbStyle(Shape shape, long unhoverColor, long hoverColor, DefaultConstructorMarker marker) {
        this.shape = shape;
        this.unhoverColor = unhoverColor;
        this.hoverColor = hoverColor;
    }

    public Shape getShape() {
        return shape;
    }

    /** androidx.compose.ui.graphics.Color, packed: the colour while the bar is not touched. */
    public long getUnhoverColor() {
        return unhoverColor;
    }

    /** The colour while the bar is hovered or dragged. */
    public long getHoverColor() {
        return hoverColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThumbStyle)) return false;
        ThumbStyle other = (ThumbStyle) o;
        return shape.equals(other.shape) && unhoverColor == other.unhoverColor && hoverColor == other.hoverColor;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(shape, unhoverColor, hoverColor);
    }
}
