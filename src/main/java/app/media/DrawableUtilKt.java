package app.media;

import U.m_2;
import U.p_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.V_2;

import n0.Q_2;

public abstract class DrawableUtilKt {

    /**
     * Renders a drawable resource into a bitmap painter cached across recompositions.
     */
    public static final s0.c_2 drawableResourceToPainter(int resId, int size, m_2 composer, int changed, int defaults) {
        composer.S(1255171270);
        // Bit 2 of defaults means the caller omitted size, so -1 selects the drawable's intrinsic
        // dimensions.
        if ((defaults & 2) != 0) {
            size = -1;
        }
        if (p_2.H()) {
            p_2.Q(1255171270, changed, -1, "sjw.core.monkeysphone.util.drawableResourceToPainter (DrawableUtil.kt:21)");
        }
        Context context = (Context) composer.x(V_2.g());
        composer.S(-518878351);
        // the cached painter is rebuilt only when the resource id changes
        boolean invalid = (((changed & 14) ^ 6) > 4 && composer.i(resId)) || (changed & 6) == 4;
        Object cached = composer.g();
        if (invalid || cached == m_2.a.a()) {
            Drawable drawable = androidx.core.content.res.h_2.f(context.getResources(), resId, null);
            // A missing resource throws instead of producing an empty painter.
            if (drawable == null) {
                throw new IllegalArgumentException("Drawable not found for id: " + resId);
            }
            if (size == -1) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            } else {
                // A given size yields a square bitmap, stretching drawables that are not square.
                drawable.setBounds(0, 0, size, size);
            }
            Bitmap bitmap = androidx.core.graphics.drawable.b_2.b(drawable,
                    size == -1 ? drawable.getIntrinsicWidth() : size,
                    size == -1 ? drawable.getIntrinsicHeight() : size, null, 4, null);
            s0.a_2 bitmapPainter = new s0.a_2(Q_2.c(bitmap), 0L, 0L, 6, null);
            composer.J(bitmapPainter);
            cached = bitmapPainter;
        }
        s0.a_2 bitmapPainter2 = (s0.a_2) cached;
        composer.I();
        if (p_2.H()) {
            p_2.P();
        }
        composer.I();
        return bitmapPainter2;
    }
}
