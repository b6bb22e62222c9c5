package ui.guide.component;

import E.RoundedCornerShapeKt;

import I0.PrimitiveResources_androidKt;

import O5.DiscountImpl;
import O5.ThumbStyle;
import O5.TrackStyle;

import U.Composer;
import U.ComposerKt;

import Z0.Dp;

import n0.Color;
import n0.RectangleShapeKt;

/**
 * Builds the scrollbar style used by the guide screen: a fixed 16dp thickness and a minimal thumb
 * height from resources.
 */
public abstract class GuideScrollbarStyle {

    /**
     * The replace group lets a caller skip composition around the resource read without disturbing
     * its own slot layout.
     */
    public static final DiscountImpl create(Composer composer, int $changed) {
        composer.startReplaceGroup(1813608767);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1813608767, $changed, -1,
                    "sjw.core.monkeysphone.ui.screen.guide.component.guideMonkeyScrollbarStyle (Scrollbar.kt:14)");
        }
        Color.Companion colors = Color.Companion;
        DiscountImpl scrollbarStyle = new DiscountImpl(Dp.k(16),
                Dp.k(PrimitiveResources_androidKt.dimensionResource(2131165461, composer, 6)), 0,
                new ThumbStyle(RoundedCornerShapeKt.c(Dp.k(0)), colors.d(), colors.d(), null),
                new TrackStyle(RectangleShapeKt.getRectangleShape(), colors.d(), colors.d(), null), null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return scrollbarStyle;
    }
}
