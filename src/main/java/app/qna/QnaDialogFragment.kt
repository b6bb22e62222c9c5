/*
 * Shows a searchable, paged question list inside a full-screen dialog and sends every user action
 * to SearchViewModel. setupViews builds the RecyclerView, the end-of-list paging listener and the
 * search-field spinner. initViewModels attaches the click and editor listeners.
 * configureBottomSheet collects uiState to fill the list and eventFlow for progress, signup, empty
 * and error signals. scrollListener is shared by setupViews, the detail dialog's delete callback
 * and onDestroyView, so setupViews must run before the view is destroyed.
 */
package app.qna

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.dialog.ItemSpinnerAdapter
import app.qna.model.QnaItem
import app.signup.RegisterFragment
import app.ui.binding.DialogObvaviaQnaBinding
import app.util2.EndlessScrollListener
import app.util2.PrefStore
import app.util2.ToastUtil
import app.util3.collectIn
import app.util3.collectLatestIn
import app.util3.gone
import app.util3.hide
import app.util3.setClickListener
import app.util3.setMinTouchSize
import app.util3.show
import app.util3.toHtml
import app.util3.visible
import community.post.WriteQnaDialog
import qna.QnaDetailDialogFragment
import signup.ObvaviaSignupFragment

class QnaDialogFragment : BaseInjectFragment<DialogObvaviaQnaBinding>(DialogObvaviaQnaBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance() = QnaDialogFragment()
    }

    /**
     * Set in setupViews, reset after a deletion, and removed and nulled in onDestroyView, which
     * throws if it is still null there.
     */
    private var scrollListener: EndlessScrollListener? = null

    protected val viewModel: SearchViewModel by viewModels()

    private val adapter: QnaAdapter by lazy { createAdapter() }

    /**
     * Lazy because createSpinnerAdapter calls requireContext, so the first access must happen
     * while the fragment is attached.
     */
    private val spinnerAdapter: ItemSpinnerAdapter by lazy { createSpinnerAdapter() }

    override fun setupViews() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.labelThree.text = toHtml(binding.labelThree.text.toString())
        binding.rvObvaviaQnA.adapter = adapter
        binding.rvObvaviaQnA.layoutManager = layoutManager
        // With no item animator, appended pages and updated rows redraw without change animations.
        binding.rvObvaviaQnA.itemAnimator = null
        binding.rvObvaviaQnA.addItemDecoration(DividerDecoration(requireContext()))
        binding.inputField.clearFocus()

        // Requests the next page with the current keyword when the list is scrolled to its end.
        val listener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // EndlessScrollListener reports its own page counter and this call passes page +
                // 1, so the value sent to searchByKeyword is one above what the listener holds; the
                // keyword is read at scroll time, so a changed but unsubmitted field affects later
                // pages.
                viewModel.searchByKeyword(page + 1, keyword = binding.inputField.text.toString())
            }
        }
        scrollListener = listener
        binding.rvObvaviaQnA.addOnScrollListener(listener)

        binding.spinner.adapter = spinnerAdapter
        // The selection is set without animation before the listener is attached below.
        binding.spinner.setSelection(0, false)
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // pos indexes QnaField.entries, the same list and order the spinner labels come
                // from, so position 0 selects the first entry.
                viewModel.setSearchType(QnaField.entries[pos])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.btnObvaviaQnAShowNoticePopup.setMinTouchSize(resources.getDimensionPixelSize(R.dimen.ds_height_32))
        binding.btnObvaviaQnASignup.setMinTouchSize(resources.getDimensionPixelSize(R.dimen.ds_height_32))
    }

    private fun createAdapter(): app.qna.QnaAdapter {
        // Every clicked item is cast to QnaItem, so any other type throws ClassCastException.
        return app.qna.QnaAdapter { onItemClicked(it as QnaItem) }
    }

    private fun createSpinnerAdapter(): ItemSpinnerAdapter {
        val context = requireContext()
        // Labels keep enum order, which keeps spinner positions aligned with QnaField.entries in
        // onItemSelected.
        val spinnerContent = QnaField.entries.map { it.label }
        return ItemSpinnerAdapter(context, 0, spinnerContent)
    }

    override fun initViewModels() {
        val binding = binding
        binding.btnObvaviaQnAShowNoticePopup.setClickListener { onNoticeClicked(it) }
        binding.btnObvaviaQnASignup.setClickListener { onSignupClicked(it) }
        binding.inputField.setOnEditorActionListener { view, actionId, event ->
            onSearchEditorAction(view, actionId, event)
        }
        binding.btnObvaviaQnaWriting.setClickListener { onWritingClicked(it) }
        // Only clears the field and issues no search; the old results stay until the next submit.
        binding.btnObvaviaQnASearchReset.setClickListener { onSearchResetClicked(binding, it) }
        binding.btnObvaviaQnASerch.setClickListener { onSearchClicked(it) }
        binding.imageLeft.setOnClickListener { onBackClicked(it) }
    }

    override fun configureBottomSheet() {
        val binding = binding
        // Each state shows the list and hides the empty text, which undoes an earlier Empty or
        // error event.
        collectLatestIn(viewModel.uiState) { state ->
            binding.rvObvaviaQnA.show()
            binding.tvObvaviaQnAEmpty.hide()
            // The commit callback runs after the diff is applied, so scrolling to position 0 lands
            // on the newly added item.
            adapter.submitList(state.list) {
                // Jump back to the top after a newly written question was added.
                if (state.listState == ListState.AfterWriting.INSTANCE)
                    binding.rvObvaviaQnA.scrollToPosition(0)
            }
        }

        collectIn(viewModel.eventFlow) {
            when (it) {
                SignupEvent.ShowProgressbar.INSTANCE ->
                    loadingDialog.show()

                SignupEvent.DismissProgressbar.INSTANCE ->
                    loadingDialog.dismiss()

                SignupEvent.Signup.INSTANCE ->
                    ObvaviaSignupFragment.newInstance()
                        .show(parentFragmentManager, ObvaviaSignupFragment::class.java.name)

                SignupEvent.AlreadySignup.INSTANCE ->
                    ToastUtil.showToastWithDuration(
                        requireContext(),
                        "현재 서비스 가입에 완료되어 더이상 가입신청하실 수 없습니다.",
                        android.widget.Toast.LENGTH_LONG
                    )

                // This only swaps visibility, so the next uiState emission brings the list back.
                SignupEvent.Empty.INSTANCE -> {
                    binding.tvObvaviaQnAEmpty.visible()
                    binding.rvObvaviaQnA.gone()
                }

                is Popup -> {
                    showMessageDialog(it.message)
                    binding.tvObvaviaQnAEmpty.text = "데이터를 불러올 수 없습니다."
                    binding.tvObvaviaQnAEmpty.visible()
                }

                is Toast2 -> {
                    ToastUtil.showToast(requireContext(), it.message)
                    binding.tvObvaviaQnAEmpty.text = "데이터를 불러올 수 없습니다."
                    binding.tvObvaviaQnAEmpty.visible()
                }
            }
        }
    }

    private fun onItemClicked(qnaItem: QnaItem) {
        // The detail dialog takes the id as Int, but markQuestionRead is given the original Long
        // id.
        val fragment = QnaDetailDialogFragment.newInstance(qnaItem.id.toInt()).also {
            viewModel.markQuestionRead(qnaItem.id)
            // Closing the detail dialog routes to onItemDeleted, which passes the id to
            // deleteQuestion.
            it.setCloseListener { onItemDeleted(qnaItem) }
            // Restart paging and reload the list with the current keyword.
            it.setDeletedListener {
                // The counter is reset first so that paging restarts from the first page after the
                // reload.
                scrollListener?.reset()
                searchByKeyword()
            }
        }
        fragment.show(childFragmentManager, QnaDetailDialogFragment::class.java.name)
    }

    private fun onSignupClicked(view: View) {
        // The value stored under the "mMail" preference key is passed as the email to
        // loadUserQuestions.
        val email = PrefStore.getPref(requireActivity(), "mMail")
        viewModel.loadUserQuestions(email)
    }

    private fun onSearchEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is consumed; returning false for other actions leaves them to
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewModel.resetAndSearch(keyword = view.text.toString())
            return true
        }
        return false
    }

    private fun onWritingClicked(view: View) {
        val dialog = WriteQnaDialog()
        // A question submitted in the writing dialog goes to addQuestion, and that state later
        // scrolls the list to the top.
        dialog.setListener { qnaItem -> onQnaSubmitted(qnaItem) }
        dialog.show(parentFragmentManager, WriteQnaDialog::class.java.name)
    }

    private fun onQnaSubmitted(qnaItem: QnaItem) {
        viewModel.addQuestion(qnaItem)
    }

    private fun onSearchResetClicked(binding: DialogObvaviaQnaBinding, view: View) {
        binding.inputField.setText("")
    }

    private fun onSearchClicked(view: View) {
        searchByKeyword()
    }

    private fun searchByKeyword() {
        viewModel.resetAndSearch(keyword = binding.inputField.text.toString())
    }

    private fun onBackClicked(view: View) {
        dismiss()
    }

    private fun onNoticeClicked(view: View) {
        // Shown on childFragmentManager, so it belongs to this dialog rather than to the parent.
        RegisterFragment.newInstance().show(childFragmentManager, RegisterFragment::class.java.name)
    }

    private fun onItemDeleted(qnaItem: QnaItem) {
        viewModel.deleteQuestion(qnaItem.id.toInt())
    }

    override fun injectMembers() {
        // Touches outside do not cancel the dialog, and ADJUST_PAN pans the window for the
        // keyboard instead of resizing it.
        setCanceledOnTouchOutside(false)
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * A translucent, title-less, full-screen theme together with MATCH_PARENT sizing makes the
     * dialog cover the whole screen.
     */
    override fun getTheme() = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen

    override fun applyDialogStyle() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidthRatio() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onDestroyView() {
        // The listener is removed before super.onDestroyView; checkNotNull throws
        // IllegalStateException if setupViews never stored one.
        binding.rvObvaviaQnA.removeOnScrollListener(checkNotNull(scrollListener))
        scrollListener = null
        super.onDestroyView()
    }
}
