/*
 * Turns a drawable resource into a Compose BitmapPainter. It rasterizes the drawable once and
 * remembers the painter in composition, so recompositions reuse it. The context comes from the
 * composition's local context. size either keeps the drawable's intrinsic dimensions or forces a
 * square bitmap.
 */
package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

public abstract class DrawableUtilKt {

    public static final androidx.compose.ui.graphics.painter.Painter drawableResourceToPainter(int resId, int size, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1255171270);
        // Bit 2 of defaults means the caller left out size. It then falls back to -1, which
        // selects the intrinsic size.
        if ((defaults & 2) != 0) {
            size = -1;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1255171270, changed, -1, "sjw.core.monkeysphone.util.drawableResourceToPainter (DrawableUtil.kt:21)");
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceGroup(-518878351);
        // the cached painter is rebuilt only when the resource id changes
        boolean invalid = (((changed & 14) ^ 6) > 4 && composer.changed(resId)) || (changed & 6) == 4;
        Object cached = composer.rememberedValue();
        if (invalid || cached == Composer.Companion.getEmpty()) {
            Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), resId, null);
            // A null drawable fails composition with IllegalArgumentException naming the id.
            if (drawable == null) {
                throw new IllegalArgumentException("Drawable not found for id: " + resId);
            }
            // Bounds and bitmap size follow the same rule. For example, size 48 gives a 48x48
            // bitmap, while -1 uses the intrinsic width and height.
            if (size == -1) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            } else {
                drawable.setBounds(0, 0, size, size);
            }
            Bitmap bitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable,
                    size == -1 ? drawable.getIntrinsicWidth() : size,
                    size == -1 ? drawable.getIntrinsicHeight() : size, null);
            androidx.compose.ui.graphics.painter.BitmapPainter bitmapPainter = app.compose.ComposeCalls.BitmapPainterDefault(AndroidImageBitmap_androidKt.asImageBitmap(bitmap));
            composer.updateRememberedValue(bitmapPainter);
            cached = bitmapPainter;
        }
        androidx.compose.ui.graphics.painter.BitmapPainter bitmapPainter2 = (androidx.compose.ui.graphics.painter.BitmapPainter) cached;
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The second endReplaceGroup closes the outer function group; the inner remember group was
        // closed above.
        composer.endReplaceGroup();
        return bitmapPainter2;
    }
}
