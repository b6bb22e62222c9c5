package app.mcare.contract

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

/**
 * Maps cursor positions between the raw input, which may contain non-digits, and the hyphenated
 * output.
 */
public class PhoneOffsetMapping(
        private val text: AnnotatedString,
        private val originalLength: Int,
        private val builder: StringBuilder
    ) : OffsetMapping{
        override fun originalToTransformed(offset: Int): Int {
            //Calculate how many digits are there before offset in the original text
            val textBeforeCursor = text.text.substring(0, offset)
            var digitsBeforeCursor = 0
            for(char in textBeforeCursor) {
                if (char.isDigit()) digitsBeforeCursor++
            }

            //Cap here, If the user pasted a long text, it could exceed 10 digits
            val safeDigitsBefore = digitsBeforeCursor.coerceAtMost(originalLength)
            // One hyphen follows the 3rd digit and one follows the 5th. For example, 6 digits map
            // to offset 8, just after "123-45-6".
            val hyphensBefore = when (safeDigitsBefore) {
                in 1..3 -> 0
                in 4..5 -> 1
                in 6..10 -> 2
                else -> 0
            }
            // Keeps the result inside the displayed text, even when the capped count and the
            // formatted length differ.
            return (safeDigitsBefore + hyphensBefore).coerceAtMost(builder.length)
        }

        /**
         * Counts non-hyphen characters before the offset, then returns the original index just
         * past that many digits. Non-digits after that digit are not skipped, and zero digits maps
         * to 0.
         */
        override fun transformedToOriginal(offset: Int): Int {
            //1. Find how many digits are there before the cursor in the transformed string (builder)
            //Clamp the offset incase the UI provided is weird.
            val safeOffset = offset.coerceIn(0, builder.length)
            var digitsBeforeCursor = 0
            for (i in 0 until safeOffset) {
                if (builder[i] != '-') digitsBeforeCursor++
            }

            //2. Find that exact index of digit in the original string
            var index = 0
            var count = 0
            while (index < text.text.length && count < digitsBeforeCursor) {
                if(text.text[index].isDigit()) count++
                index++
            }
            return index
        }
    }
