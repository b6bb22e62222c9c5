package app.util3;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;

/** The view helpers as the screens call them, including the Kotlin default-argument forms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewExtensionsTest {
    private final View view = new View(ApplicationProvider.getApplicationContext());

    @Test
    public void defaultFormsTakeTheDefaultNotThePlaceholder() {
        // Callers pass false as a placeholder with mask 1: the default (visible / gone) applies.
        ViewExtensions.setVisible$default(view, false, 1, null);
        assertEquals(View.VISIBLE, view.getVisibility());
        ViewExtensions.setVisible(view, false);
        assertEquals(View.GONE, view.getVisibility());
        ViewExtensions.setGone(view, false, 0, null);
        assertEquals(View.VISIBLE, view.getVisibility());
        ViewExtensions.setGone$default(view, false, 1, null);
        assertEquals(View.GONE, view.getVisibility());
        ViewExtensions.setInvisibleOrVisible$default(view, false, 1, null);
        assertEquals(View.INVISIBLE, view.getVisibility());
        ViewExtensions.show(view);
        assertEquals(View.VISIBLE, view.getVisibility());
        ViewExtensions.hide(view, false, 1, null);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void throttledClickDropsRepeatsInsideTheInterval() {
        AtomicInteger clicks = new AtomicInteger();
        ViewExtensions.setOnClick$default(view, 0L, v -> {
            clicks.incrementAndGet();
            return Unit.INSTANCE;
        }, 1, null);
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 10_000);
        view.performClick();
        view.performClick();
        assertEquals(1, clicks.get());
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + ViewExtensions.DEFAULT_CLICK_INTERVAL + 1);
        view.performClick();
        assertEquals(2, clicks.get());
    }

    @Test
    public void textSpansStayOnTheShownText() {
        // Price rows colour one part of a plain text, then shrink another part of it.
        TextView price = new TextView(ApplicationProvider.getApplicationContext());
        price.setText("월 12,000원");
        TextSpansKt.applyForegroundColor(price, Color.RED, 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextSpansKt.applyRelativeSize(price, 0.5f, 8, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Spanned shown = (Spanned) price.getText();
        assertEquals(1, shown.getSpans(0, shown.length(), ForegroundColorSpan.class).length);
        assertEquals(1, shown.getSpans(0, shown.length(), RelativeSizeSpan.class).length);
    }
}
