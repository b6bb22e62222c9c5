package dateinput;

import M0.d_2;

import S0.K_2;
import S0.c0_2;
import S0.e0_2;

import e6.Intrinsics;

import n6.StringsKt;

/**
 * Formats typed text as up to eight digits grouped dddd-dd-dd, with hyphens added only for
 * display. Stateless, so one shared INSTANCE serves every field.
 */
final class DateGroupingTransformation implements e0_2 {
   public static final DateGroupingTransformation INSTANCE = new DateGroupingTransformation();

   private DateGroupingTransformation() {
   }

   @Override
   public c0_2 a(d_2 text) {
      Intrinsics.e(text, "text");
      // Every non-digit is dropped, so pasted separators or letters never reach the formatted text
      // and cannot shift the grouping.
      CharSequence input = text.j();
      StringBuilder digits = new StringBuilder();
      int i = 0;

      for(int length = input.length(); i < length; ++i) {
         char it = input.charAt(i);
         if (Character.isDigit(it)) {
            digits.append(it);
         }
      }

      // at most eight digits, shown as dddd-dd-dd
      String unformattedDigits = StringsKt.j1(digits.toString(), 8);
      StringBuilder formatted = new StringBuilder();
      // The first hyphen appears only once a fifth digit exists, and the second once a seventh
      // exists. So "2024" stays hyphen-free and "20240" shows as "2024-0".
      boolean hasSecondHyphen = unformattedDigits.length() > 4;
      boolean hasThirdHyphen = unformattedDigits.length() > 6;
      c0_2 result;
      K_2 identityMapping;
      // Empty input yields empty text with the identity mapping, so there are no hyphens and no
      // offsets to translate.
      if (unformattedDigits.length() == 0) {
         d_2 transformedText = new d_2("", null, null, 6, null);
         identityMapping = K_2.a.a();
         result = new c0_2(transformedText, identityMapping);
      } else {
         String part;
         if (hasSecondHyphen) {
            if (hasThirdHyphen) {
               part = unformattedDigits.substring(0, 4);
               Intrinsics.d(part, "substring(...)");
               formatted.append(part).append('-');
               part = unformattedDigits.substring(4, 6);
               Intrinsics.d(part, "substring(...)");
               formatted.append(part).append('-');
               part = unformattedDigits.substring(6);
               Intrinsics.d(part, "substring(...)");
               formatted.append(part);
            } else {
               part = unformattedDigits.substring(0, 4);
               Intrinsics.d(part, "substring(...)");
               formatted.append(part).append('-');
               part = unformattedDigits.substring(4);
               Intrinsics.d(part, "substring(...)");
               formatted.append(part);
            }
         } else {
            formatted.append(unformattedDigits);
         }

         // The mapping keeps the same builder that produced the shown text, so its bounds match
         // that text's length.
         K_2 offsetMapping = new DateGroupingOffsetMapping(unformattedDigits, hasSecondHyphen, hasThirdHyphen, formatted);
         String formattedString = formatted.toString();
         Intrinsics.d(formattedString, "toString(...)");
         d_2 formattedText = new d_2(formattedString, null, null, 6, null);
         result = new c0_2(formattedText, offsetMapping);
      }

      return result;
   }
}
