/*
 * Shows a full-screen Compose dialog with a store banner and lets the user start store
 * registration once a pay check passes. The view model's uiState supplies the store name shown on
 * screen, and its eventFlow drives a progress dialog and toasts through handleEffect. A
 * fragment-result listener on the child fragment manager takes the registration sheet's result and
 * either clears or updates the view model's store info. The confirm action calls requestPayCheck,
 * and only a true result opens RegisterStoreDialogFragment. Otherwise a toast is shown.
 */
package app.banner

import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import api.response.PayCheckResponseParser
import app.account.form.BannerEffect
import app.mcare.contract.RegisterStoreDialogFragment
import app.util2.ProgressDialog
import app.util2.ToastUtil
import app.util3.collectEffect
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class McareBannerDialogFragment : HiltFragment() {

    private val viewModel: StoreInfoViewModel by viewModels()
    /**
     * This is non-null only while a progress dialog is showing. showDialog and dismissDialog keep
     * it to at most one instance.
     */
    private var dialog: ProgressDialog? = null

    @Composable
    override fun Content() {
        val uiState by viewModel.uiState.collectAsState()

        // LaunchedEffect(Unit) registers the listener once per entry into composition rather than
        // on every recomposition. Tying it to viewLifecycleOwner removes it when the view is
        // destroyed.
        LaunchedEffect(Unit) {
            childFragmentManager.setFragmentResultListener(
                "KEY_RESET_STORE_INFO",
                viewLifecycleOwner
            ) { _, bundle ->
                val reset = bundle.getBoolean("RESULT_RESET", false)
                // A reset result takes priority, and any store name or number in the same bundle
                // is ignored.
                if (reset) {
                    viewModel.clearState()
                } else {
                    val storeName = bundle.getString("RESULT_STORE_NAME") ?: ""
                    val bizNo = bundle.getString("RESULT_BIZ_NO") ?: ""
                    // Missing keys default to "", so both values must be present and non-blank.
                    // For example, name "A" with bizNo "" leaves the state unchanged.
                    if (storeName.isNotBlank() && bizNo.isNotBlank()) {
                        viewModel.updateStoreInfo(storeName, bizNo)
                    }
                }
            }
        }

        DisposableEffect(Unit) {
            // This closes a still-showing progress dialog when Content leaves composition, so the
            // dialog does not outlive the screen.
            onDispose { dialog?.dismiss() }
        }
        // Only BannerEffect events are handled. Any other event type from eventFlow is ignored.
        app.util3.CollectEffect(viewModel.eventFlow) { effect -> if (effect is BannerEffect) handleEffect(effect) }
        // After the store name come the close action, which dismisses this dialog, and the confirm
        // action, which runs the pay check.
        McareBannerScreenKt.McareBannerScreen(
            uiState.storeName,
            { dismiss() },
            {
                // Only isResult decides the path. errorCode and errorMessage are not used, so
                // every failure gets the same fixed toast.
                PayCheckResponseParser.requestPayCheck(requireContext()) {  isResult, errorCode, errorMessage ->
                    if (isResult) {
                        showAuthFragment()
                    } else {
                        ToastUtil.showToast(
                            requireContext(),
                            "VIP 종사자 인증 후 사용가능합니다."
                        )
                    }
                }
            },
            currentComposer, 0, 0,
        )
    }

    private fun handleEffect(effect: BannerEffect) {
        when (effect) {
            BannerEffect.ShowLoading -> showDialog()
            BannerEffect.Dismiss -> dismissDialog()
            is BannerEffect.ShowToast -> ToastUtil.showToast(requireContext(),effect.message)
        }
    }

    /**
     * Both window dimensions are MATCH_PARENT, so the dialog fills the screen.
     */
    override fun getDefaultWindowWidth() = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDefaultWindowHeight() = WindowManager.LayoutParams.MATCH_PARENT

    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    private fun showDialog() {
        // Repeated ShowLoading events reuse the existing dialog instead of stacking a second one.
        if (dialog == null) {
            dialog = ProgressDialog(requireContext()).apply { show() }
        }
    }

    private fun showAuthFragment() {
        val stackTags = RegisterStoreDialogFragment::class.java.name
        // If a sheet with this tag already exists in the child manager, a second tap does nothing,
        // so duplicate sheets are not opened.
        if (childFragmentManager.findFragmentByTag(stackTags) == null) {
            val memberIdx = viewModel.memberIdx
            val storeName = viewModel.storeName
            // bizNo is read from the current uiState snapshot, while memberIdx and storeName come
            // from view model properties.
            val bizNo = viewModel.uiState.value.bizNo
            val bottomSheetFragment = RegisterStoreDialogFragment.newInstance(
                memberIdx,
                storeName, // the partner API's bearer token (StoreInfoViewModel.storeName = loadBranoLixCount().data)
                bizNo
            )
            bottomSheetFragment.show(childFragmentManager, stackTags)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = McareBannerDialogFragment()
    }
}
