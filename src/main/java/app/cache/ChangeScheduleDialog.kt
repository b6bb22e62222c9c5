/*
 * Lets the user pick a schedule for one NoticeDateField, either a number of days ("D") or a number
 * of months ("M"), and shows the reference date above the inputs. newInstance packs the arguments.
 * onCreate resolves the field, and onViewCreated subscribes to the view model, seeds it from the
 * arguments, then wires the inputs and buttons. Each state emission redraws the UI while
 * `updating` is set, so the input listeners do not echo it back. Save builds text such as "D +
 * 30일" and passes it to the save listener only when it differs from the normalized default.
 */
package app.cache

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.carrier.Carrier
import databinding.DialogStandardStopHaejiChangeScheduleBinding
import model.NoticeDate
import app.util2.AppUtils
import app.util2.ToastUtil
import app.util3.collectIn
import app.util3.setOnDebouncedClickListener as setOnSafeClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ChangeScheduleDialog : InjectableFragmentAlt<DialogStandardStopHaejiChangeScheduleBinding>(
    DialogStandardStopHaejiChangeScheduleBinding::inflate
) {
    companion object Factory {

        /**
         * A null calendar stores a null opening_date, which initOpeningDate treats like a missing
         * one and replaces with the current time.
         */
        fun newInstance(
            title: String,
            telecom: Carrier,
            field: NoticeDateField,
            defaultValue: String?,
            calendar: Calendar?
        ) = ChangeScheduleDialog().apply {
            arguments = bundleOf(
                "KEY_TITLE" to title,
                "DEFAULT_VALUE" to defaultValue,
                "TELECOM" to telecom.name,
                "arg_field" to field.name,
                "opening_date" to calendar?.timeInMillis,
            )
        }
    }

    /**
     * Cleared in onDestroyView, so a recreated view has no listener until setOnSaveListener is
     * called again.
     */
    private var saveListener: ((String) -> Unit)? = null

    // Suppresses listener callbacks while the UI is being filled from the view model
    private var updating = false
    /**
     * Holds the normalized default, e.g. "D+30" for "D + 30일", for comparison in onSaveClicked.
     */
    private var defaultValue: String? = null

    private lateinit var currentField: NoticeDateField

    val viewModel: StandardStopViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // valueOf throws on an unknown name, so runCatching turns a bad or missing argument into
        // the MOBILE_STOP fallback.
        currentField = arguments?.getString("arg_field")
            ?.let { runCatching { NoticeDateField.valueOf(it) }.getOrNull() }
            ?: NoticeDateField.MOBILE_STOP
    }

    override fun onDestroyView() {
        super.onDestroyView()
        saveListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTitle()
        // setupViews starts collecting before the opening date and the default value are pushed,
        // so those pushes reach the UI.
        setupViews()
        showTodayDate()
        initOpeningDate()
        applyDefaultValue()

        defaultValue = arguments?.getString("DEFAULT_VALUE")?.let { normalizeValue(it) }
        // Watchers are attached only after the view model has been seeded from the arguments.
        bindInputWatchers()
        configureBottomSheet()
    }

    // Parses a default value such as "D + 30일" or "M + 3개월" into the view model
    private fun applyDefaultValue() {
        val data = arguments?.getString("DEFAULT_VALUE") ?: return
        // Example: "D + 30일 (기본값)" loses its spaces, the "(기본값)" marker and "일", giving "D+30",
        // which splits into ["D", "30"].
        val normalized = data
            .uppercase()
            .replace("\\s+".toRegex(), "")
            .replace("(기본값)", "")
            .replace("개월", "")
            .replace("일", "")
            .split("+")
        // A value with no "+" or with more than one "+" leaves the view model untouched.
        if (normalized.size != 2) return
        val type = normalized[0].firstOrNull() ?: return
        // A non-integer count aborts. An integer is re-rendered, so "030" becomes "30".
        val value = normalized[1].toIntOrNull() ?: return

        // Any letter other than D or M is silently ignored.
        when (type) {
            'D' -> {
                // In this class, setEnabled(true) means day mode, matching radioYes and the "D"
                // type in buildScheduleValue.
                viewModel.setEnabled(currentField, true)
                viewModel.setDay(currentField, value.toString())
            }
            'M' -> {
                viewModel.setEnabled(currentField, false)
                viewModel.setMonth(currentField, value.toString())
            }
        }
    }

    private fun bindInputWatchers(): TextWatcher {
        binding.radioYes.setOnCheckedChangeListener { button, isChecked -> onDayToggled(button, isChecked) }
        binding.radioNo.setOnCheckedChangeListener { button, isChecked -> onMonthToggled(button, isChecked) }

        binding.etStandardChangeScheduleDayNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // A cleared field is sent as an empty string.
                if (!updating) viewModel.setDay(currentField, s?.toString().orEmpty())
            }
        })

        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (!updating) viewModel.setMonth(currentField, s?.toString().orEmpty())
            }
        }.also { binding.etStandardChangeScheduleMonthNumber.addTextChangedListener(it) }
    }

    private fun onDayToggled(button: CompoundButton, isChecked: Boolean) {
        if (updating) return
        // Only the newly checked button reports, so the uncheck callback of the other radio does
        // not cause a second update.
        if (isChecked) viewModel.setEnabled(currentField, true)
    }

    private fun onMonthToggled(button: CompoundButton, isChecked: Boolean) {
        if (updating) return
        if (isChecked) viewModel.setEnabled(currentField, false)
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onSaveClicked(view: View) {
        // Any state where radioYes is unchecked counts as month mode.
        val currentType = if (binding.radioYes.isChecked) "D" else "M"

        val title = arguments?.getString("KEY_TITLE") ?: "회선유지일"

        // Only the active mode's field must be non-blank. The inactive one is never checked.
        if (currentType == "D") {
            if (binding.etStandardChangeScheduleDayNumber.text.toString().isBlank()) {
                ToastUtil.showToast(requireContext(), title + "을 입력해주세요")
                binding.etStandardChangeScheduleDayNumber.requestFocus()
                return
            }
        } else {
            if (binding.etStandardChangeScheduleMonthNumber.text.toString().isBlank()) {
                ToastUtil.showToast(requireContext(), title + "을 입력해주세요")
                binding.etStandardChangeScheduleMonthNumber.requestFocus()
                return
            }
        }

        val newValue = normalizeValue(buildScheduleValue())
        // Example: default "D + 30일" and unchanged input give "D+30" on both sides, so the dialog
        // closes without calling the listener.
        if (defaultValue != null && defaultValue == newValue) {
            dismiss()
            return
        }

        // The listener gets the readable, unnormalized form, e.g. "M + 3개월".
        val saveData = buildScheduleValue()

        saveListener?.invoke(saveData)
        dismiss()
    }

    fun setOnSaveListener(listener: (String) -> Unit) {
        saveListener = listener
    }

    /**
     * The number is the raw field text and is not parsed here, so any typed characters are
     * embedded as-is.
     */
    private fun buildScheduleValue(): String {
        val type = if (binding.radioYes.isChecked) "D" else "M"
        val unit = if (type == "D") "일" else "개월"
        val value = if (type == "D") {
            binding.etStandardChangeScheduleDayNumber.text.toString()
        } else {
            binding.etStandardChangeScheduleMonthNumber.text.toString()
        }
        return "$type + $value$unit"
    }

    private fun showTitle() {
        binding.valueSix.setText(arguments?.getString("KEY_TITLE") ?: "회선유지일")
    }

    private fun showTodayDate() {
        val sdf = SimpleDateFormat("yyyy년 MM월 dd일 기준", Locale.KOREA)
        val today = sdf.format(Date())

        binding.valueFive.setText(today)
    }

    private fun initOpeningDate() {
        // -1 marks "no opening date", and a missing or null entry also yields it, so the calendar
        // stays at the current time.
        val openingDateLong = arguments?.getLong("opening_date", -1L) ?: -1L

        val cal = Calendar.getInstance()
        if (openingDateLong != -1L) {
            cal.setTimeInMillis(openingDateLong)
        }

        viewModel.setCalendar(cal)
    }

    private fun showOpeningDate(cal: Calendar?) {
        val df = SimpleDateFormat("yyyy년 MM월 dd일 기준", Locale.KOREA)
        // Falls back to the current date when no calendar is given.
        val date = cal?.time ?: Date()
        val today = df.format(date)

        binding.valueFive.setText(today)
    }

    private fun setInputText(text: EditText, value: String) {
        // Rewriting only on a real difference keeps the cursor stable while the user types. After
        // a rewrite, focus moves here and the cursor goes to the end.
        if ((text.text?.toString().orEmpty()) != value) {
            text.setText(value)
            text.requestFocus()
            text.setSelection(text.text?.length ?: 0)
        }
    }

    private fun updateScheduleUi(schedule: NoticeDate) {
        // The radio and text changes below fire the listeners. The flag makes them ignore those
        // callbacks, and the finally block clears it even if a step throws.
        updating = true
        try {
            binding.radioYes.isChecked = schedule.isDay
            binding.radioNo.isChecked = !schedule.isDay
            binding.etStandardChangeScheduleDayNumber.isEnabled = schedule.isDay
            binding.etStandardChangeScheduleMonthNumber.isEnabled = !schedule.isDay

            if (schedule.isDay) {
                setInputText(binding.etStandardChangeScheduleDayNumber, schedule.day)
                // Clears the inactive field, so only the selected mode shows a number.
                if (!binding.etStandardChangeScheduleMonthNumber.text.isNullOrEmpty())
                    binding.etStandardChangeScheduleMonthNumber.setText("")
            } else {
                setInputText(binding.etStandardChangeScheduleMonthNumber, schedule.month)
                if (!binding.etStandardChangeScheduleDayNumber.text.isNullOrEmpty())
                    binding.etStandardChangeScheduleDayNumber.setText("")
            }

            binding.hintText.setText(schedule.hint)
        } finally {
            updating = false
        }
    }

    // Strips whitespace and unit labels so values can be compared
    private fun normalizeValue(value: String): String = value
        .uppercase()
        .replace("\\s+".toRegex(), "")
        .replace("(기본값)", "")
        .replace("개월", "")
        .replace("일", "")

    override fun configureBottomSheet() {
        with(binding) {
            // Both buttons use the debounced click listener, imported under the
            // setOnSafeClickListener alias.
            btnStandardCancel.setOnSafeClickListener(::onCancelClicked)
            btnStandardSave.setOnSafeClickListener(::onSaveClicked)
        }
    }

    override fun setupViews() {
        collectIn(viewModel.state) { state ->
            val schedule = when (currentField) {
                NoticeDateField.MOBILE_STOP -> state.noticeDateMobile
                NoticeDateField.CABLE_STOP -> state.noticeDateCableStop
                NoticeDateField.CABLE_PRODUCT -> state.noticeDateCableProduct
            }
            updateScheduleUi(schedule)
        }

        collectIn(viewModel.calendar) { cal ->
            if (cal != null) {
                showOpeningDate(cal)
            }
        }
    }

    override fun getWidthRatio() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun applyDialogStyle(): Int {
        val windowManager = dialog?.window?.windowManager
        val screenWidth = AppUtils.getScreenWidth(windowManager)
        // Example: a 1080 px wide screen gives 1080 × 0.32 = 345.6, which truncates to 345.
        return (screenWidth * 0.32f).toInt()
    }
}
