package ui.apppreview;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import io.github.oikvpqya.compose.fastscroller.ScrollbarStyle;
import io.github.oikvpqya.compose.fastscroller.ThumbStyle;
import io.github.oikvpqya.compose.fastscroller.TrackStyle;

/**
 * The look of the app preview's scroll indicators (the thin bar at the right edge of the category list and of the
 * preview image), written from its callers in AppPreviewDialogKt: {@code indicatorStyle()} is passed as the style of
 * fastscroller's VerticalScrollbar.
 * A 4 dp bar with a rounded grey thumb (darker while it is
 * dragged) at least 24 dp long, on a transparent track; it reacts to a drag at once (hover duration 0).
 */
public final class PreviewDefaults {
    private static final ScrollbarStyle INDICATOR_STYLE = new ScrollbarStyle(24.0f, 4.0f, 0,
            new ThumbStyle(RoundedCornerShapeKt.RoundedCornerShape(50), ColorKt.Color(0x66000000),
                    ColorKt.Color(0x99000000), null),
            new TrackStyle(RectangleShapeKt.getRectangleShape(), ColorKt.Color(0x00000000), ColorKt.Color(0x00000000), null),
            null);

    private PreviewDefaults() {
    }

    /** The indicator style shared by both of the dialog's scroll indicators. */
    public static ScrollbarStyle indicatorStyle() {
        return INDICATOR_STYLE;
    }
}
