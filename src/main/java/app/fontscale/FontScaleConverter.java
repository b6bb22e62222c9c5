/*
 * Converts font sizes between sp and dp by piecewise-linear lookup over two equal-length tables,
 * where entry i of fromSpValues pairs with entry i of toDpValues. convertSpToDp reads the tables
 * forward and convertDpToSp reads them swapped, and both go through the companion's interpolate.
 * Because the lookup uses a binary search, each table must be sorted ascending for whichever
 * direction it serves as the source. Equality and hashing compare table contents, so two
 * converters built from equal arrays are interchangeable.
 */
package app.fontscale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.fontscaling.MathUtils;

import java.util.Arrays;

/**
 * Converts between sp and dp through paired lookup tables, and convertDpToSp uses the same tables in
 * reverse.
 */
public final class FontScaleConverter implements androidx.compose.ui.unit.fontscaling.FontScaleConverter {
    /**
     * Source column for sp to dp, and target column for the reverse direction.
     */
    private final float[] fromSpValues;
    /**
     * Target column for sp to dp; it is searched by convertDpToSp, so it must also be ascending.
     */
    private final float[] toDpValues;
    public static final Companion companion = new Companion(null);
    public static final int $stable = 8;

    @Override
    public float convertDpToSp(float dp) {
        // Same search as convertSpToDp with the roles swapped, so a dp value beyond the last entry
        // scales by lastSp / lastDp.
        return Companion.interpolate(companion, dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public float convertSpToDp(float sp) {
        return Companion.interpolate(companion, sp, this.fromSpValues, this.toDpValues);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof FontScaleConverter) {
            FontScaleConverter that = (FontScaleConverter)other;
            // Compares element by element, so separate converters built from equal tables are
            // equal.
            return Arrays.equals(this.fromSpValues, that.fromSpValues) && Arrays.equals(this.toDpValues, that.toDpValues);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines both content hashes so that equal tables give equal hashes, matching equals.
        return Arrays.hashCode(this.fromSpValues) * 31 + Arrays.hashCode(this.toDpValues);
    }

    @Override
    public String toString() {
        String fromText = Arrays.toString(this.fromSpValues);
        Intrinsics.checkNotNullExpressionValue(fromText, "toString(this)");
        String toText = Arrays.toString(this.toDpValues);
        Intrinsics.checkNotNullExpressionValue(toText, "toString(this)");
        return "FontScaleConverter{fromSpValues=" + fromText + ", toDpValues=" + toText + "}";
    }

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Rejects empty tables, which the lookup could not index, and unequal lengths, which would
        // leave entries unpaired. The arrays are stored as given, so changing them later changes
        // this converter.
        if (fromSpValues.length == toDpValues.length && fromSpValues.length != 0) {
            this.fromSpValues = fromSpValues;
            this.toDpValues = toDpValues;
        } else {
            throw new IllegalArgumentException("Array lengths must match and be nonzero".toString());
        }
    }

    public static final class Companion {
        // Piecewise-linear lookup; values past the last entry scale by the last entry's ratio.
        private final float interpolateValue(float value, float[] fromValues, float[] toValues) {
            // The lookup works on the magnitude and puts the sign back at the end, so -10 maps to
            // the negation of the result for 10.
            float convertedValue = Math.abs(value);
            float sign = Math.signum(value);
            int searchResultIndex = Arrays.binarySearch(fromValues, convertedValue);
            float mappedValue;
            // An exact table hit returns the paired value with no interpolation.
            if (searchResultIndex >= 0) {
                mappedValue = toValues[searchResultIndex];
            } else {
                // Turns the negative binarySearch result into the insertion point. With from {8,
                // 10, 12} and value 11 the search returns -3, which gives index 2 and start index
                // 1.
                searchResultIndex = -(searchResultIndex + 1);
                int searchResultStartIndex = searchResultIndex - 1;
                // Past the last entry, the value scales by the last pair's ratio. With last pair
                // 12 to 24, a value of 20 gives 40. The signed value is used here, so the sign is
                // already included.
                if (searchResultStartIndex >= fromValues.length - 1) {
                    float lastFrom = fromValues[fromValues.length - 1];
                    float lastTo = toValues[fromValues.length - 1];
                    // Avoids a division by zero when the last source entry is 0.
                    if (lastFrom == 0.0F) {
                        return 0.0F;
                    }
                    return value * (lastTo / lastFrom);
                }

                float startX;
                float endX;
                float startY;
                float endY;
                // Below the first entry, the segment starts at the origin (0, 0), so small sizes
                // scale toward zero.
                if (searchResultStartIndex == -1) {
                    startX = 0.0F;
                    endX = fromValues[0];
                    startY = 0.0F;
                    endY = toValues[0];
                } else {
                    startX = fromValues[searchResultStartIndex];
                    endX = fromValues[searchResultIndex];
                    startY = toValues[searchResultStartIndex];
                    endY = toValues[searchResultIndex];
                }

                // Maps the magnitude linearly from [startX, endX] onto [startY, endY]. With pairs
                // 10 to 20 and 12 to 24, the value 11 gives 22.
                mappedValue = MathUtils.INSTANCE.constrainedMap(startY, endY, startX, endX, convertedValue);
            }

            return sign * mappedValue;
        }

        /**
         * Static entry point used by both conversion methods. It only forwards to interpolateValue
         * on the given companion.
         */
        public static final float interpolate(FontScaleConverter.Companion instance, float value, float[] fromValues, float[] toValues) {
            return instance.interpolateValue(value, fromValues, toValues);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
