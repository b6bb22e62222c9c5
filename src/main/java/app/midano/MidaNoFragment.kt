/*
 * Shows a settings dialog with four tabs (date range, carriers, a Valvoria item and change types)
 * and reports the chosen setting to a MidaNoListener. The setupViews method subscribes to two
 * view-model streams: Success states are drawn by bindState, and actions are routed by
 * handleSideEffect to switch tabs, open a calendar or list picker, or apply the setting. Click
 * handlers set up in configureBottomSheet call view-model methods, and the screen only changes
 * when something arrives on those streams. When a setting is applied, routeTabAction picks the
 * notify or submit method for the current tab, which calls the listener and then dismisses. The
 * listener must be set with setListenerFromOutside before any result is produced, and the starting
 * setting arrives through newInstance's arguments.
 */
package app.midano

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.calendar.CalendarDialogFragment
import app.carrier.Carrier
import app.core.monkeysphone.R
import app.plan4.Coupon
import app.plan4.CouponDetail
import app.plan4.UiState
import app.progress.ProgressListener
import app.setting.PriceSetting
import app.sheet.BaseViewBindingDialogFragment
import app.sync.ValvoriaListFragment
import app.ui.binding.ProfileDetailsBinding
import app.util2.AppUtils
import app.util2.PrefStore
import app.util2.ToastUtil
import app.util3.ViewExtensions
import app.util3.applyRelativeSize
import app.util3.collectActions
import app.util3.collectState
import calendar.CalendarDate
import normero.model.NormeRoChangeItem
import normero.model.NormeRoChangeType
import normero.model.NormeRoSettingChange
import normero.model.NormeRoSettingValvoria
import normero.model.NormeRoSettingDate
import normero.model.NormeRoSettingType
import normero.model.NormeRoTelecomItem
import normero.model.TelecomSettingList

class MidaNoFragment :
    BaseViewBindingDialogFragment<ProfileDetailsBinding>(ProfileDetailsBinding::inflate) {

    /**
     * Scoped to this fragment, so its state and action streams live only as long as this dialog.
     */
    protected val viewModel: MidaNoGijunViewModel by viewModels()

    /** The base's view binding under the name this dialog's body reads it by. */
    private val dialogStyle: ProfileDetailsBinding get() = binding
    /**
     * Stays null until setListenerFromOutside is called. Every notify method calls it with a safe
     * call, so without a listener the result is dropped but the dialog is still dismissed.
     */
    private var listener: MidaNoListener? = null

    override fun setupViews() {
        // The cast means a Success state must carry a PriceSetting. Any other payload throws a
        // ClassCastException here.
        collectState(viewModel.getStateFlowInstance()) { state ->
            when (state) {
                // Loading, Idle and Failure leave the views exactly as they were.
                UiState.Loading, UiState.Idle -> {}
                is UiState.Success<*> -> bindState(state.data as PriceSetting)
                is UiState.Failure -> {}
            }
        }
        // Actions are one-shot steps such as opening pickers or applying the setting, and all of
        // them go through handleSideEffect.
        collectActions(viewModel.eventFlow) { effect ->
            handleSideEffect(effect)
        }
    }
    /**
     * Wires every tap to the view model. Tab buttons usually reset their tab's local fields first,
     * then select the tab; the screen itself is redrawn later from the streams.
     */
    override fun configureBottomSheet() {
        with(dialogStyle) {
            // Closes without calling the listener, so nothing chosen so far is reported.
            iconImage.setOnClickListener { dismiss() }
            // Clears both date fields and resets the view model's end date before switching, so
            // the DATE tab opens empty with hints.
            ViewExtensions.setThrottledClick(footnoteText) {
                resetDateFields()
                viewModel.resetEndDate()
                viewModel.selectTab(NormeRoSettingType.DATE)
            }
            // Resets the period back to its empty default without changing tabs.
            ViewExtensions.setThrottledClick(countText) {
                resetToRecentOneYear()
            }
            // Resets the carrier selection before selecting the TEL tab.
            ViewExtensions.setThrottledClick(statusText) {
                refreshTel()
                viewModel.selectTab(NormeRoSettingType.TEL)
            }
            ViewExtensions.setThrottledClick(detailText) {
                viewModel.selectTab(NormeRoSettingType.VALVORIA)
            }
            ViewExtensions.setThrottledClick(subtitleText) {
                refreshGongsi()
                viewModel.selectTab(NormeRoSettingType.CHANGE)
            }
            dateText.setOnClickListener { viewModel.launchLoadTab() }
            ViewExtensions.setThrottledClick(primaryText) { viewModel.launchSendValvoria() }
            // Without a network this shows a toast and returns before touching the view model. The
            // end-date field below uses the same guard.
            ViewExtensions.setThrottledClick(header.sizeView) {
                if (!AppUtils.isNetworkAvailable(requireContext())) {
                    ToastUtil.showToast(
                        requireActivity().applicationContext,
                        "내역을 불러올 수 없습니다.\n인터넷 연결 상태를 확인해주세요."
                    )
                    return@setThrottledClick
                }

                viewModel.launchSendCurrentPeriod()
            }
            ViewExtensions.setThrottledClick(header.durationView) {
                if (!AppUtils.isNetworkAvailable(requireContext())) {
                    ToastUtil.showToast(
                        requireActivity().applicationContext,
                        "내역을 불러올 수 없습니다.\n인터넷 연결 상태를 확인해주세요."
                    )
                    return@setThrottledClick
                }
                viewModel.launchSendDateRange()
            }

            // Forwards to the start field's click, so it passes through the same network check.
            ViewExtensions.setThrottledClick(header.subtitleView) { header.sizeView.performClick() }

            with(toolbar) {
                // Reset control: it hides itself and clears the carrier selection. toggleTelItem
                // may also trigger it with a programmatic click.
                ViewExtensions.setThrottledClick(telAll) {
                    ViewExtensions.hide(telAll)
                    refreshTel()
                }
                ViewExtensions.setThrottledClick(telSk) {
                    // The index is the slot passed to selectSlot. Keep the order 0 to 7 in step
                    // with the carrier-code-to-view mapping in bindTelItems.
                    toggleTelItem(telSk, 0)
                }
                ViewExtensions.setThrottledClick(telKt) {
                    toggleTelItem(telKt, 1)
                }
                ViewExtensions.setThrottledClick(telLg) {
                    toggleTelItem(telLg, 2)
                }
                ViewExtensions.setThrottledClick(tel7m) {
                    toggleTelItem(tel7m, 3)
                }
                ViewExtensions.setThrottledClick(telMm) {
                    toggleTelItem(telMm, 4)
                }
                ViewExtensions.setThrottledClick(telUm) {
                    toggleTelItem(telUm, 5)
                }
                ViewExtensions.setThrottledClick(telHkt) {
                    toggleTelItem(telHkt, 6)
                }
                ViewExtensions.setThrottledClick(telHlg) {
                    toggleTelItem(telHlg, 7)
                }
            }
            // Inside with(footer), the names detailText, subtitleText and statusText resolve to
            // the footer's views, because the innermost receiver wins. They are not the top-level
            // tab buttons with the same names.
            with(footer) {
                ViewExtensions.setThrottledClick(footerText) {
                    ViewExtensions.hide(footerText)
                    refreshGongsi()
                }
                // Each footer view is paired with one NormeRoChangeType. bindGongsiItems uses the
                // same pairing when it redraws, so change both together.
                ViewExtensions.setThrottledClick(detailText) {
                    toggleGongsiItem(detailText, NormeRoChangeType.GONGSI_UP)
                }
                ViewExtensions.setThrottledClick(valueText) {
                    toggleGongsiItem(valueText, NormeRoChangeType.GONGSI_DOWN)
                }
                ViewExtensions.setThrottledClick(titleText) {
                    toggleGongsiItem(titleText, NormeRoChangeType.CHULGO_DOWN)
                }
                ViewExtensions.setThrottledClick(subtitleText) {
                    toggleGongsiItem(subtitleText, NormeRoChangeType.NEW)
                }
                ViewExtensions.setThrottledClick(statusText) {
                    toggleGongsiItem(statusText, NormeRoChangeType.PRE_RESERVATION)
                }
            }
        }
    }

    override fun initViewModels() {
        with(dialogStyle) {
            // Only the two longer carrier labels get applyRelativeSize, with start 5 and end 8.
            toolbar.telHkt.applyRelativeSize(start = 5, end = 8)
            toolbar.telHlg.applyRelativeSize(start = 5, end = 8)
        }
    }

    /**
     * Takes Any because the action stream is untyped. Objects that are not one of the listed
     * SettingAction types fall through the when and are ignored.
     */
    private fun handleSideEffect(effect: Any) {
        when (effect) {
            is SettingAction.ShowStarCalendar -> showPeriodPicker(effect.calendarDate)
            is SettingAction.ShowEndCalendar -> showDatePicker(
                effect.calendarDate,
                effect.isSelected
            )

            is SettingAction.ClickTab -> switchTab(effect.tab)
            is SettingAction.ApplySetting -> routeTabAction(effect.gijun)
            is SettingAction.ShowValvoriaListDialog -> showSelectionDialog(effect.makerName)
        }
    }

    private fun switchTab(tab: NormeRoSettingType) {
        when (tab) {
            NormeRoSettingType.DATE -> bindDateTab()
            NormeRoSettingType.TEL -> bindTelTab()
            NormeRoSettingType.VALVORIA -> bindValvoriaTab()
            NormeRoSettingType.CHANGE -> bindChangeTab()
        }
    }

    /**
     * Opens the calendar with both boolean flags true. A pick stores the range as the end date,
     * asks for a refresh, then closes the calendar. Cancelling changes nothing.
     */
    private fun showPeriodPicker(calendarDate: CalendarDate) {
        val calendar = CalendarDialogFragment.newInstance(calendarDate, null, null, true, true)
        calendar.setPriceListener(object : ProgressListener {
            override fun onUpdate(
                fromYear: Int,
                fromMonth: Int,
                toYear: Int,
                toMonth: Int
            ) {
                viewModel.setEndDate(fromYear, fromMonth, toYear, toMonth)
                viewModel.launchRefresh()
                calendar.dismiss()
            }

            override fun onCancel() {}
        })
        // Shown through childFragmentManager, so the calendar is tied to this dialog's lifecycle.
        calendar.show(childFragmentManager, CalendarDialogFragment::class.java.name)
    }

    /**
     * Reads the stored sort order, falling back to the default given here, and opens the list
     * filtered by makerName (which may be null).
     */
    private fun showSelectionDialog(makerName: String?) {
        val sortPref = PrefStore.getPref(
            requireContext(),
            "_RENEWAL_COMPARE_VALVORIA_COMPARE",
            "기본정렬순"
        )

        // Only sortPref and makerName vary; every other positional argument is fixed for this
        // screen.
        val fragment = ValvoriaListFragment.newInstance(
            true,
            null,
            null,
            true,
            "",
            "",
            "",
            sortPref,
            "",
            false,
            "",
            makerName
        )

        fragment.setOnSelectListCompareItemListener { item ->
            onListItemSelected(item)
        }

        fragment.show(childFragmentManager, ValvoriaListFragment::class.simpleName)
    }

    /**
     * Updates the view model first, then writes the label directly, so the name appears without
     * waiting for a new state.
     */
    private fun onListItemSelected(item: CouponDetail) {
        viewModel.setValvoria(item)
        setValvoriaName(item)
    }

    /**
     * Returns the date tab to its empty default: countText is hidden, the subtitle hint is shown,
     * and both fields and the view-model end date are cleared.
     */
    private fun resetToRecentOneYear() {
        with(dialogStyle) {
            ViewExtensions.hide(countText)
            ViewExtensions.show(header.subtitleView)
        }
        resetDateFields()
        viewModel.resetEndDate()
    }

    /**
     * Passes selected for both calendar flags. A pick goes to setStartDate, even though this is
     * opened by the ShowEndCalendar action.
     */
    private fun showDatePicker(
        calendarDate: CalendarDate,
        selected: Boolean
    ) {
        val calendar =
            CalendarDialogFragment.newInstance(calendarDate, null, null, selected, selected)
        calendar.setPriceListener(object : ProgressListener {
            override fun onUpdate(
                fromYear: Int,
                fromMonth: Int,
                toYear: Int,
                toMonth: Int
            ) {
                viewModel.setStartDate(fromYear, fromMonth, toYear, toMonth)
                calendar.dismiss()
            }

            override fun onCancel() {}
        })
        // Runs on every dismissal, including the one right after a pick, and reselects the view
        // model's current period in the calendar.
        calendar.setDismissListener {
            calendar.selectDate(viewModel.getCurrentPeriod())
        }
        calendar.show(childFragmentManager, CalendarDialogFragment::class.java.name)
    }

    /**
     * Reports the result of clearSelection() along with the joined names of the selected changes.
     */
    private fun notifyCompleted(change: NormeRoSettingChange) {
        listener?.onCompleted(change.clearSelection(), change.getSelectedNames())
        dismiss()
    }

    /**
     * With no item chosen, it shows a toast and keeps the dialog open, so the user can still pick
     * one.
     */
    private fun notifyValvoriaSelected(valvoria: Coupon?) {
        if (valvoria == null) {
            ToastUtil.showToast(
                requireActivity().applicationContext,
                "조회할 단말기를 선택해주세요."
            )
        } else {
            listener?.onValvoriaSelected(valvoria)
            dismiss()
        }
    }

    private fun notifyUpdate(telecoms: TelecomSettingList) {
        listener?.onTelecomsSelected(telecoms.duplicate(), telecoms.joinSelectedNames())
        dismiss()
    }

    /**
     * When countText is not selected, both date fields must hold text. For example, if the start
     * field is filled and the end field is empty, the end field's length() is 0, so a toast
     * appears and the dialog stays open. When countText is selected, the check is skipped.
     */
    private fun submitPeriod(
        period: NormeRoSettingDate?
    ) {

        if (!dialogStyle.countText.isSelected) {
            if (dialogStyle.header.sizeView.length() == 0 || dialogStyle.header.durationView.length() == 0) {
                ToastUtil.showToast(
                    requireActivity().applicationContext,
                    getString(R.string.over_date_message)
                )
                return
            }
        }
        // Both boolean parameters receive the same countText.isSelected value.
        listener?.onPeriodSubmitted(
            period,
            dialogStyle.countText.isSelected,
            dialogStyle.countText.isSelected
        )
        dismiss()
    }

    /**
     * Dispatches on the tab stored in the setting. A null tab does nothing, and the dialog stays
     * open.
     */
    private fun routeTabAction(standard: PriceSetting) {
        when (standard.tab) {
            NormeRoSettingType.DATE -> {
                submitPeriod(standard.date)
            }
            NormeRoSettingType.TEL -> {
                notifyUpdate(standard.telecom)
            }
            NormeRoSettingType.VALVORIA -> {
                notifyValvoriaSelected(standard.handset?.valvoria)
            }
            NormeRoSettingType.CHANGE -> {
                notifyCompleted(standard.change)
            }
            null -> {}
        }
    }

    /**
     * Redraws the whole dialog for the given setting. It first applies the tab's layout, then
     * fills in that tab's values.
     */
    internal fun bindState(standard: PriceSetting) {
        with(dialogStyle) {
            when (standard.tab) {
                NormeRoSettingType.DATE -> {
                    bindDateTab()
                    val saved: NormeRoSettingDate? = standard.date
                    // A null date formats to null, which empties the field and puts the view-model
                    // hint back.
                    setStartDate(saved?.startDate?.format())
                    setEndDate(saved?.endDate?.format())
                    // Overrides the visibility choice made in bindDateTab, which looked at the old
                    // field text. If the saved date is null, or both of its ends are null,
                    // countText is hidden and the subtitle shown; otherwise it is the other way
                    // round.
                    saved?.let {
                        if (it.startDate == null && it.endDate == null) {
                            ViewExtensions.hide(countText)
                            ViewExtensions.show(header.subtitleView)
                        } else {
                            ViewExtensions.show(countText)
                            ViewExtensions.hide(header.subtitleView)
                        }
                    } ?: run {
                        ViewExtensions.hide(countText)
                        ViewExtensions.show(header.subtitleView)
                    }
                }

                NormeRoSettingType.TEL -> {
                    bindTelTab()
                    bindTelItems(standard.telecom)
                }

                NormeRoSettingType.VALVORIA -> {
                    bindValvoriaTab()
                    val s: NormeRoSettingValvoria? = standard.handset
                    if (s != null) {
                        // Uses the same "name (title)" format as setValvoriaName.
                        primaryText.text =
                            s.valvoria.name + " (" + s.valvoria.title + ")"
                    } else {
                        // The explicit cast selects the CharSequence overload of setText, which
                        // clears the label.
                        primaryText.setText(null as CharSequence?)
                    }
                }

                NormeRoSettingType.CHANGE -> {
                    bindChangeTab()
                    bindGongsiItems(standard.change)
                }

                null -> {}
            }
        }
    }

    /**
     * Each bind*Tab method hides its own tab button and calls the hide*Tab methods of the other
     * tabs, which show their buttons again and make their panels invisible. It then sets the
     * caption.
     */
    private fun bindDateTab() {
        with(dialogStyle) {
            ViewExtensions.hide(footnoteText)
            if (header.sizeView.text.isEmpty() && header.durationView.text.isEmpty()) {
                ViewExtensions.hide(countText)
                ViewExtensions.show(header.subtitleView)
            } else {
                ViewExtensions.show(countText)
                ViewExtensions.hide(header.subtitleView)
            }
            ViewExtensions.setGone(countText)
            ViewExtensions.setGone(header.root)

            hideTelTab()
            hideValvoriaTab()

            // Despite its name, showValvoriaLayout undoes bindChangeTab: it shows the change tab
            // button and makes the footer and badge invisible.
            showValvoriaLayout()
            captionText.setText("※ 설정한 날짜를 기준으로 변동내역을 한 번에 확인할 수 있습니다.(최대 1년)")
        }
    }

    private fun bindTelTab() {
        with(dialogStyle) {
            ViewExtensions.hide(statusText)
            ViewExtensions.hide(toolbar.telAll)
            ViewExtensions.setHiddenState(toolbar.root)
            hideDateTab()
            hideValvoriaTab()
            showValvoriaLayout()
            captionText.setText("※ 설정한 통신사를 기준으로 변동내역을 한 번에 확인할 수 있습니다.")
        }
    }

    private fun bindValvoriaTab() {
        with(dialogStyle) {
            ViewExtensions.hide(detailText)
            ViewExtensions.setGone(secondaryText)
            ViewExtensions.setGone(primaryText)
            hideDateTab()
            hideTelTab()
            showValvoriaLayout()
            captionText.setText("※ 설정한 단말기를 기준으로 변동내역을 한 번에 확인할 수 있습니다.")
        }
    }

    /**
     * The only bind method that does not call showValvoriaLayout, since it sets the footer and
     * badge itself.
     */
    private fun bindChangeTab() {
        with(dialogStyle) {
            ViewExtensions.hide(subtitleText)
            ViewExtensions.hide(footer.footerText)
            ViewExtensions.setGone(footer.root)
            ViewExtensions.setGone(badgeInclude.root)
            hideDateTab()
            hideTelTab()
            hideValvoriaTab()
            captionText.setText("※ 설정한 변동사항을 기준으로 변동내역을 한 번에 확인할 수 있습니다.")
        }
    }

    /**
     * Undoes bindDateTab. The two methods must touch the same views, or switching tabs leaves
     * stale views showing.
     */
    private fun hideDateTab() {
        with(dialogStyle) {
            ViewExtensions.show(footnoteText)
            ViewExtensions.setInvisible(countText)
            ViewExtensions.setInvisible(header.root)
        }
    }

    private fun hideTelTab() {
        with(dialogStyle) {
            ViewExtensions.show(statusText)
            ViewExtensions.setInvisible(toolbar.root)
        }
    }

    private fun hideValvoriaTab() {
        with(dialogStyle) {
            ViewExtensions.show(detailText)
            ViewExtensions.setInvisible(secondaryText)
            ViewExtensions.setInvisible(primaryText)
        }
    }

    private fun showValvoriaLayout() {
        with(dialogStyle) {
            ViewExtensions.show(subtitleText)
            ViewExtensions.setInvisible(footer.root)
            ViewExtensions.setInvisible(badgeInclude.root)
        }
    }

    /**
     * Shows all eight carrier views, whatever the name says.
     */
    private fun hideTelLabels() {
        with(dialogStyle.toolbar) {
            ViewExtensions.show(telSk)
            ViewExtensions.show(telKt)
            ViewExtensions.show(telLg)
            ViewExtensions.show(tel7m)
            ViewExtensions.show(telMm)
            ViewExtensions.show(telUm)
            ViewExtensions.show(telHkt)
            ViewExtensions.show(telHlg)
        }
    }

    /**
     * Calls toggleValvoria on the view model and then shows every carrier view again.
     */
    private fun refreshTel() {
        viewModel.toggleValvoria()
        hideTelLabels()
    }

    /**
     * Always shows the reset control first. If isSlotEnabled is true and the tapped carrier is
     * already selected, it returns at that point, so the view model and the view are left
     * unchanged.
     */
    private fun toggleTelItem(item: TextView, index: Int) {
        with(dialogStyle.toolbar) {
            ViewExtensions.show(telAll)
            if (viewModel.isSlotEnabled() && item.isSelected) {
                return
            }
            viewModel.selectSlot(index)
            // Flips the view based on its current isSelected value, after the view model has been
            // told about the slot.
            ViewExtensions.setActivated(item, !item.isSelected)
            // When the view model then reports isValvoriaEnabled, a programmatic click on the
            // reset control clears the carrier selection.
            if (viewModel.isValvoriaEnabled()) {
                telAll.performClick()
            }
        }
    }

    /**
     * If no carrier is selected, it hides the reset control and returns early, so the carrier
     * views keep whatever state they last had.
     */
    private fun bindTelItems(telecoms: TelecomSettingList) {
        val list: List<NormeRoTelecomItem> = telecoms.getTelecoms()
        with(dialogStyle.toolbar) {
            if (!telecoms.anySelected()) {
                ViewExtensions.hide(telAll)
                return@with
            } else {
                ViewExtensions.show(telAll)
            }
            for (item in list) {
                // Carrier codes not listed here are skipped. Each code maps to the same view as
                // the index used in configureBottomSheet.
                when (Carrier.carrierCode(item.getTelecom(), item.getSubTelecom())) {
                    "1" -> bindTelItem(telSk, item)
                    "2" -> bindTelItem(telKt, item)
                    "3" -> bindTelItem(telLg, item)
                    "4" -> bindTelItem(tel7m, item)
                    "5" -> bindTelItem(telMm, item)
                    "6" -> bindTelItem(telUm, item)
                    "8" -> bindTelItem(telHkt, item)
                    "12" -> bindTelItem(telHlg, item)
                }
            }
        }
    }

    /**
     * A null item leaves the view unchanged.
     */
    private fun bindTelItem(
        view: TextView,
        menu: NormeRoTelecomItem?
    ) {
        menu ?: return
        ViewExtensions.setActivated(view, menu.isSelected())
    }

    private fun setValvoriaName(coupon: Coupon) {
        with(dialogStyle.primaryText) {
            text = coupon.name + " (" + coupon.title + ")"
        }
    }

    private fun hideGongsiLabels() {
        with(dialogStyle.footer) {
            ViewExtensions.show(detailText)
            ViewExtensions.show(valueText)
            ViewExtensions.show(titleText)
            ViewExtensions.show(subtitleText)
            ViewExtensions.show(statusText)
        }
    }

    /**
     * Calls resetStartDate on the view model, then shows every change-type view again.
     */
    private fun refreshGongsi() {
        viewModel.resetStartDate()
        hideGongsiLabels()
    }

    /**
     * Follows the same pattern as toggleTelItem. isEndDateEnabled stops an already-selected view
     * from being handled again, and isStartDateEnabled triggers the reset control.
     */
    private fun toggleGongsiItem(item: TextView, type: NormeRoChangeType) {
        with(dialogStyle.footer) {
            ViewExtensions.show(footerText)
            if (viewModel.isEndDateEnabled() && item.isSelected) {
                return
            }
            viewModel.selectType(type)
            ViewExtensions.setActivated(item, !item.isSelected)
            if (viewModel.isStartDateEnabled()) {
                footerText.performClick()
            }
        }
    }

    /**
     * The changes are read as a map keyed by type. This return is inside the inline run, so it
     * exits the whole method when nothing is selected.
     */
    private fun bindGongsiItems(changes: NormeRoSettingChange) {
        val data = changes.getChanges()
        dialogStyle.footer.run {
            if (!changes.hasAnySelected()) {
                ViewExtensions.hide(footerText)
                return
            }
            ViewExtensions.show(footerText)
            for ((_, value) in data) {
                // Only selected entries are bound. Views for unselected types keep their previous
                // state, since nothing resets them here.
                if (!value.isSelected()) continue
                when (value.getType()) {
                    NormeRoChangeType.GONGSI_UP -> {
                        bindGongsiItem(detailText, data[NormeRoChangeType.GONGSI_UP])
                    }
                    NormeRoChangeType.GONGSI_DOWN -> {
                        bindGongsiItem(valueText, data[NormeRoChangeType.GONGSI_DOWN])
                    }
                    NormeRoChangeType.CHULGO_DOWN -> {
                        bindGongsiItem(titleText, data[NormeRoChangeType.CHULGO_DOWN])
                    }
                    NormeRoChangeType.NEW -> {
                        bindGongsiItem(subtitleText, data[NormeRoChangeType.NEW])
                    }
                    NormeRoChangeType.PRE_RESERVATION -> {
                        bindGongsiItem(statusText, data[NormeRoChangeType.PRE_RESERVATION])
                    }
                }
            }

        }
    }

    private fun bindGongsiItem(
        view: TextView,
        item: NormeRoChangeItem?
    ) {
        item ?: return
        ViewExtensions.setActivated(view, item.isSelected())
    }

    /**
     * Empties both fields and puts back the view-model hints. After this, submitPeriod rejects the
     * date tab unless countText is selected.
     */
    private fun resetDateFields() {
        with(dialogStyle.header) {
            sizeView.hint = viewModel.formatTomorrow()
            sizeView.setText("")
            durationView.hint = viewModel.formatToday()
            durationView.setText("")
        }
    }

    /**
     * A null text means there is no saved start date: the field is cleared and shows the
     * formatTomorrow hint.
     */
    private fun setStartDate(text: String?) {
        dialogStyle.header.sizeView.let {
            if (text == null) {
                it.setText("")
                it.hint = viewModel.formatTomorrow()
            } else {
                it.setText(text)
            }
        }
    }

    /**
     * Mirrors setStartDate for the end field, using the formatToday hint.
     */
    private fun setEndDate(text: String?) {
        dialogStyle.header.durationView.let {
            if (text == null) {
                it.setText("")
                it.hint = viewModel.formatToday()
            } else {
                it.setText(text)
            }
        }
    }

    /**
     * Returns the dialog width as 80 percent of the screen width, truncated. For example, 1080
     * times 0.8 gives 864.
     */
    override fun applyDialogStyle(): Int {
        val windowManager = dialog?.window?.windowManager
        val screenWidth = AppUtils.getScreenWidth(windowManager)
        return (screenWidth * 0.8f).toInt()
    }

    /**
     * Each callback matches one tab. The fragment dismisses itself right after calling it.
     */
    interface MidaNoListener {
        fun onPeriodSubmitted(
            standard: NormeRoSettingDate?,
            notify: Boolean,
            refresh: Boolean
        )

        fun onTelecomsSelected(telecoms: TelecomSettingList, names: String)

        fun onValvoriaSelected(setting: Coupon)

        fun onCompleted(change: NormeRoSettingChange, names: String)
    }

    /**
     * Must be called before the user applies a setting. Otherwise the result is lost when the
     * dialog dismisses.
     */
    fun setListenerFromOutside(listener: MidaNoListener) {
        this.listener = listener
    }

    companion object {
        /**
         * The starting setting may be null. A non-null PriceSetting must be a type that bundleOf
         * accepts, such as Parcelable or Serializable, or bundleOf throws an
         * IllegalArgumentException.
         */
        fun newInstance(standard: PriceSetting?): MidaNoFragment = MidaNoFragment().apply {
            arguments = bundleOf(
                MidaNoGijunViewModel.SAVED_STATE_KEY to standard,
            )
        }
    }
}
