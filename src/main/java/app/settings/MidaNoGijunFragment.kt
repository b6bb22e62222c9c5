/*
 * Shows a list of price-change items driven by SimpleSettingViewModel, plus two mutually exclusive
 * "simple" and "detail" labels and a one-time tooltip. The view model's flows carry the data:
 * settingFlow and previewFlow pass settings back into the view model, resultFlow fills the list,
 * summaryFlow inserts change rows, and eventFlow opens the simple selector or the detail dialog.
 * Those pickers report their choices through callbacks that write a notice string and a new
 * PriceSetting back to the view model. Tapping a list item hands its daily change and calendar
 * date to the activity-scoped MidaNoChangeViewModel.
 */
package app.settings

import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.MessageDialogFragment
import app.core.monkeysphone.R
import sjw.core.monkeysphone.ui.screen.supportpricechange.MidaNoChangeViewModel
import app.daily.DailyChangeDecoration
import app.gongsi.detail.GongsiDetailDialog
import app.plan4.Coupon
import app.plan4.UiState
import app.setting.PriceSetting
import app.midano.MidaNoFragment
import app.tooltip.Tooltip
import app.tooltip.Tooltip.Companion.TooltipContentView
import app.tooltip.Tooltip.Companion.EmptyTooltipListener
import app.ui.binding.FragmentMidaNoGijunBinding
import app.util2.AppUtils
import app.util2.ToastUtil
import app.util3.collectEvents
import app.util3.collectIn
import app.util3.gone
import app.util3.hide
import app.util3.setOnDebouncedClickListener
import app.util3.show
import app.util3.visible
import calendar.CalendarDate
import price.display.findMonthOffset
import normero.model.NormeRoSettingChange
import normero.model.NormeRoSettingValvoria
import normero.model.NormeRoSettingDate
import normero.model.NormeRoSettingType
import normero.model.TelecomSettingList

class MidaNoGijunFragment : HiltFragmentBase<FragmentMidaNoGijunBinding>(
    FragmentMidaNoGijunBinding::inflate
) {
    /**
     * Scoped to this fragment, so its flows and state are created again with each new fragment
     * instance.
     */
    val viewModel: SimpleSettingViewModel by viewModels()
    /**
     * Activity-scoped, so every fragment in the hosting activity that asks for it gets the same
     * instance; navigateToDetail uses it to pass the tapped item on.
     */
    private val midaNoChangeViewModel: MidaNoChangeViewModel by activityViewModels()

    /**
     * Null until setupTooltip runs. It is kept so the touch handler and onDestroyView can dismiss
     * the tooltip later.
     */
    private var tooltip: TooltipContentView? = null
    /**
     * Lazy, so the adapter is first built when initViews attaches it; navigateToDetail is its item
     * callback.
     */
    private val adapter by lazy {
        getAdapterOf().apply { setHasStableIds(true) }
    }

    private fun getAdapterOf(): MidaNoGijunAdapter {
        return MidaNoGijunAdapter(this::navigateToDetail)
    }

    /**
     * Dismisses the tooltip so it does not stay on screen once the fragment's view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tooltip?.dismiss()
    }

    /**
     * Returns false in both branches, so the touch is never consumed and the divider still gets
     * its normal handling; only ACTION_DOWN dismisses the tooltip.
     */
    private fun onTouchDismissTooltip(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            tooltip?.dismiss()
            return false
        } else {
            return false
        }
    }

    /**
     * Starts with the simple label hidden and sets up the list before the tooltip is shown.
     */
    override fun initViews() {
        binding.tvMidaNoGijunSimple.hide()
        binding.rvMidaNoGijun.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MidaNoGijunFragment.adapter
            // A null animator means replaceItems and insertItems update rows without change
            // animations.
            itemAnimator = null
            addItemDecoration(DailyChangeDecoration(requireContext()))
        }
        setupTooltip()
    }

    private fun setupTooltip() {
        val arrowW = resources.getDimensionPixelSize(R.dimen.dp12)
        val arrowH = resources.getDimensionPixelSize(R.dimen.dp10)
        val margin = resources.getDimensionPixelSize(R.dimen.dp24)
        val radius = resources.getDimensionPixelSize(R.dimen.dp16)
        val arrowSize = resources.getDimensionPixelSize(R.dimen.dp8)
        val padding = resources.getDimensionPixelSize(R.dimen.dp15)

        // The tooltip is anchored to the detail label, shown at once and cancelable; the field
        // keeps it for later dismissal.
        tooltip = Tooltip.builder(this, binding.tvMidaNoGijunDetail)
            .width(MATCH_PARENT)
            .gravity(Tooltip.Gravity.CENTER)
            .radius(radius)
            .arrowWidth(padding)
            .arrowHeight(arrowSize)
            .margin(0, arrowH, margin,  arrowW + arrowH)
            .padding(margin, arrowH, margin, arrowH)
            .position(Tooltip.Position.RIGHT)
            .typeface(Typeface.DEFAULT_BOLD)
            .text("간단설정/상세설정을 클릭하여 다양한 기준을 설정할 수 있습니다!")
            .textSize(0, resources.getDimensionPixelSize(R.dimen.dp3))
            .color(ContextCompat.getColor(requireContext(), R.color.blue2))
            .cancelable(true)
            .animation(false, 0)
            .listener(EmptyTooltipListener())
            .show()
    }

    /**
     * Swaps the two labels so only the simple label is visible; buildSettingSummary calls this
     * after a detail setting is applied.
     */
    private fun showDetailGijun() {
        binding.tvMidaNoGijunDetail.hide()
        binding.tvMidaNoGijunSimple.show()
    }

    /**
     * The reverse swap, leaving only the detail label visible; used after settingFlow succeeds and
     * on a reset event.
     */
    private fun showSimpleGijun() {
        binding.tvMidaNoGijunSimple.hide()
        binding.tvMidaNoGijunDetail.show()
    }

    /**
     * Both clicks are debounced, so repeated fast taps do not fire the view model calls more than
     * once.
     */
    override fun initEventHandlers() {
        binding.tvMidaNoGijunSimple.setOnDebouncedClickListener(::onSimpleClick)
        binding.tvMidaNoGijunDetail.setOnDebouncedClickListener(::onDetailClick)

        // Any touch on this view closes the tooltip
        binding.divider.setOnTouchListener(::onTouchDismissTooltip)
    }

    private fun onSimpleClick(v: View) {
        viewModel.applyResult()
    }

    private fun onDetailClick(v: View) {
        viewModel.applyPreview()
    }

    /**
     * Opens the detail dialog with the current setting. The dialog's isSelected flag is passed on
     * as isInit, which picks the fixed date wording in the summary.
     */
    private fun showSettingDialog(settings: PriceSetting?) {
        GongsiDetailDialog.newInstance(settings).apply {
            setListener(object : GongsiDetailDialog.Listener { override fun onFilterApplied(setting: PriceSetting?, isSelected: Boolean) = buildSettingSummary(setting!!, isSelected) })
        }.show(childFragmentManager, GongsiDetailDialog::class.java.name)
    }

    /**
     * Builds the notice in the fixed order date, telecom, handset, change, joined by commas. For
     * example, with isInit true, all telecoms selected, no valvoria and all changes selected, the
     * result is "상세설정 | 날짜 (최근 1년), 통신사 (전체), 단말기 (전체), 변동사항 (전체)". When isInit is true,
     * settings.date is ignored in the text but is still passed into the new PriceSetting.
     */
    private fun buildSettingSummary(settings: PriceSetting, isInit: Boolean) {
        buildString {
            if(isInit) {
                append("상세설정 | 날짜 (최근 1년), ")
            } else {
                val gijunText = buildString {
                    settings.date?.startDate?.format().let { append(it) }
                    append(" ~ ")
                    settings.date?.endDate?.format().let { append(it) }
                }
                append("상세설정 | 날짜 ($gijunText), ")
            }

            if(settings.telecom.allSelected()) {
                append("통신사 (전체), ")
            } else {
                append("통신사 (${settings.telecom.joinSelectedNames()}), ")
            }

            if(settings.handset?.valvoria == null) {
                append("단말기 (전체), ")
            } else {
                val valvoriaText = "${settings.handset!!.valvoria.name} (${settings.handset!!.valvoria.title})"
                append("단말기 ($valvoriaText), ")
            }

            if(settings.change.isAllSelected) {
                append("변동사항 (전체)")
            } else {
                append("변동사항 (${settings.change.selectedNames})")
            }

            showDetailGijun()
            // Inside buildString the receiver is the StringBuilder, so toString() returns the
            // summary built so far; this call must stay after the last append.
            viewModel.setNotice(toString())

            // The handset is rebuilt from its valvoria alone, so any other handset fields from the
            // dialog are dropped. tab is left at the constructor's default.
            viewModel.updateGijunAndReset(
                PriceSetting(
                    date = settings.date,
                    telecom = settings.telecom,
                    handset = settings.handset?.let { NormeRoSettingValvoria(it.valvoria) },
                    change = settings.change
                )
            )
        }
    }

    /**
     * Registers the five collectors on this fragment; each handles one of the view model's flows.
     */
    override fun initListeners() {
        initViewGijunObserver()
        initViewDetailObserver()
        initViewResultObserver()
        initViewSummaryObserver()
        initViewEventsObserver()
    }

    /**
     * noticeFlow text goes to TextUpdater. From settingFlow only Success is acted on: the setting
     * goes back to the view model and the detail label is shown.
     */
    private fun initViewGijunObserver() {
        viewModel.noticeFlow.collectIn(this, TextUpdater(binding))
        viewModel.settingFlow.collectIn(this) { uiState ->
            when (uiState) {
                is UiState.Idle -> {}
                is UiState.Loading -> {}
                is UiState.Success<*> -> {
                    viewModel.applySetting(uiState.data as PriceSetting)
                    showSimpleGijun()
                }
                is UiState.Failure -> {}
            }
        }
    }

    /**
     * The confirm button reloads the initial setting through resetSettings; cancel is given no
     * callback.
     */
    fun showResetDialog() {
        MessageDialogFragment.MessageDialogBuilder().apply {
            setMessage("설정한 조건을 초기화하시겠습니까?")
            setConfirm("확인") {
                resetSettings()
            }
            setCancel("취소", null)
        }.build().show(childFragmentManager, MessageDialogFragment::class.java.name)
    }

    private fun resetSettings() {
        viewModel.loadInitial()
    }

    /**
     * Only Success is handled: the preview setting is passed to applySettingAsync, and every other
     * state is ignored.
     */
    private fun initViewDetailObserver() {
        viewModel.previewFlow.collectIn(this) { uiState ->
            when (uiState) {
                is UiState.Idle -> {}
                is UiState.Loading -> {}
                is UiState.Success<*> -> viewModel.applySettingAsync(uiState.data as PriceSetting)
                is UiState.Failure -> {}
            }
        }
    }

    /**
     * A non-empty result shows the list and gives the adapter its setting before the items; an
     * empty result or a Failure shows the "nothing" view in its place.
     */
    private fun initViewResultObserver() {
        viewModel.resultFlow.collectIn(this) { uiState ->
            when (uiState) {
                is UiState.Idle -> {}
                is UiState.Loading -> getHelper().show()
                is UiState.Success<*> -> {
                    if ((uiState.data as SimpleSettingResult).items.isNotEmpty()) {
                        binding.tvMidaNoGijunNothing.gone()
                        binding.rvMidaNoGijun.visible()
                        adapter.setSetting((uiState.data as SimpleSettingResult).setting)
                        adapter.replaceItems((uiState.data as SimpleSettingResult).items)
                        // Returns to the top so a new result is not shown at the old scroll
                        // offset.
                        binding.rvMidaNoGijun.scrollToPosition(0)
                    } else {
                        binding.rvMidaNoGijun.gone()
                        binding.tvMidaNoGijunNothing.visible()
                    }
                }
                is UiState.Failure -> {
                    binding.rvMidaNoGijun.gone()
                    binding.tvMidaNoGijunNothing.visible()
                }
            }
            getHelper().dismiss()
        }
    }

    /**
     * Change rows are inserted at the given adapter position. An empty change list shows the same
     * toast as a Failure, and both close the loading helper.
     */
    private fun initViewSummaryObserver() {
        viewModel.summaryFlow.collectIn(this) { uiState ->
            when (uiState) {
                UiState.Idle -> {}
                UiState.Loading -> getHelper().show()
                is UiState.Success<*> -> {
                    if ((uiState.data as MidaNoGijunChangeUiState).changes.isNotEmpty()) {
                        adapter.insertItems((uiState.data as MidaNoGijunChangeUiState).position, (uiState.data as MidaNoGijunChangeUiState).changes)
                    } else {
                        ToastUtil.showToast(requireContext(), "변동 내역을 불러올 수 없습니다. 관리자에게 문의해주세요.")
                    }
                    getHelper().dismiss()
                }
                is UiState.Failure -> {
                    ToastUtil.showToast(requireContext(), "변동 내역을 불러올 수 없습니다. 관리자에게 문의해주세요.")
                    getHelper().dismiss()
                }
            }
        }
    }

    // 이벤트 핸들링
    private fun initViewEventsObserver() {
        viewModel.eventFlow.collectEvents(this, ::handleSideEffect)
    }

    /**
     * Events arrive as Any; those matching no branch are ignored, because this when is a
     * statement.
     */
    private fun handleSideEffect(event: Any) {
        when(event) {
            is MidaNoSettingAction.ShowSimpleSetting -> showChangeSelector(event.setting)
            is MidaNoSettingAction.ShowDetailSetting -> showSettingDialog(event.setting)
            // Reset is matched against the singleton INSTANCE. It puts the notice back to the
            // default simple text and shows the detail label.
            MidaNoSettingAction.ResetSetting.INSTANCE -> {
                viewModel.setNotice("간단설정 | 날짜 기준 (최근 1년)")
                showSimpleGijun()
            }
        }
    }

    /**
     * Each callback sets a notice starting with "간단설정" and calls updateGijun with a PriceSetting
     * holding only the chosen field and its tab; the other fields keep their constructor defaults.
     */
    private fun showChangeSelector(settings: PriceSetting?) {
        MidaNoFragment.newInstance(settings).apply {
            setListenerFromOutside(object : MidaNoFragment.MidaNoListener {
                override fun onTelecomsSelected(setting: TelecomSettingList, names: String) {
                    // Blank names mean every option is selected, so "(전체)" is shown; otherwise the
                    // names are wrapped in parentheses, so "A, B" becomes "(A, B)".
                    val gijunText = if(AppUtils.isEmpty(names)) "(전체)" else  "($names)"
                    viewModel.setNotice("간단설정 | 통신사 기준 $gijunText")
                    viewModel.updateGijun(PriceSetting(
                        telecom = setting.duplicate(),
                        tab = NormeRoSettingType.TEL
                    ))
                }

                override fun onValvoriaSelected(simpledanmalData: Coupon) {
                    val gijunText = "${simpledanmalData.name} (${simpledanmalData.title})"
                    viewModel.setNotice("간단설정 | 단말기 기준 (${gijunText})")
                    viewModel.updateGijun(PriceSetting(
                        handset = NormeRoSettingValvoria(simpledanmalData),
                        tab = NormeRoSettingType.VALVORIA
                    ))
                }

                override fun onCompleted(changes: NormeRoSettingChange, names: String) {
                    val gijunText = if(AppUtils.isEmpty(names)) "(전체)" else  "($names)"
                    viewModel.setNotice("간단설정 | 변동사항 기준 $gijunText")
                    viewModel.updateGijun(PriceSetting(
                        change = changes,
                        tab = NormeRoSettingType.CHANGE
                    ))
                }

                override fun onPeriodSubmitted(
                    date: NormeRoSettingDate?,
                    isAll: Boolean,
                    initialized: Boolean
                ) {
                    // With isAll the text is "최근 1년" whatever date holds; otherwise it is start
                    // and end joined by " ~ ".
                    val gijunText = buildString {
                        if(isAll) {
                            append("최근 1년")
                        } else {
                            date?.startDate?.format().let { append(it) }
                            append(" ~ ")
                            date?.endDate?.format().let { append(it) }
                        }
                    }
                    viewModel.setNotice("간단설정 | 날짜 기준 ($gijunText)")
                    viewModel.updateGijun(PriceSetting(
                        date = date,
                        tab = NormeRoSettingType.DATE
                    ))
                }
            })
        }.show(childFragmentManager, MidaNoFragment::class.java.name)
    }

    /**
     * The item date is read as dash-separated year, month and day. findMonthOffset must succeed
     * first, and its value becomes the fourth CalendarDate argument. If dailyChange is null,
     * nothing is submitted and no message is shown.
     */
    private fun navigateToDetail(item: MidaNoGijunItemUiState) {
        val month = findMonthOffset(item.date)
        if (month == null) {
            ToastUtil.showToast(requireContext(), "상세보기로 이동할 수 없습니다. 관리자에게 문의해주세요.")
            return
        }
        // Indexes 0 to 2 are read below, so the date string needs at least three dash-separated
        // parts.
        val dateArray = item.date.split(Regex("-"))
        val year = dateArray[0]
        val month2 = dateArray[1]
        val day = dateArray[2]
        item.dailyChange?.let {
            midaNoChangeViewModel.submitPriceChange(it, CalendarDate(
                year.toInt(), month2.toInt(), day.toInt(), month)
            )
        }
    }
}
