/*
 * Shows a dialog listing the stores for the "MS_tk_idx" argument and lets the user pick, add or
 * delete one. initViewModels creates the adapter and asks the view model to load stores.
 * setupViews collects storeList() and pushes each emitted list into that adapter. A pick goes to
 * the optional listener; when the keep flag (textThree's selected state) is on, the pick is also
 * stored in PrefStore under a per-tkIdx key. Deleting a store whose name matches that saved choice
 * clears the saved choice and notifies the listener with "".
 */
package branolix

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import app.base.InputDialogFragment
import app.core.monkeysphone.R
import app.sheet.BaseViewBindingDialogFragment
import app.plan4.SearchCondition
import app.ui.binding.DialogBranoLixBinding
import app.util2.AppUtils
import app.util2.MessageDialog
import app.util2.PrefStore
import store.choice.model.StoreChoiceItem
import unnamed.PromotionAdapter

class BranoLixDialog
    : BaseViewBindingDialogFragment<DialogBranoLixBinding>(DialogBranoLixBinding::inflate) {

    // Set in initViewModels. The collector in setupViews uses it, so the first emitted list must
    // be handled after initViewModels has run, or the lateinit access throws.
    private lateinit var branoLixAdapter: PromotionAdapter
    val viewModel: StoreViewModel by viewModels()

    interface BranoLixListener {
        fun onStoreChosen(storeName: String)
    }

    // Every call site uses a safe call, so with no listener set, picks and deletions still run but
    // nobody is told.
    private var listener: BranoLixListener? = null

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun showAddStoreDialog(view: View) {
        val condition = SearchCondition(1, true)
        condition.region = "대리점명을 입력해주세요."
        condition.limit = 30
        // An empty entry is let through (isFree); saveNewStore then saves nothing.
        condition.isFree = true

        val dialog = InputDialogFragment.Builder("대리점명 추가", condition).apply {
            setHint("추가하실 대리점명을 입력해주세요.")
            setOkText("확인")
            setCancelText("취소")
        }.build()

        // The input dialog passes itself in, so saveNewStore is the one that closes it.
        dialog.setSubmitListener { it, input ->
            saveNewStore(it, input)
        }

        dialog.show(parentFragmentManager, InputDialogFragment::class.java.simpleName)
    }

    private fun saveNewStore(
        it: DialogFragment,
        input: Array<String>?
    ) {
        // An empty array falls back to "". Whitespace-only names also fail the blank check below,
        // yet the input dialog is still dismissed.
        val storeName = input!!.firstOrNull() ?: ""

        // A missing argument gives an empty tkIdx, which is still passed on to the view model and
        // to key building.
        val tkIdx = arguments?.getString("MS_tk_idx") ?: ""
        val senderIdx = PrefStore.getMemberIdx(requireActivity())

        if (storeName.isNotBlank()) {
            viewModel.addStore(senderIdx, storeName, tkIdx)
        }

        it.dismiss()
    }

    private fun toggleKeepChoice() {
        // This selected state is the keep flag. It is mirrored into the "store_choice_keep" pref
        // as "Y" or "N", which initViewModels reads back.
        val isSelected = binding.textThree.isSelected
        binding.textThree.isSelected = !isSelected

        PrefStore.putPref(
            requireActivity(),
            "store_choice_keep",
            if (!isSelected) "Y" else "N"
        )

        // isSelected holds the old state, so true means keep was just turned off. The remembered
        // store for this tkIdx is then blanked. Turning keep on saves nothing until a store is
        // picked.
        if (isSelected) {
            val tkIdx = arguments?.getString("MS_tk_idx") ?: ""

            val choiceKey = PrefStore.getBranoLixKey(tkIdx)
            PrefStore.putPref(requireActivity(), choiceKey, "")
        }
    }

    private fun onStoreSelected(
        tkIdx: String,
        branoLixItem: StoreChoiceItem,
    ) {
        // The key comes from tkIdx, so each tkIdx remembers its own store.
        if (binding.textThree.isSelected) {
            val choiceKey = PrefStore.getBranoLixKey(tkIdx)
            PrefStore.putPref(requireActivity(), choiceKey, branoLixItem.storeName)
        }
        listener?.onStoreChosen(branoLixItem.storeName)
        dismiss()
    }

    private fun confirmDelete(
        tkIdx: String,
        position: Int,
    ) {
        MessageDialog(requireActivity())
            .setTitleText("해당 항목을 삭제하시겠습니까?")
            .setCancelButton("취소", null)
            .setOkButton("확인") {
                // Deletion happens only on OK; the cancel button has no action and just closes.
                deleteStore(position, tkIdx)
            }
            .show()
    }

    private fun deleteStore(
        position: Int,
        tkIdx: String,
    ) {
        // The item is read from the current list snapshot, so its name can be compared before the
        // view model removes the entry at the same position.
        val item = viewModel.storeList().value.getOrNull(position)

        // 저장된 대리점이랑 삭제하려는 대리점이 같으면 제거
        val key = PrefStore.getBranoLixKey(tkIdx)
        val choice = PrefStore.getPref(requireActivity(), key, "")
        if (item?.storeName == choice) {
            PrefStore.putPref(requireActivity(), key, "")
            // Telling the listener "" lets the caller drop a choice that no longer exists.
            listener?.onStoreChosen("")
        }

        // 대리점 목록에서 삭제
        val senderIdx = PrefStore.getMemberIdx(requireActivity())
        viewModel.removeStore(position, senderIdx, tkIdx)
    }

    private fun adjustListHeight() {
        // 최대 5개까지 표시
        val itemHeight = resources.getDimensionPixelSize(R.dimen.one_item_height)
        val spacing = resources.getDimensionPixelSize(R.dimen.recycler_view_space)
        // The height is fixed at five rows whatever the item count; for example, 48 px rows with 8
        // px spacing give (48 + 8) × 5 = 280 px. The list fills this frame and scrolls past five
        // items.
        val totalHeight = (itemHeight + spacing) * 5

        binding.frameContainer.layoutParams = binding.frameContainer.layoutParams.apply {
            height = totalHeight
        }
        binding.itemList.layoutParams = binding.itemList.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.frameContainer.requestLayout()
    }

    override fun getWidthRatio(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun configureBottomSheet() {
        binding.apply {
            imageView.setOnClickListener { onCancelClicked(it) }
            titleText.setOnClickListener { showAddStoreDialog(it) }
            // textThree and textTwo flip the same flag, so tapping either one has the same effect.
            textThree.setOnClickListener { toggleKeepChoice() }
            textTwo.setOnClickListener { toggleKeepChoice() }
        }
    }

    override fun setupViews() {
        lifecycleScope.launch {
            viewModel.storeList().collect { it ->
                branoLixAdapter.submitList(it)
                // Runs on every emission even though the height does not depend on the list.
                // textOne is shown only when the list is empty.
                adjustListHeight()
                binding.textOne.isVisible = it.isEmpty()
                binding.itemList.isVisible = it.isNotEmpty()
            }
        }
    }

    override fun initViewModels() {
        // 대리점 고정 선택 여부를 적용
        binding.textThree.isSelected = PrefStore
            .getPref(requireActivity(), "store_choice_keep", "N") == "Y"
        val tkIdx = arguments?.getString("MS_tk_idx") ?: ""

        // The first lambda casts the clicked item to StoreChoiceItem, and the second casts its
        // argument to an Int position. Either cast throws if the adapter passes another type.
        branoLixAdapter = PromotionAdapter(
            { storeName ->
                onStoreSelected(tkIdx, storeName as StoreChoiceItem)
            },
            {
                confirmDelete(tkIdx, it as Int)
            }
        )

        binding.itemList.layoutManager = LinearLayoutManager(requireActivity())
        binding.itemList.adapter = branoLixAdapter

        val senderIdx = PrefStore.getMemberIdx(requireActivity())

        // Results do not come back here; they arrive through storeList(), which setupViews
        // collects.
        viewModel.loadStores(senderIdx, tkIdx)
    }

    override fun applyDialogStyle(): Int {
        val width = dialog?.window?.windowManager
        // The result is 40% of the screen width; for example, 1080 px gives 432.
        return (AppUtils.getScreenWidth(width) * 0.40f).toInt()
    }

    fun setListener(listener: BranoLixListener) {
        this.listener = listener
    }
}
