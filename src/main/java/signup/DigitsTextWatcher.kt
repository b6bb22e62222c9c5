/*
 * Formats the business number field as digits are typed. beforeTextChanged records the cursor's
 * distance from the end and whether the edit deletes. afterTextChanged then strips non-digits and
 * rewrites the field.
 */
package signup

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.SignupFormBinding
import app.util3.formatBusinessNumber

/**
 * 회원가입 – 숫자 텍스트 와처
 */
class DigitsTextWatcher(private val formBinding: SignupFormBinding) : TextWatcher {
    /**
     * This is the cursor's distance from the text end, measured before each edit.
     */
    private var cursorFromEnd = 0
    private var isDeleting = false
    private var isFormatting = false
    override fun afterTextChanged(s: Editable?) {
        val obj = s.toString()
        val replace: String = obj.replace((Regex("\\D")), "")
        // 직접 setText 한 결과로 다시 불린 경우는 건너뜀
        if (isFormatting) {
            isFormatting = false
            return
        }
        // Deletions, and inputs with fewer than three digits, are left as typed.
        if (replace.length >= 3 && !isDeleting) {
            isFormatting = true
            formBinding.etBusinessNumber.setText(replace.formatBusinessNumber())
            // The cursor is put back at the same distance from the end. For example, a cursor two
            // characters before the end stays two before the end after the length changes.
            formBinding.etBusinessNumber.setSelection(formBinding.etBusinessNumber.getText()!!.length - cursorFromEnd)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        cursorFromEnd = s.length - formBinding.etBusinessNumber.getSelectionStart()
        isDeleting = count > after
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
