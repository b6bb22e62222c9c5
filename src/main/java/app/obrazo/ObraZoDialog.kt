/*
 * Shows a carrier's dual-number price notice in a dialog and reports the chosen price to a
 * listener. newInstance stores the Carrier in the arguments, injectMembers reads it back, and
 * initViewModels requests the notice for that carrier. On a Y response it fills in the price,
 * content and warning text; otherwise it shows a toast and dismisses. onStart defers height
 * fitting until the decor view is laid out, and the click listener returns the loaded price or 0,
 * so the caller must set the listener before a confirm or cancel click.
 */
package app.obrazo

import android.os.Build
import android.text.Html
import android.view.View
import androidx.core.os.bundleOf
import api.response.BaseApiClient
import api.response.CableDetailNoticeParser
import api.response.ResultData
import app.R
import app.base.NumberPadDialog
import app.carrier.Carrier
import app.plan4.ObraZoData
import app.sheet.SimpleViewBindingDialogFragment
import app.ui.binding.DialogMobilePromotionBinding
import app.util2.AppUtils
import app.util2.ToastUtil
import app.util3.setVisible

/**
 * 듀얼넘버 가격 안내 표시 및 선택 다이얼로그
 */
class ObraZoDialog: SimpleViewBindingDialogFragment<DialogMobilePromotionBinding>(
    DialogMobilePromotionBinding::inflate) {
    /**
     * Stays null when the argument is missing or is not a Carrier; then no request is sent and
     * only the fixed label is shown.
     */
    private var telecom: Carrier? = null
    private lateinit var onFinishSelect: NumberPadDialog.ValueListener
    private lateinit var obraZoData: ObraZoData

    override fun injectMembers() {
        telecom = requireArguments().run {
            // API 33 added a type-checked getSerializable, while older versions use the deprecated
            // untyped call followed by a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(KEY_TELECOM, Carrier::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable(KEY_TELECOM)
            } as? Carrier?
        }
    }

    // 화면 높이 제한을 넘을 시 스크롤 영역 높이를 줄여 SCROLLABLE 지원
    private fun adjustDialogHeight(view: View) {
        val resources = view.resources
        val hHeight = AppUtils.getStatusBarHeight(requireContext())
        val vHeight = resources.getDimensionPixelSize(R.dimen.C01004Dp32)
        // Screen height minus twice the larger of the status bar height and a fixed margin. For
        // example, a 2000 px screen with a larger value of 100 px leaves 1800 px.
        val availableHeight = (AppUtils.getScreenHeight(dialog?.window?.windowManager) - (vHeight.coerceAtLeast(hHeight) * 2))
        if (view.height > availableHeight) {
            val text = (binding.subtitle.height + resources.getDimensionPixelSize(R.dimen.C11129Dp16) * 2)
            // The scroll area gets what is left after the subtitle, its two paddings and a fixed
            // dimension, so the whole dialog fits within availableHeight.
            val ret = availableHeight - (resources.getDimensionPixelSize(R.dimen.C01003Dp48) + text)
            binding.scroll.layoutParams.height = ret
            binding.scroll.requestLayout()
            dialog?.window?.setLayout(applyDialogStyle(), availableHeight)
        }
    }

    override fun applyDialogStyle(): Int {
        // Dialog width is 90% of the screen width, truncated; a 1080 px screen gives 972 px.
        return (AppUtils.getScreenWidth(dialog?.window?.windowManager) * 0.9f).toInt()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.decorView?.run {
            // Posting waits until the decor view has been measured, because before layout its
            // height reads 0 and the dialog would never shrink.
            post {
                adjustDialogHeight(this@run)
            }
        }
    }

    override fun configureBottomSheet() {
        binding.run {
            val listener = View.OnClickListener {
                if (it.id == R.id.confirms || it.id == R.id.cancel) {
                    // Only views with the confirms or cancel id report a value: the loaded price
                    // or 0. A confirm click needs obraZoData to be loaded already, and every click
                    // dismisses the dialog.
                    onFinishSelect.onValueSelected(if (it.id == R.id.confirms) obraZoData.price else 0)
                }
                dismiss()
            }
            icon.setOnClickListener(listener)
            title.setOnClickListener(listener)
            subtitle.setOnClickListener(listener)
        }
    }

    override fun initViewModels() {
        binding.info3.text = "월 청구 요금"
        // Without a carrier, nothing is requested and the dialog shows only the fixed billing
        // label.
        telecom?.also { value ->
            binding.info1.text = ObraZoData.Label.getCarrierLabel(value)

            val apiClient: BaseApiClient = object : CableDetailNoticeParser(requireContext()) {
                override fun onResult(code: Int, result: ResultData?) {
                    // A null result also counts as failure, because the nullable equals returns
                    // false.
                    if (result?.resultCode.equals("Y")) {
                        binding.tvPromotionWarning.setVisible()
                        // Only the first item is used; the cast throws if the list is empty or the
                        // item is not ObraZoData.
                        obraZoData = result?.items?.get(0) as ObraZoData
                        binding.info2.text = AppUtils.formatWon(obraZoData.price, false)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.info4.text = Html.fromHtml(obraZoData.content, Html.FROM_HTML_MODE_LEGACY)
                            binding.tvPromotionWarning.text = Html.fromHtml(obraZoData.notice, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            // Before API 24, span color styles are rewritten as font color tags
                            // for the single-argument fromHtml.
                            binding.info4.text = Html.fromHtml(obraZoData.content
                                .replace("span style=\"color:", "font color=\"")
                                .replace("/span", "/font") )
                            binding.tvPromotionWarning.text = Html.fromHtml(obraZoData.notice
                                .replace("span style=\"color:", "font color=\"")
                                .replace("/span", "/font") )
                        }
                    } else {
                        ToastUtil.showToast(requireContext(), "등록된 ${ObraZoData.Label.getCarrierLabel(value)}가 없습니다.")
                        dismiss()
                    }
                }
            }
            // The carrier's code is the only request parameter.
            apiClient.addParam("tk_idx", Carrier.codeOf(value))
            apiClient.request(true, true)
        }
    }

    /**
     * Must be called before a confirm or cancel click, or the lateinit listener throws
     * UninitializedPropertyAccessException.
     */
    fun setOnFinishSelectListener(listener: NumberPadDialog.ValueListener) {
        onFinishSelect = listener
    }

    companion object {
        fun newInstance(telecom: Carrier): ObraZoDialog = ObraZoDialog().apply {
            arguments = bundleOf(KEY_TELECOM to telecom)
        }

        private val TAG = javaClass.name
        /**
         * The same key is used for writing in newInstance and reading in injectMembers; TAG here
         * is the companion object's class name.
         */
        private val KEY_TELECOM = TAG + "_KEY_DUAL_NUMBER_TELECOM"
    }
}
