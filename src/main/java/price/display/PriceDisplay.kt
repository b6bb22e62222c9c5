/*
 * Binds one MidaNoDailyChange record onto the views of a price list row: the model, the chulgo
 * price, three gongsi prices, notice badges, telecom images and the valdaro text. Each price
 * arrives as a string. The exact value "18" (and, for gongsi prices, an empty value) becomes the
 * "확인불가" placeholder, and any other value is formatted with a "원" suffix. When a previous and a
 * current value differ, priceChangeText colors them into a "before ➞ after" span, and shrinkText
 * shrinks and raises the leading label of the secondary gongsi rows. bindGongsiPrices and
 * bindNotices first hide and clear the views they own, so binding the same views again replaces
 * the earlier state instead of adding to it.
 */
package price.display

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.R
import app.media.DateFormats
import app.support.price.MidaNoDailyChange
import app.util2.AppUtils
import app.util3.applyColorRes
import app.util3.gone
import app.util3.hide
import app.util3.loadResource
import app.util3.ViewExtensions
import app.util3.show
import app.util3.truncateToDay
import java.time.DayOfWeek
import java.time.LocalDateTime

/**
 * Returns how many months before the current month the year-month prefix of date lies, checking
 * offsets 0 through 12, or null if none of them match. The first seven characters of date are
 * compared with a "yyyy-MM" key built from the day-truncated current time, so date needs at least
 * seven characters or substring throws. A prefix naming the previous month yields 1.
 */
internal fun findMonthOffset(date: String): Int? {
  val now = LocalDateTime.now()
  var last3Term = now.truncateToDay()
  for (i in 0..12) {
    if ("${last3Term.year}-${"%02d".format(last3Term.monthValue)}" == date.substring(
            0, 7
        )
    ) {
      return i
    }
    // Only year and month are compared, so the day that minusMonths keeps or clamps never affects
    // the result.
    last3Term = last3Term.minusMonths(1)
  }
  return null
}

internal fun priceChangeText(
  prevPrice: String,
  currentPrice: String,
  context: Context,
  @ColorRes maxRed: Int
): SpannableString {

  // The gray span covers exactly prevPrice, and the colored span starts right after it and covers
  // the arrow and currentPrice together. For prevPrice "1,000원" (6 characters) the gray span is
  // 0..6 and the colored span runs from 6 to the end. A prefix label or a trailing newline in
  // prevPrice falls inside the gray part.
  val text = "$prevPrice ➞ $currentPrice"
  val spannable = SpannableString(text)
  spannable.setSpan(
      ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_gray_color)),
      0, prevPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  spannable.setSpan(
      ForegroundColorSpan(ContextCompat.getColor(context, maxRed)),
      prevPrice.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  return spannable
}

internal fun shrinkText(text: SpannableString, index: Int): SpannableString {
  // The copy carries the spans of text and adds two more, so the input is left unchanged. index is
  // the length of the label to shrink, including its trailing space: callers pass 5 for "(신규) "
  // and 6 for "(MNP) ".
  val shrinkedText = SpannableString(text)
  shrinkedText.setSpan(RelativeSizeSpan(0.7f), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  shrinkedText.setSpan(object : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) {
      val ratio = -0.1
      // Ascent is negative, so ascent times -0.1 is positive, and subtracting it makes
      // baselineShift more negative, which raises the prefix. An ascent of -40 px lowers the shift
      // by 4 px. The same shift is applied when measuring, so the line metrics match the drawn
      // position.
      tp.baselineShift -= (tp.ascent() * ratio).toInt()
    }

    override fun updateMeasureState(textPaint: TextPaint) {
      val ratio = -0.1
      textPaint.baselineShift -= (textPaint.ascent() * ratio).toInt()
    }
  }, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  return shrinkedText
}

internal fun formatDate(year: Int, month: Int, day: Int): String {
  // Month and day are zero-padded to two digits, so month 3 and day 5 become "03" and "05". The
  // year is written unpadded.
  return "%d-%02d-%02d".format(year, month, day)
}

fun formatDateWithWeekday(localDateTime: LocalDateTime): String {
  return buildString {
    append(DateFormats.getDotDateFormat().format(localDateTime))
    append(" (")
    // The when covers all seven DayOfWeek values, so exactly one weekday character is appended
    // between the parentheses.
    when (localDateTime.dayOfWeek) {
      DayOfWeek.MONDAY -> append("월")
      DayOfWeek.TUESDAY -> append("화")
      DayOfWeek.WEDNESDAY -> append("수")
      DayOfWeek.THURSDAY -> append("목")
      DayOfWeek.FRIDAY -> append("금")
      DayOfWeek.SATURDAY -> append("토")
      DayOfWeek.SUNDAY -> append("일")
    }
    append(")")
  }
}

fun bindChulgoPrice(
  context: Context,
  change: MidaNoDailyChange,
  chulgoPriceTextView: TextView
) {
  // Only the exact string "18" becomes the placeholder here. Unlike the gongsi fields, an empty
  // chulgo price is still passed to formatNumberString.
  val chulgoPrice = if (change.chulgoPrice == "18") {
    "확인불가"
  } else {
    AppUtils.formatNumberString(change.chulgoPrice) + "원"
  }
  val chulgoPrePrice = if (change.chulgoPrePrice == "18") {
    "확인불가"
  } else {
    AppUtils.formatNumberString(change.chulgoPrePrice) + "원"
  }

  chulgoPriceTextView.show()
  // The change span is used when the two formatted strings differ, unless the previous price was
  // the placeholder and the item is a new release. In that case only the current price appears.
  // The newline appended to the previous price moves the arrow and the current price to a second
  // line, and the gray span includes that newline.
  if (chulgoPrice != chulgoPrePrice && !(chulgoPrePrice == "확인불가" && change.isNewRelease)) {
    chulgoPriceTextView.text = priceChangeText(
        "$chulgoPrePrice\n", chulgoPrice, context,
        R.color.theme_red_color
    )
  } else {
    chulgoPriceTextView.text = chulgoPrice
    // The plain text has no color spans, so the color is set on the view itself.
    chulgoPriceTextView.applyColorRes(R.color.fontColorCO)
  }
}

fun bindGongsiPrices(
  context: Context,
  change: MidaNoDailyChange,
  gongsiDeviceChangePriceTextView: TextView,
  gongsiPriceTextView1: TextView, gongsiPriceTextView2: TextView
) {
  // All six gongsi fields follow the same rule: "18" or a value that AppUtils.isEmpty accepts
  // becomes the placeholder, and anything else is formatted with "원". Every comparison below uses
  // these formatted strings, so two raw values that both map to the placeholder count as equal.
  val deviceChangePrice = if (change.deviceChangePrice == "18" || AppUtils.isEmpty(change.deviceChangePrice)) {
    "확인불가"
  } else {
    AppUtils.formatNumberString(change.deviceChangePrice) + "원"
  }

  val deviceChangePrePrice = if (change.deviceChangePrePrice == "18" || AppUtils.isEmpty(change.deviceChangePrePrice)) {
    "확인불가"
  } else {
    AppUtils.formatNumberString(change.deviceChangePrePrice) + "원"
  }

  val joinPrice = if (change.joinPrice == "18" || AppUtils.isEmpty(change.joinPrice)) {
    "확인불가"
  } else {
    AppUtils.formatNumberString(change.joinPrice) + "원"
  }

  val joinPrePrice = if (change.joinPrePrice == "18" || AppUtils.isEmpty(change.joinPrePrice)) {
    "확인불가"
  } else {
    AppUtils.formatNumberString(change.joinPrePrice) + "원"
  }
  val changeNumPrice = if (change.changeNumPrice == "18" || AppUtils.isEmpty(change.changeNumPrice)) {
    "확인불가"
  } else {
    AppUtils.formatNumberString(change.changeNumPrice) + "원"
  }

  val changeNumPrePrice = if (change.changeNumPrePrice == "18" || AppUtils.isEmpty(change.changeNumPrePrice)) {
    "확인불가"
  } else {
    AppUtils.formatNumberString(change.changeNumPrePrice) + "원"
  }

  // gongsiPriceTextView1과 gongsiPriceTextView2에 동시에 값이 들어가는지 확인하기 위한 변수들
  val alreadyPriceTextView1 = joinPrePrice != deviceChangePrePrice ||
      joinPrice != deviceChangePrice

  // This is true when the change-number previous price equals the device-change previous price and
  // the device-change price did not move. Together with alreadyChangeNumAndJoinPre, it decides
  // whether an unchanged change-number price gets its own row.
  val alreadyChangeNumAndChangePre =
    changeNumPrePrice == deviceChangePrePrice &&
        deviceChangePrice == deviceChangePrePrice

  val alreadyChangeNumAndJoinPre =
    changeNumPrePrice == joinPrePrice &&
        joinPrice == joinPrePrice

  // These two flags are true when the change-number pair differs from the device-change pair or
  // from the join pair, respectively. Both must hold before a changed change-number price gets its
  // own row.
  val alreadyChangeNumAndChange =
    changeNumPrePrice != deviceChangePrePrice ||
        changeNumPrice != deviceChangePrice

  val alreadyChangeNumAndJoin =
    changeNumPrePrice != joinPrePrice ||
        changeNumPrice != joinPrice

  // sharedSpannable holds the join row text, so that "/MNP" can later be inserted into it when the
  // change-number prices match the join prices.
  val sharedSpannable = SpannableStringBuilder()

  // Both secondary rows start hidden and empty. Only rows written below become visible, and the
  // later "신규" check on gongsiPriceTextView1 sees only text from this bind.
  gongsiPriceTextView1.hide()
  gongsiPriceTextView2.hide()
  gongsiPriceTextView1.text = ""
  gongsiPriceTextView2.text = ""

  // Handle Gongsi Device Change Price
  if (deviceChangePrePrice == deviceChangePrice) {
    gongsiDeviceChangePriceTextView.text = deviceChangePrice
    gongsiDeviceChangePriceTextView.applyColorRes(R.color.fontColorCO)
  } else {
    gongsiDeviceChangePriceTextView.text = priceChangeText(
        deviceChangePrePrice, deviceChangePrice,
        context, R.color.theme_red_color
    )
  }

  // Handle Gongsi Join Price
  if (joinPrePrice == joinPrice) {
    // When alreadyPriceTextView1 is false, the join pair equals the device-change pair, so the
    // join row stays hidden and the device-change row stands for both.
    if (alreadyPriceTextView1) {
      gongsiPriceTextView1.show()
      val text = SpannableString("(신규) $joinPrice")
      sharedSpannable.append(shrinkText(text, 5))
      gongsiPriceTextView1.text = sharedSpannable
    }
  } else {
    if (alreadyPriceTextView1) {
      gongsiPriceTextView1.show()
      // The "(신규) " label is part of prevPrice, so it falls inside the gray span, and the shrink
      // covers its first five characters.
      val text = priceChangeText("(신규) $joinPrePrice", joinPrice, context, R.color.theme_red_color)
      sharedSpannable.append(shrinkText(text, 5))
      gongsiPriceTextView1.text = sharedSpannable
    }
  }

  // Handle Gongsi Change Number Price
  val alreadyJoinPriceAppended = gongsiPriceTextView1.text.contains("신규") && joinPrePrice == changeNumPrePrice && joinPrice == changeNumPrice

  // alreadyJoinPriceAppended holds only when the join row was written and the change-number pair
  // equals the join pair. In that case no separate row is shown, and the join label is extended
  // instead.
  if (changeNumPrePrice == changeNumPrice) {
    if (!alreadyChangeNumAndChangePre && !alreadyChangeNumAndJoinPre) {
      gongsiPriceTextView2.show()
      val text = SpannableString("(MNP) $changeNumPrice")
      gongsiPriceTextView2.text = shrinkText(text, 6)
    } else if (alreadyJoinPriceAppended) {
      // indexOf(")") finds index 3 in "(신규) ...", so the text becomes "(신규/MNP) ...". The insert
      // point lies strictly inside the exclusive-exclusive shrink spans, so they grow to cover
      // "/MNP". The builder is then assigned to the view again so the new label is displayed.
      sharedSpannable.insert(gongsiPriceTextView1.text.indexOf(")"), "/MNP")
      gongsiPriceTextView1.text = sharedSpannable
    }
  } else {
    if (alreadyChangeNumAndChange && alreadyChangeNumAndJoin) {
      gongsiPriceTextView2.show()
      val text = priceChangeText("(MNP) $changeNumPrePrice", changeNumPrice, context, R.color.theme_red_color)
      gongsiPriceTextView2.text = shrinkText(text, 6)
    } else if (alreadyJoinPriceAppended) {
      sharedSpannable.insert(gongsiPriceTextView1.text.indexOf(")"), "/MNP")
      gongsiPriceTextView1.text = sharedSpannable
    }
  }

  // adjusting height

  if (gongsiPriceTextView1.visibility == View.VISIBLE && gongsiPriceTextView2.visibility == View.VISIBLE) {
    // With both secondary rows visible, all three rows get fixed dimension heights, and gravity
    // stacks them: the first two align to the bottom and the change-number row aligns to the top.
    // Each view's layoutParams must be ConstraintLayout.LayoutParams, or the cast throws.
    gongsiDeviceChangePriceTextView.layoutParams = (gongsiDeviceChangePriceTextView.layoutParams as ConstraintLayout.LayoutParams).apply {
      height = context.resources.getDimensionPixelSize(R.dimen.item_price_text_top_weight)
    }
    gongsiPriceTextView1.layoutParams = (gongsiPriceTextView1.layoutParams as ConstraintLayout.LayoutParams).apply {
      height = context.resources.getDimensionPixelSize(R.dimen.item_price_text_bottom_weight)
    }
    gongsiPriceTextView2.layoutParams = (gongsiPriceTextView2.layoutParams as ConstraintLayout.LayoutParams).apply {
      height = context.resources.getDimensionPixelSize(R.dimen.item_price_text_bottom_weight)
    }
    gongsiDeviceChangePriceTextView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
    gongsiPriceTextView1.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
    gongsiPriceTextView2.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
  } else if (gongsiPriceTextView1.visibility == View.VISIBLE && gongsiPriceTextView2.visibility != View.VISIBLE) {
    // With one secondary row visible, a height of 0 lets ConstraintLayout size each view from its
    // constraints. Gravity then pulls the device-change price down and the visible secondary row
    // up toward each other.
    gongsiDeviceChangePriceTextView.layoutParams = (gongsiDeviceChangePriceTextView.layoutParams as ConstraintLayout.LayoutParams).apply {
      height = 0
    }
    gongsiPriceTextView1.layoutParams = (gongsiPriceTextView1.layoutParams as ConstraintLayout.LayoutParams).apply {
      height = 0
    }
    gongsiDeviceChangePriceTextView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
    gongsiPriceTextView1.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
  } else if (gongsiPriceTextView1.visibility != View.VISIBLE && gongsiPriceTextView2.visibility == View.VISIBLE) {
    gongsiDeviceChangePriceTextView.layoutParams = (gongsiDeviceChangePriceTextView.layoutParams as ConstraintLayout.LayoutParams).apply {
      height = 0
    }
    gongsiPriceTextView2.layoutParams = (gongsiPriceTextView2.layoutParams as ConstraintLayout.LayoutParams).apply {
      height = 0
    }
    gongsiDeviceChangePriceTextView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
    gongsiPriceTextView2.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
  } else {
    // With neither secondary row visible, only the device-change view's gravity changes, and its
    // price is centered.
    if (gongsiPriceTextView1.visibility != View.VISIBLE && gongsiPriceTextView2.visibility != View.VISIBLE) {
      gongsiDeviceChangePriceTextView.gravity = Gravity.CENTER
    }
  }
}

fun bindModel(
  change: MidaNoDailyChange,
  modelTextView: TextView,
  modelNumTextView: TextView
) {
  // modelNumTextView gets modelName wrapped in parentheses, and modelTextView gets model
  // unchanged.
  modelTextView.text = change.model
  modelNumTextView.text = "(" + change.modelName + ")"
}

fun bindNotices(
  change: MidaNoDailyChange,
  chulgoNoticeTextView: TextView,
  gongsiDeviceChangeNoticeTextView: TextView,
  gongsiJoinNoticeTextView: TextView,
  gongsiChangeNumNoticeTextView: TextView
) {
  // Each later showNotice overwrites the earlier one, so when several flags are set the last one
  // wins: isChulgoDown beats isPreReservation, which beats isNewRelease.
  chulgoNoticeTextView.hide()
  if (change.isNewRelease) {
    showNotice(
        chulgoNoticeTextView, "NEW 출시", R.color.notice_red_color
    )
  }
  if (change.isPreReservation) {
    showNotice(
        chulgoNoticeTextView, "사전예약", R.color.theme_blue_color
    )
  }
  if (change.isChulgoDown) {
    showNotice(
        chulgoNoticeTextView, "출고가 인하", R.color.theme_change_down_color
    )
  }
  if (!(change.isChulgoDown ||
          change.isNewRelease || change.isPreReservation || change.isGongsiNotCheckable)
  ) {
    chulgoNoticeTextView.hide()
  }
  // When isGongsiNotCheckable is the only flag set, the view gets the placeholder text in gray
  // with no background, and is then hidden.
  if (!(change.isNewRelease ||
          change.isChulgoDown ||
          change.isPreReservation) && change.isGongsiNotCheckable
  ) {
    chulgoNoticeTextView.text = "확인불가"
    chulgoNoticeTextView.applyColorRes(R.color.theme_gray_color)
    chulgoNoticeTextView.setBackgroundResource(0)
    chulgoNoticeTextView.hide()
  }

  gongsiDeviceChangeNoticeTextView.hide()
  gongsiJoinNoticeTextView.hide()
  gongsiChangeNumNoticeTextView.hide()

  // Gongsi notices are considered only when at least one raw string pair differs. This comparison
  // happens before any parsing.
  if (change.deviceChangePrePrice != change.deviceChangePrice ||
      change.changeNumPrePrice != change.changeNumPrice ||
      change.joinPrePrice != change.joinPrice
  ) {
    // A value that does not parse as an Int falls back to 18, which includes an empty string, a
    // comma-grouped number and anything beyond Int range. Such a value is then treated exactly
    // like "18".
    val deviceChangePrePrice = change.deviceChangePrePrice.toIntOrNull() ?: "18".toInt()
    val deviceChangePrice = change.deviceChangePrice.toIntOrNull() ?: "18".toInt()
    val changeNumPrePrice = change.changeNumPrePrice.toIntOrNull() ?: "18".toInt()
    val changeNumPrice = change.changeNumPrice.toIntOrNull() ?: "18".toInt()
    val joinPrePrice = change.joinPrePrice.toIntOrNull() ?: "18".toInt()
    val joinPrice = change.joinPrice.toIntOrNull() ?: "18".toInt()

    // The Up and Down flags ignore moves from or to 18. The Checkable flags mark moves off 18, and
    // the NotCheckable flags mark moves onto 18. They are used only to stop the join and
    // change-number rows from repeating the device-change row's kind of move.
    val deviceChangeGongsiUp = deviceChangePrePrice != "18".toInt() && deviceChangePrePrice < deviceChangePrice
    val deviceChangeGongsiDown = deviceChangePrice != "18".toInt() && deviceChangePrice < deviceChangePrePrice
    val joinPriceGongsiUp = joinPrePrice != "18".toInt() && joinPrePrice < joinPrice
    val joinPriceGongsiDown = joinPrice != "18".toInt() && joinPrice < joinPrePrice

    val deviceChangeGongsiCheckable = deviceChangePrePrice == "18".toInt() && deviceChangePrice != "18".toInt()
    val deviceChangeGongsiNotCheckable = deviceChangePrice == "18".toInt() && deviceChangePrePrice != "18".toInt()
    val joinGongsiCheckable = joinPrePrice == "18".toInt() && joinPrice != "18".toInt()
    val joinGongsiNotCheckable = joinPrice == "18".toInt() && joinPrePrice != "18".toInt()

    // Only the first matching branch runs, and each branch also needs the matching record flag, so
    // a rise with isGongsiUp false shows nothing. For a move from 18 to 30000 with
    // isGongsiCheckable set, "지원금 확인가능" wins over "지원금 상승" because its branch comes first.
    if (deviceChangePrePrice != deviceChangePrice) {
      when {

        deviceChangePrice == "18".toInt() && change.isGongsiNotCheckable -> {
          showNotice(
            gongsiDeviceChangeNoticeTextView,
            "지원금 확인불가",
            R.color.notice_gray_color
          )
        }

        deviceChangePrePrice == "18".toInt() && change.isGongsiCheckable -> {
          showNotice(
              gongsiDeviceChangeNoticeTextView, "지원금 확인가능", R.color.notice_red_color
          )
        }

        deviceChangePrePrice < deviceChangePrice && change.isGongsiUp -> {
          showNotice(
              gongsiDeviceChangeNoticeTextView, "지원금 상승", R.color.theme_rise_color
          )
        }

        deviceChangePrePrice > deviceChangePrice && change.isGongsiDown -> {
          showNotice(
              gongsiDeviceChangeNoticeTextView, "지원금 하락", R.color.gongsi_down_color
          )
        }
      }
    }

    // Each join notice is skipped when the device-change pair made the same kind of move. This is
    // judged from the prices alone, whether or not a device-change notice was actually shown.
    if (joinPrePrice != joinPrice) {
      when {
        joinPrice == "18".toInt() && change.isGongsiNotCheckable -> {
          if (!(deviceChangeGongsiNotCheckable)) {
            showNotice(
              gongsiJoinNoticeTextView,
              "지원금 확인불가",
              R.color.notice_gray_color
            )
          }
        }

        joinPrePrice == "18".toInt() && change.isGongsiCheckable -> {
          if (!(deviceChangeGongsiCheckable)) {
            showNotice(
                gongsiJoinNoticeTextView, "지원금 확인가능", R.color.notice_red_color
            )
          }
        }

        joinPrePrice < joinPrice && change.isGongsiUp -> {
          if (!(deviceChangeGongsiUp)) {
            showNotice(
                gongsiJoinNoticeTextView, "지원금 상승", R.color.theme_rise_color
            )
          }
        }

        joinPrePrice > joinPrice && change.isGongsiDown -> {
          if (!(deviceChangeGongsiDown)) {
            showNotice(
                gongsiJoinNoticeTextView, "지원금 하락", R.color.gongsi_down_color
            )
          }
        }
      }
    }

    // Each change-number notice is skipped when either the device-change pair or the join pair
    // made the same kind of move.
    if (changeNumPrePrice != changeNumPrice) {
      when {
        changeNumPrice == "18".toInt() && change.isGongsiNotCheckable -> {
          if (!(deviceChangeGongsiNotCheckable || joinGongsiNotCheckable)) {
            showNotice(
              gongsiChangeNumNoticeTextView,
              "지원금 확인불가",
              R.color.notice_gray_color
            )
          }
        }

        changeNumPrePrice == "18".toInt() && change.isGongsiCheckable -> {
          if (!(deviceChangeGongsiCheckable || joinGongsiCheckable)) {
            showNotice(
                gongsiChangeNumNoticeTextView, "지원금 확인가능", R.color.notice_red_color
            )
          }
        }

        changeNumPrePrice < changeNumPrice && change.isGongsiUp -> {
          if (!(deviceChangeGongsiUp || joinPriceGongsiUp)) {
            showNotice(
                gongsiChangeNumNoticeTextView, "지원금 상승", R.color.theme_rise_color
            )
          }
        }

        changeNumPrePrice > changeNumPrice && change.isGongsiDown -> {
          if (!(deviceChangeGongsiDown || joinPriceGongsiDown)) {
            showNotice(
                gongsiChangeNumNoticeTextView, "지원금 하락", R.color.gongsi_down_color
            )
          }
        }
      }
    }
  }
}

fun bindTelImages(
  change: MidaNoDailyChange,
  telImageView: ImageView,
  subTelImageView: ImageView
) {
  val affiliationTel = change.telecom
  val subAffiliationTel = change.subTelecom

  // The main logo is shown for every record, and the sub banner appears only when subTelecom is
  // non-null.
  telImageView.loadResource(affiliationTel.logoRes())
  telImageView.show()

  if (subAffiliationTel != null) {
    subTelImageView.loadResource(subAffiliationTel.bannerRes())
    subTelImageView.show()

    // The parent must be a ConstraintLayout. Its constraints are cloned, the logo's horizontal
    // bias is changed, and the set is applied back. A bias of 0.235 moves the logo toward the left
    // of its constraint span, while the other branch uses 0.5 to center it.
    val constraintSet = ConstraintSet()
    constraintSet.clone(telImageView.parent as ConstraintLayout)
    constraintSet.setHorizontalBias(telImageView.id, 0.235f)
    constraintSet.applyTo(telImageView.parent as ConstraintLayout)
  } else {
    subTelImageView.gone()

    val constraintSet = ConstraintSet()
    constraintSet.clone(telImageView.parent as ConstraintLayout)
    constraintSet.setHorizontalBias(telImageView.id, 0.5f)
    constraintSet.applyTo(telImageView.parent as ConstraintLayout)
  }
}

fun bindDalmelin(change: MidaNoDailyChange, dalmelinTextView: TextView) {
  // valdaro is assigned as-is, with no placeholder handling or formatting.
  dalmelinTextView.text = change.valdaro
}

/**
 * The text color is always fontColorAY, and colorRes is passed only to
 * ViewExtensions.applyTintRes, so the badge color comes from that tint. The view is shown at the
 * end, so callers do not need to make it visible.
 */
fun showNotice(textView: TextView, text: String, @ColorRes colorRes: Int) {
  textView.text = text
  textView.setBackgroundResource(R.drawable.stroke_gray_solid_white)
  textView.applyColorRes(R.color.fontColorAY)
  ViewExtensions.applyTintRes(textView, colorRes)
  textView.show()
}
