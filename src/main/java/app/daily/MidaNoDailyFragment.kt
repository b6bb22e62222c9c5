/*
 * A fragment that lists the daily change history for a chosen date, loading it through the
 * fragment-scoped DailyViewModel and showing either the list or a message. Picking a date in a
 * calendar dialog sets that date on the view model, refreshes the date state and restarts
 * collection. Events from the view model either open that dialog or pass the selected change and
 * date to a view model shared with the host activity.
 */
package app.daily

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.MessageDialogFragment
import app.calendar.CalendarDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSupportPriceDailyBinding
import calendar.CalendarDate
import app.util3.collectWithLifecycle
import app.util3.observeEvents
import app.util3.setGone
import app.util3.setThrottledClick
import app.util3.setVisibility
import app.support.price.MidaNoDailyChange
import app.progress.ProgressListener
import app.core.monkeysphone.R
import sjw.core.monkeysphone.ui.screen.supportpricechange.MidaNoChangeViewModel
import app.plan4.UiState
import app.util2.AppUtils
import app.util2.ToastUtil

@AndroidEntryPoint
class MidaNoDailyFragment : HiltBaseFragment<FragmentSupportPriceDailyBinding>(FragmentSupportPriceDailyBinding::inflate) {

    protected val viewModel: DailyViewModel by viewModels()
    /**
     * Scoped to the activity, so the change passed here is visible to the activity and its other
     * fragments.
     */
    private val sideEffectViewModel: MidaNoChangeViewModel by activityViewModels()

    /**
     * Built lazily, so the same instance is attached to the list and receives each successful
     * state.
     */
    private val dailyAdapter: MidaNoDailyAdapter by lazy { createDailyAdapter() }

    private fun createDailyAdapter(): MidaNoDailyAdapter {
        // The adapter's callback value is cast to MidaNoDailyChange, so any other type throws at
        // click time.
        return MidaNoDailyAdapter { dailyChange ->
            handleDailyChange(dailyChange as MidaNoDailyChange)
        }
    }

    private fun handleDailyChange(dailyChange: MidaNoDailyChange) {
        viewModel.submitChange(dailyChange)
    }

    private fun showCalendarDialog(date: CalendarDate) {
        binding.run {
            // Without a network the method shows a toast and returns before any dialog is created.
            if (!AppUtils.isNetworkAvailable(requireContext())) {
                ToastUtil.showToast(requireContext(), "내역을 불러올 수 없습니다.\n인터넷 연결 상태를 확인해주세요.")
                return
            }

            val dialog = CalendarDialogFragment.newInstance(
                calendarDate = date,
                backgroundColor = true,
                isHoverAlphaMode = true
            )

            dialog.setPriceListener(object : ProgressListener {
                override fun onUpdate(year: Int, month: Int, day: Int, dayOfWeek: Int) {
                    // The date is set before the refresh and the restart, so both of those calls
                    // see the newly picked date.
                    viewModel.setDate(year, month, day, dayOfWeek)
                    viewModel.refreshDateState()
                    viewModel.startCollecting()
                    dialog.dismiss()
                }

                // Cancelling leaves the current date and data unchanged.
                override fun onCancel() {
                    // No action
                }
            })

            // The child fragment manager ties the dialog to this fragment's lifecycle.
            val fragmentManager = childFragmentManager
            dialog.show(fragmentManager, CalendarDialogFragment::class.java.name)
        }
    }

    private fun resetDailyData() {
        // The date reverts to today, but unlike a calendar pick, startCollecting is not called
        // here.
        viewModel.resetToToday()
        viewModel.refreshDateState()
    }

    fun showResetConfirmDialog() {
        val builder = MessageDialogFragment.MessageDialogBuilder()
        builder.setMessage("변동내역을 오늘 날짜로 초기화하시겠습니까?")
        builder.setConfirm("확인") {
            resetDailyData()
        }
        // The cancel button has no handler attached.
        builder.setCancel("취소", null)
        builder.build().show(childFragmentManager, MessageDialogFragment::class.java.name)
    }

    override fun initViews() {
        setupRecyclerView()
    }

    private fun setupRecyclerView() = binding.run {
        rvMidaNoDaily.apply {
            val context = requireContext()
            layoutManager = LinearLayoutManager(context)
            adapter = dailyAdapter
            addItemDecoration(DailyChangeDecoration(requireContext()))
        }
    }

    override fun initEventHandlers() {
        // Despite the handler's name, a throttled tap on the calendar container only asks the view
        // model to refresh.
        binding.clMidaNoDailyCalendarContainer.setThrottledClick(action = ::onCloseClick)
    }

    override fun initListeners() {
        binding.run {
            // Loading shows the helper, and both Success and Failure dismiss it. Idle changes
            // nothing. Success data is cast to MidaNoDailyUiState, so any other payload throws.
            collectWithLifecycle(viewModel.state) { state ->
                when (state) {
                    UiState.Idle -> {}
                    UiState.Loading -> helper.show()
                    is UiState.Success<*> -> {
                        (state.data as MidaNoDailyUiState).let { value ->
                            if (value.dailyChanges.changes.isEmpty()) {
                                // An empty change list shows the no-history label in place of the
                                // list.
                                tvMidaNoDailyNothing.setText(getString(R.string.no_history_label))
                                tvMidaNoDailyNothing.setVisibility()
                                rvMidaNoDaily.setGone()
                            } else {
                                dailyAdapter.submitChanges(value.dailyChanges.changes, value.date)
                                tvMidaNoDailyNothing.setGone()
                                rvMidaNoDaily.setVisibility()
                                // Each new list starts scrolled to its first item.
                                rvMidaNoDaily.scrollToPosition(0)
                            }
                        }
                        helper.dismiss()
                    }
                    is UiState.Failure -> {
                        // A failure reuses the text of the network toast and hides the list.
                        tvMidaNoDailyNothing.setText("내역을 불러올 수 없습니다.\n인터넷 연결 상태를 확인해주세요.")
                        rvMidaNoDaily.setGone()
                        tvMidaNoDailyNothing.setVisibility()
                        helper.dismiss()
                    }
                }
            }
        }

        collectWithLifecycle(viewModel.dateStream) {
            // Each date string emitted on dateStream replaces the title.
            binding.title.text = it
        }

        observeEvents(viewModel.eventFlow) { handleSideEffect(it as MidaNoDailyEvent) }
    }

    private fun handleSideEffect(sideEffect: MidaNoDailyEvent) {
        // ShowCalendar opens the dialog with the event's date. NavigateToDetail hands the change
        // and date to the activity-scoped view model.
        when (sideEffect) {
            is MidaNoDailyEvent.ShowCalendar -> showCalendarDialog(sideEffect.date)
            is MidaNoDailyEvent.NavigateToDetail -> sideEffectViewModel.submitPriceChange(sideEffect.change, sideEffect.date)
        }
    }

    private fun onCloseClick(view: View) {
        viewModel.requestRefresh()
    }

}
