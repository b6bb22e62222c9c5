/*
 * Keeps an amount field formatted as the user types and refreshes the dialog's total from five
 * amount inputs after each change. onTextChanged rewrites the changed field, then afterTextChanged
 * recomputes the sum from all five inputs in the binding.
 */
package payment.card

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.ui.binding.DialogReceiptRequestBinding
import app.util2.AppUtils

class AmountTextWatcher internal constructor(
    private val editText: EditText,
    private val dialog: PaymentInputDialog,
    private val binding: DialogReceiptRequestBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty or null text is left alone, and these checks return before the watcher is
        // detached.
        if (AppUtils.isEmpty(s.toString())) return
        if (editText.text.equals(s)) return
        if (s == null || s.toString() == "") return
        // setText would call this watcher again, so it is detached first to stop that loop and
        // reattached once the cursor is at the end.
        editText.removeTextChangedListener(this)
        // Commas are removed before formatting, so the formatter gets only the digits, without any
        // separators left from earlier edits.
        val fomatted = AppUtils.formatNumberString(s.toString().replace(",", ""))
        editText.setText(fomatted.toString())
        editText.setSelection(fomatted.toString().length)
        editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(editable: Editable?) {
        // parseAmount is a member extension of PaymentInputDialog, so each read runs inside
        // with(dialog).
        val monthPrice = with(dialog) { this@AmountTextWatcher.binding.monthPriceInput.text.toString().parseAmount() }
        val nonPayment = with(dialog) { this@AmountTextWatcher.binding.nonPaymentInput.text.toString().parseAmount() }
        val halbuPrice = with(dialog) { this@AmountTextWatcher.binding.halbuPriceInput.text.toString().parseAmount() }
        val penalty = with(dialog) { this@AmountTextWatcher.binding.penaltyInput.text.toString().parseAmount() }
        val prePayment = with(dialog) { this@AmountTextWatcher.binding.prePaymentInput.text.toString().parseAmount() }
        // All five fields are summed whichever one changed; for example, 30000 in one field, 5000
        // in another and zero in the rest gives 35000 before formatting.
        binding.totalAmountText.text = AppUtils.formatNumber(monthPrice + nonPayment + halbuPrice + penalty + prePayment) + "원"
    }
}
