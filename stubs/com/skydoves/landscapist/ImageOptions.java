// Stand-in for com.skydoves.landscapist.ImageOptions (landscapist 2.x, com.github.skydoves:landscapist: not served by
// the registry). The options an image is drawn with. Written in Java so that the decompiled screens' call of the
// defaults constructor (Kotlin's (..., int mask, DefaultConstructorMarker) form, which javac can't see in a Kotlin
// class) compiles as it stands; the defaults are landscapist's.
package com.skydoves.landscapist;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageOptions {
    private final Alignment alignment;
    private final String contentDescription;
    private final ContentScale contentScale;
    private final ColorFilter colorFilter;
    private final float alpha;
    /** androidx.compose.ui.unit.IntSize, packed (width in the high 32 bits); -1 x -1 = the image's own size. */
    private final long requestSize;
    private final String testTag;

    public ImageOptions() {
        this(null, null, null, null, 0.0f, 0L, null, 0x7f, null);
    }

    public ImageOptions(Alignment alignment, String contentDescription, ContentScale contentScale,
            ColorFilter colorFilter, float alpha, long requestSize, String testTag) {
        this(alignment, contentDescription, contentScale, colorFilter, alpha, requestSize, testTag, 0, null);
    }

    /** Each set bit of mask takes the default of that parameter (bit 0 alignment ... bit 6 testTag). */
    public ImageOptions(Alignment alignment, String contentDescription, ContentScale contentScale,
            ColorFilter colorFilter, float alpha, long requestSize, String testTag, int mask,
            DefaultConstructorMarker marker) {
        this.alignment = (mask & 1) != 0 ? Alignment.Companion.getCenter() : alignment;
        this.contentDescription = (mask & 2) != 0 ? null : contentDescription;
        this.contentScale = (mask & 4) != 0 ? ContentScale.Companion.getCrop() : contentScale;
        this.colorFilter = (mask & 8) != 0 ? null : colorFilter;
        this.alpha = (mask & 0x10) != 0 ? 1.0f : alpha;
        this.requestSize = (mask & 0x20) != 0 ? -1L : requestSize;
        this.testTag = (mask & 0x40) != 0 ? "" : testTag;
    }

    public Alignment getAlignment() {
        return alignment;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public ContentScale getContentScale() {
        return contentScale;
    }

    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    public float getAlpha() {
        return alpha;
    }

    public long getRequestSize() {
        return requestSize;
    }

    public String getTestTag() {
        return testTag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageOptions)) return false;
        ImageOptions other = (ImageOptions) o;
        return java.util.Objects.equals(alignment, other.alignment)
                && java.util.Objects.equals(contentDescription, other.contentDescription)
                && java.util.Objects.equals(contentScale, other.contentScale)
                && java.util.Objects.equals(colorFilter, other.colorFilter)
                && Float.compare(alpha, other.alpha) == 0 && requestSize == other.requestSize
                && java.util.Objects.equals(testTag, other.testTag);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(alignment, contentDescription, contentScale, colorFilter, alpha, requestSize,
                testTag);
    }
}
