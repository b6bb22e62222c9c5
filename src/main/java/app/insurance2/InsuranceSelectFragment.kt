/*
 * Shows a full-screen list of insurance products that the user can pick from, with category tabs,
 * an OS filter and a toggle between enrollable and all products. newInstance packs the inputs into
 * arguments under InsuranceViewModel keys. setupViews collects the view model's uiState to redraw
 * tabs and rows, and collects eventFlow to react to one-off events. A tapped row goes to the view
 * model through updateInsurance. The pick is checked, handed to selectionListener and the dialog
 * closed only in the GetSingleItemEvent branch of handleSideEffect, so the listener must be set
 * before the user picks anything.
 */
package app.insurance2

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.carrier.Carrier
import app.insurance.Insurance
import app.insurance.InsuranceCategory
import app.ui.binding.ScrollCardBinding
import app.dialog.PickerDialog
import app.util3.collectEvents
import app.util3.collectState
import app.util3.deselect
import app.util3.gone
import app.util3.invisible
import app.util3.selectIf
import app.util3.setOnDebouncedClick
import app.util3.show
import app.util3.showIf
import app.insurance4.InsertItem
import app.insurance4.OsType
import app.plan4.TextItem
import app.util2.ListDividerDecoration
import app.util2.ToastUtil
import app.core.monkeysphone.R

class InsuranceSelectFragment :
    InjectableFragment<ScrollCardBinding>(ScrollCardBinding::inflate) {

    companion object {
        /**
         * Nullable arguments are still written into the bundle, with a null value under their key,
         * so every key is always present.
         */
        @JvmStatic
        fun newInstance(
            telecom: Carrier,
            subTelecom: Carrier?,
            insuranceType: OsType?,
            enableCategoryKeyword: String,
            isRentalMode: Boolean,
            basicCategory: String?,
            phoneName: String?,
            phoneMaker: String?,
            phoneSpecIdx: String?,
            factoryPrice: Int?,
            rentalName: String
        ): InsuranceSelectFragment = InsuranceSelectFragment().apply {
            arguments = bundleOf(
                InsuranceViewModel.telecomKey to telecom,
                InsuranceViewModel.subTelecomKey to subTelecom,
                InsuranceViewModel.insuranceTypeKey to insuranceType,
                InsuranceViewModel.enableCategoryKeywordKey to enableCategoryKeyword,
                InsuranceViewModel.modeRentalKey to isRentalMode,
                InsuranceViewModel.basicCategoryKey to basicCategory,
                InsuranceViewModel.phoneNameKey to phoneName,
                InsuranceViewModel.phoneMakerKey to phoneMaker,
                InsuranceViewModel.phoneSpecIdxKey to phoneSpecIdx,
                InsuranceViewModel.phoneFactoryPriceKey to factoryPrice,
                InsuranceViewModel.rentalNameKey to rentalName
            )
        }
    }

    /**
     * Stays null until initViewModels builds it; every use goes through a safe call, so list
     * updates made before then are dropped.
     */
    private var adapter: InsuranceAdapter? = null

    /**
     * Gets the chosen insurance, or null from reset; if never set, a pick still dismisses the
     * dialog but nobody is told.
     */
    private var selectionListener: SelectionListener? = null

    private val viewModel: InsuranceViewModel by viewModels()

    /**
     * All three size hooks return MATCH_PARENT or a fullscreen theme so the sheet fills the
     * screen.
     */
    override fun applyDialogStyle(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getTheme(): Int = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen

    override fun getWidthRatio() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Close, reset and the OS filter use debounced clicks; the extra checkbox and the enrollable
     * toggle react to every tap.
     */
    override fun configureBottomSheet() {
        binding.cbInsuranceExtra.setOnClickListener {
            onExtraToggleClick(binding, it)
        }

        binding.header.tvInsuranceTypeFilter.setOnDebouncedClick {
            showServiceFilterDialog(it)
        }

        binding.btnInsuranceClose.setOnDebouncedClick {
            onCloseClick(it)
        }

        binding.btnInsuranceReset.setOnDebouncedClick {
            onResetClick(it)
        }

        binding.btnBohumToggle.setOnClickListener {
            onToggleClick(it)
        }
    }

    override fun setupViews() {
        with(binding) {

            collectState(viewModel.uiState) { state ->
                val showAll = shouldShowAllInsurance(state)
                val filter = resolvePlatformFilter(state)

                // The first state only shows the loading text and skips the rest, so tabs and rows
                // stay as they were.
                if (state.isFirst) {
                    header.tvInsuranceLoading.show()
                    return@collectState
                }

                // Without a phone name the toggle is hidden, because shouldShowAllInsurance is
                // then always true.
                if (state.phoneName.isEmpty()) {
                    btnBohumToggle.invisible()
                } else {
                    btnBohumToggle.show()
                }

                header.lvInsurance.scrollToPosition(0)

                if (!state.isWholeCategoriesEmpty) {
                    layoutInnerPanel.show()
                    // Relies on selectedCategoryIdx being a valid index into wholeCategories
                    // whenever that list is non-empty.
                    val currentCategory = state.wholeCategories[state.selectedCategoryIdx]

                    if (currentCategory.hasExtraIdx()) {
                        cbInsuranceExtra.show()
                        // For example, extraName "A" with extraPrice 3300.0 becomes "A (월3,300원)",
                        // because %,d adds grouping commas to the truncated Int.
                        cbInsuranceExtra.text =
                            "${currentCategory.extraName} (월${"%,d원".format(currentCategory.extraPrice.toInt())})"
                    } else {
                        cbInsuranceExtra.gone()
                        // Clearing the selection stops a hidden checkbox from still sending extra
                        // mode to updateInsurance.
                        cbInsuranceExtra.deselect()
                    }
                } else {
                    layoutInnerPanel.gone()
                    // With no categories the toggle is hidden even when a phone name made it
                    // visible above.
                    btnBohumToggle.invisible()
                }

                header.tvInsuranceLoading.gone()
                header.tvInsuranceTypeFilter.showIf(showAll)
                header.vInsuranceTypeFilterDivider2.showIf(showAll)
                header.tvInsuranceTypeFilter.text = state.selectedListFilter.label

                // Built from the same platform filter that gates the extra cost below, so rows and
                // extra cost stay on one OS.
                val entries = filterInsurances(state)

                header.root.show()
                header.tvInsuranceTitle.gone()
                header.tvInsuranceEmpty.showIf(entries.isEmpty())

                if (!state.isWholeCategoriesEmpty) {
                    adapter?.setItems(entries)
                    adapter?.setRentalMode(state.insuranceToggleState == InsuranceToggleState.ALL)
                    // Extra cost applies only when it has no OS or matches the current filter
                    adapter?.setExtraCostData(state.extraCostData?.takeIf {
                        filter == OsFilter.ALL || it.payload == null || it.payload == filter.os
                    })
                } else {
                    // Only the rows are cleared here; the adapter keeps whatever extra cost data
                    // it last got.
                    adapter?.setItems(emptyList())
                    adapter?.setRentalMode(state.insuranceToggleState == InsuranceToggleState.ALL)
                }

                // Tabs are built once, on the first non-loading state; later states only restyle
                // the existing views.
                if (layoutInnerPanel.childCount == 0) {
                    state.wholeCategories.forEachIndexed { index, category ->
                        layoutInnerPanel.addView(
                            createCategoryView(
                                category,
                                isSelected = state.selectedCategoryIdx == index,
                                isEnabled = state.availableCategories.contains(category),
                                index
                            )
                        )
                    }
                } else {
                    // Reuses views by position, so it relies on wholeCategories keeping the same
                    // length and order as when the tabs were built.
                    state.wholeCategories.forEachIndexed { index, category ->
                        val itemView = layoutInnerPanel[index]
                        itemView.selectIf(state.selectedCategoryIdx == index)
                        // Unavailable categories are hidden rather than disabled, matching
                        // showIf(isEnabled) in createCategoryView.
                        itemView.showIf(state.availableCategories.contains(category))
                    }
                }
            }

            // Only InsuranceEvent values are forwarded, so popup, toast and error events act only
            // when they are InsuranceEvent subtypes.
            collectEvents(viewModel.eventFlow) { sideEffect ->
                if (sideEffect is InsuranceEvent) handleSideEffect(binding, sideEffect)
            }
        }
    }

    /**
     * The adapter is created here, and setupViews only reaches it through adapter?.
     */
    override fun initViewModels() {
        binding.header.root.show()
        binding.header.tvInsuranceTitle.gone()
        adapter = setupRecyclerView(binding.header.lvInsurance)
    }

    /**
     * Styles the toggle as the way into the full list; it is used while the toggle state is not
     * ALL.
     */
    private fun showAllInsuranceFilter(list: List<*>) = with(binding) {
        btnBohumToggle.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_insurance_guide)
        btnBohumToggle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textColorWhite
            )
        )
        btnBohumToggle.text = "전체 보험 보기"
    }

    /**
     * Styles the toggle as the way back to enrollable-only; it is used while the toggle state is
     * ALL.
     */
    private fun showEnrollableFilter() = with(binding) {
        btnBohumToggle.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_insurance_guide_disabled
        )
        btnBohumToggle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textColorPrimary
            )
        )
        btnBohumToggle.text = "가입가능 보험만 보기"
    }

    /**
     * True when no phone is set or the user toggled to ALL; only then does the user-picked OS
     * filter apply.
     */
    private fun shouldShowAllInsurance(state: InsuranceState): Boolean {
        return state.phoneName.isEmpty() || (state.insuranceToggleState == InsuranceToggleState.ALL)
    }

    /**
     * Example: with filter ALL, iOS items [B] and Android items [A] become [A, B], because the
     * merge is sorted by title and the groups interleave.
     */
    private fun filterInsurances(state: InsuranceState): List<Insurance> {
        val ios = state.currentIosInsurances
        val android = state.currentAndroidInsurances
        val filter = resolvePlatformFilter(state)

        val combined = when (filter) {
            OsFilter.ALL ->
                ios + android
            OsFilter.IOS -> ios
            OsFilter.ANDROID -> android
        }

        return combined.sortedBy { insurance -> insurance.title }
    }

    /**
     * Otherwise the phone's own OS decides; insuranceType must map to an OsFilter, or the !!
     * assertion throws.
     */
    private fun resolvePlatformFilter(state: InsuranceState): OsFilter {
        return if (shouldShowAllInsurance(state)) {
            state.selectedListFilter
        } else {
            OsFilter.fromOs(state.insuranceType)!!
        }
    }

    private fun handleSideEffect(
        binding: ScrollCardBinding,
        sideEffect: InsuranceEvent
    ) {
        with(binding) {
            when (sideEffect) {

                is InsuranceEvent.ToggleEvent -> {
                    // The button offers the opposite view: in ALL it shows the enrollable-only
                    // label, otherwise the see-all label.
                    if (sideEffect.toggleState == InsuranceToggleState.ALL) {
                        showEnrollableFilter()
                    } else {
                        showAllInsuranceFilter(sideEffect.availableCategoryNames)
                    }
                }

                InsuranceEvent.DismissProgressBarEvent.INSTANCE -> {
                    loadingDialog.dismiss()
                }

                InsuranceEvent.ShowProgressBarEvent.INSTANCE -> {
                    loadingDialog.show()
                }

                is PopupEvent -> {
                    showMessageDialog(sideEffect.message)
                }

                is ToastEvent -> {
                    ToastUtil.showToast(requireContext(), sideEffect.message)
                }

                is ErrorEvent -> {
                    header.tvInsuranceEmpty.show()
                }

                is InsuranceEvent.GetSingleItemEvent -> {

                    // Any title containing "폰 안심패스" matches, so the fold/flip titles below also
                    // count here.
                    val phoneChangeAccidentSafetyFailInsurance = sideEffect.insurance.title.let {
                        it.contains("폰교체 패스") ||
                                it.contains("폰교체 슬림") ||
                                it.contains("폰 안심패스") ||
                                it.contains("폰 안심패스(슬림)")
                    }

                    // Fold/flip pass titles, which are the only products allowed with the 30%
                    // reward-pass rental.
                    val loophoneBreakInsurance =
                        sideEffect.insurance.title.contains("폰 안심패스(폴드8/플립8)") ||
                                sideEffect.insurance.title.contains("폰 안심패스(폴드8/플립8 파손)")

                    // The checks run in order, and the first one that fails shows a toast and
                    // returns, so the dialog stays open and nothing is selected.
                    if ((sideEffect.phoneName.isNotEmpty()) && sideEffect.insuranceType != null && sideEffect.insuranceType != sideEffect.insurance.platform) {
                        ToastUtil.showToast(
                            requireContext(),
                            "${sideEffect.insurance.title} 보험은 조건에 맞지 않아 가입할 수 없습니다."
                        )
                        return
                    }

                    // For Carrier.LG rentals whose name holds both "30%" and "보상패스", every title
                    // except the fold/flip passes is refused.
                    if (sideEffect.telecom == Carrier.LG && sideEffect.isRentalMode && sideEffect.rentalName.contains(
                            "30%"
                        ) && sideEffect.rentalName.contains("보상패스") && !loophoneBreakInsurance
                    ) {
                        ToastUtil.showToast(
                            context,
                            "${sideEffect.insurance.title} 보험과 ${sideEffect.rentalName}은 중복 가입이 불가 합니다."
                        )
                        return
                    }

                    // For Carrier.LG rentals whose name holds both "70%" and the model marker, any
                    // title containing "폰교체" is refused.
                    if (sideEffect.telecom == Carrier.LG && sideEffect.isRentalMode && sideEffect.rentalName.contains(
                            "70%"
                        ) && sideEffect.rentalName.contains("iPhone17")
                    ) {
                        if (sideEffect.insurance.title.contains("폰교체")) {
                            ToastUtil.showToast(
                                context,
                                "${sideEffect.insurance.title} 보험과 ${sideEffect.rentalName}은 중복 가입이 불가 합니다."
                            )
                            return
                        }
                    }

                    // Any other Carrier.LG rental accepts only the phone-change set. Example:
                    // rental "30% 보상패스" with title "폰 안심패스(폴드8/플립8)" passes 309 and is not blocked
                    // here, because the title contains "폰 안심패스".
                    if (sideEffect.telecom == Carrier.LG && sideEffect.isRentalMode && (!sideEffect.rentalName.contains(
                            "70%"
                        ) || !sideEffect.rentalName.contains("iPhone17")) && !phoneChangeAccidentSafetyFailInsurance
                    ) {
                        ToastUtil.showToast(
                            context,
                            "${sideEffect.insurance.title} 보험과 New 갤럭시 AI 클럽의 중복 가입은 중복 가입이 불가 합니다."
                        )
                        return
                    }

                    // isInvalidInsurance only blocks when a phone name is set, like the OS check
                    // above.
                    if (sideEffect.phoneName.isNotEmpty() && sideEffect.isInvalidInsurance) {
                        ToastUtil.showToast(
                            requireContext(),
                            "${sideEffect.insurance.title} 보험은 조건에 맞지 않아 가입할 수 없습니다."
                        )
                        return
                    }

                    // Extra cost is not attached to the "케어 80" product
                    sideEffect.insurance.setPromotion(
                        if (sideEffect.isExtraMode && !sideEffect.insurance.title.contains("케어 80")) {
                            sideEffect.extraCostData
                        } else {
                            null
                        }
                    )

                    // The listener is notified before dismiss, while the fragment is still
                    // attached.
                    selectionListener?.onSelected(sideEffect.insurance)

                    dismiss()
                }
            }
        }
    }

    /**
     * Builds one tab; index is captured for the click handler and decides the leading margin.
     */
    private fun createCategoryView(
        category: InsuranceCategory,
        isSelected: Boolean,
        isEnabled: Boolean,
        index: Int
    ): View {
        val tv = TextView(context).apply {
            setBackgroundResource(R.drawable.bg_selector_insurance_category)
            gravity = Gravity.CENTER
            val horizontalPadding = requireContext().resources.getDimensionPixelSize(R.dimen.sz_20)
            setPadding(
                horizontalPadding,
                0,
                horizontalPadding,
                0
            )
            setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.colorText))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                requireContext().resources.getDimensionPixelSize(R.dimen.sz_16).toFloat()
            )
            text = category.category
            showIf(isEnabled)
            // Clicks go through onCategoryClick, which ignores a tab that is already selected.
            setOnClickListener { onCategoryClick(index, it) }
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    // Only tabs after the first get a start margin, so spacing appears between
                    // tabs and not before the first one.
                    marginStart =
                        if (index != 0) {
                            requireContext().resources.getDimensionPixelSize(R.dimen.sz_10)
                        } else {
                            0
                        }
                }
            selectIf(isSelected)
        }
        return tv
    }

    private fun onCategoryClick(
        index: Int,
        v: View
    ) {
        // Tapping the current tab again does not ask the view model to reload.
        if (!v.isSelected) {
            viewModel.selectInsurance(index)
        }
    }

    /**
     * The first callback handles a row pick and the second opens the detail dialog.
     */
    private fun setupRecyclerView(view: RecyclerView): InsuranceAdapter =
        InsuranceAdapter(
            { insurance -> onInsuranceSelected(insurance) },
            { insurance -> showInsuranceDetail(insurance) },
        ).also {
            view.layoutManager =
                LinearLayoutManager(
                    requireContext()
                )
            view.adapter = it
            view.addItemDecoration(
                ListDividerDecoration(
                    ContextCompat.getColor(requireContext(), R.color.gray_bbb),
                    requireContext().resources.getDimensionPixelSize(R.dimen.px_05)
                )
            )
        }

    private fun onInsuranceSelected(insurance: Insurance) = with(binding) {
        // Sends the checkbox's current selected state, so extra mode reflects the moment of the
        // tap.
        viewModel.updateInsurance(insurance, cbInsuranceExtra.isSelected)
    }

    private fun showInsuranceDetail(insurance: Insurance) {
        // Missing detail content is shown as an empty body rather than null.
        InsuranceDetailDialogFragment
            .newInstance(
                insurance.title,
                insurance.detailContent ?: ""
            )
            .show(childFragmentManager, InsuranceDetailDialogFragment::class.java.name)
    }

    private fun onExtraToggleClick(binding: ScrollCardBinding, view: View) {
        // The checkbox selection is flipped by hand, and refresh lets the rows redraw for the new
        // extra state.
        binding.cbInsuranceExtra.isSelected = !binding.cbInsuranceExtra.isSelected
        adapter?.refresh()
    }

    private fun showServiceFilterDialog(view: View) {
        // The picker lists labels in values() order, so the returned position indexes straight
        // back into this array.
        val filters = OsFilter.values()
        PickerDialog.Builder(
            TextItem.fromArray(*filters.map { it.label }.toTypedArray())
        ).build().also { dialog ->
            dialog.setItemListener { _, _, position, _ ->
                onServiceSelected(filters, position)
            }

            dialog.show(childFragmentManager, PickerDialog::class.java.name)
        }
    }

    private fun onServiceSelected(
        filters: Array<OsFilter>,
        index: Int,
    ) {
        viewModel.setFilter(filters[index])
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onResetClick(view: View) {
        // Reads the latest state synchronously instead of waiting for a collection.
        val state = viewModel.uiState.value
        // The 30% reward pass cannot be combined with leaving the insurance empty
        if (state.isRentalMode && state.rentalName.contains("30% 보상패스")) {
            ToastUtil.showToast(
                requireContext(),
                "30% 보상패스 가입 시 폰 안심패스(폴드8/플립8) 보험이 필수입니다."
            )
            return
        }
        // A null tells the listener that the selection was cleared.
        selectionListener?.onSelected(null)
        dismiss()
    }

    private fun onToggleClick(view: View) {
        // The toggle itself is not restyled here; it changes when a ToggleEvent reaches
        // handleSideEffect.
        viewModel.emitSelection()
    }

    interface SelectionListener {
        fun onSelected(item: InsertItem?)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setSelectionListener(listener: SelectionListener) {
        selectionListener = listener
    }

    /** Same as setSelectionListener (MobileDetailActivity's name). */
    fun setOnItemSelectedListener(listener: SelectionListener) = setSelectionListener(listener)
}
