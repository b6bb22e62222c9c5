/*
 * Shows a full-screen Compose screen, turns the view model's one-shot effects into toasts and
 * child dialogs, and feeds store details returned by a child dialog back into the view model.
 * Content wires everything up on first composition: it registers the fragment-result listener,
 * starts collecting effects, and mirrors the loading flag into a progress dialog. Each show helper
 * first looks up its dialog by class-name tag, so repeated clicks add at most one copy. When the
 * dialog closes, a non-blank store name is posted to the parent fragment manager.
 */
package mcare.onboarding.main

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.account.form.StoreRegisterEffect
import app.account.form.StoreRegisterEvent
import app.inquiry.InquiryDialogFragment
import app.mcare.contract.RegisterStoreDialogFragment
import app.usage.BadgeCategory
import app.util2.MessageDialog
import app.util2.ProgressDialog
import app.util2.ToastUtil
import app.util3.collectEffects
import commission.ZaltaNixFragment
import monthfilter.McarePlusPolicyFragment as MonthFilterDialogFragment
import app.account.form.PriceItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

class MainMcarePlusDialogFragment : HiltBaseFragment() {
    /**
     * Holds the state read by every helper here; uiState.value is read at call time, so helpers
     * see the latest store name, bizNo and mIdx.
     */
    val vm:McarePlusViewModel by viewModels()


    /**
     * Both dimensions use MATCH_PARENT, so the dialog window fills the screen.
     */
    override fun getDefaultWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDefaultWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    private var loadingDialog: ProgressDialog? = null

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Bound to viewLifecycleOwner, so results are delivered only while the view is at least
     * started. A reset flag wins over any name or number in the bundle. Missing strings become
     * empty, and an update is sent when either one is non-blank.
     */
    private fun setupFragmentResultListeners() {
        childFragmentManager.setFragmentResultListener(
            "KEY_RESET_STORE_INFO",
            viewLifecycleOwner
        ) { _, bundle ->
            val isReset = bundle.getBoolean("RESULT_RESET", false)
            if (isReset) {
                vm.onAction(StoreRegisterEvent.ResetStoreInfo.INSTANCE)
            } else {
                val storeName = bundle.getString("RESULT_STORE_NAME") ?: ""
                val bizNo = bundle.getString("RESULT_BIZ_NO") ?: ""
                if (storeName.isNotBlank() || bizNo.isNotBlank()) {
                    vm.onAction(StoreRegisterEvent.UpdateStoreInfo(storeName, bizNo))
                }
            }
        }
    }

    /**
     * The tag is looked up and the dialog shown on the parent manager, not the child one, so it
     * can outlive this dialog. That matters because this dialog closes itself first when both the
     * store name and bizNo are filled in.
     */
    private fun showPartnerDialog() {
        val uiState = vm.uiState.value
        val hasStoreInfo = uiState.storeName.isNotBlank() && uiState.bizNo.isNotBlank()

        val parentFm = parentFragmentManager
        val tag = ZaltaNixFragment::class.java.name

        if (hasStoreInfo) {
            dismiss()
        }

        if (parentFm.findFragmentByTag(tag) == null) {
            ZaltaNixFragment.newInstance().show(parentFm, tag)
        }
    }

    private fun showStoreDialog() {
        val fm = childFragmentManager
        val tag = InquiryDialogFragment::class.java.name
        if (fm.findFragmentByTag(tag) == null) {
            val dialog = InquiryDialogFragment.Companion.newInstance()
            dialog.show(fm, tag)
        }
    }

    private fun showCardDialog() {
        val fm = childFragmentManager
        val tag = MonthFilterDialogFragment::class.java.name
        if (fm.findFragmentByTag(tag) == null) {
            val dialog = MonthFilterDialogFragment.newInstance()
            dialog.show(fm, tag)
        }
    }

    /**
     * Content calls this on every recomposition while loading, so the null check keeps it to one
     * progress dialog.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog(requireContext()).also { it.show() }
        }
    }


    /**
     * The OK listener is null, so the message only informs and has no follow-up action.
     */
    private fun showRegistrationCompleteDialog() {
        MessageDialog(requireActivity()).apply {
            setTitleText("판매점 등록 신청이 완료되었습니다. \n심사가 완료되면 대표자 휴대폰 번호로 카카오톡 메시지를 발송해 드리겠습니다.")
            setOkListener(null)
        }.show()
    }
    private fun showPaymentDialog() {
        val fm = childFragmentManager
        val tag = RegisterStoreDialogFragment::class.java.name
        if (fm.findFragmentByTag(tag) == null) {
            val uiState = vm.uiState.value
            val dialog = RegisterStoreDialogFragment.newInstance(uiState.mIdx,vm.getText(), uiState.bizNo)
            dialog.show(fm, tag)
        }
    }

    /**
     * The when covers every PriceItem case, and each case maps to a single UI action.
     */
    private fun handleEffect(effect: PriceItem) {
        when(effect) {
            is PriceItem.ShowMessage -> ToastUtil.showToast(requireContext(), effect.message)
            is PriceItem.Inquiry -> showStoreDialog()
            is PriceItem.RegisterStore -> showPaymentDialog()
            is PriceItem.CheckSales -> showPartnerDialog()
            is PriceItem.FeePolicy -> showCardDialog()
        }
    }

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so keys are that class name
         * joined directly to a suffix, with no separator.
         */
        private val TAG_PREFIX = this::class.java.name
        private val RESULT_STORE_UPDATED_KEY = TAG_PREFIX + "KEY_RESULT_STORE_UPDATED"
        private val RESULT_STORE_NAME_KEY = TAG_PREFIX + "RESULT_STORE_NAME"

        /**
         * mIdx is stored under the view model's own key. fromDeeplink is read once in Content to
         * decide whether to show the completion message.
         */
        fun newInstance(mIdx: String, fromDeeplink: Boolean = false): MainMcarePlusDialogFragment {
            return MainMcarePlusDialogFragment().apply {
                arguments = bundleOf(
                    McarePlusViewModel.KEY_M_IDX to mIdx,
                    "KEY_FROM_DEEPLINK" to fromDeeplink
                )
            }
        }
    }

    /**
     * The result is posted after super.onDismiss, and only when a store name exists, so listeners
     * never receive a blank name.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val storeName = vm.uiState.value.storeName
        if (storeName.isNotBlank()) {
            parentFragmentManager.setFragmentResult(
                RESULT_STORE_UPDATED_KEY,
                bundleOf(RESULT_STORE_NAME_KEY to storeName)
            )
        }
    }

    @Composable
    fun Content() {
        val uiState by vm.uiState.collectAsState()
        val policies by vm.newBadgeRepository
            .observeBadges(BadgeCategory.MCARE_POICY)
            .collectAsState(initial = emptySet<String>())

        // This runs during composition, so each recomposition re-applies the loading flag to the
        // dialog.
        if (uiState.isLoading) showLoadingDialog() else dismissLoadingDialog()

        // Closes any open progress dialog when Content leaves composition.
        DisposableEffect(Unit) { onDispose { loadingDialog?.dismiss() } }

        // The Unit key runs this block once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            if (arguments?.getBoolean("KEY_FROM_DEEPLINK", false) == true) {
                showRegistrationCompleteDialog()
            }
            setupFragmentResultListeners()
        }

        // remember keeps the effect collection to a single start per composition. Every event is
        // cast to PriceItem before it is handled.
        remember { collectEffects(vm.eventFlow, onEach = { handleEffect(it as PriceItem) }) }

        MainMCareScreen(
            uiState = uiState,
            hasNew = policies.isNotEmpty(),
            onDismiss = ::dismissAllowingStateLoss,
            onRegisterClick = { vm.onAction(StoreRegisterEvent.RegisterStoreClicked.INSTANCE) },
            onInquiryClick = { vm.onAction(StoreRegisterEvent.InquiryClicked.INSTANCE) },
            onFeePolicyClick = { vm.onAction(StoreRegisterEvent.FeePolicyClicked.INSTANCE) },
            onCheckSalesClick = { vm.onAction(StoreRegisterEvent.CheckSalesClicked.INSTANCE) }
        )
    }


    /** BaseComposeDialogFragment's hook (Java, explicit composer) runs [Content] through a composable lambda. */
    private val contentLambda: @Composable () -> Unit = { Content() }

    /**
     * The stored composable lambda is called with the composer and change flags this hook
     * receives, which renders Content.
     */
    override fun onCreateContent(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (contentLambda as Any as Function2<Composer, Int, Any?>).invoke(composer, changed)
    }
}
