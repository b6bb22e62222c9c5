/*
 * Turns a boxed Color into an AnimationVector4D. invoke unboxes the color with u(), then toVector
 * passes the long through Color.i with ColorSpaces.a.t() and packs the four values read by n, r, q
 * and o.
 */
package fling;

import functions.Function1;

import e6.Lambda;

import n0.Color;

import o0.ColorSpaces;

import t.AnimationVector4D;

final class ColorToVector extends Lambda implements Function1 {
    public static final ColorToVector INSTANCE = new ColorToVector();

    ColorToVector() {
        super(1);
    }

    public final AnimationVector4D toVector(long color) {
        long converted = Color.i(color, ColorSpaces.a.t());
        return new AnimationVector4D(Color.n(converted), Color.r(converted), Color.q(converted), Color.o(converted));
    }

    @Override
    public Object invoke(Object obj) {
        return toVector(((Color) obj).u());
    }
}
