/*
 * Shows a full-screen list of insurance products, filtered by platform, for one member and lets
 * the user pick one to return to a caller. A StoreInsuranceViewModel owns the state; each state
 * emission redraws the store label, filter and list, and side-effect events drive the loading
 * dialog and toasts. Picking a product only goes through when a store name and business number are
 * saved in preferences; otherwise the user is sent to store registration. The result of that
 * registration comes back through a fragment result and updates the view model, which then
 * re-renders the screen.
 */
package app.valsano

import app.insurance4.InsertItem
import app.insurance4.OsType
import model.Insurance as InsuranceFee
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.dialog.PickerDialog
import app.insurance2.InsuranceDetailDialogFragment
import app.mcare.contract.RegisterStoreDialogFragment
import app.plan4.ItemLink
import app.plan4.TextItem
import app.ui.binding.DialogMcareplusBinding
import app.util2.ListDividerDecoration
import app.util2.MessageDialog
import app.util2.PrefStore
import app.util2.ToastUtil
import app.util3.collectSideEffects
import app.util3.collectUiState
import app.util3.gone
import app.util3.setVisible
import app.util3.visible

class InsuranceFragment : BaseBindingFragment<DialogMcareplusBinding>(DialogMcareplusBinding::inflate){
    override val viewModel: StoreInsuranceViewModel by viewModels()
    private var listener: ResultCallback? = null
    private var adapter: InsuranceListAdapter? = null
    /**
     * Builds the fragment with its arguments stored under the view model's key constants, so the
     * member index and optional platform are kept across recreation.
     */
    companion object Factory {
        fun newInstance(
            memberIdx: String,
            insuranceType: OsType?,
        ) = InsuranceFragment().apply {
            arguments = bundleOf(
                StoreInsuranceViewModel.psIdxKey to memberIdx,
                StoreInsuranceViewModel.insuranceTypeKey to insuranceType
            )
        }
    }

    /**
     * A null platform means no filter: the iOS list comes first, followed by the Android list.
     */
    private fun selectItems(state: McareDialogUiState): List<InsuranceFee> =
        when (state.selectedInsuranceType) {
            OsType.IOS -> state.iosInsurances
            OsType.ANDROID -> state.androidInsurances
            null -> state.iosInsurances + state.androidInsurances
        }

    private fun storeTypeLabel(type: OsType?): String =
        when (type) {
            OsType.IOS -> "iOS"
            OsType.ANDROID -> "Android"
            null -> "전체"
        }

    /**
     * Confirms without a chosen product by passing a null item. If no listener has been set,
     * nothing is delivered and the dialog still closes.
     */
    private fun onConfirmClick(v: View) {
        listener?.onResult(
            null,
            viewModel.getInsuranceType,
            viewModel.getMemberIdx,
            viewModel.uiState.value.bizNo
        )
        dismiss()
    }

    private fun onRefreshClick(v: View) {
        // Checks isEnabled, not the isClickable flag that observeState toggles.
        if (!binding.tvStoreName.isEnabled) return
        showPdDialog()
    }

    private fun onFilterClick(v: View) {
        if (!viewModel.uiState.value.showInsuranceTypeFilter) return
        // The order of these labels must match the position mapping in onFilterSelected.
        PickerDialog.Builder(TextItem.fromArray(*arrayOf("전체", "Android", "iOS")))
            .build()
            .apply { setItemListener{ parent, v, pos, id ->
                onFilterSelected(parent, v, pos, id)
            } }
            .show(childFragmentManager, PickerDialog::class.java.name)
    }

    private fun onFilterSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // For example, position 1 ("Android") becomes ANDROID. Position 0 and any unknown position
        // become null, which shows every product.
        val type = when (position) {
            1 -> OsType.ANDROID
            2 -> OsType.IOS
            else -> null
        }
        viewModel.setPlatform(type)
    }

    private fun onResultReceived(requestKey: String, bundle: Bundle) {
        val storeName = bundle.getString("RESULT_STORE_NAME").orEmpty()
        val bizNo = bundle.getString("RESULT_BIZ_NO").orEmpty()
        // Ignores results that are missing either value, so a partial result never overwrites the
        // current store.
        if (storeName.isBlank() || bizNo.isBlank()) return
        viewModel.updateStore(storeName, bizNo)
    }

    private fun onBackClick(v: View) {
        dismiss()
    }

    private fun handleSideEffect(effect: InsuranceSideEffect) {
        when (effect) {
            is InsuranceSideEffect.ShowLoading -> loadingDialog.show()
            is InsuranceSideEffect.HideLoading -> loadingDialog.dismiss()
            is InsuranceSideEffect.ShowToast -> {
                ToastUtil.showToast(requireContext(), effect.message)
            }
        }
    }

    private fun setupList(rv: RecyclerView): InsuranceListAdapter {
        val adapter = InsuranceListAdapter(
            { onItemClick(it as InsuranceFee) },
            { showDetail(it as InsuranceFee) }
        )
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        rv.addItemDecoration(
            ListDividerDecoration(
                ContextCompat.getColor(requireContext(), R.color.mcare_divider_line),
                requireContext().resources.getDimensionPixelSize(R.dimen.mcare_divider_height)
            )
        )
        return adapter
    }

    /**
     * Reads the store from preferences rather than from uiState, so a store updated only in the
     * view model does not unlock selection here.
     */
    private fun onItemClick(item: InsuranceFee) {
        val storeName = PrefStore.getPref(context, "mcare_store_name", "")
        val bizNo = PrefStore.getPref(context, "mcare_store_bizno", "")
        if (storeName.isEmpty() || bizNo.isEmpty()) {
            MessageDialog(requireContext()).apply {
                setTitleText("판매점 등록된 매장에서만 M케어플러스 가입가능합니다.")
                // Tapping OK opens the store registration dialog on top of this fragment.
                setOkListener{ v->
                    showInsuranceDialog(v)
                }
                show()
            }
            return
        }
        // Copies the product's fields into an InsertItem and hands it to the listener with the
        // member and platform arguments, then closes the dialog.
        listener?.onResult(
            InsertItem().apply {
                setOptionCd(item.optionCd)
                setGoodsName(item.goodsName)
                setOptionDescription(item.optiondescription)
                setTitle(item.title)
                setOptionCost(item.optionCost)
                setOsType(
                    viewModel.uiState.value.selectedInsuranceType ?: item.osType?.let { OsType.valueOf(it) }
                )
                setItemLink(
                    ItemLink().apply {
                        setPolicyCode("10653")
                        setStatusName("유지")
                        setStatusPosition(-1)
                        setReasonPosition(-1)
                        setReasonName("고객직접 해지")
                    }
                )
            },
            viewModel.getInsuranceType,
            viewModel.getMemberIdx,
            viewModel.uiState.value.bizNo
        )
        dismiss()
    }
    private fun showInsuranceDialog(view: View){
        RegisterStoreDialogFragment.newInstance(
            viewModel.getMemberIdx,
            viewModel.getInsuranceType,
            viewModel.uiState.value.bizNo
        ).show(childFragmentManager, RegisterStoreDialogFragment::class.java.name)
    }

    private fun showDetail(item: InsuranceFee) {
        InsuranceDetailDialogFragment.newInstance(
            item.goodsName,
            item.info ?: item.title
        ).show(childFragmentManager, InsuranceDetailDialogFragment::class.java.name)
    }

    /**
     * Looks the dialog up by its tag first, so repeated taps cannot stack two registration
     * dialogs.
     */
    private fun showPdDialog() {
        val tag = RegisterStoreDialogFragment::class.java.name
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        RegisterStoreDialogFragment.newInstance(
            viewModel.getMemberIdx,
            viewModel.getInsuranceType,
            viewModel.uiState.value.bizNo
        ).show(childFragmentManager, tag)
    }

    /**
     * Must be called before the user acts, because every result path uses a safe call and silently
     * drops results when no listener is set.
     */
    fun setListener(value: ResultCallback){
        listener = value
    }

    override fun setupListeners() {
        super.setupListeners()
        // Registering on childFragmentManager with viewLifecycleOwner means only results from
        // child fragments are received, and only while the view exists.
        childFragmentManager.setFragmentResultListener(
            "KEY_RESET_STORE_INFO",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            onResultReceived(requestKey, bundle)
        }
        binding.btnBack.setOnClickListener { onBackClick(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
        binding.tvStoreName.setOnClickListener { onRefreshClick(it) }
        binding.layoutInsurance.tvInsuranceTypeFilter.setOnClickListener { onFilterClick(it) }
    }

    override fun observeState() {
        val b = binding
        super.observeState()
        collectSideEffects(viewModel.eventFlow) { handleSideEffect(it as InsuranceSideEffect) }
        // Runs on every state emission and rewrites every field, so the view holds no state of its
        // own. The store label can only be tapped while no store name is set.
        collectUiState(viewModel.uiState) { state ->
            b.tvStoreName.text = if (state.storeName.isBlank()) {
                "판매점 미등록"
            } else {
                state.storeName
            }
            b.tvStoreName.isClickable = state.storeName.isBlank()
            val filteredItems = selectItems(state)
            b.layoutInsurance.root.visible()
            b.layoutInsurance.tvInsuranceTitle.gone()
            b.layoutInsurance.tvInsuranceTypeFilter.setVisible(state.showInsuranceTypeFilter)
            b.layoutInsurance.vInsuranceTypeFilterDivider2.setVisible(state.showInsuranceTypeFilter)
            b.layoutInsurance.tvInsuranceTypeFilter.text = storeTypeLabel(state.selectedInsuranceType)
            b.layoutInsurance.tvInsuranceEmpty.setVisible(filteredItems.isEmpty())
            // Safe calls skip the list update if initViews has not yet created the adapter.
            adapter?.setItems(filteredItems)
            adapter?.setShowFilter(state.showInsuranceTypeFilter)
        }
    }

    override fun initViews() {
        val b = binding
        b.layoutInsurance.root.visible()
        b.layoutInsurance.tvInsuranceTitle.gone()
        // The adapter is kept in a field so the state collector can push filtered items into it
        // later.
        adapter = setupList(b.layoutInsurance.lvInsurance)
    }

    /**
     * Both dimensions are MATCH_PARENT, so the dialog fills the screen.
     */
    override fun getDialogWidth(): Int = MATCH_PARENT

    override fun getDialogHeight(): Int = MATCH_PARENT
}
