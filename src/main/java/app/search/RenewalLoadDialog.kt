/*
 * Shows a dialog that lists saved entries in two RecyclerViews, one for mobile and one for cable
 * data, and lets the user search, open, overwrite or delete them. The ViewModel's listState,
 * pageState and errorState flows drive the lists: every Success result builds a fresh
 * SelectableListAdapter through setupRecyclerView, fills it, and refreshes that list's empty view
 * and count label. Deletions pass through confirmation MessageDialogs, then ViewModel calls whose
 * callbacks remove rows from the adapter and dismiss the loading dialog. The shared
 * viewModel.isSelecting flag keeps the button labels, the adapters' selection mode and the count
 * labels in step. In overwrite mode a tapped item goes to the registered listener instead of
 * opening a detail activity.
 */
package app.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.ButtonGridDialog
import app.plan4.CouponInfo
import app.plan4.UiState
import app.ui.adapter.SelectableListAdapter
import app.ui.binding.FormBinding
import app.util2.AppUtils
import app.util2.ListDividerDecoration
import app.util2.MessageDialog
import app.util2.EndlessScrollListener
import app.util2.ToastUtil
import app.util3.gone
import app.util3.hide
import app.util3.launchAndCollect
import app.util3.setClickDebounced
import app.util3.setEnabledOrHidden
import app.util3.setVisible
import app.util3.setVisibleOrGone
import app.util3.showIf
import kotlin.math.max
import sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity
import sjw.core.monkeysphone.ui.screen.main.MainActivity

/**
 * Dialog for searching and loading saved consultation data.
 * Lists mobile and cable entries with paged loading and lets the user delete them
 * or pick one to overwrite.
 */
class RenewalLoadDialog : BaseDialogFragment<FormBinding>(FormBinding::inflate) {

    // ========== Member Variables ==========
    override val viewModel: SearchViewModel by viewModels()

    /**
     * Set only through setOnSelectOverwriteListener; when it is null, picking an entry in
     * overwrite mode just dismisses the dialog.
     */
    private var overwriteListener: OnSelectOverwriteData? = null
    /**
     * One instance is given to every adapter built in setupRecyclerView, so any state an adapter
     * reports through it reaches onLoadStateChanged with that list's type.
     */
    private val renewalStateListener = OnRenewalStateListener { isEmpty, isMobile -> onLoadStateChanged(isEmpty, isMobile) }

    /**
     * Kept so setupRecyclerView can detach the previous listener before attaching a new one;
     * setupRecyclerView creates none in overwrite mode.
     */
    private var mobileScrollListener: EndlessScrollListener? = null
    private var cableScrollListener: EndlessScrollListener? = null

    // ========== Interfaces ==========
    fun interface OnSelectOverwriteData {
        /**
         * Receives the tapped entry and whether it came from the mobile list; onItemClick calls it
         * just before the dialog dismisses itself.
         */
        fun onOverwriteSelected(info: CouponInfo, isMobile: Boolean)
    }

    fun interface OnRenewalStateListener {
        /**
         * isEmpty reports whether the list of the given type has no rows; onLoadStateChanged
         * handles it.
         */
        fun onStateChanged(isEmpty: Boolean, isMobile: Boolean)
    }

    // ========== Lifecycle Methods ==========

    /**
     * Lifecycle: Handle view destruction.
     * Releases the scroll listeners.
     */
    override fun onDestroyView() {
        // Drops both listener references once the view is gone, since each was built with a layout
        // manager and an adapter of the destroyed view.
        super.onDestroyView()
        cableScrollListener = null
        mobileScrollListener = null
    }

    // ========== Navigation Actions ==========

    private fun onBackClick(view: View) {
        dismiss()
    }

    // ========== Delete Actions ==========

    private fun onDeleteClick(view: View) {
        // Reached from the OK button of confirmDeleteSelected. It deletes nothing itself: for each
        // list with a selection it registers a delete callback on the adapter, which later
        // supplies the id builder and id array passed on to requestDelete (mobile) or
        // requestDeleteAll (cable).
        val mobileAdapter = getListAdapter(true)
        val cableAdapter = getListAdapter(false)

        // The toast appears only when both adapters exist and both selections are empty; if either
        // adapter is null the check is false and the method goes on, registering callbacks only
        // for non-empty selections.
        if (mobileAdapter?.selectedIds?.isEmpty() == true && cableAdapter?.selectedIds?.isEmpty() == true) {
            ToastUtil.showToast(requireContext(), "삭제할 데이터를 선택해주세요.")
            return
        }

        // Mobile data deletion
        mobileAdapter?.selectedIds?.takeIf { it.isNotEmpty() }?.let { selectedIds ->
            val size = selectedIds.size
            // size is captured at click time and reaches the ViewModel as totalCount when the
            // adapter invokes the callback; for example, three selected rows give totalCount 3.
            mobileAdapter.setDeleteCallback { builder, ids ->
                requestDelete(size, builder, ids)
            }
        }

        // Cable data deletion
        cableAdapter?.selectedIds?.takeIf { it.isNotEmpty() }?.let { selectedIds ->
            val size = selectedIds.size
            cableAdapter.setDeleteCallback { builder, ids ->
                requestDeleteAll(size, builder, ids)
            }
        }
    }

    /**
     * requestDelete and requestDeleteAll call the same ViewModel method; the boolean second
     * argument picks mobile (true) or cable (false) data.
     */
    private fun requestDelete(totalCount: Int, idsBuilder: StringBuilder, ids: Array<String>) {
        loadingDialog.show()
        viewModel.deleteItems(viewModel.midx, true, totalCount, idsBuilder, ids) { success ->
            onDeleteResult(ids, success)
        }
    }

    /**
     * Called from the deleteItems callback. On success the deleted ids are removed from the mobile
     * adapter and selection mode is switched on again; the count label is refreshed on both paths.
     */
    private fun onDeleteResult(ids: Array<String>, isSuccess: Boolean) {
        if (isSuccess) {
            ToastUtil.showToast(requireContext(), "삭제되었습니다.")
            getListAdapter(true)!!.removeByIds(*ids)
            getListAdapter(true)?.setSelectionMode(true)
            // The loading dialog is dismissed on both paths.
            loadingDialog.dismiss()
        } else {
            ToastUtil.showToast(requireContext(), "삭제 실패")
            loadingDialog.dismiss()
        }
        // isForce false makes the label come from adjustCount(false).
        updateCountText(true, false)
    }

    private fun requestDeleteAll(totalCount: Int, idsBuilder: StringBuilder, ids: Array<String>) {
        loadingDialog.show()
        viewModel.deleteItems(viewModel.midx, false, totalCount, idsBuilder, ids) { success ->
            onDeleteAllResult(ids, success)
        }
    }

    /**
     * Cable counterpart of onDeleteResult: same steps, applied to the cable adapter and its count
     * label.
     */
    private fun onDeleteAllResult(ids: Array<String>, isSuccess: Boolean) {
        if (isSuccess) {
            ToastUtil.showToast(requireContext(), "삭제되었습니다.")
            getListAdapter(false)!!.removeByIds(*ids)
            getListAdapter(false)?.setSelectionMode(true)
            loadingDialog.dismiss()
        } else {
            ToastUtil.showToast(requireContext(), "삭제 실패")
            loadingDialog.dismiss()
        }
        updateCountText(false, false)
    }

    /**
     * The adapter's share callback serves as the per-row delete trigger; the id builder and id
     * array it hands over go to a confirmation dialog before any request is made.
     */
    private fun bindDeleteAction(adapter: SelectableListAdapter, isMobile: Boolean) {
        adapter.setShareCallback { idsBuilder, ids ->
            showDeleteConfirm(isMobile, adapter, idsBuilder, ids)
        }
    }

    private fun showDeleteConfirm(isMobile: Boolean, adapter: SelectableListAdapter, idsBuilder: StringBuilder, ids: Array<String>) {
        MessageDialog(requireContext())
            .setBodyText("해당 데이터를 삭제하시겠습니까?")
            .setOkListener { deleteSaved(isMobile, idsBuilder, adapter, ids) }
            .setCancelListener(null)
            .show()
    }

    /**
     * StringBuilder(idsBuilder) gives the ViewModel its own copy, leaving the adapter's builder
     * untouched; the success flag of the callback decides whether the rows are removed.
     */
    private fun deleteSaved(isMobile: Boolean, idsBuilder: StringBuilder, adapter: SelectableListAdapter, ids: Array<String>) {
        loadingDialog.show()
        viewModel.loadIndexes(viewModel.midx, isMobile, StringBuilder(idsBuilder)) { success ->
            onDeleteItemResult(adapter, ids, isMobile, success)
        }
    }

    /**
     * Unlike the bulk paths, this one passes isForce true, so the label comes from
     * adjustCount(true), and selection mode is left as it is.
     */
    private fun onDeleteItemResult(adapter: SelectableListAdapter, ids: Array<String>, isMobile: Boolean, success: Boolean) {
        if (success) {
            ToastUtil.showToast(requireContext(), "삭제되었습니다.")
            adapter.removeByIds(*ids)
            updateCountText(isMobile, true)
            loadingDialog.dismiss()
        } else {
            ToastUtil.showToast(requireContext(), "삭제 실패")
            loadingDialog.dismiss()
        }
    }

    // ========== Search ==========

    private fun onSearchClick(view: View) {
        performSearch()
    }

    /**
     * Only empties the field; the lists keep their rows until the next search runs.
     */
    private fun clearSearchText(binding: FormBinding, view: View) {
        binding.etListSearch.setText("")
    }

    /**
     * The query is stored first because the search callbacks and any paging listener built later
     * in setupRecyclerView read viewModel.searchText.
     */
    private fun performSearch() {
        viewModel.searchText = binding.etListSearch.text.toString()
        
        // Reset selection state if active
        if (viewModel.isSelecting) {
            viewModel.isSelecting = false
            getListAdapter(true)?.setSelectionMode(false)
            getListAdapter(false)?.setSelectionMode(false)
            setDeleteAllLabels()
        }
        
        // The ViewModel chooses which callback to run: updateUi reloads according to the mode,
        // while the second loads one list type with the given text.
        viewModel.search(requireContext(), { updateUi() }, { isMobile, searchText -> loadData(isMobile, searchText) })

        // Counts are refreshed at once from the current adapters; each later Success result
        // refreshes them again.
        updateCountText(false, false)
        updateCountText(true, false)
    }

    private fun onSearchEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the keyboard's search action is consumed and closes the keyboard; returning false
        // leaves other actions to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            return true
        }
        return false
    }

    // ========== Data Loading ==========

    private fun loadData(isMobile: Boolean, searchText: String) {
        // Every call requests the first page, with both numeric arguments 0 and an empty string as
        // the fifth; the paging listeners attached in setupRecyclerView carry the same query.
        viewModel.searchPaged(viewModel.midx, 0, 0, searchText, "", isMobile)
    }

    /**
     * Handles data loading state changes.
     * Updates empty state and item count.
     *
     * @param isEmpty Whether data is empty
     * @param isMobile Data type (mobile/cable)
     */
    private fun onLoadStateChanged(isEmpty: Boolean, isMobile: Boolean) {
        // Runs whenever an adapter reports its state through renewalStateListener.
        updateEmptyState(isEmpty, isMobile)
        updateCountText(isMobile, false)
    }

    /**
     * A new adapter replaces the current one instead of appending to it, then the list scrolls
     * back to its first row.
     */
    private fun setListData(list: List<CouponInfo>, isMobile: Boolean) {
        val adapter = setupRecyclerView(isMobile)
        adapter.addItems(list)
        if (isMobile) {
            binding.includeMobileList.rcvRenewalLoadList.scrollToPosition(0)
        } else {
            binding.includeCableList.rcvRenewalLoadList.scrollToPosition(0)
        }
    }

    /**
     * Adds a loaded result page to the adapter.
     *
     * @param resultList Loaded result list
     * @param isMobile Data type (mobile/cable)
     * @param adapter Target adapter
     */
    internal fun setFilteredListData(
        resultList: List<*>,
        isMobile: Boolean,
        adapter: SelectableListAdapter
    ) {
        // viewModel.appendPage turns the raw page into the items to add; the count label is
        // refreshed after the adapter grows.
        adapter.addItems(viewModel.appendPage(resultList, isMobile))
        updateCountText(isMobile, false)
    }

    // ========== UI Management ==========

    private fun updateUi() {
        // The three mode flags are read once from the ViewModel for this pass.
        val isHeaderMode = viewModel.isHeaderMode
        val isOtherMode = viewModel.isOtherMode
        val isOverWriteMode = viewModel.isOverWriteMode
        
        // Outside overwrite mode both list types load separately with the stored query; in
        // overwrite mode a single loadList call with targetKeyWord is made instead.
        if (!isOverWriteMode) {
            loadData(true, viewModel.searchText)
            loadData(false, viewModel.searchText)
        } else {
            viewModel.loadList(viewModel.midx, viewModel.targetKeyWord)
        }
        
        // Show/hide extra views
        binding.renewalLoadLine.setVisible(viewModel.listMode == 0)
        binding.includeMobileList.root.setVisible(isHeaderMode)
        binding.includeCableList.root.setVisible(isOtherMode)
    }

    /**
     * The label text comes from the adapter's adjustCount, or is 0 when the list has no adapter
     * yet, followed by a suffix.
     */
    fun updateCountText(isMobile: Boolean, isForce: Boolean) {
        val textView = if (isMobile) binding.includeMobileList.tvRenewalLoadListCount else binding.includeCableList.tvRenewalLoadListCount
        val adapter = getListAdapter(isMobile)
        
        val countText = if (adapter == null) {
            "0"
        } else {
            if (isForce) adapter.adjustCount(true) else adapter.adjustCount(false)
        }
        
        textView.text = "${countText}건"
        // True is passed while selecting or when the count text equals the string 0, so this
        // compares text, not a number.
        textView.setEnabledOrHidden(viewModel.isSelecting || countText == "0")
    }

    private fun updateButtons() {
        val binding = binding
        // While selecting, the two buttons read as confirm and cancel and both count labels are
        // hidden; otherwise the default labels return and each count shows when its itemCount is
        // not 0. With no adapter, null != 0 is true, so that label is shown.
        if (viewModel.isSelecting) {
            binding.btnRenewalLoadDeleteAll.text = "삭제하기"
            binding.btnRenewalLoadDeleteSelect.text = "취소"
            binding.includeMobileList.tvRenewalLoadListCount.hide()
            binding.includeCableList.tvRenewalLoadListCount.hide()
        } else {
            binding.btnRenewalLoadDeleteAll.text = "전체 삭제"
            binding.btnRenewalLoadDeleteSelect.text = "선택 삭제"
            binding.includeMobileList.tvRenewalLoadListCount.setVisibleOrGone(getListAdapter(true)?.itemCount != 0)
            binding.includeCableList.tvRenewalLoadListCount.setVisibleOrGone(getListAdapter(false)?.itemCount != 0)
        }
    }

    private fun setDeleteAllLabels() {
        binding.btnRenewalLoadDeleteAll.text = "전체 삭제"
        binding.btnRenewalLoadDeleteSelect.text = "선택 삭제"
    }

    /**
     * In overwrite mode the entry goes to the listener; otherwise the matching detail activity
     * starts with the entry's lIdx, telecom and subTelecom as extras. The dialog dismisses itself
     * on both paths.
     */
    private fun onItemClick(info: CouponInfo, isMobile: Boolean) {
        if (viewModel.isOverWriteMode) {
            overwriteListener?.onOverwriteSelected(info, isMobile)
        } else {
            val intent = if (isMobile) {
                Intent(context, MobileDetailActivity::class.java)
            } else {
                Intent(context, CableDetailActivity::class.java)
            }
            val bundle = Bundle().apply {
                putString("lIdx", info.lIdx)
            }
            intent.putExtra("telecom", info.telecom)
            intent.putExtra("subTelecom", info.subTelecom)
            intent.putExtras(bundle)
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the detail activity in the
            // task and finishes the activities above it instead of stacking another.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            // Any host other than MainActivity is finished, so going back from the detail screen
            // does not return to it.
            if (requireActivity() !is MainActivity) {
                requireActivity().finish()
            }
        }
        dismiss()
    }

    private fun getHeaderText(): String = viewModel.getYearRangeLabel(requireContext())

    /**
     * The OK button leads to onDeleteClick, which arms delete callbacks on the adapters that have
     * a selection.
     */
    private fun confirmDeleteSelected() {
        MessageDialog(requireContext())
            .setBodyText("선택한 데이터를 모두 삭제하시겠습니까?")
            .setOkListener(this::onDeleteClick)
            .setCancelListener(null)
            .show()
    }

    /**
     * Returns null when the RecyclerView has no adapter yet or holds another adapter type, which
     * is why most callers use safe calls.
     */
    private fun getListAdapter(isMobile: Boolean): SelectableListAdapter? {
        val recyclerView = getRecyclerView(isMobile)
        return recyclerView.adapter as? SelectableListAdapter
    }

    /**
     * Both empty views are read again after the change, so the decision looks at both lists, not
     * only the one that changed. When isLoadEnabled approves, selection is cleared everywhere and
     * the buttons are redrawn.
     */
    private fun updateEmptyState(isEmpty: Boolean, isMobile: Boolean) {
        getRecyclerView(isMobile).setVisibleOrGone(!isEmpty)
        getEmptyView(isMobile).showIf(isEmpty)
        
        val isMobileEmpty = getEmptyView(true).visibility == View.VISIBLE
        val isCableEmpty = getEmptyView(false).visibility == View.VISIBLE
        
        if (viewModel.isLoadEnabled(isMobileEmpty, isCableEmpty)) {
            getListAdapter(true)?.setSelectionMode(false)
            getListAdapter(false)?.setSelectionMode(false)
            viewModel.isSelecting = false
            updateButtons()
        }
    }

    private fun getEmptyView(isMobile: Boolean): TextView {
        return if (isMobile) binding.includeMobileList.tvRenewalLoadEmpty else binding.includeCableList.tvRenewalLoadEmpty
    }

    private fun getRecyclerView(isMobile: Boolean): RecyclerView {
        return if (isMobile) binding.includeMobileList.rcvRenewalLoadList else binding.includeCableList.rcvRenewalLoadList
    }

    /**
     * Every call replaces the list's adapter, so earlier rows and selections are dropped; callers
     * add the items afterwards.
     */
    private fun setupRecyclerView(isMobile: Boolean): SelectableListAdapter {
        val recyclerView = getRecyclerView(isMobile)
        val adapter = SelectableListAdapter(isMobile)
        bindDeleteAction(adapter, isMobile)
        val layoutManager = LinearLayoutManager(requireContext())
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        recyclerView.layoutManager = layoutManager
        // The decoration is added once and the previous scroll listener removed before another is
        // attached to the same RecyclerView, because every Success state builds a
        // fresh adapter.
        if (recyclerView.itemDecorationCount == 0) {
            // The divider is added only when the list has no decoration, so repeated rebuilds do
            // not stack dividers.
            recyclerView.addItemDecoration(ListDividerDecoration(0, 0))
        }
        recyclerView.adapter = adapter
        // Nested scrolling is off, so the list does not pass scroll deltas to a scrolling parent.
        recyclerView.isNestedScrollingEnabled = false
        
        (if (isMobile) mobileScrollListener else cableScrollListener)?.let { recyclerView.removeOnScrollListener(it) }
        // Paging listeners exist only outside overwrite mode. Each receives targetKeyWord and
        // searchText as strings at creation, so it keeps the query that was current when this
        // adapter was built.
        if (!viewModel.isOverWriteMode) {
            if (isMobile) {
                mobileScrollListener = MobileLoadListener(layoutManager, this, viewModel.targetKeyWord, viewModel.searchText, adapter)
                binding.includeMobileList.rcvRenewalLoadList.addOnScrollListener(mobileScrollListener!!)
            } else {
                cableScrollListener = CableLoadListener(layoutManager, this, viewModel.targetKeyWord, viewModel.searchText, adapter)
                binding.includeCableList.rcvRenewalLoadList.addOnScrollListener(cableScrollListener!!)
            }
        }
        // Mode, fragment, item click handler and the shared state listener are set anew on every
        // rebuilt adapter.
        adapter.setOverwriteMode(viewModel.isOverWriteMode)
        adapter.setFragment(this)
        adapter.setSelectionListener(this::onItemClick)
        adapter.setEmptyListener(renewalStateListener)
        return adapter
    }

    /**
     * On success the loading dialog is shown and dismissed around clearAll within the same call;
     * on failure the text from the ViewModel becomes the toast.
     */
    private fun onDeleteAllFinished(isMobile: Boolean, success: Boolean, text: String) {
        if (success) {
            loadingDialog.show()
            ToastUtil.showToast(requireContext(), "삭제되었습니다.")
            getListAdapter(isMobile)?.clearAll()
            loadingDialog.dismiss()
        } else {
            ToastUtil.showToast(requireContext(), text)
        }
    }

    /**
     * Shows delete options dialog (mobile/cable selection).
     */
    private fun showDeleteOptions() {
        // Icons, labels and handlers are matched by index: index 0 is mobile, index 1 is cable.
        val icons = intArrayOf(2131231392, 2131231382)
        val labels = arrayOf("무선", "유선")

        val isMobileValues = booleanArrayOf(true, false)
        // Each handler captures its own isMobile value, so the grid button reports which list type
        // to clear.
        val handlers = Array(2) { index ->
            val isMobile = isMobileValues[index]
            View.OnClickListener { view -> showDeleteOptionConfirm(isMobile, view) }
        }

        val dialog = ButtonGridDialog.Builder(icons, labels, handlers)
            .setTitle("전체삭제할 데이터를 선택하세요")
            .build()

        // Shown through childFragmentManager, so the grid dialog belongs to this dialog fragment.
        dialog.show(childFragmentManager, ButtonGridDialog::class.java.name)
    }

    /**
     * Shows confirmation dialog for delete option selection.
     *
     * @param isMobile Selected data type (mobile/cable)
     * @param view Source view
     */
    private fun showDeleteOptionConfirm(isMobile: Boolean, view: View) {
        // The delete runs only after this second confirmation; cancel does nothing.
        val onOkListener = View.OnClickListener { deleteView -> deleteByType(isMobile, deleteView) }

        MessageDialog(requireContext())
            .setBodyText("저장된 데이터를 모두 삭제하시겠습니까?")
            .setOkListener(onOkListener)
            .setCancelListener(null)
            .show()
    }

    /**
     * Executes delete operation for selected data type.
     * Validates data existence before deleting.
     *
     * @param isMobile Selected data type (mobile/cable)
     * @param view Source view
     */
    private fun deleteByType(isMobile: Boolean, view: View) {
        // A missing adapter counts as empty, so no delete request is made for a list that was
        // never loaded.
        val isEmpty = (getListAdapter(isMobile)?.itemCount ?: 0) == 0
        
        if (isEmpty) {
            ToastUtil.showToast(requireContext(), "저장된 데이터가 없습니다.")
        } else {
            getListAdapter(isMobile)?.let {
                // The callback brings a success flag and a message, which onDeleteAllFinished
                // shows when the delete fails.
                viewModel.deleteAll(viewModel.midx, isMobile) { success, text ->
                    onDeleteAllFinished(isMobile, success, text)
                }
            }
        }
    }

    // ========== Setup Methods ==========

    override fun setupListeners() {
        // Search runs from the search button and from the keyboard's search action, both through
        // performSearch.
        binding.apply {
            btnClose.setOnClickListener(this@RenewalLoadDialog::onBackClick)
            btnRenewalLoadDeleteAll.setClickDebounced { onDeleteButtonClick(it) }
            btnRenewalLoadDeleteSelect.setClickDebounced { onSelectButtonClick(it) }
            btnListSearchClear.setOnClickListener { view -> clearSearchText(this, view) }
            btnListSearch.setOnClickListener(this@RenewalLoadDialog::onSearchClick)
            etListSearch.setOnEditorActionListener(this@RenewalLoadDialog::onSearchEditorAction)
        }
    }

    /**
     * Does nothing when the mobile list has no adapter. In selection mode it asks to delete the
     * selected rows; otherwise it shows the per-type delete grid unless both lists are empty. For
     * example, mobile itemCount 0 with no cable adapter gives null == 0 as false, so the grid
     * still shows.
     */
    private fun onDeleteButtonClick(view: View) {
        val mobileAdapter = getListAdapter(true)
        val cableAdapter = getListAdapter(false)
        
        if (mobileAdapter != null) {
            if (mobileAdapter.isSelectionMode) {
                confirmDeleteSelected()
            } else {
                if (mobileAdapter.itemCount == 0 && cableAdapter?.itemCount == 0) {
                    ToastUtil.showToast(requireContext(), "저장된 데이터가 없습니다.")
                } else {
                    showDeleteOptions()
                }
            }
        }
    }

    /**
     * Toggles selection on both adapters and redraws the buttons. The toast blocks only entering
     * selection with both lists at 0, so leaving selection mode is always possible.
     */
    private fun onSelectButtonClick(view: View) {
        val mobileAdapter = getListAdapter(true)
        val cableAdapter = getListAdapter(false)
        
        if (mobileAdapter?.itemCount == 0 && cableAdapter?.itemCount == 0 && !viewModel.isSelecting) {
            ToastUtil.showToast(requireContext(), "저장된 데이터가 없습니다.")
        } else {
            viewModel.isSelecting = !viewModel.isSelecting
            mobileAdapter?.setSelectionMode(viewModel.isSelecting)
            cableAdapter?.setSelectionMode(viewModel.isSelecting)
            updateButtons()
        }
    }

    /**
     * Three flows are collected: listState carries a RenewalLoadPage with both lists, while
     * pageState and errorState each carry a RenewalLoadResult whose isMobile picks the list.
     */
    override fun observeViewModel() {
        launchAndCollect(viewModel.listState) { state ->
            when (state) {
                is UiState.Success<*> -> {
                    setListData((state.data as RenewalLoadPage).mobileItems, true)
                    setListData((state.data as RenewalLoadPage).cableItems, false)
                }
                is UiState.Failure -> {
                    // listState failures are only printed; no toast is shown and the loading
                    // dialog is left alone.
                    state.error?.printStackTrace()
                }
                else -> {}
            }
        }

        launchAndCollect(viewModel.pageState) { state ->
            when (state) {
                is UiState.Idle -> {}
                is UiState.Loading -> {
                    loadingDialog.show()
                }
                is UiState.Success<*> -> {
                    val result = state.data as RenewalLoadResult
                    // A fresh adapter gets the page and then its page count; the empty view and
                    // count follow this result's items.
                    val adapter = setupRecyclerView(result.isMobile)
                    adapter.addItems(result.items)
                    binding.includeMobileList.rcvRenewalLoadList.scrollToPosition(0)
                    adapter.setPageCount(result.pageCount)
                    updateEmptyState(result.items.isEmpty(), result.isMobile)
                    updateCountText(result.isMobile, false)
                    loadingDialog.dismiss()
                }
                is UiState.Failure -> {
                    state.error?.printStackTrace()
                    loadingDialog.dismiss()
                    ToastUtil.showToast(requireContext(), "데이터를 불러오지 못했습니다.")
                }
            }
        }

        // Handled like pageState, including the loading dialog and the failure toast.
        launchAndCollect(viewModel.errorState) { state ->
            when (state) {
                is UiState.Idle -> {}
                is UiState.Loading -> {
                    loadingDialog.show()
                }
                is UiState.Success<*> -> {
                    val result = state.data as RenewalLoadResult
                    val adapter = setupRecyclerView(result.isMobile)
                    adapter.addItems(result.items)
                    binding.includeCableList.rcvRenewalLoadList.scrollToPosition(0)
                    adapter.setPageCount(result.pageCount)
                    updateEmptyState(result.items.isEmpty(), result.isMobile)
                    updateCountText(result.isMobile, false)
                    loadingDialog.dismiss()
                }
                is UiState.Failure -> {
                    state.error?.printStackTrace()
                    loadingDialog.dismiss()
                    ToastUtil.showToast(requireContext(), "데이터를 불러오지 못했습니다.")
                }
            }
        }
    }

    /**
     * Static text is set before updateUi starts the first loads, so an empty result shows its
     * message at once.
     */
    override fun renderUi() {
        val binding = binding
        // Both delete buttons receive the overwrite flag.
        binding.btnRenewalLoadDeleteAll.setEnabledOrHidden(viewModel.isOverWriteMode)
        binding.btnRenewalLoadDeleteSelect.setEnabledOrHidden(viewModel.isOverWriteMode)

        // Overwrite mode removes the search row and uses a different title.
        if (viewModel.isOverWriteMode) {
            binding.tvTitle.text = "덮어쓰기 할 데이터를 선택해주세요."
            binding.rlListSearch.gone()
        } else {
            binding.tvTitle.text = "상담 데이터 불러오기"
        }

        binding.includeMobileList.tvRenewalLoadTitle.text = "무선 리스트"
        binding.includeCableList.tvRenewalLoadTitle.text = "유선 리스트"

        binding.includeMobileList.btnRenewalLoadSort.gone()
        binding.includeCableList.btnRenewalLoadSort.gone()
        binding.includeMobileList.tvRenewalLoadEmpty.text = "저장된 데이터가 없습니다."
        binding.includeCableList.tvRenewalLoadEmpty.text = "저장된 데이터가 없습니다."
        binding.tvDescription.text = getHeaderText()

        // Runs last because it triggers the first data loads once the static views are in place.
        updateUi()
    }


    // ========== Window Layout ==========

    override fun getDialogWidth(): Int {
        // The margin is the larger of a dimension resource and twice the status bar height; with
        // 48 px against 2 × 30 = 60 px it is 60, and the result is the screen height minus 60.
        val horizontalMargin = max(
            requireContext().resources.getDimensionPixelSize(2131165289).toDouble(),
            (AppUtils.getStatusBarHeight(requireContext()) * 2).toDouble()
        ).toInt()
        val windowManager = dialog?.window?.windowManager
        val screenHeight = AppUtils.getScreenHeight(windowManager)
        return screenHeight - horizontalMargin
    }

    /**
     * In overwrite mode the result is half the screen width, so 1080 px gives 540; otherwise it is
     * the screen width minus the same dimension used for the margin.
     */
    override fun getDialogHeight(): Int {
        val isOverwriteMode = viewModel.isOverWriteMode
        val windowManager = dialog?.window?.windowManager
        
        return if (isOverwriteMode) {
            AppUtils.getScreenWidth(windowManager) / 2
        } else {
            val screenWidth = AppUtils.getScreenWidth(windowManager)
            screenWidth - requireContext().resources.getDimensionPixelSize(2131165289)
        }
    }

    // ========== Public API ==========

    /**
     * Sets the listener for overwrite mode operations.
     *
     * @param onSelectOverwriteData Overwrite data selection listener
     */
    fun setOnSelectOverwriteListener(onSelectOverwriteData: OnSelectOverwriteData) {
        // Must be set before the user picks an entry in overwrite mode, since onItemClick only
        // forwards to a listener that is present.
        this.overwriteListener = onSelectOverwriteData
    }

    // ========== Companion Methods ==========

    companion object {
        /**
         * Factory method to create dialog instance with parameters.
         *
         * @param loadListMode List display mode
         * @param overWriteMode Overwrite mode enabled
         * @param targetKeyWord Target keyword for filtering
         * @param mIdx Member index
         * @return Configured RenewalLoadDialog instance
         */
        @JvmStatic
        fun newInstance(
            loadListMode: Int,
            overWriteMode: Boolean,
            targetKeyWord: String,
            mIdx: String
        ): RenewalLoadDialog {
            // The four values travel in the arguments bundle under SearchViewModel's key
            // constants, so they survive fragment recreation.
            val dialog = RenewalLoadDialog()
            dialog.arguments = bundleOf(
                SearchViewModel.loadListModeKeyValue to loadListMode,
                SearchViewModel.overWriteModeKeyValue to overWriteMode,
                SearchViewModel.targetKeyWordKeyValue to targetKeyWord,
                SearchViewModel.midxKeyValue to mIdx
            )
            return dialog
        }
    }
}
