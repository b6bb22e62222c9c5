/*
 * Builds the default top app bar spec: 16dp and 4dp spacing values, a zero count, a title spec
 * with 0dp rounded corners and one colour constant used for both of its colours, and a subtitle
 * spec with a rectangle shape and transparent colours.
 */
package app.designsystem.button;

import app.compose.ComposeCalls;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import spec.SubtitleSpec;
import spec.TitleSpec;
import spec.TopAppBarSpec;

public abstract class Defaults {
    public static final TopAppBarSpec defaultTopAppBarSpec() {
        return new TopAppBarSpec(ComposeCalls.dpConstructorimpl(16), ComposeCalls.dpConstructorimpl(4), 0,
                new TitleSpec(ComposeCalls.RoundedCornerShape0680j_4(ComposeCalls.dpConstructorimpl(0)), ColorKt.Color(4291085508L), ColorKt.Color(4291085508L), null),
                new SubtitleSpec(RectangleShapeKt.getRectangleShape(), ComposeCalls.colorTransparent(), ComposeCalls.colorTransparent(), null), null);
    }
}
