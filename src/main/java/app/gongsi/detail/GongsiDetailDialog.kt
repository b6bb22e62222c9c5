/*
 * A dialog fragment for editing a price filter made of a date range, carrier chips, a selected
 * valvoria and change-type chips. Chip clicks either change the view model directly or ask it for
 * an event. Its uiState flow then re-renders the chips through bindFilterState, and its eventFlow
 * opens calendar pickers or the valvoria list, or submits the filter. The starting PriceSetting
 * comes in through newInstance's arguments bundle. The result reaches the caller only through a
 * Listener registered with setListener before the filter is submitted; the dialog then dismisses
 * itself.
 */
package app.gongsi.detail

import app.calendar.CalendarDialogFragment
import app.carrier.Carrier
import app.midano.SettingAction
import calendar.CalendarDate
import app.plan4.Coupon
import app.core.monkeysphone.R
import app.plan4.UiState
import app.progress.ProgressListener
import app.setting.PriceSetting
import app.sheet.BaseViewBindingDialogFragment
import app.sync.ValvoriaListFragment
import app.ui.binding.DetailBinding4
import app.util2.AppUtils
import app.util2.PrefStore
import app.util2.ToastUtil
import app.util3.applyRelativeSize
import app.util3.collectFlowWithLifecycle
import app.util3.selectView as hide
import app.util3.repeatOnLifecycleFlowWithLifecycle
import app.util3.setOnDebouncedClick
import app.util3.setSelectedState
import app.util3.deselectView as show
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import normero.model.NormeRoChangeItem
import normero.model.NormeRoChangeType
import normero.model.NormeRoSettingChange
import normero.model.NormeRoTelecomItem
import normero.model.TelecomSettingList

class GongsiDetailDialog() :
    BaseViewBindingDialogFragment<DetailBinding4>(DetailBinding4::inflate) {

    /**
     * All three providers read the same ownerLazy, so the store, creation extras and factory
     * resolve one owner; LazyThreadSafetyMode.NONE adds no locking, so the owner is expected to be
     * read from one thread.
     */
    val viewModel: MidaNoGijunViewModel by run {
        val ownerLazy = lazy(
            LazyThreadSafetyMode.NONE,
            ViewModelStoreOwnerProvider(FragmentOwnerProvider(this))
        )
        createViewModelLazy(
            MidaNoGijunViewModel::class,
            ViewModelStoreFromOwner(ownerLazy),
            CreationExtrasProvider(null, ownerLazy),
            DefaultViewModelFactoryProvider(this, ownerLazy),
        )
    }

    /**
     * Stays null until setListener is called; submitFilter uses a safe call, so without a listener
     * applying the filter only dismisses the dialog.
     */
    private var listener: Listener? = null

    /**
     * Multiplies the screen height by 0.95 and by the dialog_margin_left_right dimension in
     * pixels, then truncates toward zero with toInt.
     */
    override fun getWidthRatio(): Int =
        (AppUtils.getScreenHeight(dialog?.window?.windowManager) * 0.95f * resources.getDimension(R.dimen.dialog_margin_left_right)).toInt()

    /**
     * Eighty percent of the screen width, truncated; for example a 1080 px wide screen gives 864.
     */
    override fun applyDialogStyle(): Int =
        (AppUtils.getScreenWidth(dialog?.window?.windowManager) * 0.8f).toInt()

    override fun initViewModels() {
        with(binding) {
            // Puts the four "all"/recent chips into their selectView state before any uiState
            // arrives, so the dialog opens as an unfiltered view until bindFilterState says
            // otherwise.
            resetRecentLabels()
            // Applies a relative text size to characters 5 up to 8 of the two longer carrier
            // labels; a shorter label text would not cover that range.
            binding.toolbarSection.tvMidaNoTelHkt.applyRelativeSize(
                start = 5,
                end = 8
            )
            binding.toolbarSection.tvMidaNoTelHlg.applyRelativeSize(
                start = 5,
                end = 8
            )

        }
    }

    override fun setupViews() {
        // Idle, Loading and Failure leave every view as it was, so chips keep their last rendered
        // state; a Success whose data is not a PriceSetting throws ClassCastException at the cast.
        collectFlowWithLifecycle(viewModel.uiState) { state ->
            when (state) {
                UiState.Idle,
                UiState.Loading -> {
                }
                is UiState.Failure -> {}
                is UiState.Success<*> -> {
                    bindFilterState(state.data as PriceSetting)

                }
            }
        }

        // Every event goes to handleSideEffect, which ignores event types it does not list.
        repeatOnLifecycleFlowWithLifecycle(viewModel.eventFlow) {
            handleSideEffect(it)
        }
    }

    /**
     * The wiring is by view, and the handler that runs is the one named here; for example the
     * clear icon runs onCloseClick, which resets everything, and tvGongsiDetailApply runs
     * onResetClick, which sends the save event.
     */
    override fun configureBottomSheet() {
        with(binding) {
            ivGongsiDetaillClose.setOnDebouncedClick { onPickerDismiss(it) }
            ivGongsiDetailClear.setOnDebouncedClick { onCloseClick(it) }
            tvGongsiDetailRecentOneYear.setOnDebouncedClick { onRefreshClick(it) }
            tvGongsiDetailValvoriaChoice.setOnDebouncedClick { onRecentYearClick(it) }
            tvGongsiDetailValvoriaName.setOnDebouncedClick { onRecentYearToggleClick(it) }
            headerSection.tvMidaNoDateChoice.setOnDebouncedClick { onDateChoiceClick(it) }
            headerSection.tvMidaNoStartDate.setOnDebouncedClick { onValvoriaApplyClick(it) }
            headerSection.tvMidaNoEndDate.setOnDebouncedClick { onValvoriaCheckClick(it) }
            toolbarSection.tvMidaNoTelAll.setOnDebouncedClick { onTelAllClick(it) }
            toolbarSection.tvMidaNoTelSk.setOnDebouncedClick { onTelSkClick(it) }
            toolbarSection.tvMidaNoTelKt.setOnDebouncedClick { onTelKtClick(it) }
            toolbarSection.tvMidaNoTelLg.setOnDebouncedClick { onTelLgClick(it) }
            toolbarSection.tvMidaNoTel7m.setOnDebouncedClick { onTel7mClick(it) }
            toolbarSection.tvMidaNoTelMm.setOnDebouncedClick { onTelMmClick(it) }
            toolbarSection.tvMidaNoTelUm.setOnDebouncedClick { onTelUmClick(it) }
            toolbarSection.tvMidaNoTelHkt.setOnDebouncedClick { onTelHktClick(it) }
            toolbarSection.tvMidaNoTelHlg.setOnDebouncedClick { onTelHlgClick(it) }
            tvGongsiDetailValvoriaAll.setOnDebouncedClick { onValvoriaAllClick(it) }
            footerSection.tvMidaNoGongsiChangeAll.setOnDebouncedClick { onGongsiChangeAllClick(it) }
            footerSection.tvGongsiUp.setOnDebouncedClick { onGongsiUpClick(it) }
            footerSection.tvGongsiDown.setOnDebouncedClick { onGongsiDownClick(it) }
            footerSection.tvGongsiChulgoDown.setOnDebouncedClick { onChulgoDownClick(it) }
            footerSection.tvGongsiNew.setOnDebouncedClick { onGongsiNewClick(it) }
            footerSection.tvPreReservation.setOnDebouncedClick { onPreReservationClick(it) }
            binding.tvGongsiDetailApply.setOnDebouncedClick { onResetClick(it) }
        }
    }

    /**
     * hide is the alias of selectView, so the "all" chip is put into its selected form while every
     * carrier is cleared in the view model and every carrier chip is deselected.
     */
    private fun onTelAllClick(view: View) {
        binding.toolbarSection.tvMidaNoTelAll.hide()
        resetTelFilters()
    }

    /**
     * Without a network connection a toast is shown and no date request is made;
     * onValvoriaCheckClick applies the same rule for the end date.
     */
    private fun onValvoriaApplyClick(view: View) {
        if (!AppUtils.isNetworkAvailable(requireContext())) {
            ToastUtil.showToast(
                requireActivity().applicationContext,
                "내역을 불러올 수 없습니다.\n인터넷 연결 상태를 확인해주세요."
            )
            return
        }
        viewModel.sendDateEvent()
    }

    /**
     * Each carrier chip passes a fixed index to setGijunIndex: SK 0, KT 1, LG 2, 7m 3, Mm 4, Um 5,
     * Hkt 6, Hlg 7; renderTelFilters maps carrier codes back to the same chips.
     */
    private fun onTelSkClick(view: View) {
        applyTelFilter(binding.toolbarSection.tvMidaNoTelSk, 0)
    }

    private fun onTelKtClick(view: View) {
        applyTelFilter(binding.toolbarSection.tvMidaNoTelKt, 1)
    }

    private fun onTelLgClick(view: View) {
        applyTelFilter(binding.toolbarSection.tvMidaNoTelLg, 2)
    }

    private fun onTel7mClick(view: View) {
        applyTelFilter(binding.toolbarSection.tvMidaNoTel7m, 3)
    }

    private fun onTelMmClick(view: View) {
        applyTelFilter(binding.toolbarSection.tvMidaNoTelMm, 4)
    }

    private fun onTelUmClick(view: View) {
        applyTelFilter(binding.toolbarSection.tvMidaNoTelUm, 5)
    }

    private fun onTelHktClick(view: View) {
        applyTelFilter(binding.toolbarSection.tvMidaNoTelHkt, 6)
    }

    private fun onTelHlgClick(view: View) {
        applyTelFilter(binding.toolbarSection.tvMidaNoTelHlg, 7)
    }

    /**
     * Mirrors onTelAllClick for the change-type footer: selects the "all" chip, clears the values
     * in the view model and deselects the five type chips.
     */
    private fun onGongsiChangeAllClick(view: View) {
        binding.footerSection.tvMidaNoGongsiChangeAll.hide()
        resetGongsiFilter()
    }

    private fun onGongsiUpClick(view: View) {
        applyGongsiFilter(binding.footerSection.tvGongsiUp, NormeRoChangeType.GONGSI_UP)
    }

    private fun onGongsiDownClick(view: View) {
        applyGongsiFilter(binding.footerSection.tvGongsiDown, NormeRoChangeType.GONGSI_DOWN)
    }

    private fun onChulgoDownClick(view: View) {
        applyGongsiFilter(binding.footerSection.tvGongsiChulgoDown, NormeRoChangeType.CHULGO_DOWN)
    }

    private fun onGongsiNewClick(view: View) {
        applyGongsiFilter(binding.footerSection.tvGongsiNew, NormeRoChangeType.NEW)
    }

    private fun onPreReservationClick(view: View) {
        applyGongsiFilter(binding.footerSection.tvPreReservation, NormeRoChangeType.PRE_RESERVATION)
    }

    /**
     * Dismisses without calling the listener, so any edits are dropped.
     */
    private fun onPickerDismiss(view: View) {
        dismiss()
    }

    /**
     * Routes through the start-date view's click, so the network check in onValvoriaApplyClick
     * applies here too.
     */
    private fun onDateChoiceClick(view: View) {
        binding.headerSection.tvMidaNoStartDate.performClick()
    }

    /**
     * Same request as onRecentYearClick; the name label and the choice chip both send the text
     * event.
     */
    private fun onRecentYearToggleClick(view: View) {
        viewModel.sendTextEvent()
    }
    private fun onValvoriaCheckClick(view: View) {
        if (!AppUtils.isNetworkAvailable(requireContext())) {
            ToastUtil.showToast(
                requireActivity().applicationContext,
                "내역을 불러올 수 없습니다.\n인터넷 연결 상태를 확인해주세요."
            )
            return
        }
        viewModel.sendResultEvent()
    }
    private fun onRecentYearClick(view: View) {
        viewModel.sendTextEvent()
    }

    /**
     * Clears the setting in the view model; the chips change only when the resulting uiState is
     * rendered.
     */
    private fun onValvoriaAllClick(view: View) {
        viewModel.clearSetting()
    }

    /**
     * Only sends the save event; the dialog is closed with a result only when an ApplySetting
     * event reaches submitFilter.
     */
    private fun onResetClick(view: View) {
        viewModel.sendSaveEvent()
    }
    /**
     * Resets dates, carriers, change types and valvoria in one step; see resetAllFilters.
     */
    private fun onCloseClick(view: View) {
        resetAllFilters()
    }

    /**
     * Clears both dates and returns to the recent-one-year choice.
     */
    private fun onRefreshClick(view: View) {
        resetRecentFilter()
    }
    private fun applyGongsiFilter(view: TextView, type: NormeRoChangeType) {
        with(binding) {
            binding.footerSection.tvMidaNoGongsiChangeAll.show()
            // Refuses to deselect the only remaining selected change type, so the change filter
            // can never become empty; the "all" chip is still deselected before this early return.
            if (viewModel.isSecondEnabled() && view.isSelected) {
                return
            }
                // The view model is updated before the chip is toggled, so isValvoriaEnabled below
                // sees the new set of types.
                viewModel.updateType(type)
                view.setSelectedState(!view.isSelected)
                if (viewModel.isValvoriaEnabled()) {
                    // Re-entrancy: clicking "all" runs onGongsiChangeAllClick, which selects the
                    // "all" chip and asks the view model to select every change type, so a filter
                    // that ends up covering every type collapses back to the unfiltered state.
                    binding.footerSection.tvMidaNoGongsiChangeAll.performClick()
                }
        }
    }

    /**
     * Same flow as applyGongsiFilter for carriers: deselect the "all" chip, refuse to drop the
     * last selected carrier, toggle, and fold back to "all" when the view model reports the
     * all-carriers case.
     */
    private fun applyTelFilter(view: TextView, tag: Int) {
        with(binding.toolbarSection) {
            tvMidaNoTelAll.show()
            // When isOtherEnabled is true and this chip is already selected, nothing changes, so
            // the carrier filter is never left empty by a click.
            if (viewModel.isOtherEnabled() && view.isSelected) {
                return
            }
            // The index is sent before the chip flips, so isGijunEnabled reads the updated carrier
            // list.
            viewModel.setGijunIndex(tag)
            view.setSelectedState(!view.isSelected)
            if (viewModel.isGijunEnabled()) {
                // Re-enters onTelAllClick, which selects "all", clears the carrier list and
                // deselects every carrier chip.
                tvMidaNoTelAll.performClick()
            }
        }
    }

    private fun bindFilterState(state: PriceSetting) {
        with(binding) {
            // A null date or a null end of the range falls back to an empty text with the hint;
            // see setStartDateText.
            setStartDateText(state.date?.startDate?.format())
            setEndDateText(state.date?.endDate?.format())
            // The recent-one-year chip is deselected when either date is set, even if only one of the
            // two is present.
            if (state.date != null && (state.date?.startDate != null || state.date?.endDate != null)) {
                tvGongsiDetailRecentOneYear.show()
                headerSection.tvMidaNoDateChoice.hide()
            } else {
                tvGongsiDetailRecentOneYear.hide()
               headerSection.tvMidaNoDateChoice.show()
            }
            // An empty carrier list leaves the carrier chips exactly as they were.
            if (state.telecom.telecoms.isNotEmpty()) {
                renderTelFilters(state.telecom)
            }
            // With a handset, the name label reads "name (title)" of its valvoria and the valvoria
            // "all" chip is deselected; without one, the label is emptied and the choice chip is
            // deselected instead.
            state.handset?.let {
                binding.tvGongsiDetailValvoriaName.text = "${it.valvoria.name} (${it.valvoria.title})"
                tvGongsiDetailValvoriaAll.show()
                tvGongsiDetailValvoriaChoice.hide()

            } ?: run {
                tvGongsiDetailValvoriaAll.hide()
                tvGongsiDetailValvoriaChoice.show()
                binding.tvGongsiDetailValvoriaName.text = ""
            }
            // As with carriers, an empty change map skips rendering and keeps the current chip
            // states.
            if (state.change.changes.isNotEmpty()) {
                renderGongsiFilters(state.change)
            }

        }
    }

    /**
     * Carrier codes other than 1 to 6, 8 and 12 match no chip and are skipped.
     */
    private fun renderTelFilters(state: TelecomSettingList) {
        with(binding.toolbarSection) {
            // With nothing selected, only the "all" chip is selected; individual chip states are not
            // cleared in this branch.
            if (!state.anySelected()) {
                tvMidaNoTelAll.hide()
            }
            else {
                tvMidaNoTelAll.show()
                state.telecoms.forEach { item ->
                    when (Carrier.carrierCode(item.telecom, item.subTelecom)) {
                        "1" -> updateTelLabel(tvMidaNoTelSk, item)
                        "2" -> updateTelLabel(tvMidaNoTelKt, item)
                        "3" -> updateTelLabel(tvMidaNoTelLg, item)
                        "4" -> updateTelLabel(tvMidaNoTel7m, item)
                        "5" -> updateTelLabel(tvMidaNoTelMm, item)
                        "6" -> updateTelLabel(tvMidaNoTelUm, item)
                        "8" -> updateTelLabel(tvMidaNoTelHkt, item)
                        "12" -> updateTelLabel(tvMidaNoTelHlg, item)
                        else -> Unit
                    }
                }
            }
        }
    }


    /**
     * A null item leaves the chip untouched; otherwise the chip takes the item's selection flag.
     */
    private fun updateTelLabel(view: TextView, data: NormeRoTelecomItem?) {
        data ?: return
            view.setSelectedState(data.isSelected)
    }

    private fun updateGongsiLabel(view: TextView, data: NormeRoChangeItem?) {
        data ?: return
            view.setSelectedState(data.isSelected)
    }

    /**
     * Only selected entries are rendered, so a chip whose type is unselected in the state keeps
     * whatever state it already had; the map is keyed by type, so each lookup returns the same
     * entry as item.value.
     */
    private fun renderGongsiFilters(change: NormeRoSettingChange) {
        with(binding) {
            val changeList = change.changes
            if (!change.hasAnySelected()) {
                footerSection.tvMidaNoGongsiChangeAll.hide()
            }
            else {
                footerSection.tvMidaNoGongsiChangeAll.show()
                changeList.forEach() { item ->
                    if (item.value.isSelected) {
                        when (item.value.type) {
                            NormeRoChangeType.GONGSI_UP -> updateGongsiLabel(
                                binding.footerSection.tvGongsiUp,
                                changeList[NormeRoChangeType.GONGSI_UP]
                            )

                            NormeRoChangeType.GONGSI_DOWN -> updateGongsiLabel(
                                binding.footerSection.tvGongsiDown,
                                changeList[NormeRoChangeType.GONGSI_DOWN]
                            )

                            NormeRoChangeType.CHULGO_DOWN -> updateGongsiLabel(
                                binding.footerSection.tvGongsiChulgoDown,
                                changeList[NormeRoChangeType.CHULGO_DOWN]
                            )

                            NormeRoChangeType.NEW -> updateGongsiLabel(
                                binding.footerSection.tvGongsiNew,
                                changeList[NormeRoChangeType.NEW]
                            )

                            NormeRoChangeType.PRE_RESERVATION -> updateGongsiLabel(
                                binding.footerSection.tvPreReservation,
                                changeList[NormeRoChangeType.PRE_RESERVATION]
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Clears the date fields back to their hints, deselects every carrier and change chip, selects
     * all the "all"/recent chips, empties the selected model name, then clears the setting in the view
     * model.
     */
    private fun resetAllFilters() {
        with(binding) {
            with(headerSection) {
                // The start field gets tomorrowText as its hint and the end field gets todayText,
                // matching the fallbacks in setStartDateText and setEndDateText.
                tvMidaNoStartDate.hint = viewModel.tomorrowText
                tvMidaNoStartDate.setText("")
                tvMidaNoEndDate.hint = viewModel.todayText
                tvMidaNoEndDate.setText("")
                tvMidaNoDateChoice.show()
            }

            // Chip labels are reset before clearSetting, so the view shows the reset state even
            // before a new uiState arrives.
            resetTelLabels()
            resetGongsiLabels()
            resetRecentLabels()
            tvGongsiDetailValvoriaChoice.show()
            tvGongsiDetailValvoriaName.setText(null)
            viewModel.clearSetting()

        }
    }

    /**
     * Selects the recent-one-year chip, deselects the date choice and then clears the date fields
     * together with the view model setting.
     */
    private fun resetRecentFilter() {
        with(binding) {
            tvGongsiDetailRecentOneYear.hide()
            headerSection.tvMidaNoDateChoice.show()
            resetDateFields()
        }
    }


    /**
     * Clears the view model setting after the fields, so a uiState produced by the clear is
     * rendered onto already emptied fields.
     */
    private fun resetDateFields() {
        with(binding.headerSection) {
            tvMidaNoStartDate.hint = viewModel.tomorrowText
            tvMidaNoStartDate.setText("")
            tvMidaNoEndDate.hint = viewModel.todayText
            tvMidaNoEndDate.setText("")
        }
        viewModel.clearSetting()
    }

    private fun resetTelLabels() {
        with(binding.toolbarSection){
            tvMidaNoTelSk.show()
            tvMidaNoTelKt.show()
            tvMidaNoTelLg.show()
            tvMidaNoTel7m.show()
            tvMidaNoTelMm.show()
            tvMidaNoTelUm.show()
            tvMidaNoTelHkt.show()
            tvMidaNoTelHlg.show()
        }
    }

    /**
     * The view model list is cleared first, then all eight carrier chips are deselected.
     */
    private fun resetTelFilters() {
        viewModel.clearGijunList()
        resetTelLabels()
    }

    /**
     * Calls selectView on the four "all"/recent chips that stand for "no filter" in their
     * sections.
     */
    private fun resetRecentLabels() {
        with(binding) {
            tvGongsiDetailRecentOneYear.hide()
            toolbarSection.tvMidaNoTelAll.hide()
            tvGongsiDetailValvoriaAll.hide()
            footerSection.tvMidaNoGongsiChangeAll.hide()
        }
    }

    private fun resetGongsiLabels() {
        with(binding.footerSection) {
            tvGongsiUp.show()
            tvGongsiDown.show()
            tvGongsiChulgoDown.show()
            tvGongsiNew.show()
            tvPreReservation.show()
        }
    }

    /**
     * Counterpart of resetTelFilters for the change-type section.
     */
    private fun resetGongsiFilter() {
        viewModel.clearValues()
        resetGongsiLabels()
    }

    private fun submitFilter(setting: PriceSetting) {
        with(binding) {
            // Without the recent-one-year chip, both date fields must hold text; if either is
            // empty a toast is shown and the dialog stays open.
            if (!tvGongsiDetailRecentOneYear.isSelected && (headerSection.tvMidaNoStartDate.length() == 0 || headerSection.tvMidaNoEndDate.length() == 0)) {
                ToastUtil.showToast(
                    requireActivity().applicationContext,
                    getString(R.string.date_empty_message_4)
                )
            }
            else {
                // clearAll needs all four "no filter" chips selected; for example recent, all
                // carriers, all valvoria and all change types together send a fresh PriceSetting()
                // instead of the given setting.
                val clearAll = tvGongsiDetailRecentOneYear.isSelected && toolbarSection.tvMidaNoTelAll.isSelected && tvGongsiDetailValvoriaAll.isSelected && footerSection.tvMidaNoGongsiChangeAll.isSelected
                // The second argument tells the caller whether the recent-one-year chip was
                // selected, independent of clearAll.
                listener?.onFilterApplied(
                    if (clearAll) PriceSetting() else setting,
                    tvGongsiDetailRecentOneYear.isSelected
                )
                dismiss()
            }
        }
    }

    /**
     * Runs when the range picker is dismissed and selects the view model's selectedDate in that
     * picker.
     */
    private fun restorePickerState(picker: CalendarDialogFragment, dialog: GongsiDetailDialog) {
        picker.selectDate(dialog.viewModel.selectedDate)
    }

    /**
     * Opened for ShowStarCalendar with reset and cancel both enabled; a pick calls updateEndDate,
     * then sendConfirmEvent, then dismisses the picker, and cancel does nothing here.
     */
    private fun showDatePeriodPicker(initialDate: CalendarDate) {
        val picker = CalendarDialogFragment.newInstance(
            initialDate, null, null,
            true, // isResetEnabled
            true // isCancelEnabled
        )
        picker.setPriceListener(object : ProgressListener {
            override fun onUpdate(
                startYear: Int,
                startMonth: Int,
                endYear: Int,
                endMonth: Int
            ) {
                viewModel.updateEndDate(startYear, startMonth, endYear, endMonth)
                viewModel.sendConfirmEvent()
                picker.dismiss()
            }

            override fun onCancel() {}
        })
        picker.show(childFragmentManager, CalendarDialogFragment::class.java.name)
    }

    private fun openValvoriaDialog(initialCode: String) {
        // Reads the stored sort order under this key and falls back to the given literal when
        // nothing is stored.
        val sortRequest = PrefStore.getPref(requireContext(), "_RENEWAL_COMPARE_VALVORIA_COMPARE", "기본정렬순")
        // The only dynamic arguments are the stored sort order and initialCode, which
        // handleSideEffect takes from the event's makerName.
        val fragment = ValvoriaListFragment.newInstance(
            true,
            null,
            null,
            true,
            "",
            "",
            "",
            sortRequest,
            "",
            false,
            "",
            initialCode
        )
        // A pick from the list goes to onValvoriaSelected, which updates the view model and the
        // labels.
        fragment.setOnSelectListCompareItemListener {
            onValvoriaSelected(it)
        }
        fragment.show(childFragmentManager, ValvoriaListFragment::class.simpleName)
    }

    /**
     * The view model is updated before the name label, so the shown summary always matches a
     * valvoria the view model already holds.
     */
    private fun onValvoriaSelected(valvoria: Coupon) {
        viewModel.updateValvoria(valvoria)
        showValvoriaSummary(valvoria)
        // Deselects the valvoria "all" chip and selects the choice chip, the same pair
        // bindFilterState sets when a handset is present.
        binding.tvGongsiDetailValvoriaAll.show()
        binding.tvGongsiDetailValvoriaChoice.hide()

    }

    private fun showValvoriaSummary(valvoria: Coupon) {
        // Same "name (title)" format that bindFilterState uses, so a pick and a later re-render
        // show the same text.
        binding.tvGongsiDetailValvoriaName.text = "${valvoria.name} (${valvoria.title})"
    }

    private fun setStartDateText(text: String?) {
        with(binding.headerSection) {
            // Null clears the text and restores the hint; a non-null value replaces the text and
            // leaves the hint as it was.
            if (text == null) {
                tvMidaNoStartDate.text = ""
                tvMidaNoStartDate.hint = viewModel.tomorrowText
            } else {
                tvMidaNoStartDate.text = text
            }
        }
    }

    private fun setEndDateText(text: String?) {
        with(binding.headerSection) {
            // Same rule as setStartDateText, using todayText as the hint.
            if (text == null) {
                tvMidaNoEndDate.text = ""
                tvMidaNoEndDate.hint = viewModel.todayText
            } else {
                tvMidaNoEndDate.text = text
            }
        }
    }

    private fun handleSideEffect(sideEffect: Any) {
        // The when does not cover every type, so any other object from eventFlow does nothing;
        // ShowEndCalendar passes isSelected as the picker's reset and cancel flag.
        when (sideEffect) {
            is SettingAction.ShowStarCalendar -> showDatePeriodPicker(sideEffect.calendarDate)
            is SettingAction.ShowEndCalendar -> showDateRangePicker(sideEffect.calendarDate, sideEffect.isSelected)
            is SettingAction.ApplySetting -> submitFilter(sideEffect.gijun)
            is SettingAction.ShowValvoriaListDialog -> openValvoriaDialog(sideEffect.makerName)
        }
    }

    /**
     * Unlike showDatePeriodPicker, a pick calls updateStartDate and sends no confirm event;
     * isResetEnabled controls both reset and cancel, and dismissal restores the view model's
     * selected date.
     */
    private fun showDateRangePicker(initialDate: CalendarDate, isResetEnabled: Boolean) {
        val picker =
            CalendarDialogFragment.newInstance(
                initialDate, null, null,
                isResetEnabled, // isResetEnabled
                isResetEnabled // isCancelEnabled
            )
        picker.setPriceListener(object : ProgressListener {
            override fun onUpdate(
                startYear: Int,
                startMonth: Int,
                endYear: Int,
                endMonth: Int
            ) {
                viewModel.updateStartDate(startYear, startMonth, endYear, endMonth)
                picker.dismiss()
            }

            override fun onCancel() {}
        })
        picker.setDismissListener { restorePickerState(picker, this@GongsiDetailDialog) }
        picker.show(childFragmentManager, CalendarDialogFragment::class.java.name)
    }

    /**
     * Must be called before the filter is submitted, or submitFilter has no one to deliver the
     * result to.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        /**
         * setting is declared nullable; submitFilter passes either the given setting or a fresh
         * PriceSetting().
         */
        fun onFilterApplied(setting: PriceSetting?, isSelected: Boolean)
    }

    companion object {

        fun newInstance(setting: PriceSetting?): GongsiDetailDialog {
            val dialog = GongsiDetailDialog()
            // The setting, which may be null, is stored in the arguments bundle under
            // MidaNoGijunViewModel.key.
            dialog.arguments = bundleOf(MidaNoGijunViewModel.key to setting)
            return dialog
        }
    }
}
