/*
 * Builds and remembers a painter for a Drawable inside composition, then passes it through the
 * plugin list. A BitmapDrawable becomes a bitmap painter and a ColorDrawable a solid colour
 * painter. Any other drawable is made mutable and wrapped in InquiryAdapter. This choice is redone
 * only on first composition or when the drawable or plugin list changes.
 */
package app.painter;

import androidx.compose.runtime.Composer;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.graphics.painter.ColorPainter;
import androidx.compose.ui.graphics.painter.Painter;

import app.plugin.PainterPluginApplier;

public abstract class ImagePainterKt {
    public static final Painter rememberDrawablePainter(
            Drawable drawable,
            List imagePlugins,
            Composer composer,
            int flags) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Intrinsics.checkNotNullParameter(imagePlugins, "imagePlugins");
        composer.startReplaceableGroup(409244552);

        composer.startReplaceableGroup(1168861164);
        // The non-short-circuit | evaluates both changed calls so the composer records both
        // inputs.
        boolean changed = composer.changed(drawable) | composer.changed(imagePlugins);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
                remembered = new BitmapPainter(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), 0L, 0L, 6, null);
            } else if (drawable instanceof ColorDrawable) {
                // The drawable's ARGB int is turned into a Compose Color.
                remembered = new ColorPainter(ColorKt.Color(((ColorDrawable) drawable).getColor()), null);
            } else {
                // mutate keeps changes made through the adapter from reaching other drawables that
                // share the same state.
                Drawable drawableMutate = drawable.mutate();
                Intrinsics.checkNotNullExpressionValue(drawableMutate, "mutate(...)");
                remembered = new InquiryAdapter(drawableMutate);
            }
            composer.updateRememberedValue(remembered);
        }
        Painter painter = (Painter) remembered;
        composer.endReplaceableGroup();

        // The drawable is converted to a bitmap at its intrinsic size on every call, even when the
        // remembered painter is reused.
        Painter painterApplyPlugins = PainterPluginApplier.applyPlugins(
                painter, imagePlugins,
                AndroidImageBitmap_androidKt.asImageBitmap(DrawableKt.toBitmap$default(drawable, 0, 0, null, 7, null)),
                composer, 584);
        composer.endReplaceableGroup();
        return painterApplyPlugins;
    }
}
