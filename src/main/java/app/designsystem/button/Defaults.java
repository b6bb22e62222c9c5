package app.designsystem.button;

import E.RoundedCornerShapeKt;

import Z0.Dp;

import n0.Color;
import n0.ColorKt;
import n0.RectangleShapeKt;

import spec.SubtitleSpec;
import spec.TitleSpec;
import spec.TopAppBarSpec;

public abstract class Defaults {
    /**
     * Builds a fresh spec on every call; both colours of the title are the same packed ARGB value
     * and the subtitle uses a companion colour twice.
     */
    public static final TopAppBarSpec defaultTopAppBarSpec() {
        Color.Companion colors;
        return new TopAppBarSpec(Dp.k(16), Dp.k(4), 0,
                new TitleSpec(RoundedCornerShapeKt.c(Dp.k(0)), ColorKt.d(4291085508L), ColorKt.d(4291085508L), null),
                new SubtitleSpec(RectangleShapeKt.a(), (colors = Color.Companion).d(), colors.d(), null), null);
    }
}
