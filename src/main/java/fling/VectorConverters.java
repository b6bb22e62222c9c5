/*
 * Returns the shared ColorVectorConverter; the Color.Companion argument is ignored, so every call
 * returns the same instance.
 */
package fling;

import functions.Function1;

import n0.Color;

/**
 * 색상 애니메이션용 vector 변환
 *
 */
public abstract class VectorConverters {
    private static final Function1 TWO_WAY_CONVERTER = ColorVectorConverter.INSTANCE;

    public static final Function1 getVectorConverter(Color.Companion companion) {
        return TWO_WAY_CONVERTER;
    }
}
