package app.mcare.contract

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

// Keeps up to 10 digits of the input and formats them as XXX-XX-XXXXX, with an offset mapping
// that moves the cursor across the inserted hyphens.
internal object PhoneTextTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val rawText = text.text

        val sb = StringBuilder()

        for (char in rawText) {
            if (char.isDigit()) sb.append(char)
        }
        // Digits past the tenth are dropped, so a 12-digit paste keeps only the first 10.
        val digits = sb.toString().take(10)
        val out = StringBuilder()

        // Example: "1234567890" becomes "123-45-67890", and "1234" becomes "123-4".
        when(digits.length) {
            in 0..3 -> out.append(digits)
            in 4..5 -> {
                out.append(digits.substring(0, 3)).append('-')
                out.append(digits.substring(3))
            }
            else -> {
                out.append(digits.substring(0, 3)).append('-')
                out.append(digits.substring(3, 5)).append('-')
                out.append(digits.substring(5))
            }
        }

        // The mapping gets the capped digit count and the formatted builder, so the cursor math
        // matches what is displayed.
        val offsetMapping = PhoneOffsetMapping(text, digits.length, out)
        return TransformedText(AnnotatedString(out.toString()), offsetMapping)
    }
}
