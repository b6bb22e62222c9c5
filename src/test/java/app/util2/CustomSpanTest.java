package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The "※" notes of the rental and join screens: wrapped lines hang under the text after the marker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomSpanTest {

    @Test
    public void wrappedLinesStartAfterTheMarker() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(30f);
        CustomSpan span = new CustomSpan(null, 1, null);
        span.updateMeasureState(paint);
        int markerWidth = (int) Math.ceil(paint.measureText("\u203b "));

        assertEquals(0, span.getLeadingMargin(true));
        assertEquals(markerWidth, span.getLeadingMargin(false));
        assertTrue(markerWidth > 0);
    }

    @Test
    public void defaultFormsTakeTheNoteMarker() {
        assertEquals("\u203b ", new CustomSpan().getMarker());
        assertEquals("\u203b ", new CustomSpan("x", 1, null).getMarker());
        assertEquals("- ", new CustomSpan("- ", 0, null).getMarker());
    }
}
