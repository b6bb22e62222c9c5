/*
 * Shows nine carrier rows, each with an installment label and a contract-months label, and lets
 * the user change them through picker dialogs. Each pick or reset goes to
 * TelecomInstallmentViewModel together with the row's index. The ViewModel's uiState list is
 * written back into the rows by position, and its event flow drives the loading dialog, toasts,
 * error messages and closing. The row order in setupRows and the list order read in bindItems must
 * stay the same, because the index is the only link between a row and its data.
 */
package installment.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.R
import app.carrier.Carrier
import app.dialog.PickerDialog
import app.plan4.TextItem
import app.standard.model.StandardHalbuYakjung
import app.ui.binding.DialogStandardHalbuYakjungBinding
import app.ui.binding.LabeledPanelBinding
import app.util2.AppUtils
import app.util2.ToastUtil
import app.util3.collectFlow
import app.util3.collectSideEffects
import app.util3.hide
import app.util3.setClickListener
import app.util3.show

class StandardInstallmentDialog : BaseDialogFragment2<DialogStandardHalbuYakjungBinding>(DialogStandardHalbuYakjungBinding::inflate) {
    /**
     * Null until setSaveListener is called. It is invoked only on SubmitSucceeded, just before
     * dismiss, so a caller must register it before the user saves.
     */
    private var saveListener: (() -> Unit)? = null

    // 호출부에서 등록할 콜백
    fun setSaveListener(listener: () -> Unit) {
        this.saveListener = listener
    }

    // ViewModel 소유자는 이 다이얼로그 자신
    private val owner = lazy(LazyThreadSafetyMode.NONE) {
        this@StandardInstallmentDialog
    }
    /**
     * Scoped to this dialog's own ViewModelStore, so the ViewModel is tied to the dialog rather
     * than its host. The factory and extras come from the dialog when it provides defaults;
     * otherwise the default factory and empty extras are used.
     */
    private val viewModel: TelecomInstallmentViewModel by createViewModelLazy(
        viewModelClass = TelecomInstallmentViewModel::class,
        storeProducer = { owner.value.viewModelStore },
        extrasProducer = { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        },
        factoryProducer = { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: defaultViewModelProviderFactory
        }
    )

    override fun observeState() {
        collectFlow(viewModel.uiState) { state ->
            if (state.items.isNotEmpty()) {
                // Empty lists are skipped. A non-empty list needs at least nine entries, because
                // bindItems reads indices 0 to 8.
                bindItems(state.items)
            }
        }
        // Every event is cast to SideEffect, so any other type arriving on this flow throws
        // ClassCastException.
        collectSideEffects(viewModel.eventFlow) { effect ->
            handleSideEffect(effect as TelecomInstallmentContract.SideEffect)
        }
    }

    override fun setupRows() {
        // The list position becomes the row index sent to the ViewModel, so SKT is 0 and Skylife
        // is 8. The two Hello rows share the main carrier. The sub carrier only chooses the extra
        // icon, so their index (6 or 7) is what separates them.
        val rows = listOf(
            Triple(binding.itemG, Carrier.SKT, null),
            Triple(binding.itemD, Carrier.KT, null),
            Triple(binding.itemE, Carrier.LG, null),
            Triple(binding.itemA, Carrier.Telink, null),
            Triple(binding.itemF, Carrier.MMobile, null),
            Triple(binding.itemI, Carrier.UMobi, null),
            Triple(binding.itemB, Carrier.Hello, Carrier.KT),
            Triple(binding.itemC, Carrier.Hello, Carrier.LG),
            Triple(binding.itemH, Carrier.Skylife, null)
        )
        rows.forEachIndexed { idx, (row, main, sub) ->
            bindStandardRow(row, idx, main, sub)
        }
    }

    override fun bindClickListeners() {
        // 닫기
        binding.btnStandardHalbuYakjungClose.setClickListener {
            dismiss()
        }
        // Saving only asks the ViewModel. The toast, the listener call and the dismiss happen
        // later, when SubmitSucceeded arrives.
        binding.btnStandardHalbuYakjungSave.setClickListener {
            viewModel.submitSettings()
        }
        binding.btnStandardHalbuYakjungReset.setClickListener {
            viewModel.resetSelection()
        }
    }

    private fun handleSideEffect(sideEffect: TelecomInstallmentContract.SideEffect) {
        when (sideEffect) {
            // ShowLoading and Completed show and hide the same loadingDialog, so each ShowLoading
            // needs a later Completed to close it.
            TelecomInstallmentContract.SideEffect.ShowLoading -> {
                loadingDialog.show()
            }

            TelecomInstallmentContract.SideEffect.Completed -> {
                loadingDialog.dismiss()
            }

            is TelecomInstallmentContract.ErrorEffect -> {
                showMessageDialog(sideEffect.message)
            }

            TelecomInstallmentContract.SideEffect.ListUpdated -> {
                ToastUtil.showToast(requireContext(), "할부개월/선택약정개월이 초기화되었습니다.")
            }

            TelecomInstallmentContract.SideEffect.SubmitSucceeded -> {
                ToastUtil.showToast(requireContext(), "성공적으로 저장하였습니다.")
                // The listener runs before dismiss, in that order.
                saveListener?.invoke()
                dismiss()
            }

            is TelecomInstallmentContract.ToastEffect -> {
                ToastUtil.showToast(requireContext(), sideEffect.message)
            }
        }
    }

    private fun bindStandardRow(
        row: LabeledPanelBinding,
        index: Int,
        mainCarrier: Carrier,
        subCarrier: Carrier?
    ) {
        // 메인 통신사 아이콘, 부통신사가 있을 때만 보조 아이콘 표시
        row.iconSecond.setImageResource(mainCarrier.iconRes)
        if (subCarrier == null) {
            row.ivStandardSubTelecom.hide()
        } else {
            row.ivStandardSubTelecom.show()
            val icon = subCarrier.bannerRes()
            row.ivStandardSubTelecom.setImageResource(icon)
        }
        // 통신사별 목록 선택 다이얼로그
        row.tvStandardDalmelin5G.setClickListener {
            showTelecomPicker(mainCarrier, index)
        }

        // 약정 개월 선택 다이얼로그
        row.tvStandardDalmelin4G.setClickListener {
            showMonthPicker(mainCarrier, index)
        }
        // Resets only this row by sending its index and main carrier again.
        row.btnStandardReset.setClickListener {
            viewModel.selectTelecom(index, mainCarrier)
        }
    }

    private fun showTelecomPicker(mainCarrier: Carrier, index: Int) {
        // Only SKT, KT and LG have their own lists. Every other main carrier, including both Hello
        // rows, uses the common list. Both the picked name and its position in that array are
        // passed on.
        val items: Array<String> = when (mainCarrier) {
            Carrier.SKT -> resources.getStringArray(R.array.standard_installment_skt_company)
            Carrier.KT -> resources.getStringArray(R.array.standard_installment_kt_company)
            Carrier.LG -> resources.getStringArray(R.array.standard_installment_lg_company)
            else -> resources.getStringArray(R.array.standard_installment_common_company)
        }
        val dialog = PickerDialog
            .Builder(TextItem.fromList(arrayListOf(*items)))
            .build()
        dialog.setItemListener { _, _, position, _ ->
            val selectedName = items[position]
            viewModel.selectCardCompany(selectedName, index, position)
        }
        dialog.show(parentFragmentManager, PickerDialog::class.java.name)
    }

    private fun showMonthPicker(carrier: Carrier, index: Int) {
        val items = arrayListOf(
            "24개월",
            "12개월",
            "무약정"
        )
        // For SKT, KT and LG the pre-reservation entry is inserted at position 2, which pushes 무약정
        // to position 3. For other carriers 무약정 stays at position 2. The same position therefore
        // means different choices per carrier, so the ViewModel receives both the text and the
        // position.
        if (Carrier.isSkOrKtOrLg(carrier)) {
            items.add(2, "12개월(추가 12개월 사전예약)")
        }
        val dialog = PickerDialog
            .Builder(TextItem.fromList(items))
            .build()
        dialog.setItemListener { _, _, position, _ ->
            // 사전예약 항목은 12+12개월로 전달
            val selectedName = items[position]
            // Only the inserted entry contains 추가. It is sent as "12+12개월" instead of its label,
            // together with position 2.
            val finalValue = when {
                selectedName.contains("추가") -> "12+12개월"
                else -> selectedName
            }
            viewModel.selectMonths(finalValue, index, position)
        }
        dialog.show(parentFragmentManager, PickerDialog::class.java.name)
    }

    private fun bindItems(list: List<StandardHalbuYakjung>) {
        // G: SKT
        with(binding.itemG) {
            // Index 0 matches row G because setupRows gave SKT index 0. Each block below follows
            // that same order, up to index 8 for row H.
            tvStandardDalmelin5G.text = list[0].halbuName
            tvStandardDalmelin4G.text = list[0].yakjungName
        }
        // D: KT
        with(binding.itemD) {
            tvStandardDalmelin5G.text = list[1].halbuName
            tvStandardDalmelin4G.text = list[1].yakjungName
        }
        // E: LG U+
        with(binding.itemE) {
            tvStandardDalmelin5G.text = list[2].halbuName
            tvStandardDalmelin4G.text = list[2].yakjungName
        }
        // A: 텔링크
        with(binding.itemA) {
            tvStandardDalmelin5G.text = list[3].halbuName
            tvStandardDalmelin4G.text = list[3].yakjungName
        }
        // F: M모바일
        with(binding.itemF) {
            tvStandardDalmelin5G.text = list[4].halbuName
            tvStandardDalmelin4G.text = list[4].yakjungName
        }
        // I: U모바일
        with(binding.itemI) {
            tvStandardDalmelin5G.text = list[5].halbuName
            tvStandardDalmelin4G.text = list[5].yakjungName
        }
        // B: 헬로 KT
        with(binding.itemB) {
            tvStandardDalmelin5G.text = list[6].halbuName
            tvStandardDalmelin4G.text = list[6].yakjungName
        }
        // C: 헬로 LG
        with(binding.itemC) {
            tvStandardDalmelin5G.text = list[7].halbuName
            tvStandardDalmelin4G.text = list[7].yakjungName
        }
        // H: 스카이라이프
        with(binding.itemH) {
            tvStandardDalmelin5G.text = list[8].halbuName
            tvStandardDalmelin4G.text = list[8].yakjungName
        }
    }

    override fun dialogWidth(): Int {
        val windowManager = dialog?.window?.windowManager
        // The dialog takes 80% of the screen width. dialogHeight applies the same ratio to the
        // screen height.
        return (AppUtils.getScreenWidth(windowManager) * 0.8f).toInt()
    }

    override fun dialogHeight(): Int {
        val windowManager = dialog?.window?.windowManager
        return (AppUtils.getScreenHeight(windowManager) * 0.8f).toInt()
    }

    companion object {
        /**
         * mIdx is stored in the fragment arguments under the key that TelecomInstallmentViewModel
         * defines.
         */
        fun newInstance(mIdx: String): StandardInstallmentDialog =
            StandardInstallmentDialog().apply {
                arguments = bundleOf(
                    TelecomInstallmentViewModel.KEY_MIDX to mIdx
                )
            }
    }
}
