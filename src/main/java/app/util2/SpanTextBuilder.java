package app.util2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

/**
 * Builds the bulleted text of a spec or notice section: one bullet per line, the bullet in the given colour. Written
 * from its callers (DeviceSpecFragment, DeviceSpecView, PurchaseConfirmFragment): they split a text on "<br />",
 * turn "{...}" into tags and pass the lines here, so with html set each line is read as HTML.
 * The two sizes are the bullet radius and the gap to the text, in dp (GUESS: the callers pass 3/8 and 2/5).
 */
public final class SpanTextBuilder {
    private final Context context;
    private final int bulletRadius;
    private final int gapWidth;
    private final boolean html;
    private final int colorRes;

    public SpanTextBuilder(Context context, int bulletRadius, int gapWidth, boolean html, int colorRes) {
        this.context = context;
        this.bulletRadius = bulletRadius;
        this.gapWidth = gapWidth;
        this.html = html;
        this.colorRes = colorRes;
    }

    /** The lines as bullet paragraphs; empty lines are left out, so an empty section gives an empty text. */
    public CharSequence build(String[] lines) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        float density = context.getResources().getDisplayMetrics().density;
        int color = ContextCompat.getColor(context, colorRes);
        for (String line : lines) {
            if (line == null || line.trim().isEmpty()) {
                continue;
            }
            if (out.length() > 0) {
                out.append('\n');
            }
            int start = out.length();
            CharSequence text = html ? HtmlCompat.fromHtml(line, HtmlCompat.FROM_HTML_MODE_LEGACY) : line;
            out.append(text);
            out.setSpan(new BulletSpan(Math.round(gapWidth * density), color, Math.round(bulletRadius * density)),
                    start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }
}
