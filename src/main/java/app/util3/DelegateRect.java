/*
 * Immutable set of four edge offsets in dp, stored as raw floats, with value equality, hashing and
 * a Dp-style text form. The mask constructor replaces selected edges with zero and forwards to the
 * marker constructor, which reaches the private one that sets the fields. The one shared empty
 * instance has all edges at 0 and is returned both by the static getEmpty and by the Companion.
 */
package app.util3;


import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DelegateRect
{
    /**
     * Lets Java callers reach getEmpty through a companion instance as well as statically.
     */
    public static final Companion companion;
    private static final DelegateRect empty;
    private final float bottom;
    private final float left;
    private final float right;
    private final float top;

    static {
        companion = new Companion(null);
        // Mask 15 sets all four bits, so every edge takes the 0 dp default and the explicit
        // zeros are ignored.
        empty = new DelegateRect(0.0f, 0.0f, 0.0f, 0.0f, 15, null);
    }

    /**
     * The DefaultConstructorMarker argument only makes this signature differ from the private
     * constructor; its value is not read.
     */
    public DelegateRect(final float left, final float top, final float right, final float bottom, final DefaultConstructorMarker defaultConstructorMarker) {
        this(left, top, right, bottom);
    }

    private DelegateRect(final float left, final float top, final float right, final float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * For example, mask 5 (bits 1 and 4) with left 3 and right 7 gives left 0 and right 0, while
     * top and bottom keep the values passed in.
     */
    public DelegateRect(final float left, final float top, final float right, final float bottom, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is left, 2 top, 4 right, 8 bottom; a set bit replaces that edge with 0 dp.
        this((mask & 0x1) != 0x0 ? 0f : left, (mask & 0x2) != 0x0 ? 0f : top, (mask & 0x4) != 0x0 ? 0f : right, (mask & 0x8) != 0x0 ? 0f : bottom, null);
    }

    public static final DelegateRect getEmpty() {
        return DelegateRect.empty;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getTop() {
        return this.top;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DelegateRect)) {
            return false;
        }
        // Compares each edge as Dp does, in the same order used by hashCode.
        return dpEquals(this.left, ((DelegateRect)o).left) && dpEquals(this.top, ((DelegateRect)o).top) && dpEquals(this.right, ((DelegateRect)o).right) && dpEquals(this.bottom, ((DelegateRect)o).bottom);
    }

    @Override
    public int hashCode() {
        // Float.hashCode and Float.compare both treat every NaN as one value and 0.0f as different
        // from -0.0f, so rects that are equal under equals always share a hash.
        return ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DelegateRect(left=");
        sb.append(dpString(this.left));
        sb.append(", top=");
        sb.append(dpString(this.top));
        sb.append(", right=");
        sb.append(dpString(this.right));
        sb.append(", bottom=");
        sb.append(dpString(this.bottom));
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final DelegateRect getEmpty() {
            return DelegateRect.getEmpty();
        }
    }

    // Dp's equals, hashCode and toString on the float a Dp is to Java.
    private static boolean dpEquals(final float a, final float b) {
        return Float.compare(a, b) == 0;
    }

    private static String dpString(final float value) {
        // NaN prints as Dp.Unspecified; any other value prints with Java's float form, so 4
        // becomes 4.0.dp.
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
