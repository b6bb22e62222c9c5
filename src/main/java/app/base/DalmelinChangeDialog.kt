/*
 * Hosts a dialog where the user picks a change date (shown on the first label, kept in `code`) and
 * a change method (shown on the second label, kept in `description`) for a `Promotion`. The result
 * goes back through a `StateListener`. Arguments from `newInstance` are read in `injectMembers`,
 * and `onViewCreated` turns them into a private working copy. Each label click fetches options
 * from the server and shows them in a `PickerDialog`. Its click listeners, a date picker or a text
 * input edit that copy and call `refreshLabels`, until confirm sends the copy or full cancel sends
 * null.
 */
package app.base

import android.app.DatePickerDialog
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.os.bundleOf
import app.carrier.Carrier
import app.dialog.PickerDialog
import app.listener.StateListener
import app.plan4.Promotion
import app.plan4.SearchCondition
import app.plan4.TextItem
import app.sheet.SimpleViewBindingDialogFragment
import app.ui.binding.DlgSelectDalmelinChangeBinding
import app.util2.AppUtils
import app.util2.ToastUtil
import api.response.KeyPointParser
import api.response.MethodListParser
import api.response.ResultData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DalmelinChangeDialog : SimpleViewBindingDialogFragment<DlgSelectDalmelinChangeBinding>(DlgSelectDalmelinChangeBinding::inflate),
    View.OnClickListener {

    /**
     * Together with `subTelecom`, builds the `tk_idx` parameter that both option requests send.
     */
    private var telecom: Carrier? = null
    private var subTelecom: Carrier? = null
    /**
     * Base date for the picker: day offsets stored in `discount` count from it, and dates before
     * it are refused.
     */
    private var currentCalendar: Calendar? = null
    /**
     * Working copy edited by every picker callback and handed to the listener on confirm.
     */
    private var bugaMonthData: Promotion? = null
    /**
     * Has to be set through `setOnBugaMonthLoaded` before confirm or full cancel is tapped, or
     * reading this lateinit property throws.
     */
    private lateinit var onBugaMonthLoaded: StateListener

    override fun getWidthRatio(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
    /**
     * Returns 40 percent of the screen width, so a 1080-pixel-wide screen gives 432.
     */
    override fun applyDialogStyle(): Int {
        val width = AppUtils.getScreenWidth(dialog?.window?.windowManager)
        return (width / 2.5).toInt()
    }

    override fun injectMembers() {
        // Uses the class-typed getters from API 33 (TIRAMISU) on, and plain getters with casts
        // below it. A missing key or a wrong type leaves the field null.
        arguments!!.apply {
            telecom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)  getSerializable(KEY_TELECOM, Carrier::class.java) else getSerializable(
                KEY_TELECOM) as? Carrier
            subTelecom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(KEY_SUB_TELECOM, Carrier::class.java) else getSerializable(
                KEY_SUB_TELECOM) as? Carrier
            currentCalendar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(KEY_CURRENT_CALENDAR, Calendar::class.java) else getSerializable(
                KEY_CURRENT_CALENDAR) as? Calendar
            bugaMonthData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(KEY_BUGA_MONTH_DATA, Promotion::class.java) else getParcelable(
                KEY_BUGA_MONTH_DATA)
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no promotion passed in, a blank one is made; -1 in `quantity` and `discount` marks
        // values that are not set.
        if (bugaMonthData == null) {
            bugaMonthData = Promotion().apply {
                quantity = -1
                discount = -1
            }
        } else {
            // Copies the argument into a new object, so edits made here never change the caller's
            // `Promotion`.
            bugaMonthData = Promotion().apply {
                title = bugaMonthData!!.title
                code = bugaMonthData!!.code
                quantity = bugaMonthData!!.quantity
                discount = bugaMonthData!!.discount
                description = bugaMonthData!!.description
                // An entry with no title but a code and `quantity` -1 came from a manual date. Its
                // label is rebuilt as base date plus `discount` days. For example, a base of 10
                // March and a discount of 5 gives "03월 15일", and a year other than the current one
                // is added in front.
                if (AppUtils.isEmpty(title) && !AppUtils.isEmpty(code) && quantity == -1)
                    code = Calendar.getInstance().also {
                        if (null != currentCalendar)
                            it.time = currentCalendar!!.time
                        it.add(Calendar.DAY_OF_YEAR, discount)
                    }.run {
                        SimpleDateFormat(if (get(Calendar.YEAR) == Calendar.getInstance()
                                .get(Calendar.YEAR)
                        ) "MM월 dd일" else "yy년 MM월 dd일"
                        ).format(Date(timeInMillis))
                    }
            }
            // Labels are only filled when a promotion was passed in; a blank copy leaves the
            // layout's own text.
            refreshLabels()
        }

        binding.twQr.setOnClickListener(this)
        binding.twCorrect.setOnClickListener(this)
        binding.twAllCancel.setOnClickListener(this)
        binding.labelFirst.setOnClickListener(this)
        binding.labelSecond.setOnClickListener(this)
    }

    fun setOnBugaMonthLoaded(listener: StateListener) {
        this.onBugaMonthLoaded = listener
    }

    override fun onClick(v: View?) {
        // Confirm needs a date or a method and keeps the dialog open with a toast if both are
        // empty; full cancel reports null to clear the choice.
        if (v == binding.twQr) dismiss() else if (v == binding.twCorrect) {
            if (AppUtils.isEmpty(bugaMonthData?.code)) {
                if (AppUtils.isEmpty(bugaMonthData?.description)) {
                    ToastUtil.showToast(context, "변경 날짜나 변경 방법중 하나 이상 선택 해주세요.")
                    return
                }
            }
            onBugaMonthLoaded.onChanged(bugaMonthData)
            dismiss()
        } else if (v == binding.twAllCancel) {
            onBugaMonthLoaded.onChanged(null)
            dismiss()
        } else if (v == binding.labelFirst)
            showListSelector()
        else if (v == binding.labelSecond)
            showTelecomSelector()
    }

    private fun showListSelector() {
        // Asks for the list of dates in LIST mode. Any result code other than "Y" still opens the
        // picker, with only the two fixed rows.
        object : KeyPointParser(context, KeyPointParser.Mode.LIST) {
            override fun onResult(requestCode: Int, resultData: ResultData) {
                if (resultData.resultCode == "Y")
                    showOptionsDialog(resultData.items)
                else
                    showOptionsDialog(null)
            }
        }.run {
            addParam("tk_idx", Carrier.carrierCode(telecom, subTelecom))
            request(true, true)
        }
    }

    private fun showTelecomSelector() {
        object : MethodListParser(context) {
            override fun onResult(requestCode: Int, resultData: ResultData) {
                if (resultData.resultCode == "Y")
                    showOptionsDialog(resultData.items)
                else
                    showOptionsDialog(null)
            }
        }.run {
            addParam("tk_idx", Carrier.carrierCode(telecom, subTelecom))
            // Also sends the fragment's tag as `CSM_type`, the same tag that picks the prompt in
            // `showManualInputDialog`.
            addParam("CSM_type", tag)
            request(true, true)
        }
    }

    private fun showOptionsDialog(obtainedData: ArrayList<Any?>?) {
        // Row 0 means unselected and row 1 means set it yourself. Server items start at row 2, so
        // listeners read `obtainedData[position - 2]`.
        ArrayList<String>().also { options ->
            options.add("미선택")
            options.add("직접 설정하기")

            // The first element decides the mode. Promotion items get the date listener, and
            // anything else is treated as String descriptions. A failed request passes null, which
            // leaves isData false, so only the two fixed rows appear. A successful but empty list
            // also leaves isData false.
            val isData = obtainedData?.firstOrNull() is Promotion

            obtainedData?.forEach {
                it.let {
                    if (it is Promotion) options.add(it.code)
                    else options.add(it as String)
                }
            }
            val dialog = PickerDialog.Builder(TextItem.fromList(options)).build()
            dialog.setItemListener(if (isData) createOptionClickListener(obtainedData) else createListItemClickListener(obtainedData))

            // The reply can arrive after the dialog has closed; showing a child dialog then would
            // fail, so the picker is skipped.
            if (isAdded && !requireActivity().isDestroyed)
                dialog.show(childFragmentManager, PickerDialog::class.java.name)
        }
    }

    private fun createOptionClickListener(obtainedData: ArrayList<Any?>?): AdapterView.OnItemClickListener {
        return AdapterView.OnItemClickListener { _, _, position, _ ->
            when (position) {
                0 -> {
                    bugaMonthData?.apply {
                        // Clears only the date part and keeps `description`, so the method choice
                        // survives.
                        title = ""
                        code = ""
                        quantity = -1
                        discount = -1
                    }
                    refreshLabels()
                }

                1 -> {
                    showDatePicker(DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                        if (currentCalendar != null) {
                            // The selected calendar keeps the current time of day, so the
                            // difference is a whole number of days plus a fraction. Integer
                            // division drops the fraction: 5 days and 3 hours gives 5.
                            val currentDateTime1 = currentCalendar!!.timeInMillis

                            val selectCalendar = Calendar.getInstance().also {
                                it.set(year, month, dayOfMonth)
                            }
                            val selectDateTime2 = selectCalendar.timeInMillis

                            bugaMonthData?.let {
                                it.title = ""
                                it.quantity = -1
                                it.discount = ((selectDateTime2 - currentDateTime1) / (1000 * 60 * 60 * 24)).toInt()
                                // 기준 날짜는 그대로 두고 복사본에서 날짜를 계산합니다.
                                it.code = (currentCalendar!!.clone() as Calendar).apply {
                                    add(Calendar.DAY_OF_YEAR, it.discount)
                                }.run {
                                    SimpleDateFormat(if (get(Calendar.YEAR) == Calendar.getInstance()
                                            .get(Calendar.YEAR)
                                    ) "MM월 dd일" else "yy년 MM월 dd일"
                                    ).format(Date(timeInMillis))
                                }
                            }
                            refreshLabels()
                        }
                    })
                }

                else -> {
                    // A server promotion replaces the date fields with its own title, code,
                    // quantity and discount, while `description` stays.
                    val item = obtainedData?.get(position - 2) as Promotion
                    bugaMonthData!!.apply {
                        title = item.title
                        code = item.code
                        quantity = item.quantity
                        discount = item.discount
                    }
                    refreshLabels()
                }
            }
        }
    }

    private fun createListItemClickListener(obtainedData: ArrayList<Any?>?): AdapterView.OnItemClickListener {
        return AdapterView.OnItemClickListener { _, _, position, _ ->
            when (position) {
                0 -> {
                    // Clears only the method text, so the chosen date survives.
                    bugaMonthData!!.apply {
                        description = ""
                    }
                    refreshLabels()
                }

                1 -> showManualInputDialog()
                else -> {
                    bugaMonthData!!.description = obtainedData?.get(position - 2) as String
                    refreshLabels()
                }
            }
        }
    }

    private fun showManualInputDialog() {
        // The prompt depends on the fragment tag; any tag other than "SERVICE" or "PLAN" gets the
        // insurance wording.
        val message = when (tag) {
            "SERVICE" -> "부가서비스 변경 방법을 입력해주세요."
            "PLAN" -> "요금제 변경 방법을 입력해주세요."
            else -> "보험 변경 방법을 입력해주세요."
        }
        // The condition carries the prompt as `region`, with `limit` set to 15.
        val condition = SearchCondition(1, true).apply {
            region = message
            limit = 15
        }
        val dialog = InputDialogFragment.Builder("직접설정하기", condition).build()
        dialog.setSubmitListener { dlg, input ->
            if (AppUtils.isEmpty(input[0].trim().toString())) {
                ToastUtil.showToast(context, message)
            } else {
                bugaMonthData!!.description = input[0]
                refreshLabels()
                dlg.dismiss()
            }
        }
        dialog.show(childFragmentManager, InputDialogFragment::class.java.name)
    }

    private fun refreshLabels() {
        // A null working copy sets both labels to null text.
        binding.labelFirst.text = bugaMonthData?.code
        binding.labelSecond.text = bugaMonthData?.description
    }

    private fun showDatePicker(listener: DatePickerDialog.OnDateSetListener) {
        // Without a base date no picker opens, so manual date selection silently does nothing.
        if (currentCalendar != null) {
            val caldroidFragment = DatePickerDialog(requireContext(), { view, year, month, dayOfMonth ->
                // 새로 선택한 날짜를 가져옵니다.
                val selectedCalendar = Calendar.getInstance()
                selectedCalendar.set(year, month, dayOfMonth)

                // 현재 날짜보다 이전인지 확인합니다.
                if (selectedCalendar.before(currentCalendar!!)) {
                    // 이전 날짜인 경우 토스트 메시지를 표시하고 다시 선택하게 합니다.
                    ToastUtil.showToast(requireContext().applicationContext, "이전 날짜로 설정할 수 없습니다. 다시 설정해주세요.")
                    showDatePicker(listener)
                } else {
                    // 이후 날짜인 경우 리스너를 호출합니다.
                    listener.onDateSet(view, year, month, dayOfMonth)
                }
            }, currentCalendar!!.get(Calendar.YEAR), currentCalendar!!.get(Calendar.MONTH), currentCalendar!!.get(Calendar.DAY_OF_MONTH))

            caldroidFragment.show()
        }
    }

    companion object Factory {
        /**
         * In a companion object `javaClass` is the companion's own class, so the keys share a
         * prefix unique to this dialog.
         */
        private val KEY_PREFIX = javaClass.name
        private val KEY_TELECOM = "${KEY_PREFIX}_KEY_CHANGE_METHOD_TELECOM"
        private val KEY_SUB_TELECOM = "${KEY_PREFIX}_KEY_CHANGE_METHOD_SUB_TELECOM"
        private val KEY_CURRENT_CALENDAR = "${KEY_PREFIX}_KEY_CHANGE_METHOD_CURRENT_CALENDAR"
        private val KEY_BUGA_MONTH_DATA = "${KEY_PREFIX}_KEY_CHANGE_METHOD_BUGA_MONTH_DATA"

        /**
         * `telecom` and the base calendar are required, while the sub-carrier and the starting
         * promotion may be null.
         */
        fun newInstance(
            telecom: Carrier,
            subTelecom: Carrier?,
            currentDateCalendar: Calendar,
            bugaMonthData: Promotion?
        ): DalmelinChangeDialog {
            return DalmelinChangeDialog().apply {
                arguments = bundleOf(
                    KEY_TELECOM to telecom,
                    KEY_SUB_TELECOM to subTelecom,
                    KEY_CURRENT_CALENDAR to currentDateCalendar,
                    KEY_BUGA_MONTH_DATA to bugaMonthData)
            }
        }
    }

}
