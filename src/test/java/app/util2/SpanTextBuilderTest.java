package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.StyleSpan;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The spec sheet's bullet text: one bullet per non-empty line, the lines read as HTML when asked. */
@RunWith(RobolectricTestRunner.class)
public class SpanTextBuilderTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void eachNonEmptyLineIsOneBulletParagraph() {
        CharSequence text = new SpanTextBuilder(context, 3, 8, true, android.R.color.black)
                .build(new String[]{"<b>IP68</b> 방수", "", "배터리 4,000mAh"});

        assertEquals("IP68 방수\n배터리 4,000mAh", text.toString());
        Spanned spanned = (Spanned) text;
        BulletSpan[] bullets = spanned.getSpans(0, text.length(), BulletSpan.class);
        assertEquals(2, bullets.length);
        assertEquals(0, spanned.getSpanStart(bullets[0]));
        assertEquals("배터리 4,000mAh", text.subSequence(spanned.getSpanStart(bullets[1]), spanned.getSpanEnd(bullets[1])).toString());
        assertTrue(spanned.getSpans(0, 4, StyleSpan.class).length > 0);
    }

    @Test
    public void withoutHtmlTheTagsStayText() {
        CharSequence text = new SpanTextBuilder(context, 2, 5, false, android.R.color.black).build(new String[]{"<b>5G</b>"});

        assertEquals("<b>5G</b>", text.toString());
    }

    @Test
    public void onlyEmptyLinesGiveAnEmptyText() {
        assertEquals(0, new SpanTextBuilder(context, 3, 8, true, android.R.color.black).build(new String[]{"", "  "}).length());
    }
}
