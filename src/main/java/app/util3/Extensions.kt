@file:JvmName("ExtensionsKt")

package app.util3

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.view.View
import android.widget.TextView
import api.response.ResultData
import java.time.LocalDateTime

/*
 * The top-level functions that the Kotlin screens import from app.util3. The work is done once, in
 * the Java helpers beside this file (ViewExtensions, StringKt, LocalDateTimeKt, ReplyKt, ContextKt,
 * ViewAnimKt), which the Java screens call directly: Kotlin can't import a Java static as a
 * top-level function, so each of these is the Kotlin door to one of them. setVisible,
 * setSelectedState, setOnSingleClickListener and the other helpers of ViewUtils.kt are defined there.
 */

// ---- visibility ----

fun View.show() = ViewExtensions.show(this)

fun View.hide() = ViewExtensions.hide(this)

fun View.visible() = ViewExtensions.visible(this)

fun View.gone() = ViewExtensions.gone(this)

fun View.invisible() = ViewExtensions.invisible(this)

/** GONE when [gone], else VISIBLE. */
fun View.setGone(gone: Boolean = true) = ViewExtensions.setGone(this, gone)

fun View.setVisibleOrGone(visible: Boolean) = ViewExtensions.setVisible(this, visible)

fun View.showIf(condition: Boolean) = ViewExtensions.setVisible(this, condition)

/** Whether the view is VISIBLE; setting it shows the view or makes it GONE. */
var View.visibleState: Boolean
    get() = visibility == View.VISIBLE
    set(value) = ViewExtensions.setVisible(this, value)

// ---- selection and enabled state ----

fun View.updateSelected(selected: Boolean) = ViewExtensions.setSelectedState(this, selected)

fun View.select(selected: Boolean = true) = ViewExtensions.setSelectedState(this, selected)

fun View.selectIf(condition: Boolean) = ViewExtensions.setSelectedState(this, condition)

fun View.deselect() = ViewExtensions.deselect(this)

/** VISIBLE when [visible], else GONE. */
fun View.setVisibility(visible: Boolean = true) = ViewExtensions.setVisible(this, visible)

fun View.setHighlighted(highlighted: Boolean) = ViewExtensions.setSelectedState(this, highlighted)

fun View.enable(enabled: Boolean = true) {
    isEnabled = enabled
}

fun View.disable() = enable(false)

var View.enabledState: Boolean
    get() = isEnabled
    set(value) = enable(value)

fun View.setInputEnabled(enabled: Boolean) {
    isEnabled = enabled
    isFocusable = enabled
    isFocusableInTouchMode = enabled
}

fun TextView.setBold() {
    setTypeface(typeface, Typeface.BOLD)
}

// ---- clicks: a click within the interval of the last accepted one is dropped ----

fun View.setThrottledClick(interval: Long = ViewExtensions.DEFAULT_CLICK_INTERVAL, action: (View) -> Unit) =
    ViewExtensions.setThrottledClick(this, interval, action)

fun View.setClickListener(interval: Long = ViewExtensions.DEFAULT_CLICK_INTERVAL, action: (View) -> Unit) =
    ViewExtensions.setThrottledClick(this, interval, action)

fun View.setOnDebouncedClickListener(action: (View) -> Unit) =
    ViewExtensions.setThrottledClick(this, ViewExtensions.DEFAULT_CLICK_INTERVAL, action)

fun View.setDebouncedClick(interval: Long = ViewExtensions.DEFAULT_CLICK_INTERVAL, action: (View) -> Unit) =
    ViewExtensions.setThrottledClick(this, interval, action)

fun View.setOnDebouncedClick(interval: Long = ViewExtensions.DEFAULT_CLICK_INTERVAL, action: (View) -> Unit) =
    ViewExtensions.setThrottledClick(this, interval, action)

fun View.setClickDebounced(interval: Long = ViewExtensions.DEFAULT_CLICK_INTERVAL, action: (View) -> Unit) =
    ViewExtensions.setThrottledClick(this, interval, action)

fun View.debounceClick(interval: Long = ViewExtensions.DEFAULT_CLICK_INTERVAL, action: (View) -> Unit) =
    ViewExtensions.setThrottledClick(this, interval, action)

fun View.debounceOnClick(interval: Long = ViewExtensions.DEFAULT_CLICK_INTERVAL, action: (View) -> Unit) =
    ViewExtensions.setThrottledClick(this, interval, action)

fun View.onClickListener(interval: Long = ViewExtensions.DEFAULT_CLICK_INTERVAL, action: (View) -> Unit) =
    ViewExtensions.setThrottledClick(this, interval, action)

fun Activity.overrideTransition(overrideType: Int, enterAnim: Int, exitAnim: Int) =
    ActivityKt.overrideTransition(this, overrideType, enterAnim, exitAnim)

fun View.animateTranslationX(from: Float, to: Float, duration: Long) = ViewAnimKt.animateTranslationX(this, from, to, duration)

// ---- text and flags ----

fun String.isYes(): Boolean = StringKt.isYes(this)

/** Whether the server answered "Y". */
fun isYes(data: ResultData): Boolean = ReplyKt.isYes(data)

fun String.formatPhoneNumber(): String = StringKt.formatPhoneNumber(this)

fun String.formatBusinessNumber(): String = StringKt.formatBusinessNumber(this)

fun String.isEmail(): Boolean = StringKt.isEmail(this)

fun String.toHtml(): Spanned = StringKt.toHtml(this)

@JvmName("toHtmlOf")
fun toHtml(text: String): Spanned = StringKt.toHtml(text)

fun Long?.formatThousands(): String = StringKt.formatThousands(this)

@JvmName("formatThousandsOf")
fun formatThousands(value: Long?): String = StringKt.formatThousands(value)

fun getString2(context: Context, resId: Int): String = ContextKt.getString2(context, resId)

fun <T> Collection<T>?.hasItems(): Boolean = !isNullOrEmpty()

// ---- dates ----

fun LocalDateTime.truncateToDay(): LocalDateTime = LocalDateTimeKt.truncateToDay(this)

fun LocalDateTime.minusYears2(years: Long): LocalDateTime = LocalDateTimeKt.minusYears2(this, years)

fun minusYears(dateTime: LocalDateTime, years: Long): LocalDateTime = LocalDateTimeKt.minusYears2(dateTime, years)
