/*
 * Supplies the default ScrollbarStyle for the guide scrollbar, built inside a replace group. It
 * uses one 16 dp size, one size read from a dimension resource, a thumb with zero corner radius
 * and a rectangular track. The thumb and track both use transparent colors, so the library
 * scrollbar shows nothing and GuideVerticalScrollbar paints its own thumb on a Canvas.
 */
package ui.guide.component;

import app.compose.ComposeCalls;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import io.github.oikvpqya.compose.fastscroller.ScrollbarStyle;
import io.github.oikvpqya.compose.fastscroller.ThumbStyle;
import io.github.oikvpqya.compose.fastscroller.TrackStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class GuideScrollbarStyle {

    /**
     * Must be called during composition, because it opens a group on the composer and reads a
     * dimension resource through it; $changed only feeds the trace event.
     */
    public static final ScrollbarStyle create(Composer composer, int $changed) {
        composer.startReplaceGroup(1813608767);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1813608767, $changed, -1,
                    "sjw.core.monkeysphone.ui.screen.guide.component.guideMonkeyScrollbarStyle (Scrollbar.kt:14)");
        }
        Color.Companion colors = Color.Companion;
        ScrollbarStyle scrollbarStyle = new ScrollbarStyle(ComposeCalls.dpConstructorimpl(16),
                ComposeCalls.dpConstructorimpl(PrimitiveResources_androidKt.dimensionResource(2131165461, composer, 6)), 0,
                new ThumbStyle(ComposeCalls.RoundedCornerShape0680j_4(ComposeCalls.dpConstructorimpl(0)), ComposeCalls.colorTransparent(), ComposeCalls.colorTransparent(), null),
                new TrackStyle(RectangleShapeKt.getRectangleShape(), ComposeCalls.colorTransparent(), ComposeCalls.colorTransparent(), null), null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return scrollbarStyle;
    }
}
