/*
 * Shows a dialog where the user picks guide entries from four categories (transmission, service
 * join, etc and mcare) and hands the picks to listeners. The view model's transmission flow fills
 * the category strip and asks for the current category, and its service-join flow fills each
 * content adapter once, marking entries from the saved selection. Checking a row in any content
 * adapter mirrors it into the selected-items adapter, and removing it there unchecks it in the
 * adapter picked by its categoryOrder. The view model's event flow sends Apply, Reset, Cancel or
 * Close actions through handleSideEffect, which calls the matching listener and dismisses.
 * viewModel.category decides which adapter the content list shows and which per-category scroll
 * offset the scroll listener updates.
 */
package guidebook

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.R
import app.ui.binding.TextCardBinding as FragmentPrintListbarBinding
import app.guidebook.SelectedData
import app.guidebook2.GuideType
import app.guidebook2.GuidebookEntry
import app.plan4.PlanItem
import app.plan4.UiState
import app.util2.AppUtils.getScreenHeight
import app.util2.AppUtils.getScreenWidth
import app.util2.AppUtils.getStatusBarHeight
import app.util2.ToastUtil.showToast
// The four kinds' rows (GuidebookBugaServiceJoinState is app.guidebook2.BugaServiceJoinState).
import app.guidebook2.BugaServiceJoinState as GuidebookBugaServiceJoinState
import app.guidebook2.GuidebookDataTransmissionState
import app.guidebook2.GuidebookEtcState
import app.guidebook2.GuidebookMCareState
import app.util3.hide
import app.util3.observeEvent
import app.util3.observeState
import app.util3.setGone
import app.util3.setVisible
import app.util3.show

class GuidebookSelectFragment : HiltFragment<FragmentPrintListbarBinding>(
    FragmentPrintListbarBinding::inflate) {

    companion object {
        /**
         * Puts all six inputs into the arguments bundle under the view model's key constants, so
         * GuidebookPrintViewModel can read them by key; any of the lists may be null.
         */
        fun newInstance(transmission: List<GuidebookEntry>?,
                        join: List<GuidebookEntry>?,
                        etc: List<GuidebookEntry>?,
                        mcare: List<GuidebookEntry>?,
                        selectedGuides: List<SelectedData>?,
                        category: GuideType): GuidebookSelectFragment {
            return GuidebookSelectFragment().apply {
                arguments = bundleOf(
                    GuidebookPrintViewModel.keyTransmissionData to transmission,
                    GuidebookPrintViewModel.keyBugaServiceJoin to join,
                    GuidebookPrintViewModel.keyEtc to etc,
                    GuidebookPrintViewModel.keyMcare to mcare,
                    GuidebookPrintViewModel.keySelectedGuides to selectedGuides,
                    GuidebookPrintViewModel.keyCategoryType to category
                )
            }
        }
    }
    /**
     * Built by hand through createViewModelLazy with the provider helpers; the owner lazy uses
     * LazyThreadSafetyMode.NONE, so it must only be touched from the main thread.
     */
    protected val viewModel: GuidebookPrintViewModel by run {
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider(FragmentProvider(this)))
        createViewModelLazy(
            GuidebookPrintViewModel::class,
            ViewModelStoreProvider(owner),
            CreationExtrasProvider(null, owner),
            ViewModelFactoryProvider(this, owner)
        )
    }
    /**
     * Each listener is optional; if it is unset, its action still dismisses the dialog but nobody
     * gets the lists.
     */
    private var applyListener: ApplyListener? = null
    private var closeListener: CloseListener? = null
    private var resetListener: ResetListener? = null
    /**
     * Each adapter is created on first use, and the content adapters' callbacks reach
     * selectedAdapter, which is created lazily in turn.
     */
    private val summaryAdapter by lazy { createSummaryAdapter() }
    private val transmissionAdapter by lazy { createTransmissionAdapter() }
    private val bugaServiceAdapter by lazy { createBugaServiceAdapter() }
    private val etcAdapter by lazy { createEtcAdapter() }
    private val mcareAdapter by lazy { createMcareAdapter() }
    private val selectedAdapter by lazy { createSelectedAdapter() }

    /**
     * Tapping a category swaps the content list through handleCategory.
     */
    private fun createSummaryAdapter() =
        GuidebookCategoryAdapter(onCategoryChose = { category -> handleCategory(category) })
    /**
     * All four content adapters share the same three callbacks, so selecting, changing or removing
     * behaves the same in every category.
     */
    private fun createBugaServiceAdapter() =
        GuidebookPrintAdapter(
            onItemRemove = { guidebook -> handleGuidebookRemove(guidebook) },
            onItemChange = { guidebook -> handleGuidebookChange(guidebook) },
            onItemSelect = { guidebook -> selectedAdapter.select(guidebook) }
        )
    private fun createEtcAdapter() =
        GuidebookPrintAdapter(
            onItemRemove = { guidebook -> handleGuidebookRemove(guidebook) },
            onItemChange = { guidebook -> handleGuidebookChange(guidebook) },
            onItemSelect = { guidebook -> selectedAdapter.select(guidebook) }
        )
    private fun createMcareAdapter() =
        GuidebookPrintAdapter(
            onItemRemove = { guidebook -> handleGuidebookRemove(guidebook) },
            onItemChange = { guidebook -> handleGuidebookChange(guidebook) },
            onItemSelect = { guidebook -> selectedAdapter.select(guidebook) }
        )
    private fun createTransmissionAdapter() =
        GuidebookPrintAdapter(
            onItemRemove = { guidebook -> handleGuidebookRemove(guidebook) },
            onItemChange = { guidebook -> handleGuidebookChange(guidebook) },
            onItemSelect = { guidebook -> selectedAdapter.select(guidebook) }
        )
    /**
     * Deleting a row from the selected list goes back to the owning category adapter through
     * handleGuidebookToggle.
     */
    private fun createSelectedAdapter() =
        SelectedGuidebookAdapter(
            onDeleted = { guidebook -> handleGuidebookToggle(guidebook) }
        )
    /**
     * Unchecks everything, empties the selected list and returns all four scroll offsets and the
     * content list to the top.
     */
    private fun resetAll() {
        clearAdapters()
        resetScrollPositions()
    }
    private fun clearAdapters() {
        transmissionAdapter.clearSelection()
        bugaServiceAdapter.clearSelection()
        etcAdapter.clearSelection()
        mcareAdapter.clearSelection()
        selectedAdapter.clearItems()
        // Shows the empty hint right away, because clearing the selected list does not update it
        // here.
        binding.includedBar.emptySelected.show()
    }
    /**
     * The counters must be zeroed along with the scroll position, or the next category switch
     * would scroll by the old offset.
     */
    private fun resetScrollPositions() {
        transmissionScrollY = 0
        bugaServiceScrollY = 0
        etcScrollY = 0
        mcareScrollY = 0
        binding.includedBar.contentRecycler.scrollToPosition(0)
    }
    // Scroll offset kept per category so switching categories restores the position
    private var transmissionScrollY = 0
    private var bugaServiceScrollY = 0
    private var etcScrollY = 0
    private var mcareScrollY = 0
    /**
     * The result is ordered by category (transmission, join, etc, then mcare). For example, two
     * picks in transmission and one in etc give three items with the transmission ones first.
     */
    private fun collectSelectedGuidebooks(): Array<PlanItem> {
        val transmission = transmissionAdapter.transmissionList.toGuidebookItems()
        val joins = bugaServiceAdapter.bugaserviceList.toGuidebookItems()
        val etc = etcAdapter.etcList.toGuidebookItems()
        val mcare = mcareAdapter.mcareList.toGuidebookItems()
        return transmission + joins + etc + mcare
    }
    // Only selected entries of view type 0 become print items
    private fun List<GuidebookEntry>.toGuidebookItems(): Array<PlanItem> {
        // Header rows and unchecked rows are dropped. Note that the third PlanItem argument is
        // always true.
        return this
            .filter { it.viewType == 0 && it.isSelected }
            .map {
                PlanItem(
                    it.index.toString(),
                    it.title,
                    it.imageUrl,
                    true
                ).apply {
                    // Copies the entry's ordering and count fields onto the item. categoryOrder
                    // goes to installment and sectionOrder to months, so the receiver must read
                    // them under those names.
                    rank = it.itemOrder
                    state = it.guideCount
                    note = it.sectionName
                    installment = it.categoryOrder
                    months = it.sectionOrder
                }
            }.toTypedArray()
    }
    /**
     * Returns the selected RecyclerView, because with() yields the last apply result.
     */
    private fun setupRecyclerViews(): RecyclerView = with(binding) {
        includedBar.summaryRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = summaryAdapter
            itemAnimator = null
        }
        includedBar.contentRecycler.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), (layoutManager as LinearLayoutManager).orientation))
            // Shows the adapter for the category the view model holds when the views are built,
            // and any value other than the three named types falls to etcAdapter.
            adapter = when (viewModel.category) {
                GuideType.TRANSMISSION -> transmissionAdapter
                GuideType.BUGASERVICE -> bugaServiceAdapter
                GuideType.MCARE -> mcareAdapter
                else -> etcAdapter
            }
            itemAnimator = null
        }
        includedBar.selectedRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), (layoutManager as LinearLayoutManager).orientation))
            adapter = selectedAdapter
            itemAnimator = null
        }
    }

    /**
     * Runs for each event the view model emits. Apply only dismisses when something is selected,
     * while Reset never dismisses.
     */
    private fun handleSideEffect(sideEffect: PrintAction) {
        when (sideEffect) {
            is PrintAction.Apply -> {
                // Reads selections straight from the adapters' lists rather than the
                // selected-items adapter, so only isSelected flags on view type 0 rows count.
                val selectedItems = collectSelectedGuidebooks()
                // With nothing selected, shows a toast and returns, leaving the dialog open.
                if (selectedItems.isEmpty()) {
                    showToast(requireActivity().applicationContext, "서식지를 선택해주세요.")
                    return
                }
                applyListener?.onApply(
                    selectedItems,
                    sideEffect.transmissionCacheGuides,
                    sideEffect.bugaServiceCacheGuides,
                    sideEffect.etcCacheGuides,
                    sideEffect.mCareCacheGuides
                )
                // Dismisses after the listener call so the listener receives the lists first.
                dismiss()
            }
            is PrintAction.Reset -> {
                // An empty saved list only shows a toast. Otherwise the current picks are replaced
                // by the saved ones.
                if (sideEffect.selectedGuides.isEmpty()) {
                    showToast(requireActivity().applicationContext, "저장된 이력이 없습니다.")
                } else {
                    showToast(requireActivity().applicationContext, "저장된 이력을 불러옵니다.")
                    restoreSelection(sideEffect.selectedGuides, sideEffect.category)
                }
            }
            is PrintAction.Cancel -> {
                // Unchecks the rows in all four category lists before handing the cached lists to
                // the reset listener and closing.
                transmissionAdapter.clearSelection()
                bugaServiceAdapter.clearSelection()
                etcAdapter.clearSelection()
                mcareAdapter.clearSelection()
                resetListener?.onReset(
                    sideEffect.transmissionCacheGuides,
                    sideEffect.bugaServiceCacheGuides,
                    sideEffect.etcCacheGuides,
                    sideEffect.mCareCacheGuides
                )
                dismiss()
            }
            is PrintAction.Close -> {
                // Close passes the cached lists through unchanged and does not touch any
                // selection.
                closeListener?.onClose(
                    sideEffect.transmissionCacheGuides,
                    sideEffect.bugaServiceCacheGuides,
                    sideEffect.etcCacheGuides,
                    sideEffect.mCareCacheGuides
                )
                dismiss()
            }
        }
    }
    /**
     * Each branch does the same four steps for its category: store the type, swap the adapter,
     * load or refresh, then scroll to the saved offset. Types other than the four named ones do
     * nothing.
     */
    private fun handleCategory(category: GuideType) {
        when (category) {
            GuideType.TRANSMISSION -> {
                GuideType.TRANSMISSION.let { type ->
                    viewModel.category = type
                    binding.includedBar.contentRecycler.adapter = transmissionAdapter
                    // An empty list means this category has not been loaded yet, so the view model
                    // is asked to load it; otherwise the rows already held are redrawn.
                    if (transmissionAdapter.transmissionList.isEmpty()) {
                        viewModel.selectCategory(type)
                    } else {
                        transmissionAdapter.refresh()
                    }
                    // Scrolls by the saved offset, which assumes the swapped-in list starts at the
                    // top.
                    binding.includedBar.contentRecycler.scrollBy(0, transmissionScrollY)
                }
            }
            GuideType.BUGASERVICE -> {
                GuideType.BUGASERVICE.let { type ->
                    viewModel.category = type
                    binding.includedBar.contentRecycler.adapter = bugaServiceAdapter
                    if (bugaServiceAdapter.bugaserviceList.isEmpty()) {
                        viewModel.selectCategory(type)
                    } else {
                        bugaServiceAdapter.refresh()
                    }
                    binding.includedBar.contentRecycler.scrollBy(0, bugaServiceScrollY)
                }
            }
            GuideType.MCARE -> {
                GuideType.MCARE.let { type ->
                    viewModel.category = type
                    binding.includedBar.contentRecycler.adapter = mcareAdapter
                    if (mcareAdapter.mcareList.isEmpty()) {
                        viewModel.selectCategory(type)
                    } else {
                        mcareAdapter.refresh()
                    }
                    binding.includedBar.contentRecycler.scrollBy(0, mcareScrollY)
                }
            }
            GuideType.ETC -> {
                GuideType.ETC.let { type ->
                    viewModel.category = type
                    binding.includedBar.contentRecycler.adapter = etcAdapter
                    if (etcAdapter.etcList.isEmpty()) {
                        viewModel.selectCategory(type)
                    } else {
                        etcAdapter.refresh()
                    }
                    binding.includedBar.contentRecycler.scrollBy(0, etcScrollY)
                }
            }
            else -> {}
        }
    }
    /**
     * Routes by categoryOrder: 1 is transmission, 2 is join, 3 is etc and 5 is mcare. Any other
     * value, such as 4, changes no adapter and only updates the empty hint.
     */
    private fun handleGuidebookToggle(guidebook: GuidebookEntry) {
        when (guidebook.categoryOrder) {
            1 -> transmissionAdapter.selectGuide(guidebook)
            2 -> bugaServiceAdapter.selectGuide(guidebook)
            3 -> etcAdapter.selectGuide(guidebook)
            5 -> mcareAdapter.selectGuide(guidebook)
        }
        updateEmptyView(selectedAdapter.isEmpty())
    }
    /**
     * After each change to the selected list the empty hint is shown or hidden to match.
     */
    private fun handleGuidebookChange(guidebook: GuidebookEntry) {
        selectedAdapter.change(guidebook)
        updateEmptyView(selectedAdapter.isEmpty())
    }
    /**
     * Removal from a content row is passed to selectedAdapter.toggle, the same call
     * markSelectedGuidebooks uses to add entries.
     */
    private fun handleGuidebookRemove(guidebook: GuidebookEntry) {
        selectedAdapter.toggle(guidebook)
        updateEmptyView(selectedAdapter.isEmpty())
    }
    /**
     * Clears every selection first, so the restored set replaces the current one instead of
     * merging with it.
     */
    private fun restoreSelection(list: List<SelectedData>, category: GuideType) {
        transmissionAdapter.clearSelection()
        bugaServiceAdapter.clearSelection()
        etcAdapter.clearSelection()
        mcareAdapter.clearSelection()
        selectedAdapter.clearItems()
        // The order of marking sets the order entries are toggled into the selected list. For
        // TRANSMISSION, join entries go in first and mcare last. A category outside the four marks
        // nothing and leaves everything cleared.
        when (category) {
            GuideType.TRANSMISSION -> {
                markSelectedGuidebooks(list, bugaServiceAdapter.bugaserviceList)
                markSelectedGuidebooks(list, transmissionAdapter.transmissionList)
                markSelectedGuidebooks(list, etcAdapter.etcList)
                markSelectedGuidebooks(list, mcareAdapter.mcareList)
            }
            GuideType.BUGASERVICE -> {
                markSelectedGuidebooks(list, etcAdapter.etcList)
                markSelectedGuidebooks(list, transmissionAdapter.transmissionList)
                markSelectedGuidebooks(list, bugaServiceAdapter.bugaserviceList)
                markSelectedGuidebooks(list, mcareAdapter.mcareList)
            }
            GuideType.ETC -> {
                markSelectedGuidebooks(list, transmissionAdapter.transmissionList)
                markSelectedGuidebooks(list, bugaServiceAdapter.bugaserviceList)
                markSelectedGuidebooks(list, etcAdapter.etcList)
                markSelectedGuidebooks(list, mcareAdapter.mcareList)
            }
            GuideType.MCARE -> {
                markSelectedGuidebooks(list, etcAdapter.etcList)
                markSelectedGuidebooks(list, transmissionAdapter.transmissionList)
                markSelectedGuidebooks(list, bugaServiceAdapter.bugaserviceList)
                markSelectedGuidebooks(list, mcareAdapter.mcareList)
            }
            else -> {}
        }
        updateEmptyView(selectedAdapter.isEmpty())
    }
    // Marks every guidebook that matches a saved selection by index, section and title
    private fun markSelectedGuidebooks(list: List<SelectedData>, list1:List<GuidebookEntry>) {
        list1.forEach { guidebook ->
            list.forEach {
                // The saved idx is a string parsed to Int. A value that is not numeric gives null
                // and never matches, and all three fields must match. For example, idx "12"
                // matches index 12 only if the section name and title are also equal.
                if (it.idx.toIntOrNull() == guidebook.index && it.sectionName == guidebook.sectionName && it.title == guidebook.title) {
                    guidebook.isSelected = true
                    guidebook.guideCount = it.count
                    // toggle runs once for each matching saved entry, so a guidebook matched by
                    // two saved entries is toggled twice.
                    selectedAdapter.toggle(guidebook)
                }
            }
        }
    }

    /**
     * true shows the hint and false hides it.
     */
    private fun updateEmptyView(z: Boolean) {
        binding.includedBar.emptySelected.setVisible(z)
    }
    /**
     * The three setters only store the listener. Each replaces the one set before, and
     * handleSideEffect reads the field when the action arrives.
     */
    fun setApplyListener(onGuidebookApply: ApplyListener) {
        this.applyListener = onGuidebookApply
    }
    fun setCloseListener(onGuidebookClose: CloseListener) {
        this.closeListener = onGuidebookClose
    }
    fun setResetListener(onGuidebookReset: ResetListener) {
        this.resetListener = onGuidebookReset
    }
    /**
     * Gets the built print items plus the four cached lists carried on the Apply action.
     */
    interface ApplyListener {
        fun onApply(
            items: Array<PlanItem>,
            transmissionCacheGuides: List<GuidebookEntry>,
            bugaServiceCacheGuides: List<GuidebookEntry>,
            etcCacheGuides: List<GuidebookEntry>,
            mCareCacheGuides: List<GuidebookEntry>)
    }
    /**
     * Gets the four cached lists when the dialog is closed without applying.
     */
    interface CloseListener {
        fun onClose(
            transmissionCacheGuides: List<GuidebookEntry>,
            bugaServiceCacheGuides: List<GuidebookEntry>,
            etcCacheGuides: List<GuidebookEntry>,
            mCareCacheGuides: List<GuidebookEntry>)
    }
    /**
     * Gets the four cached lists after every category list has been unchecked.
     */
    interface ResetListener {
        fun onReset(
            transmissionCacheGuides: List<GuidebookEntry>,
            bugaServiceCacheGuides: List<GuidebookEntry>,
            etcCacheGuides: List<GuidebookEntry>,
            mCareCacheGuides: List<GuidebookEntry>)
    }

    /**
     * Binds each header view to a view model call or a local reset. Only the thumbnail works
     * entirely in the fragment, clearing the picks and showing a toast.
     */
    override fun configureBottomSheet() {
        binding.apply {
            avatar.setOnClickListener {
                viewModel.clearSelection()
            }
            subtitle.setOnClickListener {
                viewModel.submitBugaService()
            }
            title.setOnClickListener {
                viewModel.submitTransmission()
            }
            thumbnail.setOnClickListener {
                resetAll()
                showToast(requireActivity().applicationContext, "선택하신 항목이 초기화되었습니다.")
            }
            icon.setOnClickListener {
                viewModel.submitSelectedGuides()
            }
            includedBar.contentRecycler.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Adds dy to the counter of the category now shown, but skips the update when
                    // the counter already equals dy. The counter is later replayed by scrollBy in
                    // handleCategory.
                    when (viewModel.category) {
                        GuideType.TRANSMISSION -> { if (transmissionScrollY != dy) transmissionScrollY += dy }
                        GuideType.BUGASERVICE -> { if (bugaServiceScrollY != dy) bugaServiceScrollY += dy }
                        GuideType.MCARE -> { if (mcareScrollY != dy) mcareScrollY += dy }
                        GuideType.ETC -> { if (etcScrollY != dy) etcScrollY += dy }
                        else -> {}
                    }
                }
            })
        }
    }

    override fun setupViews() {
        // The transmission flow drives the loading dialog. Success fills the category strip, and
        // failure shows a toast and closes the whole dialog.
        observeState(viewModel.transmissionStateFlow) { state ->
            when (state) {
                UiState.Idle -> {}
                UiState.Loading -> loadingDialog.show()
                is UiState.Success<*> -> {
                    val data = state.data as GuidebookPrintUiState
                    // Lists the guides available for APPUSAGE as category labels, then highlights
                    // data.category and asks the view model to load it.
                    summaryAdapter.submitCategories(data.availableGuideStatus.getAvailableGuides(GuideType.APPUSAGE) as List<String>)
                    summaryAdapter.selectCategory(data.category)
                    viewModel.selectCategory(data.category)
                    loadingDialog.dismiss()
                }
                is UiState.Failure -> {
                    showToast(requireContext().applicationContext, "현재 이용가능한 가이드북이 없습니다.")
                    loadingDialog.dismiss()
                    dismiss()
                }
            }
        }
        // Loading here shows no dialog. Each content list is filled only while it is still empty,
        // so later emissions do not overwrite rows or checks the user has changed.
        observeState(viewModel.bugaServiceStateFlow) { state ->
            when (state) {
                UiState.Idle, UiState.Loading -> {}
                is UiState.Success<*> -> {
                    val data = state.data as GuidebookPrintUiState
                    if (transmissionAdapter.transmissionList.isEmpty()) {
                        transmissionAdapter.setTransmissionList(data.transmission as List<GuidebookDataTransmissionState>)
                        // Marks saved picks right after filling, so entries chosen earlier come
                        // back checked and appear in the selected list.
                        markSelectedGuidebooks(data.selectedGuides, transmissionAdapter.transmissionList)
                    }
                    if (bugaServiceAdapter.bugaserviceList.isEmpty()) {
                        bugaServiceAdapter.setBugaserviceList(data.join as List<GuidebookBugaServiceJoinState>)
                        markSelectedGuidebooks(data.selectedGuides, bugaServiceAdapter.bugaserviceList)
                    }
                    if (etcAdapter.etcList.isEmpty()) {
                        etcAdapter.setEtcList(data.etc as List<GuidebookEtcState>)
                        markSelectedGuidebooks(data.selectedGuides, etcAdapter.etcList)
                    }
                    if (mcareAdapter.mcareList.isEmpty()) {
                        mcareAdapter.setMcareList(data.mCare as List<GuidebookMCareState>)
                        markSelectedGuidebooks(data.selectedGuides, mcareAdapter.mcareList)
                    }
                }
                is UiState.Failure -> showToast(requireActivity().applicationContext, "가이드를 불러올 수 없습니다.")
            }
            // Runs after every emission, failure included, so the hint stays in line with the
            // selected list.
            updateEmptyView(selectedAdapter.isEmpty())
        }
        // Events go through handleSideEffect, which may dismiss the dialog.
        observeEvent(viewModel.eventFlow) {
            handleSideEffect(it)
        }
   }

    /**
     * Sets up the three lists before setting the texts, and hides the search controls and the
     * select-all button.
     */
    override fun initViewModels() {
        binding.apply {
            setupRecyclerViews()
            includedBar.apply {
                titleText.text = "가이드 선택"
                selectedTitleText.text = "선택된 가이드"
                emptySelected.text = "가이드를 선택해주세요"
                emptySelected.show()
                btnListSearch.hide()
                etListSearch.hide()
                contentRecycler.setPadding(0, 0, 0, 0)
                emptySelected.setGone()
                btnSelectedAll.setGone()
            }
        }
    }

     /**
      * Example: with marginInitial 40 px and a 24 px status bar, the top margin is max(40, 48) =
      * 48, so a 2000 px tall screen yields 1952. Uses dialog!!, so it throws if called before the
      * dialog exists.
      */
     override fun getWidthRatio(): Int {
         val initialMargin = requireContext().resources.getDimensionPixelSize(
             R.dimen.marginInitial)
         val statusBarHeight = getStatusBarHeight(context)
         val topMargin = Math.max(initialMargin, statusBarHeight * 2)
         return getScreenHeight(dialog!!.window!!.windowManager) - topMargin
     }

     /**
      * Uses the same top margin as getWidthRatio but subtracts it from the screen width.
      */
     override fun applyDialogStyle(): Int {
         val initialMargin = requireContext().resources.getDimensionPixelSize(
             R.dimen.marginInitial)
         val statusBarHeight = getStatusBarHeight(context)
         val topMargin = Math.max(initialMargin, statusBarHeight * 2)
         return getScreenWidth(dialog!!.window!!.windowManager) - topMargin
     }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)
         dialog?.apply {
             // Outside taps cannot close the dialog, so it ends only through the dismiss calls in
             // handleSideEffect or the failure path.
             setCanceledOnTouchOutside(false)
             // Keeps the soft keyboard hidden and pans the window instead of resizing it.
             val desiredMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                 WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
             window?.setSoftInputMode(desiredMode)
         }
     }
}
