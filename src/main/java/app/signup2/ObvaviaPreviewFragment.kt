/*
 * Shows a bottom-sheet preview of a signup application built from an ObvaviaPreviewState, and on
 * confirmation turns that state into a PDF and reports the outcome to the parent through fragment
 * results. setupViews feeds the view model's state into bindState and its event flow into
 * handleSideEffect, and the signup button only asks the view model to act. Events such as
 * GeneratePdf, SignupRequested and SignupFailed then drive PdfWriter and the CacheCleaner-based
 * fileSaver, whose callbacks set one of three result keys and dismiss the sheet. The modify button
 * dismisses without any result, and the saver's scope is cancelled with the view.
 */
package app.signup2

import android.telephony.PhoneNumberUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.R
import app.signup.AccountType
import app.signup.ChangeType
import app.ui.binding.DialogObvaviaPreviewBinding
import app.util2.ConfirmDialogBuilder
import app.util2.PrefStore
import app.util2.ToastUtil
import app.util3.applyForegroundColor
import app.util3.collectFlow
import app.util3.loadImage
import app.util3.observeFlow
import app.util3.setDebouncedClick
import app.util3.setThrottledClick
import app.util3.truncateToDay
import app.media.CacheCleaner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileNotFoundException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch
import oc.PdfWriter

class ObvaviaPreviewFragment : HiltFragment<DialogObvaviaPreviewBinding>(
    DialogObvaviaPreviewBinding::inflate
) {
    companion object {
        /**
         * The keys start with the class name so they cannot clash with result keys of other
         * fragments sharing the same FragmentManager; the parent reads them through the getters
         * below.
         */
        private val SUCCESS_RESULT_KEY = "${ObvaviaPreviewFragment::class.java.name}_OBVAVIA_PREVIEW_SUCCESS_RESULT"
        private val FAILURE_RESULT_KEY = "${ObvaviaPreviewFragment::class.java.name}_OBVAVIA_PREVIEW_FAILURE_RESULT"
        private val CANCEL_RESULT_KEY = "${ObvaviaPreviewFragment::class.java.name}_OBVAVIA_PREVIEW_CANCEL_RESULT"
        fun newInstance(state: ObvaviaPreviewState): ObvaviaPreviewFragment =
            ObvaviaPreviewFragment().apply {
                // The view model reads its initial state from this argument under key(), so the
                // key here and there must match.
                arguments = bundleOf(
                    ObvaviaPreviewViewModel.key() to state
                )
            }
        fun getSuccessResultKey() = SUCCESS_RESULT_KEY
        fun getFailureResultKey() = FAILURE_RESULT_KEY
        fun getCancelResultKey() = CANCEL_RESULT_KEY
    }
    val viewModel: ObvaviaPreviewViewModel by viewModels()
    /**
     * Lazy, so requireContext runs at first use while attached rather than at construction, when
     * no context exists yet.
     */
    internal val fileSaver by lazy { createFileSaver() }
    private fun bindState(state: ObvaviaPreviewState) = with(binding) {
        // Only one icon of each pair gets the cancel drawable: PRIVATE marks iconThree and COMPANY
        // marks iconTwo, and any other value leaves both unchanged.
        if (state.serviceType == AccountType.PRIVATE) {
            iconThree.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel))
        } else if (state.serviceType == AccountType.COMPANY) {
            iconTwo.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel))
        }
        if (state.signupType == ChangeType.NEW) {
            iconFive.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel))
        } else if (state.signupType == ChangeType.CHANGE) {
            iconFour.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel))
        }
        // This email comes from stored preferences, while state.userEmail is shown separately in
        // valueText40.
        valueText59.text = PrefStore.getPref(requireContext().applicationContext, "mMail")
        // formatNumber can return null when it cannot format the input, so the elvis shows an
        // empty field instead; for example, "01012345678" becomes "010-1234-5678" under the KR
        // region.
        valueText70.text = PhoneNumberUtils.formatNumber(state.userPhoneNumber, Locale.KOREA.country) ?: ""
        valueText32.text = state.companyNumber
        valueText56.text = state.storeName
        valueText31.text = state.companyCeoName
        valueText57.text = PhoneNumberUtils.formatNumber(state.storePhoneNumber, Locale.KOREA.country) ?: ""
        valueText40.text = state.userEmail
        valueText41.text = PhoneNumberUtils.formatNumber(state.storeFaxNumber, Locale.KOREA.country) ?: ""
        valueText1.text = state.agentCompanyName
        valueText3.text = state.agentPersonName
        valueText4.text = PhoneNumberUtils.formatNumber(state.agentPhoneNumber, Locale.KOREA.country) ?: ""
        valueText5.text = state.bankName
        valueText6.text = state.bankAccount
        valueText8.text = state.bankOwnerName
        valueText7.text = state.bankOwnerBirthDate
        // The date is taken each time bindState runs, so every state emission refreshes it; the
        // pattern gives a four-digit year and two-digit month and day with Korean unit suffixes.
        val nowTime = LocalDateTime.now().truncateToDay()
        val formatter = DateTimeFormatter.ofPattern("yyyy년 MM월 dd일", Locale.KOREA)
        val formattedDate = formatter.format(nowTime)
        valueText50.text = formattedDate

        iconOne.loadImage(state.nameSignPath)
        iconSix.loadImage(state.signPath)
    }
    /**
     * Only the first character (range 0 until 1) of each notice text is recoloured.
     */
    private fun applyNoticeColors() = with(binding) {
        val color = ContextCompat.getColor(requireContext(), R.color.focused_txt)
        valueText60.applyForegroundColor(color, 0, 1)
        valueText2.applyForegroundColor(color, 0, 1)
        valueText9.applyForegroundColor(color, 0, 1)
    }
    private fun generateSignupPdf(state: ObvaviaPreviewState) {
        try {
            // Opening the asset is what can throw FileNotFoundException here; writeData runs later
            // inside the coroutine, outside this try.
            val pdfWriter = PdfWriter(
                context = requireContext().applicationContext,
                stream = requireContext().applicationContext.assets.open("obvavia_signup.pdf"),
                state = state
            )
            viewLifecycleOwner.lifecycleScope.launch {
                fileSaver.createPdfSaveOperation(
                    stream = pdfWriter.writeData(),
                    filename = "obvavia_signup_save.pdf",
                    onSuccess = ::onPdfSaveSuccess,
                    onFailure = ::onPdfSaveFailed,
                    onException = ::onPdfSaveError
                )
            }
        } catch (e: FileNotFoundException) {
            // On a missing template the loading dialog is closed, the error is recorded, and any
            // saved copy is deleted; that deletion's success callback then sends the failure
            // result.
            ToastUtil.showToast(requireContext().applicationContext, "가입신청 파일을 찾을 수 없습니다. 관리자에게 문의해주세요.")
            loadingDialog.dismiss()
            FirebaseCrashlytics.getInstance().recordException(e)
            fileSaver.deleteTaggedWithCallbacks(
                filenameToDelete = "obvavia_signup_save.pdf",
                onSuccess = ::onPdfSaveFailed,
                onException = ::onPdfSaveError
            )
        }
    }
    private fun onPdfSaveFailed() {
        setFragmentResult(FAILURE_RESULT_KEY, bundleOf())
        dismiss()
    }
    /**
     * The exception is not used; the parent only learns that the save failed.
     */
    private fun onPdfSaveError(e: Exception) {
        setFragmentResult(FAILURE_RESULT_KEY, bundleOf())
        dismiss()
    }
    private fun showCancelConfirm() {
        // Skips the confirmation when the activity is already destroyed, since a dialog could not
        // be shown on it.
        if (requireActivity().isDestroyed.not()) {
            val dialog = ConfirmDialogBuilder(requireActivity())
            dialog.setMessage("가입신청을 취소하시겠습니까?")
            dialog.setPositiveButton {
                dialog.dismiss()
                dismiss()
                // Cancel is reported only when the user confirms; the negative button just closes
                // the confirmation and keeps the sheet open.
                setFragmentResult(CANCEL_RESULT_KEY, bundleOf())
            }
            dialog.setNegativeButton {
                dialog.dismiss()
            }
            dialog.show()
        }
    }
    private fun createFileSaver() =  CacheCleaner(requireContext())
    private fun onSignupClicked(view: View) {
        // No work happens here; the view model answers with events that handleSideEffect turns
        // into loading, PDF and result steps.
        viewModel.loadState()
    }
    private fun onCancelClicked(view: View) {
        showCancelConfirm()
    }
    private fun onModifyClicked(view: View) {
        dismiss()
    }
    private fun handleSideEffect(sideEffect: UiEvent) {
        when (sideEffect) {
            is PopupMessage -> {
                showMessageDialog(sideEffect.message)
            }
            is ToastMessage -> {
                ToastUtil.showToast(requireContext(), sideEffect.message)
            }
            UiEvent.ShowLoading -> {
                loadingDialog.show()
            }
            UiEvent.HideLoading -> {
                loadingDialog.dismiss()
            }
            is UiEvent.GeneratePdf -> {
                generateSignupPdf(sideEffect.state)
            }
            UiEvent.SignupFailed -> {
                ToastUtil.showToast(requireContext(), "가입신청을 할 수 없습니다. 관리자에게 문의해주세요.")
                // Both the saved copy and files tagged "obvavia_signup" are cleared, and the failure
                // result is sent only after that deletion finishes.
                fileSaver.deleteTagged("obvavia_signup_save.pdf")
                fileSaver.deleteTaggedWithCallbacks(
                    filenameToDelete = "obvavia_signup",
                    onSuccess = ::onSignupSaveFailed,
                    onException = ::onSignupSaveError
                )
            }
            // On a requested signup, the saved copy is deleted first, and the tagged deletion's
            // callbacks decide between the success and failure results.
            UiEvent.SignupRequested -> {
                fileSaver.deleteTagged("obvavia_signup_save.pdf")
                fileSaver.deleteTaggedWithCallbacks(
                    filenameToDelete = "obvavia_signup",
                    onSuccess = ::onSignupSucceeded,
                    onException = ::onSignupFailed
                )
            }
        }
    }
    private fun onPdfSaveSuccess(path: String) {
        // The state is read when the save finishes, not when it began; launching on the view
        // lifecycle scope ties savePdf to the view's lifetime.
        viewLifecycleOwner.lifecycleScope.launch { savePdf(File(path), viewModel.state.value) }
    }
    private fun onSignupSucceeded() {
        setFragmentResult(SUCCESS_RESULT_KEY, bundleOf())
        dismiss()
    }
    private fun onSignupFailed(e: Exception) {
        setFragmentResult(FAILURE_RESULT_KEY, bundleOf())
        dismiss()
    }
    private fun onSignupSaveFailed() {
        setFragmentResult(FAILURE_RESULT_KEY, bundleOf())
        dismiss()
    }
    private fun onSignupSaveError(e: Exception) {
        setFragmentResult(FAILURE_RESULT_KEY, bundleOf())
        dismiss()
    }
    override fun configureBottomSheet() = with(binding) {
        labelText1.setThrottledClick { onCancelClicked(it) }
        labelText2.setThrottledClick { onModifyClicked(it) }
        // Signup clicks are debounced for 1000 ms so rapid taps do not start the request twice,
        // while cancel and modify are only throttled.
        labelText3.setDebouncedClick(1000) { onSignupClicked(it) }
    }
    override fun setupViews() {
        collectFlow(viewModel.state) { bindState(it) }
        // Each event is cast to UiEvent, so an event of another type would throw
        // ClassCastException here.
        observeFlow(viewModel.eventFlow) { handleSideEffect(it as UiEvent) }
    }
    override fun unregisterBus() {
        // The sheet can still be cancelled by back, but a touch outside it does not dismiss it.
        isCancelable = true
        setCanceledOnTouchOutside(false)
    }
    override fun initViewModels() {
        applyNoticeColors()
    }
    /**
     * Back goes through the same confirmation as the cancel button, so a cancel result is sent
     * only after the user agrees.
     */
    override fun onBackPressedDismiss() {
        showCancelConfirm()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the file saver's scope together with the view.
        fileSaver.cancelScope()
    }
    override fun applyDialogStyle(): Int = -1
    override fun getWidthRatio(): Int = -1
}
