/*
 * Shows a dialog listing saved phrases, where the user adds, edits, deletes and drag-reorders
 * them, then applies the selected ones as a single joined string. User actions call the view
 * model, and each result comes back on its own flow, which `setupViews` collects to update the
 * adapter. Once any row is dragged, `isEditMode` stays true, so Apply and Close ask the view model
 * to save the order instead of dismissing. The joined text goes to the registered
 * `FragmentResultCallback`. That happens directly from Apply outside edit mode, and from the
 * `deleteFlow` collector otherwise.
 */
package app.pagecache.flow

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.R
import app.base.InputDialogFragment
import app.meal.MealEntry
import app.plan4.SearchCondition
import app.plan4.UiState
import app.ui.binding.DialogSangyongguBinding
import app.util2.AppUtils
import app.util2.FragmentResultCallback
import app.util2.ListDividerDecoration
import app.util2.MessageDialog
import app.util2.ToastUtil
import app.util3.collectFlow
import app.util3.hide
import app.util3.initToggle
import app.util3.setOnSingleClickListener
import app.util3.setVisible
import app.util3.show
import app.util3.updateSelected
import androidx.fragment.app.createViewModelLazy
import java.util.Comparator

class SangyongguDialog : GeneratedHiltFragment<DialogSangyongguBinding>(DialogSangyongguBinding::inflate) {

    companion object {
        /**
         * Stores the member index in the fragment arguments under the view model's key, so it
         * survives fragment recreation.
         */
        fun newInstance(memberIdx: String): SangyongguDialog =
            SangyongguDialog().apply {
                arguments = bundleOf(
                    SangyongguViewModel.MEMBER_IDX_KEY to memberIdx
                )
            }
    }

    // View model scoped to this fragment: store, extras and factory all come from the fragment itself
    protected val viewModel: SangyongguViewModel by run {
        val ownerProducer = FragmentOwnerProducer(this)
        // `NONE` thread safety is enough because the owner is only resolved from the main thread,
        // through the view model lazy.
        val owner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerProducer(ownerProducer))
        createViewModelLazy(
            SangyongguViewModel::class,
            ViewModelStoreProducer(owner),
            CreationExtrasProducer(null, owner),
            FactoryProducer(this, owner),
        )
    }

    /**
     * Lazy, so the adapter is built on its first use in `registerBus`, once `binding` exists. By
     * then `onSelect`, `onEdit` and `onPositionChanged`, which are declared further down, have
     * also been initialized.
     */
    private val adapterLazy = lazy { createAdapter() }
    private val adapter by adapterLazy

    private var listener: FragmentResultCallback? = null
    private var isEditMode = false

    fun setListener(listener: FragmentResultCallback) {
        this.listener = listener
    }

    /**
     * Returns a pixel height of 85% of the screen, for example 2000 px gives 1700.
     */
    override fun applyDialogStyle(): Int =
        (AppUtils.getScreenHeight(dialog?.window?.windowManager) * 0.85f).toInt()

    /**
     * Returns a pixel width of 60% of the screen, for example 1200 px gives 720.
     */
    override fun getWidthRatio(): Int =
        (AppUtils.getScreenWidth(dialog?.window?.windowManager) * 0.6f).toInt()

    override fun registerBus() {
        binding.run {
            btnSangyongguInterval.initToggle()

            recyclerList.run {
                // Turning off change animations stops `replaceItem` from cross-fading the edited
                // row.
                itemAnimator?.let { animator ->
                    if (animator is SimpleItemAnimator) animator.supportsChangeAnimations = false
                }

                layoutManager = LinearLayoutManager(requireActivity().applicationContext)
                addItemDecoration(
                    ListDividerDecoration(
                        ContextCompat.getColor(requireContext(), R.color.common_divider_line),
                        resources.getDimensionPixelSize(R.dimen.common_divider_height),
                    )
                )
                adapter = this@SangyongguDialog.adapter
                setHasFixedSize(true)
                setItemViewCacheSize(10)
            }
        }
    }

    override fun setupViews() {
        collectFlow(this, viewModel.mainFlow) { state ->
            when (state) {
                UiState.Idle -> Unit
                // The loading dialog shown here is dismissed by both the success and failure
                // branches.
                UiState.Loading -> loadingDialog.show()
                is UiState.Success<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val phraseList = ((state.data as SangyongguListUiState).items as List<MealEntry>).sortedWith(PhraseComparator())

                    adapter.addAllItems(phraseList)
                    setEmptyVisible(phraseList.isEmpty())
                    loadingDialog.dismiss()
                }

                is UiState.Failure -> {
                    setEmptyVisible(true)
                    showToast("상용구를 불러올 수 없습니다.")
                    loadingDialog.dismiss()
                }
            }
        }

        collectFlow(this, viewModel.listFlow) { state ->
            when (state) {
                UiState.Loading, UiState.Idle -> Unit
                is UiState.Success<*> -> {
                    // A newly saved phrase is appended, so the empty label is hidden without
                    // checking the count.
                    adapter.addItem(state.data as MealEntry)
                    setEmptyVisible(false)
                }

                is UiState.Failure -> {
                    MessageDialog(requireContext())
                        .setTitleText(state.error?.message)
                        .setOkListener(null)
                        .show()
                }
            }
        }

        collectFlow(this, viewModel.detailFlow) { state ->
            when (state) {
                UiState.Loading, UiState.Idle -> Unit
                is UiState.Success<*> -> {
                    val deleted = state.data as DeletedSangyongguUiState
                    // The position comes from the deletion state, so the row removed is the one
                    // the user confirmed.
                    adapter.removeItem(deleted.sangyonggu, deleted.position)
                    showToast("성공적으로 삭제하였습니다.")
                    setEmptyVisible(adapter.isEmpty())
                }

                is UiState.Failure -> {
                    MessageDialog(requireContext())
                        .setTitleText(state.error?.message)
                        .setOkListener(null)
                        .show()
                }
            }
            // Runs after every emission, including `Loading` and `Idle`, so the barrier shown
            // during an operation is hidden whatever the outcome.
            binding.viewSangyongguBarrier.hide()

        }

        collectFlow(this, viewModel.saveFlow) { state ->
            when (state) {
                UiState.Loading, UiState.Idle -> Unit
                is UiState.Success<*> -> {
                    val searchResult = state.data as UpdatedSangyongguUiState

                    adapter.replaceItem(searchResult.position, searchResult.sangyonggu)
                    showToast("성공적으로 수정하였습니다.")
                }

                is UiState.Failure -> {
                    MessageDialog(requireContext())
                        .setTitleText(state.error?.message)
                        .setOkListener(null)
                        .show()
                }
            }
            // Hides the barrier that `editPhrase` shows before it requests the update.
            binding.viewSangyongguBarrier.hide()
        }

        collectFlow(this, viewModel.deleteFlow) { state ->
            when (state) {
                UiState.Loading, UiState.Idle -> Unit
                is UiState.Success<*> -> {
                    // Delivers the selected phrases joined as on Apply, then closes the dialog.
                    listener?.onResult(this, arrayOf(joinPhraseLines(adapter.getSelectedIds() as List<String>)))
                    dismiss()
                }

                is UiState.Failure -> {
                    showToast("상용구를 적용할 수 없습니다.")
                    dismiss()
                }
            }
        }
    }

    override fun readArguments() {
        // Back press and outside touches cannot close the dialog, so the close button is the only
        // way out and it honors edit mode.
        isCancelable = false
    }

    override fun initViewModels() {
        binding.run {
            // The toggle only flips its selected state here. `joinPhraseLines` reads that state
            // when the text is built.
            btnSangyongguInterval.setOnClickListener { _ ->
                btnSangyongguInterval.updateSelected(!btnSangyongguInterval.isSelected)
            }

            btnSangyongguAdd.setOnSingleClickListener { onAddClick(it) }
            btnSangyongguApply.setOnSingleClickListener { onApplyClick(it) }
            flSangyongguCloseContainer.setOnSingleClickListener { onCloseClick(it) }
        }
    }

    // Joins phrases with one line break, or two when the interval toggle is selected
    private fun joinPhraseLines(list: List<String>): String {
        val builder = StringBuffer()

        list.indices.forEach { index ->
            val breaks = if (binding.btnSangyongguInterval.isSelected) 2 else 1
            repeat(breaks) {
                if (index != 0) builder.append("\n")
            }
            builder.append(list[index])
        }

        return builder.toString()
    }

    private fun createAdapter(): SangyongguAdapter {
        return SangyongguAdapter(onSelect, onEdit).apply {
            // Stable IDs let the list keep row identity across drags and replacements.
            setHasStableIds(true)

            // Drag-to-reorder; the same helper is attached to the list and handed to the adapter
            val touchHelper = ItemTouchHelper(DragCallback(this, onPositionChanged))
            touchHelper.attachToRecyclerView(binding.recyclerList)
            setItemTouchHelper(touchHelper)
        }
    }

    /**
     * Tapping a row opens the edit dialog, prefilled with that row's text.
     */
    private val onSelect: (Int, MealEntry) -> Unit = { position, sangyonggu ->
        showEditDialog(position, sangyonggu)
    }

    /**
     * This callback asks for delete confirmation before anything is removed.
     */
    private val onEdit: (Int, MealEntry) -> Unit = { position, sangyonggu ->
        showDeleteConfirm(position, sangyonggu)
    }

    /**
     * Any drag move switches the dialog into edit mode for the rest of its life.
     */
    private val onPositionChanged: () -> Unit = { markEdited() }

    private fun onAddClick(v: View) {
        // When the adapter reports it is full, the input dialog is never opened.
        if (adapter.isFull()) {
            showToast("최대 20개까지 추가할 수 있습니다.")
            return
        }

        InputDialogFragment.Builder(
            "자주 쓰는 문구 추가",
            SearchCondition(1, false)
        ).run {
            setHint("추가하실 내용을 입력해주세요.")
            setInputHeight(resources.getDimensionPixelSize(R.dimen.common_default_input_height))
            setInputGravity(Gravity.TOP)
            setInputBackground(R.drawable.shape_white_round5_border)
            build()
        }.apply {
            // Saves the text through the view model, and the new entry comes back on `listFlow`.
            setSubmitListener { _, inputs -> onAddPicked(this, inputs) }
            show(this@SangyongguDialog.childFragmentManager, InputDialogFragment::class.java.name)
        }
    }

    private fun onAddPicked(dialog: InputDialogFragment, inputs: Array<String>) {
        // Only the first input is used. `first()` throws if the array is empty.
        viewModel.saveContent(inputs.first())
        dialog.dismiss()
    }

    private fun onApplyClick(v: View) {
        val phrases = adapter.getSelectedIds() as List<String>
        when {
            // In edit mode, Apply does not dismiss. It sends the selected IDs and the full ordered
            // ID list as CSV so the new order is saved.
            isEditMode -> viewModel.updateOrder(adapter.getSelectedIdsCsv(), adapter.getAllIdsCsv())
            else -> {
                listener?.onResult(this, arrayOf(joinPhraseLines(phrases)))
                dismiss()
            }
        }
    }

    private fun onCloseClick(v: View) {
        if (isEditMode) {
            // Close in edit mode saves the order the same way Apply does, so a reorder is never
            // dropped on exit.
            viewModel.updateOrder(adapter.getSelectedIdsCsv(), adapter.getAllIdsCsv())
        } else {
            dismiss();
        }
    }


    private fun setEmptyVisible(isAllow: Boolean) {
        binding.tvSangyongguEmpty.setVisible(isAllow)
    }

    private fun showDeleteConfirm(position: Int, sangyonggu: MealEntry) {
        MessageDialog(requireContext())
            .setTitleText("삭제하시겠습니까?")
            .setOkListener { deletePhrase(position, sangyonggu, it) }
            .setCancelListener(null)
            .show()
    }

    private fun deletePhrase(position: Int, sangyonggu: MealEntry, it: View) {
        // Deletion only starts once the user confirms. The removal result is handled by the
        // `detailFlow` collector.
        viewModel.selectSangyonggu(position, sangyonggu)
    }

    private fun showEditDialog(position: Int, sangyonggu: MealEntry) {
        val condition = SearchCondition(1, false).apply {
            // Prefills the input with the phrase's current content so the user edits the existing
            // text.
            setKeyword(sangyonggu.content)
        }

        InputDialogFragment.Builder(
            "자주 쓰는 문구 수정",
            condition
        ).run {
            setHint("수정하실 내용을 입력하세요.")
            setInputHeight(resources.getDimensionPixelSize(R.dimen.common_default_input_height))
            setInputGravity(Gravity.TOP)
            setInputBackground(R.drawable.shape_white_round5_border)
            build()
        }.apply {
            setSubmitListener { _, inputs -> editPhrase(position, sangyonggu, this, inputs) }
            show(this@SangyongguDialog.childFragmentManager, InputDialogFragment::class.java.name)
        }
    }


    private fun editPhrase(
        position: Int,
        sangyonggu: MealEntry,
        dialog: InputDialogFragment,
        inputs: Array<String>,
    ) {
        // The barrier blocks touches until `saveFlow` reports back, which stops further edits
        // while the update is in flight.
        binding.viewSangyongguBarrier.show()
        viewModel.updateSangyonggu(position, sangyonggu, inputs.first())
        dialog.dismiss()
    }

    private fun markEdited() {
        isEditMode = true
    }

    private fun showToast(msg: String) {
        ToastUtil.showToast(requireContext(), msg)
    }

    /**
     * Orders ascending by `sortOrder`. `compareValues` places a null before any value.
     */
    class PhraseComparator : Comparator<MealEntry> {
        override fun compare(
            origin: MealEntry,
            target: MealEntry
        ): Int = compareValues(
            origin.sortOrder,
            target.sortOrder
        )
    }

    /**
     * Allows vertical drag only and no swipe, so `onSwiped` is never meaningful and is left as a
     * no-op.
     */
    class DragCallback(
        private val adapter: SangyongguAdapter,
        private val onItemPositionChanged: () -> Unit,
    ) : ItemTouchHelper.Callback() {

        override fun onSwiped(
            viewHolder: RecyclerView.ViewHolder,
            direction: Int,
        ) = Unit

        override fun getMovementFlags(
            view: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            val swipeFlags = 0

            return makeMovementFlags(
                dragFlags,
                swipeFlags
            )
        }

        override fun isLongPressDragEnabled(): Boolean = false

        override fun onMove(
            recycler: RecyclerView,
            origin: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Edit mode is marked before the adapter moves the item, so it is set even when
            // `onItemMove` returns false.
            onItemPositionChanged()

            return adapter.onItemMove(
                origin.bindingAdapterPosition,
                target.bindingAdapterPosition
            )
        }
    }
}
