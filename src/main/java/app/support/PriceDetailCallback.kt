/*
 * Reacts to a carrier choice from the telecom picker by updating the logo and banner images,
 * passing the pair to the view model, reapplying a non-empty spec code and closing the dialog.
 */
package app.support

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.carrier.Carrier
import app.telecom.choice.TelecomChoiceFragment
import app.ui.binding.FragmentMidaNoDetailBinding
import app.util3.hide
import app.util3.show

class PriceDetailCallback(
    private val binding: FragmentMidaNoDetailBinding,
    private val fragment: MidaNoDetailFragment,
    private val code: String,
) : TelecomChoiceFragment.OnChoiceListener {
    override fun onChoice(dialog: DialogFragment?, from: Carrier?, to: Carrier?) {
        // Without a first carrier nothing happens and the dialog stays open.
        from ?: return
        // The banner is hidden first so an earlier banner disappears when no second carrier is
        // chosen.
        binding.ivMidaNoDetailSubtel.hide()
        binding.ivMidaNoDetailTel.setImageDrawable(
            ContextCompat.getDrawable(fragment.requireContext(), from.logoRes())
        )
        fragment.viewModel.selectTelecom(from, to)
        if (to != null) {
            binding.ivMidaNoDetailSubtel.setImageDrawable(
                ContextCompat.getDrawable(fragment.requireContext(), to.bannerRes())
            )
            binding.ivMidaNoDetailSubtel.show()
        }
        if (code.isNotEmpty()) {
            fragment.viewModel.selectSpec(code)
        }
        dialog?.dismiss()
    }
}
