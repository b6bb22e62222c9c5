package spec;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Sizes and parts of a top app bar: horizontal padding and spacing (dp), a flags value, the title and
 * subtitle specs. The constructor has the Kotlin shape the callers use (dp values are value classes,
 * hence the marker).
 */
public final class TopAppBarSpec {
    private final float horizontalPadding;
    private final float spacing;
    private final int flags;
    private final TitleSpec title;
    private final SubtitleSpec subtitle;

    public TopAppBarSpec(float horizontalPadding, float spacing, int flags, TitleSpec title, SubtitleSpec subtitle,
            DefaultConstructorMarker marker) {
        this.horizontalPadding = horizontalPadding;
        this.spacing = spacing;
        this.flags = flags;
        this.title = title;
        this.subtitle = subtitle;
    }
}
