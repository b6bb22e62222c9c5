/*
 * Restyles spanned text by applying the same color and baseline change for both measuring and
 * drawing, so layout and rendering agree.
 */
package text;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the text color and shifts the baseline by the difference between the
 * vertical centers of the text at size / scale and at its full size.
 */
public final class BaselineColorSpan extends MetricAffectingSpan {

    private final Context context;
    private final float scale;
    private final int color;

    public BaselineColorSpan(Context context, int color, float scale) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.color = color;
        this.scale = scale;
    }

    private final void applyStyle(TextPaint textPaint) {
        // color is read as a color resource id, not as an ARGB value.
        textPaint.setColor(this.context.getResources().getColor(this.color));
        // The shift is added to whatever baseline shift the paint already has, so it combines with
        // other spans.
        textPaint.baselineShift += this.measureBaselineShift(textPaint);
    }

    private final int measureBaselineShift(TextPaint textPaint) {
        float oldSize = textPaint.getTextSize();
        // The size is changed only to read metrics and is restored before measuring again, so the
        // paint leaves with its original size.
        textPaint.setTextSize(oldSize / this.scale);
        Paint.FontMetrics fmScaled = textPaint.getFontMetrics();
        float newAverage = (fmScaled.ascent + fmScaled.descent) / (float) 2;
        textPaint.setTextSize(oldSize);
        Paint.FontMetrics fmOriginal = textPaint.getFontMetrics();
        float originalAverage = (fmOriginal.ascent + fmOriginal.descent) / (float) 2;
        // Truncates toward zero. With ascent -20 and descent 5 at full size (center -7.5), and a
        // scale of 2 giving about -10 and 2.5 (center -3.75), the shift is 3.
        return (int) (newAverage - originalAverage);
    }

    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        this.applyStyle(textPaint);
    }

    public void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        this.applyStyle(textPaint);
    }
}
