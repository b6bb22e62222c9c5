/*
 * Shows a guidebook category picker as a dialog. initViewModels builds one button per GuideType in
 * a row, and clicking a button asks BadgeViewModel to load that category. The view model's event
 * flow then either reports the choice through onSelected or opens GuidebookFragment. The loaded
 * uiState hides unavailable buttons, and five badge flows toggle an end icon on each button.
 * Buttons are looked up by child index, so each GuideType's code must equal its position in
 * GuideType.entries.
 */
package app.solteto

import android.content.DialogInterface
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import app.carrier.Carrier
import app.guidebook.AvailableGuideStatus
import app.guidebook2.GuidebookFragment
import app.guidebook2.GuideType
import kotlin.math.max
import kotlinx.coroutines.flow.filterIsInstance
import notify.ContentSelectLogger
import app.plan4.UiState
import app.core.monkeysphone.R
import sjw.core.monkeysphone.databinding.DlgSelectBinding
import sjw.core.monkeysphone.widget.MainButtonView
import app.util2.AppUtils
import app.util2.ToastUtil
import app.util3.collectIn as collectInLifecycle
import app.util3.collectIn as observeInLifecycle
import app.util3.setOnSingleClickListener
import app.util3.setVisible

class SolteToDialog : InjectableFragment<DlgSelectBinding>(DlgSelectBinding::inflate) {

    /**
     * Dialog width in pixels is 40% of the screen width, so a 1080 px wide screen gives 432.
     */
    override fun applyDialogStyle(): Int =
        (AppUtils.getScreenWidth(dialog?.window?.windowManager) * 0.4f).toInt()

    /**
     * Dialog height is 80% of the screen height, so a 2400 px tall screen gives 1920.
     */
    override fun getWidthRatio(): Int =
        (AppUtils.getScreenHeight(dialog?.window?.windowManager) * 0.8f).toInt()

    /**
     * Scoped to this fragment, so the loaded status and badge state last only as long as the
     * dialog.
     */
    protected val viewModel by viewModels<BadgeViewModel>()

    override fun configureBottomSheet() {
        // Listeners attach only to children already in the row, so the buttons from initViewModels
        // must exist first. The child index i is matched against each GuideType code, and an index
        // with no matching code does nothing.
        binding.llDlgSelectone.children.forEachIndexed { i, v ->
            v.setOnSingleClickListener {
                when (i) {
                    GuideType.TRANSMISSION.code -> {
                        viewModel.loadCategory(GuideType.TRANSMISSION)
                        // Each branch also logs a content-selection event labelled for its own
                        // guide.
                        ContentSelectLogger.logSelectContent(
                            context,
                            "데이터전송가이드 클릭"
                        )
                    }
                    GuideType.BUGASERVICE.code -> {
                        viewModel.loadCategory(GuideType.BUGASERVICE)
                        ContentSelectLogger.logSelectContent(
                            context,
                            "부가서비스 가입 가이드 클릭"
                        )
                    }
                    GuideType.ETC.code -> {
                        viewModel.loadCategory(GuideType.ETC)
                        ContentSelectLogger.logSelectContent(
                            context,
                            "기타 가이드 클릭"
                        )
                    }
                    GuideType.APPUSAGE.code -> {
                        viewModel.loadCategory(GuideType.APPUSAGE)
                        ContentSelectLogger.logSelectContent(
                            context,
                            "앱 이용 가이드 클릭"
                        )
                    }
                    GuideType.MCARE.code -> {
                        viewModel.loadCategory(GuideType.MCARE)
                        ContentSelectLogger.logSelectContent(
                            context,
                            "M케어 가이드 클릭"
                        )
                    }
                }
            }
        }

        // The close icon goes through dismiss, which runs onDismiss, so onSelected receives null.
        binding.imageView.setOnClickListener {
            dismiss()
        }
    }

    override fun setupViews() {

        // Each Event either reports the category back or opens the detail screen, and the dialog
        // closes in both cases.
        this@SolteToDialog.observeInLifecycle(viewModel.eventFlow) {
            when (it) {
                is Event -> {
                    if (it.justChange) {
                        // Because dismiss also runs onDismiss, the caller first receives the
                        // category and then null.
                        onSelected?.invoke(it.category)
                        dismiss()
                    } else
                        openGuideDetail(it)
                }
            }
        }

        collectInLifecycle(viewModel.uiState) {
            when (it) {
                is UiState.Idle -> {

                }

                is UiState.Loading -> {

                }

                is UiState.Success<*> -> {
                    // The cast assumes a Success here always carries AvailableGuideStatus; any
                    // other payload throws ClassCastException.
                    val res = it.data as AvailableGuideStatus
                    val list = res.statusPrefixes
                    // With nothing selectable, the picker tells the user and closes; the return
                    // leaves only this collection lambda.
                    if (list.isEmpty()) {
                        ToastUtil.showToast(context, "현재 선택 가능한 가이드북이 없습니다.")
                        dismiss()
                        return@collectInLifecycle
                    }
                    // Entry i of the list controls the child at index i: "Y" shows the button and
                    // anything else hides it. For example, a list of Y, N, Y leaves only the
                    // second button hidden.
                    list.forEachIndexed { i, s ->
                        binding.llDlgSelectone.getChildAt(i).setVisible(s == "Y")
                    }
                }

                is UiState.Failure -> {
                    // On failure the dialog stays open with its buttons as built.
                    ToastUtil.showToast(context, "가이드북 선택팝업을 열 수 없습니다. 관리자에게 문의해주세요.")
                }
            }
        }

        // filterIsInstance drops any value that is not a Boolean, so only true or false reach the
        // button. The as? cast skips the update if that child is missing or is not a
        // MainButtonView.
        collectInLifecycle(viewModel.transmissionBadgeState.filterIsInstance<Boolean>()) { isSelected ->
            (binding.llDlgSelectone.getChildAt(GuideType.TRANSMISSION.code) as? MainButtonView)?.setEndIconVisible(
                isSelected,
                2131165463
            )
        }
        collectInLifecycle(viewModel.serviceJoinBadge.filterIsInstance<Boolean>()) { isSelected ->
            (binding.llDlgSelectone.getChildAt(GuideType.BUGASERVICE.code) as? MainButtonView)?.setEndIconVisible(
                isSelected,
                2131165463
            )
        }
        collectInLifecycle(viewModel.etcBadge.filterIsInstance<Boolean>()) { isSelected ->
            (binding.llDlgSelectone.getChildAt(GuideType.ETC.code) as? MainButtonView)?.setEndIconVisible(
                isSelected,
                2131165463
            )
        }
        // This badge passes a different icon resource than the other four.
        collectInLifecycle(viewModel.appUseBadge.filterIsInstance<Boolean>()) { isSelected ->
            (binding.llDlgSelectone.getChildAt(GuideType.APPUSAGE.code) as? MainButtonView)?.setEndIconVisible(
                isSelected,
                2131165462
            )
        }
        collectInLifecycle(viewModel.mcareBadge.filterIsInstance<Boolean>()) { isSelected ->
            (binding.llDlgSelectone.getChildAt(GuideType.MCARE.code) as? MainButtonView)?.setEndIconVisible(
                isSelected,
                2131165463
            )
        }
    }

    override fun initViewModels() {
        GuideType.entries.forEach {
            // Buttons are added in GuideType.entries order, which is the index scheme the click
            // and badge code relies on.
            val view = MainButtonView(requireContext(), 2).apply {
                setIcon(it.iconRes)
                setText(it.title)
                setBackgroundResource(R.drawable.bg_guide_type_item)
                // Only the MCARE icon is shrunk, to 85% of its size on both axes.
                if (it == GuideType.MCARE)
                    findViewById<View>(android.R.id.icon)?.apply {
                        scaleX = 0.85F
                        scaleY = 0.85F
                    }
                val fontSize = this@SolteToDialog.resources.getDimensionPixelSize(R.dimen.sp_guidemenu)
                findViewById<TextView>(android.R.id.text1)!!.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
                    // A single line lets auto-size shrink the text to fit instead of wrapping it.
                    maxLines = 1

                    // The lower bound is half the base size but at least 1 px. A 30 px base gives
                    // 15 px, and auto-size then tries sizes in 2 px steps between 15 and 30.
                    val minFontSize = max(fontSize / 2, 1)

                    // 최대 텍스트 크기를 설정해야 함
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        this,
                        minFontSize, // 최소 텍스트 크기
                        fontSize, // 최대 텍스트 크기
                        2, // 단계 크기
                        TypedValue.COMPLEX_UNIT_PX
                    )
                }
                setTextSize(fontSize)
                // Zero width with weight 1 gives every button an equal share of the row's width.
                layoutParams =
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1F)
            }
            binding.llDlgSelectone.addView(view)
        }
    }

    /**
     * Shown on parentFragmentManager, so the guide screen is not a child of this dialog and stays
     * after the dismiss below.
     */
    private fun openGuideDetail(
        event: Event
    ) {
        GuidebookFragment.create(
            event.telecom,
            event.subTelecom,
            event.category
        ).show(parentFragmentManager, GuidebookFragment::class.java.name)

        dismiss()
    }

    /**
     * Called with the chosen GuideType when an event has justChange set, and with null on every
     * dismissal.
     */
    var onSelected: ((GuideType?) -> Unit)? = null


    override fun onDismiss(dialog: DialogInterface) {
        // The null report happens before the superclass handles the dismissal.
        onSelected?.invoke(null)
        super.onDismiss(dialog)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            titleVisible: Boolean,
            onItemClick: Carrier?,
            onSelected: Carrier?
        ): SolteToDialog {
            return SolteToDialog().apply {
                // The argument keys come from BadgeViewModel's companion so the keys written here
                // match the keys used to read them.
                val keys = BadgeViewModel.Companion
                arguments =
                    bundleOf(keys.getJustChangeKey() to titleVisible, keys.getSubTelecomKey() to onSelected, keys.getTelecomKey() to onItemClick)
            }
        }
    }
}
