@file:JvmName("TextSpansKt")

package app.util3

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import text.BaselineColorSpan

/**
 * Applies a foreground color over a range of this TextView's text.
 */
fun TextView.applyForegroundColor(
    @ColorInt color: Int,
    start: Int = 0,
    end: Int = 0,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    // A Spannable text is changed in place and is not assigned again. Other text is copied into a
    // builder, and the copy replaces the text.
    if (this.text is Spannable) {
        (this.text as Spannable).setSpan(ForegroundColorSpan(color), start, end, flags)
    } else {
        // With the default start and end of 0, the span is zero-length and styles nothing.
        val spannableString = SpannableStringBuilder(this.text)
        spannableString.setSpan(ForegroundColorSpan(color), start, end, flags)
        this.text = spannableString
    }
}

/**
 * Applies an absolute size over a range of this TextView's text.
 */
fun TextView.applyAbsoluteSize(
    size: Int,
    start: Int = 0,
    end: Int = 0,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    if (this.text is Spannable) {
        (this.text as Spannable).setSpan(AbsoluteSizeSpan(size), start, end, flags)
    } else {
        val spannableString = SpannableStringBuilder(this.text)
        spannableString.setSpan(AbsoluteSizeSpan(size), start, end, flags)
        this.text = spannableString
    }
}

/**
 * Applies a style (e.g. bold or italic) over a range of this TextView's text.
 */
fun TextView.applyStyleSpan(
    style: Int,
    start: Int = 0,
    end: Int = 0,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    val styleSpan = StyleSpan(style)
    if (this.text is Spannable) {
        (this.text as Spannable).setSpan(styleSpan, start, end, flags)
    } else {
        val spannableString = SpannableStringBuilder(this.text)
        spannableString.setSpan(styleSpan, start, end, flags)
        this.text = spannableString
    }
}

/**
 * Removes URL spans together with the text they cover.
 */
fun TextView.removeUrlSpans() {
    // Text that is not a Spannable cannot hold spans, so there is nothing to remove.
    val text = this.text as? Spannable ?: return

    val urlSpans = text.getSpans(0, text.length, URLSpan::class.java)
    if (urlSpans.isEmpty()) return

    // The deletions are made on a copy, so the original keeps its span positions while the loop
    // reads them.
    val processed = SpannableStringBuilder(text)

    val orderedSpans = urlSpans.sortedWith { a, b ->
        // Remove from the end to the beginning so that positioning isn't affected
        text.getSpanStart(b).compareTo(text.getSpanStart(a))
    }

    for (span in orderedSpans) {
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        processed.removeSpan(span)
        // Each range is read from the original text, not from the copy being edited. Deleting back
        // to front keeps earlier offsets valid, because a deletion only shifts what follows it.
        // Overlapping or nested URL ranges can still go past the shrunken end.
        processed.delete(start, end)
    }

    this.text = processed
}

/**
 * If [predicate] accepts the text, indents every line after the first by the
 * measured width of the first [prefixLength] characters of the text.
 */
fun TextView.applyLeadingMarginIf(
    prefixLength: Int,
    flags: Int = Spannable.SPAN_INCLUSIVE_INCLUSIVE,
    predicate: (String) -> Boolean
) {
    // The text is rebuilt and reassigned even when the predicate rejects it, so plain text always
    // becomes a SpannableStringBuilder.
    val spannableString = SpannableStringBuilder(this.text)
    val string = this.text.toString()

    if (predicate.invoke(string)) {
        // This throws when prefixLength is larger than the text length. It is checked only after
        // the predicate has accepted the text.
        val prefix = this.text.subSequence(0, prefixLength).toString()
        // A first-line margin of 0 and a rest margin equal to the prefix width line up wrapped
        // lines under the text that follows the prefix. For example, a prefix 24px wide indents
        // every later line by 24px.
        spannableString.setSpan(
            LeadingMarginSpan.Standard(0, this.paint.measureText(prefix).toInt()),
            0,
            spannableString.length,
            flags
        )
    }

    this.text = spannableString
}

/**
 * Whether this [TextView] has [URLSpan]s.
 */
fun TextView.hasUrlSpans() : Boolean {
    when (val text = this.text) {
        is Spannable -> {
            val spans = text.getSpans(0, text.length, URLSpan::class.java)
            return spans.isNotEmpty()
        }
        else -> return false
    }
}

fun TextView.applyColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun TextView.applyColorStateListRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColorStateList(context, colorRes))
}

/**
 * Sets a relative size span on [SpannableString.valueOf] of this TextView's
 * text, and shows the result.
 */
fun TextView.applyRelativeSize(proportion: Float = 0.8f, start: Int, end: Int, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
    this.text = SpannableString.valueOf(this.text).apply {
        setSpan(RelativeSizeSpan(proportion), start, end, flags)
    }
}

/**
 * Applies a relative size span and a [BaselineColorSpan] over a range of this
 * [android.widget.TextView]'s text.
 */
fun TextView.applyScaledSpans(context: Context,
    color: Int,
    relativeSize: Float,
    scaledSize: Float,
    start: Int, end: Int, flags: Int) {
    if (this.text is Spannable) {
        (this.text as Spannable).apply {
            // Both spans share the same range and flags, so the size and the color always cover
            // the same characters.
            setSpan(RelativeSizeSpan(relativeSize), start, end, flags)
            setSpan(BaselineColorSpan(context, color, scaledSize), start, end, flags)
        }
    } else {
        val spannableString = SpannableStringBuilder(this.text)
        spannableString.apply {
            setSpan(RelativeSizeSpan(relativeSize), start, end, flags)
            setSpan(BaselineColorSpan(context, color, scaledSize), start, end, flags)
        }
        this.text = spannableString
    }
}
