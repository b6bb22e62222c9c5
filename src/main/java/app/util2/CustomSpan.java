package app.util2;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Hanging indent for notes that start with a marker ("※ "): the first line starts at the margin, the
 * lines it wraps onto start under the text after the marker. The marker's width is taken with the paint the
 * text is measured with (updateMeasureState); before that, with a 14sp paint. GUESS: written from its three
 * callers, which set it over the whole text of a "※" note.
 */
public class CustomSpan extends MetricAffectingSpan implements LeadingMarginSpan {
    public static final String DEFAULT_MARKER = "\u203b ";

    private final String marker;
    private int markerWidth = -1;

    public CustomSpan(String marker) {
        this.marker = marker != null ? marker : DEFAULT_MARKER;
    }

    public CustomSpan() {
        this(DEFAULT_MARKER);
    }

    /** The form Kotlin's default-argument constructor has: bit 1 of mask takes the default marker. */
    public CustomSpan(String marker, int mask, DefaultConstructorMarker defaultMarker) {
        this((mask & 1) != 0 ? DEFAULT_MARKER : marker);
    }

    public String getMarker() {
        return marker;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        markerWidth = (int) Math.ceil(paint.measureText(marker));
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Draws the text as it is: only the margin is this span's.
    }

    @Override
    public int getLeadingMargin(boolean first) {
        if (first) {
            return 0;
        }
        if (markerWidth < 0) {
            TextPaint paint = new TextPaint();
            paint.setTextSize(14f * Resources.getSystem().getDisplayMetrics().scaledDensity);
            updateMeasureState(paint);
        }
        return markerWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        // The margin is blank; the marker itself is part of the text.
    }
}
