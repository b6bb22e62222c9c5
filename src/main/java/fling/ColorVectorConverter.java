/*
 * Given a ColorSpace, builds a TwoWayConverter that pairs the shared ColorToVector with a new
 * VectorToColor bound to that space. Each call creates a fresh VectorToColor.
 */
package fling;

import functions.Function1;

import e6.Lambda;

import o0.ColorSpace;

import t.TwoWayConverter;
import t.VectorConvertersKt;

final class ColorVectorConverter extends Lambda implements Function1 {
    public static final ColorVectorConverter INSTANCE = new ColorVectorConverter();

    ColorVectorConverter() {
        super(1);
    }

    public final TwoWayConverter createConverter(ColorSpace colorSpace) {
        return VectorConvertersKt.a(ColorToVector.INSTANCE, new VectorToColor(colorSpace));
    }

    @Override
    public Object invoke(Object obj) {
        return createConverter((ColorSpace) obj);
    }
}
