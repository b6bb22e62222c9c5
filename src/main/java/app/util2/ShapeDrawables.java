/*
 * Builds GradientDrawable rectangles for backgrounds: a border wrapped in a LayerDrawable whose
 * insets move chosen edges, and a rounded rectangle with equal corner radii. The $default methods
 * take a bit mask that marks which arguments fall back to defaults, following Kotlin's convention
 * for default parameters.
 */
package app.util2;

import kotlin.collections.ArraysKt;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

/**
 * 기능: GradientDrawable 기반 경계선(border)과 둥근 사각형 배경(drawable)을 생성하는 유틸 함수 모음.
 */
public abstract class ShapeDrawables {


    /**
     * Mask bits: 1 makes sides null, 2 sets width 1, 4 clears the stroke color, and 8 clears the
     * fill. For example, mask 5 keeps the given width but uses no sides and no stroke color. obj
     * is not read.
     */
    public static /* synthetic */ Drawable createBorderDrawable$default(Side[] sideArr, int i, Integer num, Integer num2, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            sideArr = null;
        }
        if ((i2 & 2) != 0) {
            i = 1;
        }
        if ((i2 & 4) != 0) {
            num = null;
        }
        if ((i2 & 8) != 0) {
            num2 = null;
        }
        return createBorderDrawable(sideArr, i, num, num2);
    }

    public static final Drawable createBorderDrawable(Side[] sideArr, int i, Integer num, Integer num2) {
        int i2;
        int i3;
        int i4;
        int i5;
        if (sideArr != null) {
            boolean contains = ArraysKt.contains(sideArr, Side.LEFT);
            // Each side listed in sideArr gets an inset of minus the stroke width, pushing that
            // edge past the layer's bounds. For example, width 2 with LEFT gives a left inset of
            // -2. Null sides leave all four insets at 0.
            int i6 = -i;
            i2 = contains ? i6 : 0;
            i3 = ArraysKt.contains(sideArr, Side.TOP) ? i6 : 0;
            i4 = ArraysKt.contains(sideArr, Side.RIGHT) ? i6 : 0;
            i5 = ArraysKt.contains(sideArr, Side.BOTTOM) ? i6 : 0;
        } else {
            i2 = 0;
            i3 = 0;
            i4 = 0;
            i5 = 0;
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        // 0 is GradientDrawable.RECTANGLE.
        gradientDrawable.setShape(0);
        // Without a stroke color no stroke is set, so the width then affects only the insets.
        if (num != null) {
            gradientDrawable.setStroke(i, num.intValue());
        }
        if (num2 != null) {
            gradientDrawable.setColor(num2.intValue());
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{gradientDrawable});
        layerDrawable.setLayerInset(0, i2, i3, i4, i5);
        return layerDrawable;
    }

    /**
     * Only bits 1 (radius 24), 2 (width 1) and 8 (no fill) have defaults; the stroke color i2 must
     * always be passed.
     */
    public static /* synthetic */ Drawable createRoundedDrawable$default(float f, int i, int i2, Integer num, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            f = 24.0f;
        }
        if ((i3 & 2) != 0) {
            i = 1;
        }
        if ((i3 & 8) != 0) {
            num = null;
        }
        return createRoundedDrawable(f, i, i2, num);
    }

    public static final Drawable createRoundedDrawable(float f, int i, int i2, Integer num) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        // Unlike the border version, the stroke is always applied with the given width and color.
        gradientDrawable.setStroke(i, i2);
        if (num != null) {
            gradientDrawable.setColor(num.intValue());
        }
        float f5 = f;
        // Eight values, an x and y radius for each of the four corners, all set to f.
        gradientDrawable.setCornerRadii(new float[]{f5, f5, f5, f5, f5, f5, f5, f5});
        return gradientDrawable;
    }
}
