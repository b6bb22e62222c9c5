package signup

import sjw.core.monkeysphone.databinding.DialogEanseSignupBinding

/**
 * 회원가입 – 상태 바인더
 */
class SignupStateBinder(private val binding: DialogEanseSignupBinding) : suspend (SignupState) -> Unit {
    /**
     * Only the three term texts are written; other views keep whatever they showed before.
     */
    override suspend fun invoke(state: SignupState) {
        binding.layoutAgreement.tvServiceTerm.text = state.serviceTerm
        binding.layoutAgreement.tvPersonalTerm.text = state.personalTerm
        binding.layoutFinance.tvFinanceTerm.text = state.financeTerm
    }
}
