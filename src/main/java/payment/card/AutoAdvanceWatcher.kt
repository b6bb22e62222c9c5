/*
 * Moves focus to the next field in a fixed list once the current field is full.
 */
package payment.card

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

class AutoAdvanceWatcher internal constructor(
    private val index: Int,                 // 현재 인덱스
    private val fields: List<EditText>,     // 자동 이동 대상 필드들
    private val current: EditText           // 현재 입력 필드
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val len = s?.length!!
        // Fields at positions 0 to 3 count as full at 4 characters, and fields from position 4 on
        // count as full at 2.
        val maxLen = if (index > 3) 2 else 4
        // The last field in the list never passes focus on, and neither does a current field that
        // is not visible.
        if (len >= maxLen && index < fields.size - 1 && current.visibility == View.VISIBLE) {
            fields[index + 1].requestFocus()
        }
    }
    override fun afterTextChanged(s: Editable?) {}
}
