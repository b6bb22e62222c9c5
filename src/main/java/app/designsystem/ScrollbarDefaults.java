package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import app.compose.ComposeCalls;

import io.github.oikvpqya.compose.fastscroller.ScrollbarStyle;
import io.github.oikvpqya.compose.fastscroller.ThumbStyle;
import io.github.oikvpqya.compose.fastscroller.TrackStyle;

/**
 * The app's scrollbar look for long forms (EnrollPartnerScreen): a thin grey thumb over no track.
 */
public final class ScrollbarDefaults {
    private ScrollbarDefaults() {
    }

    public static ScrollbarStyle style() {
        // Thumb at least 16 dp long and 4 dp wide; 40% black, 60% while dragged.
        return new ScrollbarStyle(ComposeCalls.dpConstructorimpl(16), ComposeCalls.dpConstructorimpl(4), 300,
                new ThumbStyle(ComposeCalls.RoundedCornerShape0680j_4(ComposeCalls.dpConstructorimpl(2)), ColorKt.Color(0x66000000),
                        ColorKt.Color(0x99000000), null),
                new TrackStyle(RectangleShapeKt.getRectangleShape(), ComposeCalls.colorTransparent(), ComposeCalls.colorTransparent(), null),
                null);
    }
}
