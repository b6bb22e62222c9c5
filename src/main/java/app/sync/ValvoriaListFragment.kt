package app.sync

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.carrier.Carrier
import app.config.RemoteConfigRepository
import app.filter.ProductFilterKt
import app.guide.ui.CategoryAdapter
import app.guide.ui.ServiceListAdapter
import app.plan4.ContractType
import app.plan4.CouponDetail
import app.plan4.ProductDetail
import app.plan4.UiState
import app.util2.PrefStore
import app.util2.ToastUtil
import app.valvoria.model.ValvoriaCategories
import app.valvoria.model.ValvoriaCategory
import app.valvoria.model.ValvoriaDetailData
import databinding.DialogValvoriaListBinding
import kotlinx.coroutines.launch
import remote.RemoteApi
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareSpec

/**
 * The handset picker (단말기 선택): the maker tabs of a carrier (the favourites tab first), the handsets of the
 * picked tab with their subsidies, a star to bookmark one, and a tap that loads the handset's detail and hands it
 * to the caller. Opened from the handset detail screen, the total/spec comparisons and the subsidy-change screens.
 *
 * Normal mode hands the pick to the listener of setOnSelectListItemListener (coupon, the handset's events, the MNP
 * flag, the contract type the row's subsidy favours); compare mode (no carrier: the comparison of specs) hands the
 * coupon alone to setOnSelectListCompareItemListener. A row's spec button asks the caller to open the spec
 * comparison (setOnClickCompareBtnListener) with the row's handset as the second slot.
 *
 * The list is PlanFilterViewModel's: its repository and remote config are set by the fragment component
 * (FragmentInjector) when the fragment is attached.
 */
class ValvoriaListFragment : HiltFragmentInjected(
    { inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
        DialogValvoriaListBinding.inflate(inflater, parent, attach)
    }
) {

    lateinit var valvoriaRepository: RemoteApi
    lateinit var remoteConfigRepository: RemoteConfigRepository

    private var onSelectListItemListener: ResultListener? = null
    private var onSelectListCompareItemListener: SelectionListener? = null
    private var onClickCompareBtnListener: IntentHandler? = null

    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var listAdapter: ServiceListAdapter

    private val views: DialogValvoriaListBinding
        get() = getBinding() as DialogValvoriaListBinding

    val viewModel: PlanFilterViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val args = requireArguments()
                return PlanFilterViewModel(
                    remoteConfigRepository,
                    valvoriaRepository,
                    args.getSerializableCompat(ARG_TELECOM),
                    args.getSerializableCompat(ARG_SUB_TELECOM),
                    // The rows' subsidy type (ServiceListAdapter picks the contract by it): the saved subsidy filter's
                    // code ("전체" -> ALL, "이통사지원" -> GONGSI, ...).
                    ProductFilterKt.toSubsidyCode(args.getString(ARG_SUBSIDY) ?: "전체")
                ).apply {
                    isCompareMode = args.getBoolean(ARG_COMPARE_MODE)
                    valvoriaMakerName = args.getString(ARG_MAKER_NAME) ?: ""
                    memberIdx = PrefStore.getMemberIdx(requireContext()) ?: ""
                    idx5g = args.getString(ARG_PLAN_IDX_5G) ?: ""
                    idx4g = args.getString(ARG_PLAN_IDX_4G) ?: ""
                } as T
            }
        })[PlanFilterViewModel::class.java]
    }

    fun setOnSelectListItemListener(listener: ResultListener) {
        onSelectListItemListener = listener
    }

    /** The same listener under the name the subsidy-change detail screen uses. */
    fun setOnValvoriaSelectedListener(listener: ResultListener) = setOnSelectListItemListener(listener)

    fun setOnSelectListCompareItemListener(listener: SelectionListener) {
        onSelectListCompareItemListener = listener
    }

    fun setOnClickCompareBtnListener(listener: IntentHandler) {
        onClickCompareBtnListener = listener
    }

    /** The same listener under the name the subsidy-change detail screen uses. */
    fun setOnCompareClickListener(listener: IntentHandler) = setOnClickCompareBtnListener(listener)

    override fun setupViews() {
        super.setupViews()
        val args = requireArguments()
        categoryAdapter = CategoryAdapter { category: Any? -> onCategorySelected(category as ValvoriaCategory) }
        views.rvValvoriaCategory.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        views.rvValvoriaCategory.adapter = categoryAdapter

        listAdapter = ServiceListAdapter { favorite: Any?, mdIdx: Any? ->
            viewModel.switchFavorite(favorite as Boolean, mdIdx as String)
        }
        listAdapter.setDiscountMode(args.getBoolean(ARG_DISCOUNT_MODE))
        listAdapter.setOnClickListItemListener { item, _, type -> onItemClicked(item, type) }
        listAdapter.setOnShowValvoriaSpecListener { idx, name -> onShowSpec(idx, name) }
        // A row's event button: the handset's events (ValvoriaEventDialog; a tapped event shows its image).
        listAdapter.setOnClickEventBtnListener { psIdx ->
            ValvoriaEventDialog.newInstance(psIdx, viewModel.telecom, viewModel.subTelecom, viewModel.isCompareMode)
                .show(childFragmentManager, ValvoriaEventDialog::class.java.simpleName)
        }
        views.rvValvoriaList.layoutManager = LinearLayoutManager(requireContext())
        views.rvValvoriaList.adapter = listAdapter

        views.ivValvoriaListClose.setOnClickListener { dismiss() }
    }

    override fun initViewModels() {
        super.initViewModels()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.listState.collect { showCategories(it) } }
                launch { viewModel.resultState.collect { showList(it) } }
                launch { viewModel.planState.collect { onDetailLoaded(it) } }
            }
        }
        viewModel.refresh()
    }

    /** The tabs last shown: a collection restarted (back from the background) keeps the tab the user is on. */
    private var shownCategories: ValvoriaCategories? = null

    private fun showCategories(state: UiState) {
        when (state) {
            is UiState.Success<*> -> {
                val categories = state.data as ValvoriaCategories
                if (categories === shownCategories) return
                shownCategories = categories
                categoryAdapter.setSelectedIndex(categories.defaultCategoryIdx)
                categoryAdapter.setItems(categories.list)
                if (categories.list.isNotEmpty()) {
                    onCategorySelected(categories.list[categories.defaultCategoryIdx])
                }
            }
            is UiState.Failure -> showEmpty(getString(MESSAGE_FAILED))
            else -> Unit
        }
    }

    private fun onCategorySelected(category: ValvoriaCategory) {
        // The favourites tab (MakerRepository puts it first, without an idx) lists the bookmarked handsets.
        viewModel.loadList(category.idx, category.idx.isEmpty())
    }

    private fun showList(state: UiState) {
        when (state) {
            is UiState.Success<*> -> {
                val rows = (state.data as TelecomItemBatch).items
                listAdapter.submitList(rows)
                if (rows.isEmpty()) showEmpty(getString(MESSAGE_EMPTY)) else views.tvValvoriaListEmpty.visibility = android.view.View.GONE
            }
            is UiState.Failure -> {
                listAdapter.submitList(emptyList())
                showEmpty(getString(MESSAGE_FAILED))
            }
            else -> Unit
        }
    }

    private fun showEmpty(message: String) {
        views.tvValvoriaListEmpty.text = message
        views.tvValvoriaListEmpty.visibility = android.view.View.VISIBLE
    }

    private fun onItemClicked(item: ValvoriaDataUiState, type: ContractType) {
        viewModel.loadDetail(item.mdIdx, viewModel.isMnpConditionApplied, type)
    }

    private fun onDetailLoaded(state: UiState) {
        if (state is UiState.Failure) {
            ToastUtil.showToast(requireContext(), getString(MESSAGE_DETAIL_FAILED))
            return
        }
        if (state !is UiState.Success<*>) return
        val detail = state.data as ValvoriaDetailItem
        val coupon = toCoupon(detail.damalDetailItem)
        if (viewModel.isCompareMode) {
            onSelectListCompareItemListener?.onSelected(coupon)
        } else {
            onSelectListItemListener?.onResult(coupon, detail.damalDetailItem.events, detail.isMnpMode, detail.discountType)
        }
        dismiss()
    }

    /** The spec comparison with the row's handset as the second slot (the caller puts its own into the first). */
    private fun onShowSpec(idx: String, name: String) {
        val spec = ProductDetail()
        spec.setName(name)
        spec.setCode(idx)
        val intent = Intent(requireContext(), ActCompareSpec::class.java)
        intent.putExtra("speccompare1", spec)
        intent.putExtra("speccompare_color1", 0)
        onClickCompareBtnListener?.handleIntent(intent)
    }

    companion object {
        private const val ARG_IS_DIALOG = "valvoria_list_is_dialog"
        private const val ARG_TELECOM = "valvoria_list_telecom"
        private const val ARG_SUB_TELECOM = "valvoria_list_sub_telecom"
        private const val ARG_COMPARE_MODE = "valvoria_list_compare_mode"
        private const val ARG_PLAN_IDX_5G = "valvoria_list_plan_idx_5g"
        private const val ARG_PLAN_IDX_4G = "valvoria_list_plan_idx_4g"
        private const val ARG_SORT = "valvoria_list_sort"
        private const val ARG_COMPARE_SORT = "valvoria_list_compare_sort"
        private const val ARG_SUBSIDY = "valvoria_list_subsidy"
        private const val ARG_DISCOUNT_MODE = "valvoria_list_discount_mode"
        private const val ARG_DEVICE_TYPE = "valvoria_list_device_type"
        private const val ARG_MAKER_NAME = "valvoria_list_maker_name"
        private val MESSAGE_EMPTY = app.core.monkeysphone.R.string.valvoria_list_empty
        private val MESSAGE_FAILED = app.core.monkeysphone.R.string.valvoria_list_failed
        private val MESSAGE_DETAIL_FAILED = app.core.monkeysphone.R.string.valvoria_detail_failed

        /**
         * @param telecom / subTelecom the carrier pair whose handsets are listed; both null in compare mode
         * @param isCompareMode the spec comparison's pick (the coupon alone goes back)
         * @param planIdx5g / planIdx4g the plans the subsidies are shown for (5G and LTE handsets)
         * @param sort / compareSort the saved sort of the list and of the comparison
         * @param subsidy the saved subsidy filter ("전체" or a carrier's subsidy label): the rows' subsidy type
         * @param isDiscountMode show the rows' second subsidy (ServiceListAdapter's discount mode)
         * @param deviceType the caller's plan type or device-type label (kept in the arguments; the list does not send it)
         * @param makerName the maker whose tab the list opens on
         */
        @JvmStatic
        fun newInstance(
            isDialog: Boolean,
            telecom: Carrier?,
            subTelecom: Carrier?,
            isCompareMode: Boolean,
            planIdx5g: String,
            planIdx4g: String,
            sort: String,
            compareSort: String,
            subsidy: String,
            isDiscountMode: Boolean,
            deviceType: String,
            makerName: String?
        ): ValvoriaListFragment {
            val fragment = ValvoriaListFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_IS_DIALOG, isDialog)
                putSerializable(ARG_TELECOM, telecom)
                putSerializable(ARG_SUB_TELECOM, subTelecom)
                putBoolean(ARG_COMPARE_MODE, isCompareMode)
                putString(ARG_PLAN_IDX_5G, planIdx5g)
                putString(ARG_PLAN_IDX_4G, planIdx4g)
                putString(ARG_SORT, sort)
                putString(ARG_COMPARE_SORT, compareSort)
                putString(ARG_SUBSIDY, subsidy)
                putBoolean(ARG_DISCOUNT_MODE, isDiscountMode)
                putString(ARG_DEVICE_TYPE, deviceType)
                putString(ARG_MAKER_NAME, makerName ?: "")
            }
            return fragment
        }

        /** The coupon of a picked handset, as the handset detail screen builds it from a stored detail. */
        @JvmStatic
        fun toCoupon(data: ValvoriaDetailData): CouponDetail = CouponDetail(
            data.mkIdx,
            data.mkName,
            data.psIdx,
            data.psName,
            data.mdModel,
            data.mdType,
            data.mdType2,
            data.mdIdx,
            data.mdPriceType,
            data.mdReleasePrice.toIntOrNull() ?: 0,
            data.psObraZo,
            data.chChulgoData,
            data.pDefaultPlanIdx,
            data.mdreserVat,
            data.icName,
            data.mdIsHalbuMonth48
        )

        @Suppress("DEPRECATION")
        private fun Bundle.getSerializableCompat(key: String): Carrier? = getSerializable(key) as Carrier?
    }
}
