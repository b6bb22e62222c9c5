@file:JvmName("ColorTextKt")

package app.util3

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * This text with [color] over start..end (end exclusive), e.g. "전면 12MP".colorText(orange, 0, 2) colours
 * "전면". Written for DeviceSpecView's camera rows.
 */
fun String.colorText(@ColorInt color: Int, start: Int, end: Int): CharSequence {
    val text = SpannableString(this)
    text.setSpan(ForegroundColorSpan(color), start, end.coerceAtMost(length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}
