/*
 * Shows a calendar dialog in which the user picks a date and applies a year/month range, and the
 * chosen range goes to a registered ProgressListener. Taps on days go into the fragment's view
 * model. Two flows from the view model drive the view: midaNoState positions the calendar on a
 * date, and uiState supplies the days to mark or an error. newInstance stores the arguments in a
 * Bundle under keys taken from MidaNoViewModel. Any dismissal reports onCancel to the price
 * listener.
 */
package app.calendar

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import calendar.CalendarDate
import app.plan4.UiState
import app.progress.ProgressListener
import app.util2.AppUtils
import app.util2.ToastUtil
import app.util3.collectFlow
import app.changed.ChangedDay
import app.changed.ChangedDays
import app.core.monkeysphone.R
import sjw.core.monkeysphone.databinding.DialogSupportPriceCalendarBinding
import app.core.monkeysphone.widget.calendar.CalendarDay
import app.core.monkeysphone.widget.calendar.CalendarListener

class CalendarDialogFragment : HiltFragmentBase<DialogSupportPriceCalendarBinding>(DialogSupportPriceCalendarBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(), so the state it holds is not shared with the host
     * screen.
     */
    protected val viewModel: MidaNoViewModel by viewModels()

    /**
     * Held only in a field and not in the arguments, so a fragment recreated by the system starts
     * without it until a caller sets it again.
     */
    private var priceListener: ProgressListener? = null
    private var dismissListener: (() -> Unit)? = null

    private fun applyWindowBackground() {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.shape_window_background)
    }

    /**
     * Taps set hasCalendarDate, and onApply needs that flag before it forwards anything.
     */
    override fun initViewModels() = binding.calendarView.setOnCalendarListener(object : CalendarListener {
        override fun onDaySelected(calendarDay: CalendarDay) {
            viewModel.apply {
                setHasCalendarDate(true)
                setClickedCalendarDay(calendarDay)
            }
        }

        override fun onApply(startYear: Int, startMonth: Int, endYear: Int, endMonth: Int) {
            // The range check runs before the has-date check, and the listener is notified only
            // when both pass; the dialog stays open after a successful apply.
            if (viewModel.isBeforeSelectedDate()) {
                ToastUtil.showToast(
                    requireActivity().applicationContext,
                    "종료날짜는 시작날짜보다 이전으로 설정하실 수 없습니다."
                )
            } else {
                if (viewModel.hasCalendarDate) {
                    priceListener?.onUpdate(startYear, startMonth, endYear, endMonth)
                } else {
                    ToastUtil.showToast(
                        requireActivity().applicationContext,
                        "날짜를 선택해주세요."
                    )
                }
            }
        }

        override fun onCancel() {
            dismiss()
        }

        // Date changes from the calendar are ignored; only taps and apply affect the view model.
        override fun onDateChanged(year: Int, month: Int, day: Int, dayOfWeek: Int) {}
    })

    override fun setupViews() {
        viewModel.apply {
            collectFlow(this@CalendarDialogFragment, midaNoState) {
                it.apply {
                    // A state with a null date leaves the calendar where it is.
                    calendarDate?.let { date ->
                        binding.calendarView.setDate(
                            date.year,
                            date.month,
                            date.day,
                            date.index,
                            isSelectedMonth
                        )
                    }
                }
            }

            collectFlow(this@CalendarDialogFragment, uiState) {
                when (it) {
                    is UiState.Success<*> -> {
                        (it.data as ChangedDays).days.apply {
                            if (this.isNotEmpty()) {
                                map { model -> (model as ChangedDay).day }.run {
                                    binding.calendarView.setMarkedDays(this)
                                }
                            } else {
                                // An empty day list is treated as a load problem, not as a month
                                // with nothing to mark.
                                ToastUtil.showToast(requireContext(), "내역을 불러올 수 없습니다.")
                            }
                        }
                    }
                    is UiState.Failure -> {
                        // The calendar is redrawn before the toast; the error message passed to
                        // the toast may be null.
                        binding.calendarView.refreshCalendar()
                        ToastUtil.showToast(requireContext(), it.error?.message)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The dialog width is 55% of the screen width, truncated, so a 1080 px wide screen gives (1080
     * × 0.55) = 594 px.
     */
    override fun applyDialogStyle(): Int {
        val display = dialog?.window?.windowManager
        val width = AppUtils.getScreenWidth(display)
        return (width * 0.55f).toInt()
    }

    override fun registerBus() {
        // Passing the child manager ties anything the calendar shows to this fragment's lifecycle.
        binding.calendarView.setFragmentManager(childFragmentManager)
    }

    fun selectDate(date: CalendarDate) = viewModel.setSelectedDate(date)

    fun setPriceListener(listener: ProgressListener) {
        priceListener = listener
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowBackground()
        // The dismiss listener runs each time the view is created, not when the dialog closes.
        dismissListener?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every kind of close, including the cancel button, so the listener always hears
        // onCancel before the base class finishes dismissing.
        priceListener?.onCancel()
        super.onDismiss(dialog)
    }

    companion object {
        fun newInstance(
            calendarDate: CalendarDate,
            kind: String? = null,
            colorString: String? = null,
            backgroundColor: Boolean = false,
            isHoverAlphaMode: Boolean = false
        ) = CalendarDialogFragment().apply {
            // with(MidaNoViewModel) brings the key constants into scope, so arguments and view
            // model read the same keys.
            arguments = with(MidaNoViewModel) {
                bundleOf(
                    midaNoDateKey to calendarDate,
                    calendarPsIdxKey to kind,
                    calendarTelecomIdxKey to colorString,
                    hasCalendarDateKey to backgroundColor,
                    calendarSelectedMonthKey to isHoverAlphaMode
                )
            }
        }
    }
}
