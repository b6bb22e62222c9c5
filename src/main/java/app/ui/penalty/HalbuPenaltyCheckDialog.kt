/*
 * Dialog for looking up installment or penalty information in either a wireless or a wired mode,
 * which readArguments reads into isWireless from the arguments. That flag chooses the texts in
 * setupViews, the prefix of logged click events and the request parameter. One button requests a
 * list of name and URL pairs, shows the names in a picker and opens the chosen URL. Another
 * launches an external app or falls back to its store page, and a help button opens a guide dialog
 * in the same mode.
 */
package app.ui.penalty

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import api.response.ResultData
import api.response.TkLinkListRequest
import app.dialog.PickerDialog
import app.guide.PenaltyDialogFragment
import app.plan4.StringPair
import app.plan4.TextItem
import app.sheet.SimpleViewBindingDialogFragment
import app.ui.binding.DialogHalbuPenaltyCheckBinding
import app.util2.AppUtils
import app.util2.ToastUtil
import app.util3.debounceOnClick
import notify.ContentSelectLogger

/**
 * Dialog for penalty check
 */
class HalbuPenaltyCheckDialog : SimpleViewBindingDialogFragment<DialogHalbuPenaltyCheckBinding>(
    HalbuPenaltyInflater::inflate
) {
    /**
     * Stays true until readArguments runs; Bundle.getBoolean gives false when the dialog was built
     * without newInstance and the key is missing.
     */
    private var isWireless = true

    override fun configureBottomSheet() {
        val binding = binding
        binding.btnClose.setOnClickListener { dismiss() }
        binding.clHalbupenaltyTelSearch.debounceOnClick {
            ContentSelectLogger.logSelectContent(
                requireContext(), getConsultLabel() + " 통신사 홈페이지로 조회하기 클릭"
            )
            requestPenaltyList()
        }
        binding.clHalbupenaltySmartSearch.debounceOnClick {
            ContentSelectLogger.logSelectContent(
                requireContext(), getConsultLabel() + " 스마트 초이스로 조회하기 클릭"
            )
            openSmartChoiceApp()
        }
        binding.btnPenaltyHelp.debounceOnClick {
            PenaltyDialogFragment.FACTORY.newInstance("조회 가이드", isWireless).show(
                childFragmentManager, PenaltyDialogFragment::class.java.name
            )
        }
    }

    override fun setupViews() {
        val binding = binding
        // Wireless and wired modes set the same four views, each with its own text.
        if (isWireless) {
            binding.tvCertification.text = "본인인증이 필요할 수 있습니다."
            binding.tvTitle.text = "할부/위약금 조회"
            binding.tvPenaltyNotice.text = "※ 위약금은 요금제 변경 및 유예 요금할인 등 경우에 따라 실제 위약금과 다를 수 있습니다."
            binding.tvCriteria.text = "현재 가입정보 기준으로 조회됩니다. (요금제 변경 및 유예 요금할인 등 미반영)"
        } else {
            binding.tvTitle.text = "위약금 조회"
            binding.tvPenaltyNotice.text = "※ 위약금은 요금제 변경 등 경우에 따라 실제 위약금과 다를 수 있습니다."
            binding.tvCriteria.text = "현재 가입정보 기준으로 조회됩니다. (요금제 변경 등 미확인)"
            binding.tvCertification.text = "본인인증 필수"
        }
    }

    override fun getWidthRatio(): Int {
        // Returns 90% of the screen width in pixels, so a 1080 pixel screen gives 972.
        return (AppUtils.getScreenWidth(dialog?.window?.windowManager) * .9f).toInt()
    }

    override fun readArguments() {
        isWireless = requireArguments().getBoolean(PREF_KEY)
    }

    /**
     * The mode label is prefixed to both logged click events.
     */
    private fun getConsultLabel(): String = if (isWireless) "무선상담" else "유선상담"

    private fun openSmartChoiceApp() {
        try {
            // The !! throws when the package has no launch intent, for example when the app is not
            // installed, and the catch then opens its store page.
            val packageName = requireContext().packageManager.getLaunchIntentForPackage("kr.or.smartchoice")!!.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(packageName)
        } catch (e: Exception) {
            try {
                // If no activity handles the market scheme either, a toast is shown.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kr.or.smartchoice")))
            } catch (notFound: ActivityNotFoundException) {
                ToastUtil.showToast(requireContext(), "페이지를 찾을 수 없습니다.")
            }
        }
    }

    private fun requestPenaltyList() {
        object : TkLinkListRequest(requireContext()) {
            override fun onResult(code: Int, result: ResultData) {
                // Only result code "Y" counts as success; the items are then cast to a list of
                // pairs.
                if (result.resultCode == "Y") {
                    showCompanyPicker(result.items as ArrayList<StringPair>)
                } else {
                    ToastUtil.showToast(requireContext(), "페이지를 찾을 수 없습니다.")
                }
            }
        }.run {
            // Sends the current mode, so the returned list matches wireless or wired.
            addParam("IPCD_wiredWrls", if (isWireless) "무선" else "유선")
            request(true, true)
        }
    }

    private fun openUrl(url: String) {
        try {
            Intent(Intent.ACTION_VIEW).run {
                data = Uri.parse(url)
                startActivity(this)
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            ToastUtil.showToast(requireContext(), "페이지를 찾을 수 없습니다.")
        }
    }

    private fun showCompanyPicker(list: ArrayList<StringPair>) {
        // A response can arrive after the dialog was removed; isAdded stops the picker being shown
        // through a detached fragment manager.
        if (isAdded) {
            PickerDialog.Builder(
                TextItem.fromArray(*list.map { it.first }.toTypedArray())
            ).setTitleWithTel("통신사를 선택해주세요", true).build().apply {
                // Picker positions index the same list the titles came from, so the pair's second
                // value is the URL to open; the !! throws if it is null.
                setItemListener { _, _, position, _ -> openUrl(list[position].second!!) }
            }.show(childFragmentManager, PickerDialog::class.java.name)
        }
    }

    companion object {
        /**
         * The companion object's class name, so PREF_KEY is that name plus a fixed suffix.
         */
        private val TAG: String = javaClass.name
        val PREF_KEY: String = TAG + "_KEY_HALBU_PENALTY_CHECK_MOBILE_MODE"

        /**
         * The mode given here is stored under PREF_KEY and read back by readArguments.
         */
        fun newInstance(isWireless: Boolean) : HalbuPenaltyCheckDialog {
            return HalbuPenaltyCheckDialog().apply {
                arguments = bundleOf(PREF_KEY to isWireless)
            }
        }
    }

}
