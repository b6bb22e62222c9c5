/*
 * Clamps an AnimationVector4D's four components, builds a color from them with ColorKt.a in
 * ColorSpaces.a.t(), then passes it through Color.i with the stored colorSpace. invoke boxes the
 * long result with Color.g.
 */
package fling;

import functions.Function1;

import e6.Lambda;

import n0.Color;
import n0.ColorKt;

import o0.ColorSpace;
import o0.ColorSpaces;

import t.AnimationVector4D;

final class VectorToColor extends Lambda implements Function1 {
    final ColorSpace colorSpace;

    VectorToColor(ColorSpace colorSpace) {
        super(1);
        this.colorSpace = colorSpace;
    }

    // 각 성분을 유효 범위로 제한한 뒤 색으로 변환
    public final long toColor(AnimationVector4D vector) {
        float red = vector.g();
        if (red < 0.0f) {
            red = 0.0f;
        }
        if (red > 1.0f) {
            red = 1.0f;
        }
        // green and blue are limited to -0.5..0.5, while red and alpha use 0..1; for example,
        // green 0.7 becomes 0.5 and red -0.2 becomes 0.
        float green = vector.h();
        if (green < -0.5f) {
            green = -0.5f;
        }
        if (green > 0.5f) {
            green = 0.5f;
        }
        float blue = vector.i();
        if (blue < -0.5f) {
            blue = -0.5f;
        }
        if (blue > 0.5f) {
            blue = 0.5f;
        }
        // alpha is read from f() last but is passed to ColorKt.a fourth, after red, green and
        // blue.
        float alpha = vector.f();
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        return Color.i(ColorKt.a(red, green, blue, alpha, ColorSpaces.a.t()), this.colorSpace);
    }

    @Override
    public Object invoke(Object obj) {
        return Color.g(toColor((AnimationVector4D) obj));
    }
}
