/*
 * Shows a field's text as a date of the form dddd-dd-dd. It keeps only the digits and takes the
 * first eight. It inserts a hyphen after the fourth digit when there are more than four, and after
 * the sixth when there are more than six. The result is paired with a DateGroupingOffsetMapping so
 * the cursor can move between the stored and displayed text. The private constructor leaves
 * INSTANCE as the only object, and the class keeps no state between calls.
 */
package dateinput;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

final class DateGroupingTransformation implements VisualTransformation {
   public static final DateGroupingTransformation INSTANCE = new DateGroupingTransformation();

   private DateGroupingTransformation() {
   }

   @Override
   public TransformedText filter(AnnotatedString text) {
      Intrinsics.checkNotNullParameter(text, "text");
      CharSequence input = text.getText();
      StringBuilder digits = new StringBuilder();
      int i = 0;

      for(int length = input.length(); i < length; ++i) {
         char it = input.charAt(i);
         // Every non-digit is dropped, hyphens included, so text that already holds hyphens is
         // regrouped from its digits alone.
         if (Character.isDigit(it)) {
            digits.append(it);
         }
      }

      // at most eight digits, shown as dddd-dd-dd
      String unformattedDigits = StringsKt.take(digits.toString(), 8);
      StringBuilder formatted = new StringBuilder();
      // Examples: five digits 12345 give 1234-5, and seven digits 1234567 give 1234-56-7.
      boolean hasSecondHyphen = unformattedDigits.length() > 4;
      boolean hasThirdHyphen = unformattedDigits.length() > 6;
      TransformedText result;
      OffsetMapping identityMapping;
      // Text with no digit at all shows as empty text too, but its offsets go past that text, so
      // the digit mapping clamps every one of them to zero.
      if (unformattedDigits.length() == 0 && input.length() != 0) {
         AnnotatedString emptyText = new AnnotatedString("", CollectionsKt.emptyList(), CollectionsKt.emptyList());
         return new TransformedText(emptyText, new DateGroupingOffsetMapping(unformattedDigits, false, false, formatted));
      }
      // Empty input gets the identity mapping, which is exact here because both texts have length
      // zero.
      if (unformattedDigits.length() == 0) {
         AnnotatedString transformedText = new AnnotatedString("", CollectionsKt.emptyList(), CollectionsKt.emptyList());
         identityMapping = OffsetMapping.Companion.getIdentity();
         result = new TransformedText(transformedText, identityMapping);
      } else {
         String part;
         if (hasSecondHyphen) {
            if (hasThirdHyphen) {
               part = unformattedDigits.substring(0, 4);
               Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
               formatted.append(part).append('-');
               part = unformattedDigits.substring(4, 6);
               Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
               formatted.append(part).append('-');
               // substring(6) takes at most the seventh and eighth digits, because the input was
               // already cut to eight.
               part = unformattedDigits.substring(6);
               Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
               formatted.append(part);
            } else {
               part = unformattedDigits.substring(0, 4);
               Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
               formatted.append(part).append('-');
               part = unformattedDigits.substring(4);
               Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
               formatted.append(part);
            }
         } else {
            formatted.append(unformattedDigits);
         }

         // The mapping holds the builder after it has been filled, so the length it clamps to is
         // the displayed text's length.
         OffsetMapping offsetMapping = new DateGroupingOffsetMapping(unformattedDigits, hasSecondHyphen, hasThirdHyphen, formatted);
         String formattedString = formatted.toString();
         Intrinsics.checkNotNullExpressionValue(formattedString, "toString(...)");
         AnnotatedString formattedText = new AnnotatedString(formattedString, CollectionsKt.emptyList(), CollectionsKt.emptyList());
         result = new TransformedText(formattedText, offsetMapping);
      }

      return result;
   }
}
