/*
 * A composable helper that keeps one BitmapPainter for an image across recompositions and runs it
 * through the plugin list. The painter is rebuilt only on first composition or when the bitmap or
 * plugin list changes, while the plugin step runs on every call.
 */
package app.painter;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.ui.graphics.ImageBitmap;

import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.graphics.painter.Painter;

import app.plugin.PainterPluginApplier;

public abstract class ImageBitmapPainterKt {
    public static final Painter rememberBitmapPainter(
            List imagePlugins,
            ImageBitmap imageBitmap,
            Composer composer,
            int flags) {
        Intrinsics.checkNotNullParameter(imagePlugins, "imagePlugins");
        Intrinsics.checkNotNullParameter(imageBitmap, "imageBitmap");
        composer.startReplaceableGroup(944814705);

        composer.startReplaceableGroup(-219651812);
        // The non-short-circuit | makes both changed calls run, so the composer records both
        // inputs each time.
        boolean changed = composer.changed(imageBitmap) | composer.changed(imagePlugins);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            // Default-argument call where mask 6 leaves the source offset and size at their
            // defaults.
            remembered = new BitmapPainter(imageBitmap, 0L, 0L, 6, null);
            composer.updateRememberedValue(remembered);
        }
        BitmapPainter bitmapPainter = (BitmapPainter) remembered;
        composer.endReplaceableGroup();

        Painter painterApplyPlugins = PainterPluginApplier.applyPlugins(
                bitmapPainter, imagePlugins, imageBitmap, composer, 584);
        composer.endReplaceableGroup();
        return painterApplyPlugins;
    }
}
