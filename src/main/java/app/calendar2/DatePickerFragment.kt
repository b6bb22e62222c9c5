/*
 * Shows a dialog with year, month and day NumberPickers and hands the chosen date to a callback
 * when confirm is tapped. Scrolling the year or month picker calls into the view model, which
 * emits DateChange events. handleSideEffect routes those events to abstract hooks, and subclasses
 * implement those hooks to refill the pickers. Each DateUiState emitted is applied by bindState,
 * which restyles the pickers below API 29, refreshes values and ranges through the hooks, and
 * sizes the day picker to the chosen month.
 */
package app.calendar2

import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.R
import app.sheet.BaseViewBindingDialogFragment
import app.ui.binding.DialogDatePickerBinding
import app.util3.collectEvents
import app.util3.collectState
import app.util3.setOnSingleClickListener
import app.util3.truncateToDay
import java.time.LocalDateTime
import java.time.YearMonth

/**
 * 年、月、日三个 picker 的日期选择对话框基类。
 *
 * picker 的值变化交由 [DatePickerViewModel] 处理，其发出的 [DateChange] 事件再交给子类更新 picker。
 */
abstract class DatePickerFragment : BaseViewBindingDialogFragment<DialogDatePickerBinding>(
    DialogDatePickerBinding::inflate
), NumberPicker.OnValueChangeListener {

    /**
     * Scoped to this fragment; its SavedStateHandle supplies the initial date under the keys that
     * DatePickerViewModel's companion exposes.
     */
    protected val viewModel: DatePickerViewModel by viewModels()

    /**
     * Receives year, month and day on confirm; while null, confirming only dismisses the dialog.
     */
    private var listener: ((Int, Int, Int) -> Unit)? = null

    override fun configureBottomSheet() {
        val binding = getBinding()
        binding.btnPickerCancel.setOnSingleClickListener { dismissOnCancel(it) }
        binding.btnPickerConfirm.setOnSingleClickListener { confirmSelection(binding, it) }
        // Only the year and month pickers get a value-change listener; the day picker is read only
        // when confirming.
        binding.npPickerYear.setOnValueChangedListener(this)
        binding.npPickerMonth.setOnValueChangedListener(this)
    }

    override fun setupViews() {
        // 接受数据状态，更新 picker UI
        collectState(viewModel.state) { uiState ->
            bindState(uiState)
        }
        // 监听当前日历实例，选择数据选项发生变化
        collectEvents(viewModel.eventFlow) { sideEffect ->
            handleSideEffect(sideEffect as DateChange)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyDialogBackground()
    }

    /**
     * 设置确认选择后回调的 Listener，参数依次为年、月、日
     */
    fun setListener(listener: ((Int, Int, Int) -> Unit)?) {
        this.listener = listener
    }

    /**
     * 点击不同 picker 进行滚动时，触发值变化监听事件
     */
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // 大于 12 的值来自年份 picker，否则来自月份 picker
        if (newVal > 12) {
            // Sends the month picker's current value along with the new year, so the view model
            // records both together and emits a YearChange.
            viewModel.setYearMonth(newVal, getBinding().npPickerMonth.value)
        } else {
            // Example: scrolling the month picker to 3 keeps the year the view model last recorded
            // and emits a MonthChange with month 3.
            viewModel.setMonth(newVal)
        }
    }

    /**
     * Called on each MonthChange with the recorded year and the new month.
     */
    abstract fun updateSelection(year: Int, month: Int)

    /**
     * Called on each YearChange and on every bound state to rebuild picker contents from the year
     * range and the selection.
     */
    abstract fun setPickerValues(entireYears: Int, pickerYear: Int, pickerMonth: Int)

    /**
     * Called from bindState with the whole state, after the month value has been set.
     */
    abstract fun updateRange(uiState: DateUiState)

    private fun styleDividers(picker: NumberPicker, color: Int) {
        // Looks for the divider by field name among NumberPicker's declared fields; if no field
        // matches, nothing changes.
        val fields = NumberPicker::class.java.declaredFields
        for (field in fields) {
            // 对于 API LEVEL < 29，我们可以使用反射机制代替 XML 进行设置
            if (field.name == "mSelectionDivider") {
                field.isAccessible = true
                try {
                    // Replaces the divider drawable with a solid color; any exception is only
                    // logged.
                    field[picker] = ColorDrawable(color)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun tintPickerText(picker: NumberPicker, color: Int) {
        // 对于 API LEVEL < 29，我们可以使用反射机制代替 XML 进行设置
        try {
            // Recolors the paint the picker uses to draw the wheel rows; a missing or inaccessible
            // field is only logged.
            val selectorWheelPaintField = picker.javaClass
                .getDeclaredField("mSelectorWheelPaint")
            selectorWheelPaintField.isAccessible = true
            (selectorWheelPaintField[picker] as Paint).color = color
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        // The editable value shown in the picker is an EditText child, so its text color is set
        // separately from the wheel paint.
        val count = picker.childCount
        for (i in 0 until count) {
            val child = picker.getChildAt(i)
            if (child is EditText) {
                child.setTextColor(color)
            }
            picker.invalidate()
        }
    }

    private fun applyDialogBackground() {
        // 统一 picker 样式
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.drawable.halfheight_dialog_round)
        }
    }

    private fun dismissOnCancel(it: View?) {
        dismiss()
    }

    private fun confirmSelection(
        binding: DialogDatePickerBinding,
        it: View?
    ) {
        // Reads all three picker values at tap time, so the result is whatever is on screen, not
        // the view model's recorded selection.
        listener?.invoke(binding.npPickerYear.value,
            binding.npPickerMonth.value, binding.npPickerDay.value)
        dismiss()
    }

    private fun bindState(uiState: DateUiState) {
        val binding = getBinding()
        val themeColor = ResourcesCompat.getColor(resources, R.color.text, null)
        // Reflection styling runs only below API 29, and it runs again on every state emission.
        if (Build.VERSION.SDK_INT < 29) {
            styleDividers(binding.npPickerYear, themeColor)
            tintPickerText(binding.npPickerYear, themeColor)
            styleDividers(binding.npPickerMonth, themeColor)
            tintPickerText(binding.npPickerMonth, themeColor)
            styleDividers(binding.npPickerDay, themeColor)
            tintPickerText(binding.npPickerDay, themeColor)
        }

        // 更新 picker 数据源
        setPickerValues(uiState.entireYears, uiState.year, uiState.month)
        // Set after setPickerValues rebuilds the pickers and before updateRange receives the
        // state.
        binding.npPickerMonth.value = uiState.month
        updateRange(uiState)
        val now = LocalDateTime.now()
        val date = now.truncateToDay()
            .withYear(uiState.year)
            .withMonth(uiState.month)
        // 按所选年月设置 picker day 的范围
        val yearMonth = YearMonth.of(date.year, date.month)
        // Example: year 2024 and month 2 give 29 days, so the day picker spans 1 to 29; the range
        // is set before the value, so the day is placed within the new month's bounds.
        binding.npPickerDay.maxValue = yearMonth.lengthOfMonth()
        binding.npPickerDay.minValue = 1
        binding.npPickerDay.value = uiState.day
    }

    // 监听联动选项效果
    private fun handleSideEffect(sideEffect: DateChange) {
        // YearChange rebuilds the pickers through setPickerValues, while MonthChange only calls
        // updateSelection.
        when (sideEffect) {
            is DateChange.YearChange -> {
                // 年发生改变
                setPickerValues(sideEffect.entireYears, sideEffect.year, sideEffect.month)
            }

            is DateChange.MonthChange -> {
                // 月发生改变
                updateSelection(sideEffect.year, sideEffect.month)
            }
        }
    }
}
