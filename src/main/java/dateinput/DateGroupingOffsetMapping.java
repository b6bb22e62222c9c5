/*
 * Maps cursor and selection offsets between a run of up to eight digits and its dddd-dd-dd
 * display. A hyphen follows the fourth digit once there are more than four digits, and another
 * follows the sixth once there are more than six. Each direction clamps its input and result to
 * the lengths of the two texts held here.
 */
package dateinput;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.ranges.RangesKt;

public final class DateGroupingOffsetMapping implements OffsetMapping {
   final String unformattedDigits;
   final boolean hasSecondHyphen;
   final boolean hasThirdHyphen;
   final StringBuilder formattedBuilder;

   DateGroupingOffsetMapping(String unformattedDigits, boolean hasSecondHyphen, boolean hasThirdHyphen, StringBuilder formattedBuilder) {
      this.unformattedDigits = unformattedDigits;
      this.hasSecondHyphen = hasSecondHyphen;
      this.hasThirdHyphen = hasThirdHyphen;
      this.formattedBuilder = formattedBuilder;
   }

   // offset in the formatted text -> offset in the digits
   @Override
   public int transformedToOriginal(int offset) {
      int clampedOffset = RangesKt.coerceIn(offset, 0, this.formattedBuilder.length());
      int digitOffset;
      if (!this.hasSecondHyphen) {
         digitOffset = clampedOffset;
      } else {
         if (!this.hasThirdHyphen) {
            // Formatted offsets up to 5 sit at or before the first hyphen and map to at most 4.
            // Later offsets skip one hyphen, so offset 7 in 1234-567 maps back to digit offset 6.
            digitOffset = clampedOffset <= 5 ? RangesKt.coerceAtMost(clampedOffset, 4) : RangesKt.coerceIn(clampedOffset - 1, 0, this.unformattedDigits.length());
         } else if (clampedOffset <= 5) {
            digitOffset = RangesKt.coerceAtMost(clampedOffset, 4);
         } else if (6 <= clampedOffset && clampedOffset < 8) {
            digitOffset = RangesKt.coerceIn(clampedOffset - 1, 0, this.unformattedDigits.length());
         } else {
            digitOffset = RangesKt.coerceIn(clampedOffset - 2, 0, this.unformattedDigits.length());
         }

      }

      return digitOffset;
   }

   // offset in the digits -> offset in the formatted text
   @Override
   public int originalToTransformed(int offset) {
      int clampedOffset = RangesKt.coerceIn(offset, 0, this.unformattedDigits.length());
      // Example: digit offset 7 with both hyphens gets one for passing four digits and one for
      // passing six, giving 9, which is just after the 7 in 1234-56-78.
      int shift = this.hasSecondHyphen && clampedOffset > 4 ? 1 : 0;
      shift += this.hasThirdHyphen && clampedOffset > 6 ? 1 : 0;
      return RangesKt.coerceIn(clampedOffset + shift, 0, this.formattedBuilder.length());
   }
}
