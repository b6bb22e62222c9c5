/*
 * Formats phone input by its digits. Numbers starting with 050 plus a digit use formatPhoneNumber;
 * all others go to the platform formatter for the country code.
 */
package signup

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import app.util3.formatPhoneNumber

/** Custom TextWatcher to format phone numbers dynamically
 * @param countryCode 국가 코드
 */
class PhoneNumberTextWatcher(countryCode: String) : PhoneNumberFormattingTextWatcher(countryCode) {
    private var isFormatted = false
    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        val replace = text.replace((Regex("\\D")), "")
        if (!isFormatted && replace.matches((Regex("^050[0-9].*$")))) {
            isFormatted = true
            val formattedNumber = replace.formatPhoneNumber()
            // Replacing the text fires afterTextChanged again. On that pass isFormatted makes the
            // last branch run, which resets the flag instead of reformatting.
            s.replace(0, s.length, formattedNumber)
        } else if (!replace.startsWith("050")) {
            isFormatted = false
            super.afterTextChanged(s)
        } else isFormatted = false
    }
}
