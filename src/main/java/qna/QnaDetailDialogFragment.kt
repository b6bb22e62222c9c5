/*
 * Shows one inquiry's details in a full-screen dialog, backed by a view model created from the
 * index passed to newInstance. It collects two flows. Each state emission rebinds the text fields
 * and enables or disables the delete button. Each eventFlow emission is a one-off effect that
 * shows a message, toast or loading dialog, or closes the dialog. Deletion goes through a
 * confirmation dialog before the view model is asked to delete, and callers hear of closing or an
 * already-deleted inquiry only through the optional listeners.
 */
package qna

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.binding.DialogObvaviaQnaDetailBinding
import app.util2.ConfirmDialogBuilder
import app.util2.PrefStore
import app.util2.ToastUtil
import app.util3.collectIn
import app.util3.collectLatestIn
import app.util3.disable
import app.util3.enable
import app.util3.hide
import app.util3.setOnDebouncedClickListener
import app.util3.show
import app.qna.model.QnaStatus

class QnaDetailDialogFragment : BaseBindingFragment<DialogObvaviaQnaDetailBinding>(QnaDetailInflater) {

    override val viewModel: QnaDetailViewModel by viewModels()

    /**
     * When either listener is null, the matching effect still runs its own work (dismissing or
     * toasting) but notifies no one.
     */
    private var closeListener: (() -> Unit)? = null
    private var deletedListener: (() -> Unit)? = null

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    fun setCloseListener(listener: () -> Unit) {
        closeListener = listener
    }

    fun setDeletedListener(listener: () -> Unit) {
        deletedListener = listener
    }

    override fun initViews() {
        // Tapping the avatar dismisses directly, so closeListener is not called here, unlike the
        // Close effect.
        binding.avatar.setOnClickListener(View.OnClickListener { view: View? -> this.onCloseClick(view) })
        val deletedClick: (View) -> Unit = { view: View ->
            showDeleteConfirm(view)
        }

        binding.btnObvaviaQnaDetailDelete.setOnDebouncedClickListener(deletedClick)
    }

    override fun observeViewModel() {
        collectLatestIn(this, viewModel.state,
            action = { detail ->
                // Only the author of the inquiry may delete it
                if (PrefStore.getMemberIdx(requireContext()) == detail.number.toString()) {
                    // Both sides are compared as strings, so a detail whose number is 42 enables
                    // the button only when the stored member index is exactly "42".
                    binding.btnObvaviaQnaDetailDelete.enable()
                } else binding.btnObvaviaQnaDetailDelete.disable()

                bindDetail(detail)
            }
        )

        // Every effect is cast to ItemLink before dispatch.
        collectIn(this, viewModel.eventFlow) { handleSideEffect(it as ItemLink) }
    }

    private fun showDeleteConfirm(view: View) {
        // Skips the confirmation if the host activity is already destroyed, since a dialog cannot
        // be shown on it.
        if (requireActivity().isDestroyed) return
        val confirm = ConfirmDialogBuilder(requireActivity())
        confirm.setMessage("문의를 삭제하시겠습니까?")
        // The positive button only asks the view model to delete; any result comes back later as
        // effects on eventFlow.
        confirm.setPositiveButton("삭제", ConfirmDialogBuilder.OnClickListener { v ->
            viewModel.deleteQna()
            confirm.dismiss()
        })
        confirm.setNegativeButton(ConfirmDialogBuilder.OnClickListener { v -> confirm.dismiss() })
        confirm.show()
    }

    private fun handleSideEffect(effect: ItemLink) {
        when (effect) {
            is PriceMath -> showMessage(effect.message)
            is ToastItem -> ToastUtil.showToast(requireContext(), effect.message)
            is ItemLink.Toast -> ToastUtil.showToast(requireContext(), effect.message)
            is ItemLink.Close -> {
                // The caller is notified first, then the dialog dismisses itself.
                closeListener?.invoke()
                dismiss()
            }
            ItemLink.Show -> loadingDialog.show()
            ItemLink.Hide -> loadingDialog.dismiss()
            // Unlike Close, this effect does not dismiss the dialog; deletedListener decides what
            // happens next.
            ItemLink.AlreadyDeleted -> {
                ToastUtil.showToast(requireContext(), "삭제된 문의사항 입니다.")
                deletedListener?.invoke()
            }
        }
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }

    private fun bindDetail(detail: QnaDetail) {
        with(binding) {
            count.text = detail.title
            subtitle.text = detail.writer
            tag.text = detail.content
            status.text = detail.answerState.label
            // The manager section stays hidden while the inquiry is PROCESSING and is shown for
            // every other status.
            if (detail.answerState == QnaStatus.PROCESSING) {
                clObvaviaQnaDetailManager.hide()
            } else {clObvaviaQnaDetailManager.show()}
            date.text = detail.date
            rating.text = detail.category
            price.text = detail.attachment
        }
    }

    override fun onHidden() {
        closeDialog(false)
    }

    companion object {
        fun newInstance(qnaIdx: Int): QnaDetailDialogFragment {
            val fragment = QnaDetailDialogFragment()
            // Storing the index in the arguments bundle lets it survive fragment recreation.
            fragment.arguments =
                bundleOf(QnaDetailViewModel.key to qnaIdx)
            return fragment
        }
    }
}
