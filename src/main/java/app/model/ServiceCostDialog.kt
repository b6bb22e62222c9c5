/*
 * Shows a full-width dialog holding a badge image whose URL comes from ServiceCostViewModel.
 * setupViews collects the UI state, which either loads the image or shows a toast and dismisses.
 * It also collects one-shot error events, each of which shows a message and dismisses, and the
 * close icon dismisses too.
 */
package app.model

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.ImageTextBinding4
import app.util2.ToastUtil
import app.util3.loadUrl
import app.util3.observeEvents
import app.util3.observeFlow

class ServiceCostDialog : HiltFragment<ImageTextBinding4, ServiceCostViewModel>(ImageTextBinding4::inflate) {

    override fun applyDialogStyle(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidthRatio(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    protected val viewModel: ServiceCostViewModel by viewModels()

    override fun setupViews() {
        // A null URL means the fetch failed or had no badge. An empty URL is the view model's
        // starting value "", so nothing is drawn until the fetch completes.
        observeFlow(viewModel.uiState) { uiState ->
            if (uiState.imageUrl == null) {
                ToastUtil.showToast(requireContext(), getString(2131886300))
                dismiss()
            } else if (uiState.imageUrl.isNotEmpty()) {
                binding.badgeImage.loadUrl(uiState.imageUrl)
            }
        }

        // 1회성 Event 관찰
        observeEvents(viewModel.eventFlow) { sideEffect ->
            when (sideEffect) {
                is NetworkState -> {
                    showMessageDialog(sideEffect.message)
                    dismiss()
                }

                is UnknownState -> {
                    ToastUtil.showToast(requireContext(), getString(2131886295))
                    dismiss()
                }
            }
        }
    }

    override fun configureBottomSheet() {
        binding.iconImage.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        /**
         * Takes no arguments because the image URL is fetched by the view model, not passed in.
         */
        fun createFragment(): ServiceCostDialog {
            return ServiceCostDialog()
        }
    }
}
