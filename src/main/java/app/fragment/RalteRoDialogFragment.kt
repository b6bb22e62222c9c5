/*
 * Hosts a full-screen guide dialog whose Compose content comes from RalteRoDialogKt.ralteRoDialog,
 * while the fragment holds the selected carrier pair, the page category and the mobile flag as
 * mutable state. Callbacks from the composable open child dialogs for sharing, a photo popup, a
 * two-button category grid and a carrier choice. Picking a category or a carrier rewrites that
 * state, then calls viewModel.updatePage followed by viewModel.fetchTelecomData so the view model
 * receives the new selection. newInstance packs the starting values into arguments, and
 * onCreateContent reads them back into the fields.
 */
package app.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.base.ButtonGridDialog
import app.base.PhotoPopupDialog
import app.carrier.Carrier
import app.guide.print.RalteRoDialogKt
import app.print.share.PrintShareDialog
import app.telecom.choice.TelecomChoiceFragment
import app.ui.contract2.ServiceCategory
import app.util2.AppUtils
import app.core.monkeysphone.R

class RalteRoDialogFragment : BaseHiltFragment() {
    /**
     * Primary and secondary carrier, null when absent from arguments, later replaced by grid or
     * choice selections.
     */
    private var telecom: Carrier? = null
    private var subTelecom: Carrier? = null
    private var isMobile = false
    /**
     * Assigned in onCreateContent before the callbacks that read it are created.
     */
    private lateinit var pageType: ServiceCategory
    private val viewModel: GuideViewModel by viewModels()
    private var showNewBadge: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to false when arguments are missing or lack the key.
        showNewBadge = arguments?.getBoolean(GuideViewModel.keys.keyShowNewBadge, false) ?: false
    }

    override fun onCreateContent(composer: Composer, changed: Int) {
        val keys = GuideViewModel.keys
        telecom = AppUtils.getSerializableCompat(arguments, keys.keyTelecom, Carrier::class.java) as Carrier?
        subTelecom = AppUtils.getSerializableCompat(arguments, keys.keySubTelecom, Carrier::class.java) as Carrier?
        isMobile = arguments?.getBoolean(keys.keyIsMobile) ?: false
        // Example: isMobile true gives PHONE, false gives CABLE; later switches go through
        // updateMobileFlag instead.
        pageType = if (isMobile) ServiceCategory.PHONE else ServiceCategory.CABLE

        RalteRoDialogKt.ralteRoDialog(
            true,
            { dismiss() },
            { showShareDialog() },
            { showButtonGrid() },
            {
                // This choice keeps the current category: onChoiceSelected changes only the
                // carriers, not pageType or isMobile.
                showTelecomChoice(pageType == ServiceCategory.PHONE, ::onChoiceSelected)
            },
            { contentTitle: Any?, contentImg: Any? -> showPhotoPopup(contentTitle as String, contentImg as String) },
            viewModel, composer, 0, 0)
    }

    private fun showPhotoPopup(contentTitle: String, contentImg: String) {
        val popup = PhotoPopupDialog.Builder(contentTitle, contentImg)
            .build()
        popup.show(childFragmentManager, PhotoPopupDialog::class.java.simpleName)
    }

    private fun showShareDialog() {
        val builder = PrintShareDialog.Companion.PrintShareFactory(
            isMobile
        )
        builder.setTelecom(telecom)
        builder.setSubTelecom(subTelecom)
        val dialog = builder.build() as PrintShareDialog
        // Shown on the activity's fragment manager under this fragment's tag, while the other
        // dialogs use childFragmentManager.
        dialog.show(requireActivity().supportFragmentManager, tag)
    }

    private fun showButtonGrid() {
        val iconIds = intArrayOf(
            R.drawable.ic_guide_pph,
            R.drawable.ic_guide_catv,
        )
        val names = arrayOf("무선자료", "유선자료")
        // Indexes 0 and 1 line up with iconIds, names and the badge keys; onGridButtonClick maps 0
        // to PHONE and any other index to CABLE.
        val onClickListeners = Array(2) { index ->
            View.OnClickListener { view ->
                onGridButtonClick(index, view)
            }
        }
        val menu = ButtonGridDialog.Builder(iconIds, names, onClickListeners)
            .setBadgeKeys(arrayOf("PHONE", "CABLE"))
            .setGuideDialog(true)
            .build()
        menu.show(childFragmentManager, ButtonGridDialog::class.java.simpleName)
    }

    private fun onGridButtonClick(index: Int, view: View) {
        val buttonType = if (index == 0) {
            ServiceCategory.PHONE
        } else {
            ServiceCategory.CABLE
        }

        // A choice is needed when the current pair fails the category's check: isSelectable for
        // PHONE, isPhoneCarrier for CABLE.
        val isChoiceNeeded = if (buttonType == ServiceCategory.PHONE) {
            !Carrier.isSelectable(telecom, subTelecom)
        } else {
            !Carrier.isPhoneCarrier(telecom, subTelecom)
        }

        // An SK-group telecom, or Hello on a non-PHONE button, skips the dialog and is converted
        // in place; for example, Hello on CABLE outside the SK group keeps telecom and sets
        // subTelecom to null.
        if (isChoiceNeeded && (Carrier.isSkGroup(telecom) || buttonType != ServiceCategory.PHONE && telecom == Carrier.Hello)) {
            // 해당 카테고리에서 SK/Hello 초이스 불가 -> 자동 변환
            if (Carrier.isSkGroup(telecom)) {
                telecom = Carrier.SKT
                subTelecom = null
            } else {
                subTelecom = if (buttonType == ServiceCategory.PHONE) Carrier.LG else null
            }
            pageType = buttonType
            updateMobileFlag(pageType)
            telecom?.let { viewModel.updatePage(it, subTelecom, pageType.name) }
        } else if (isChoiceNeeded) {
            // 초이스가 필요한 경우 초이스 다이얼로그 표시
            showTelecomChoice(buttonType == ServiceCategory.PHONE) { dialog, choiceTelecom, choiceSub ->
                onGridChoiceSelected(buttonType, dialog, choiceTelecom, choiceSub)
            }
            // Returning leaves the page unchanged until the user picks; onGridChoiceSelected then
            // applies buttonType and fetches.
            return
        }
        pageType = buttonType
        updateMobileFlag(pageType)
        telecom?.let { viewModel.updatePage(it, subTelecom, pageType.name) }
        // The code derived from the carrier pair, together with the category name, selects the
        // data to load.
        val telecomIdx = Carrier.carrierCode(telecom, subTelecom)
        viewModel.fetchTelecomData(telecomIdx, pageType.name)
    }

    private fun onGridChoiceSelected(
        buttonType: ServiceCategory,
        dialog: DialogFragment?,
        choiceTelecom: Carrier?,
        choiceSub: Carrier?
    ) {
        // The picked pair and category are stored before updatePage and fetchTelecomData so both
        // calls see the new selection.
        dialog?.dismiss()
        telecom = choiceTelecom
        subTelecom = choiceSub
        pageType = buttonType
        updateMobileFlag(pageType)
        telecom?.let { viewModel.updatePage(it, subTelecom, pageType.name) }
        val telecomIdx = Carrier.carrierCode(telecom, subTelecom)
        viewModel.fetchTelecomData(telecomIdx, pageType.name)
    }

    private fun onChoiceSelected(
        dialog: DialogFragment?,
        choiceTelecom: Carrier?,
        choiceSub: Carrier?,
    ) {
        dialog?.dismiss()
        telecom = choiceTelecom
        subTelecom = choiceSub
        // pageType stays as it was, so the fetch reuses the category already on screen.
        telecom?.let { viewModel.updatePage(it, subTelecom, pageType.name) }
        val telecomIdx = Carrier.carrierCode(telecom, subTelecom)
        viewModel.fetchTelecomData(telecomIdx, pageType.name)
    }

    private fun showTelecomChoice(
        isMobile: Boolean,
        listener: TelecomChoiceFragment.OnChoiceListener,
    ) {
        // Mobile mode follows the argument rather than the isMobile field, and the new badge is
        // requested on every call.
        val builder = TelecomChoiceFragment.Companion.Builder().apply {
            setMobileMode(isMobile)
            setShowNewBadge(true)
        }
        builder.build()
        val choice = builder.build()
        choice.setOnChoiceListener(listener)
        choice.show(childFragmentManager, ButtonGridDialog::class.java.simpleName)
    }

    private fun updateMobileFlag(buttonType: ServiceCategory) {
        // Any category other than PHONE or CABLE keeps the previous flag.
        isMobile = when (buttonType) {
            ServiceCategory.PHONE -> true
            ServiceCategory.CABLE -> false
            else -> isMobile
        }
    }

    /**
     * Together with the height, MATCH_PARENT makes the dialog fill the window.
     */
    override fun getDefaultWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDefaultWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    companion object {
        fun newInstance(
            title: String,
            telecom: Carrier?,
            subTelecom: Carrier?,
            isMobile: Boolean,
            showNewBadge: Boolean
        ): RalteRoDialogFragment {
            val fragment = RalteRoDialogFragment()
            // Keys come from GuideViewModel.keys, so these writes match the reads in onCreate and
            // onCreateContent; the carriers are read back with getSerializableCompat.
            fragment.arguments = bundleOf(
                GuideViewModel.keys.keyGuideTitle to title,
                GuideViewModel.keys.keyTelecom to telecom,
                GuideViewModel.keys.keySubTelecom to subTelecom,
                GuideViewModel.keys.keyIsMobile to isMobile,
                GuideViewModel.keys.keyShowNewBadge to showNewBadge
            )
            return fragment
        }
    }
}
