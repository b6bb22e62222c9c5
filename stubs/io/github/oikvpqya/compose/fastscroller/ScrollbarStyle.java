// Stand-in for io.github.oikvpqya.compose.fastscroller.ScrollbarStyle (the fastscroller-compose library,
// io.github.oikvpqya.compose.fastscroller: not served by the registry): the look of a scrollbar. Written in Java
// so that the decompiled screens' constructor call (Kotlin's form for Dp arguments: Dp values as float and a
// trailing DefaultConstructorMarker) compiles as it stands. Dp values are kept as float.
package io.github.oikvpqya.compose.fastscroller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScrollbarStyle {
    private final float minimalHeight;
    private final float thickness;
    private final int hoverDurationMillis;
    private final ThumbStyle thumbStyle;
    private final TrackStyle trackStyle;

    public ScrollbarStyle(float minimalHeight, float thickness, int hoverDurationMillis, ThumbStyle thumbStyle,
            TrackStyle trackStyle, DefaultConstructorMarker marker) {
        this.minimalHeight = minimalHeight;
        this.thickness = thickness;
        this.hoverDurationMillis = hoverDurationMillis;
        this.thumbStyle = thumbStyle;
        this.trackStyle = trackStyle;
    }

    /** Least thumb length, in dp. */
    public float getMinimalHeight() {
        return minimalHeight;
    }

    /** Width of the bar, in dp. */
    public float getThickness() {
        return thickness;
    }

    public int getHoverDurationMillis() {
        return hoverDurationMillis;
    }

    public ThumbStyle getThumbStyle() {
        return thumbStyle;
    }

    public TrackStyle getTrackStyle() {
        return trackStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScrollbarStyle)) return false;
        ScrollbarStyle other = (ScrollbarStyle) o;
        return Float.compare(minimalHeight, other.minimalHeight) == 0 && Float.compare(thickness, other.thickness) == 0
                && hoverDurationMillis == other.hoverDurationMillis && thumbStyle.equals(other.thumbStyle)
                && trackStyle.equals(other.trackStyle);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(minimalHeight, thickness, hoverDurationMillis, thumbStyle, trackStyle);
    }
}
