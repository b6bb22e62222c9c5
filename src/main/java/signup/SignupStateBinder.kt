/*
 * A suspend function-typed binder that copies the three term texts from a SignupState into the
 * header and footer text views.
 */
package signup

import app.ui.binding.SignupBinding

/**
 * 회원가입 – 상태 바인더
 */
class SignupStateBinder(private val binding: SignupBinding) : suspend (SignupState) -> Unit {
    override suspend fun invoke(state: SignupState) {
        binding.includeFooter.eighthTextView.text = state.serviceTerm
        binding.includeFooter.ninthTextView.text = state.personalTerm
        binding.includeHeader.tvFinanceTerm.text = state.financeTerm
    }
}
