/*
 * Immutable value holding four float edges, with equals, hashCode and toString built from all
 * four.
 */
package app.util3;

public final class FloatRect
{
    private final float bottom;
    private final float left;
    private final float right;
    private final float top;

    public FloatRect(final float left, final float top, final float right, final float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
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
        if (!(o instanceof FloatRect)) {
            return false;
        }
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
        // -0.0f, so equality follows bit patterns and matches hashCode.
        return Float.compare(this.left, ((FloatRect)o).left) == 0 && Float.compare(this.top, ((FloatRect)o).top) == 0 && Float.compare(this.right, ((FloatRect)o).right) == 0 && Float.compare(this.bottom, ((FloatRect)o).bottom) == 0;
    }

    @Override
    public int hashCode() {
        // floatToIntBits maps every NaN to one pattern, in line with Float.compare; the
        // multiply-and-add may overflow and wrap, which only changes the hash value.
        return ((Float.floatToIntBits(this.left) * 31 + Float.floatToIntBits(this.top)) * 31 + Float.floatToIntBits(this.right)) * 31 + Float.floatToIntBits(this.bottom);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The text is labelled RectF rather than with this class's own name.
        sb.append("RectF(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
