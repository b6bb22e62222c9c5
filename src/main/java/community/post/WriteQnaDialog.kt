/*
 * Shows a full-screen form where the user types into three inputs and sends them as a question,
 * above a list fed from the view model. The view model's uiState fills the adapter, and its
 * eventFlow side effects show or hide the loading dialog, show messages, or hand a result to the
 * caller's listener and close. Touch handlers on the root and on each input clear focus and hide
 * the keyboard. Call setListener before a Navigate effect arrives, or the dialog closes without
 * passing anything on.
 */
package community.post

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import app.ui.contacttype.ContactItemDecoration
import app.util3.collectState
import app.util3.collectWithHandler
import app.util3.setOnSingleClickListener
import app.base.PhotoPopupDialog
import app.qna.model.QnaItem
import qna.WriteQnaSideEffect.Busy
import qna.WriteQnaSideEffect.Dismiss
import qna.WriteQnaSideEffect.Message
import qna.WriteQnaSideEffect.Navigate
import qna.WriteQnaSideEffect.Show
import sjw.core.monkeysphone.databinding.DialogEanseWriteQnaBinding
import app.util2.ConfirmDialogBuilder
import app.util2.PrefStore
import app.util2.ToastUtil

class WriteQnaDialog : HiltFragmentBase<DialogEanseWriteQnaBinding>(DialogEanseWriteQnaBinding::inflate) {

    /**
     * Created with viewModels(), so one instance is shared by the send button and both collectors
     * for this fragment's lifetime.
     */
    val viewModel: PostWriteViewModel by viewModels()

    /**
     * Null until setListener is called; read once for each Navigate effect, just before dismiss.
     */
    private var listener: ((QnaItem) -> Unit)? = null

    override fun getTheme(): Int = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen

    override fun applyDialogStyle(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidthRatio(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Built lazily, so requireActivity runs only on the first back press that finds typed text. A
     * positive click dismisses this whole dialog.
     */
    private val discardDialog by lazy {
        ConfirmDialogBuilder(requireActivity())
            .setMessage("작성중인 내용이 있습니다. 창을 닫으시겠습니까?")
            .setOnPositiveClick { dismiss() }
            .setOnNegativeClick(null)
    }

    /**
     * The three callbacks open a photo popup for a title and image URL, scroll the list to a
     * position, and drop input focus. They are lazy, so binding is read only when a callback runs.
     */
    private val adapter by lazy {
        FaqAdapter(
            {
                    title,
                    imageUrl,
                ->
                PhotoPopupDialog.Builder(title, imageUrl)
                    .build()
                    .show(
                        parentFragmentManager,
                        PhotoPopupDialog::class.java.name,
                    )
            },
            { position ->
                binding.listView.scrollToPosition(position)
            },
            {
                // Drops focus from the input fields and hides the keyboard
                with(binding) {
                    // Acts only when one of the three inputs holds focus, so a call with nothing
                    // focused leaves the keyboard as it is.
                    if (editB.hasFocus() || editA.hasFocus() || autoCompleteInput.hasFocus()) {
                        editB.clearFocus()
                        editA.clearFocus()
                        autoCompleteInput.clearFocus()
                        val inputMethodManager =
                            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
                    }
                }
            },
        )
    }

    override fun configureBottomSheet() {
        with(binding) {
            // Returning false lets the touch keep going to the children. On finger-up the keyboard
            // is hidden and the root requests focus, taking it from any input.
            binding.root.setOnTouchListener { touchedView, event ->
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    val inputMethodManager =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
                    touchedView.requestFocus()
                }
                false
            }

            btnObvaviaWriteQnA.setOnSingleClickListener {
                // The stored mail preference is sent with the texts in the order editB, editA,
                // autoCompleteInput. The outcome comes back only through eventFlow.
                val mail: String = PrefStore.getPref(requireContext(), "mMail")
                viewModel.writePost(
                    mail,
                    editB.text.toString(),
                    editA.text.toString(),
                    autoCompleteInput.text.toString(),
                )
            }

            // Tapping a field that already has focus drops focus and hides the keyboard. A first
            // tap on an unfocused field passes through, because of the false return, so it gains
            // focus normally.
            editB.setOnTouchListener { touchedView, event ->
                if (event.actionMasked == MotionEvent.ACTION_UP && touchedView.hasFocus()) {
                    touchedView.clearFocus()
                    val inputMethodManager =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(touchedView.windowToken, 0)
                }
                false
            }

            // Same tap-again-to-close behaviour as editB.
            editA.setOnTouchListener { touchedView, event ->
                if (event.actionMasked == MotionEvent.ACTION_UP && touchedView.hasFocus()) {
                    touchedView.clearFocus()
                    val inputMethodManager =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(touchedView.windowToken, 0)
                }
                false
            }

            // Same tap-again-to-close behaviour, for the auto-complete input.
            autoCompleteInput.setOnTouchListener { touchedView, event ->
                if (event.actionMasked == MotionEvent.ACTION_UP && touchedView.hasFocus()) {
                    touchedView.clearFocus()
                    val inputMethodManager =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
                }
                false
            }
        }
    }

    override fun setupViews() {
        with(binding) {
            // Each emitted state replaces the list the adapter shows.
            collectState(viewModel.uiState) { state ->
                adapter.submitList(state.list)
            }
            collectWithHandler(viewModel.eventFlow) { sideEffect ->
                when (sideEffect) {
                    // Show and Dismiss wrap the request with the loading dialog.
                    Show -> loadingDialog.show()
                    Dismiss -> loadingDialog.dismiss()
                    is Popup -> showMessageDialog(sideEffect.message.orEmpty())
                    is Toast -> ToastUtil.showToast(requireContext(), sideEffect.message)
                    is Navigate -> {
                        // The listener runs before dismiss, so the caller gets the result while
                        // this fragment is still attached.
                        listener?.invoke(sideEffect.intent)
                        dismiss()
                    }
                    // Busy shows a fixed toast asking the user to try again later.
                    Busy -> ToastUtil.showToast(requireContext(), "문의사항을 남길 수 없습니다. 잠시 후 다시 시도해주세요.")
                    is Message -> ToastUtil.showToast(requireContext(), sideEffect.message)
                }
            }
        }
    }

    override fun injectMembers() {
        // Back presses may cancel, but outside taps do not, so a stray touch cannot discard typed
        // text. ADJUST_PAN shifts the window so the focused field stays above the keyboard.
        isCancelable = true
        setCanceledOnTouchOutside(false)
        setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
    }

    override fun registerBus() {
        val recyclerView = binding.listView
        recyclerView.adapter = adapter
        // With no item animator, lists submitted from uiState redraw without change animations.
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(ContactItemDecoration(requireContext()))
    }

    override fun onBackPressedDismiss() {
        with(binding) {
            // Null or empty text in all three fields closes at once. Otherwise the discard prompt
            // is shown, and only while the activity is not destroyed, since the prompt is built on
            // that activity.
            if (editB.text.isNullOrEmpty() &&
                editA.text.isNullOrEmpty() &&
                autoCompleteInput.text.isNullOrEmpty()
            ) {
                dismiss()
            } else if (!requireActivity().isDestroyed) {
                discardDialog.show()
            }
        }
    }

    fun setListener(listener: (QnaItem) -> Unit) {
        // Replaces any earlier listener, so only the last one set receives the result.
        this.listener = listener
    }
}
