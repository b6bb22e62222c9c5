package commission

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.commission.PerformanceSummaryPerformance
import app.zaltanix.ZaltaNixDetailDialogFragment
import app.util2.ProgressDialog
import app.util2.ToastUtil
import app.util3.collectEffects
import app.util3.collectUiState
import settlement.SettlementGuideChoiceFragment

/**
 * The care product's sales / enrolment screen (MainMcarePlusDialogFragment opens it for the
 * "check sales" button). A plain screen: one list of the summary header ([SummaryAdapter]: this
 * month's sales, with the performance / settlement detail buttons), the enrolment search row ([SalesListAdapter]) and
 * the enrolments ([EnrollmentAdapter]), over [ZaltaNixViewModel].
 */
class ZaltaNixFragment : HiltFragment(ListBinding.Inflate) {

    /** The screen's view: a bare list (no layout file of this screen is in the tree). */
    class ListBinding(val list: RecyclerView) : ViewBinding {
        override fun getRoot(): View = list

        object Inflate : (LayoutInflater, ViewGroup?, Boolean) -> ListBinding {
            override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListBinding {
                val list = RecyclerView(inflater.context)
                list.id = View.generateViewId()
                // The dialog's window is transparent (the base clears it), so the list draws its own page.
                list.setBackgroundColor(android.graphics.Color.WHITE)
                list.layoutManager = LinearLayoutManager(inflater.context)
                list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return ListBinding(list)
            }
        }
    }

    val viewModel: ZaltaNixViewModel by viewModels()
    private var loadingDialog: ProgressDialog? = null

    private val summaryAdapter = SummaryAdapter(
        { viewModel.onAction(EnrollmentAction.ClickProgressDetail.INSTANCE) },
        { viewModel.onAction(EnrollmentAction.ClickSaleDetail.INSTANCE) },
    )
    private val searchAdapter = SalesListAdapter { value -> viewModel.onAction(EnrollmentAction.SearchEnrollmentStatus(value)) }
    private val enrollmentAdapter = EnrollmentAdapter()

    /** Full screen, like the main screen it is opened from (the base takes the width here and the height below). */
    override fun applyDialogStyle(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidthRatio(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun componentManager(): dagger.hilt.internal.GeneratedComponentManager<*> = getComponentManager()

    override fun setupViews() {
        super.setupViews()
        val list = (binding as ListBinding).list
        list.adapter = ConcatAdapter(summaryAdapter, searchAdapter, enrollmentAdapter)
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The last row in sight asks for the next page (the view model ignores it while loading or at the end).
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    viewModel.onAction(EnrollmentAction.LoadNextEnrollmentStatus.INSTANCE)
                }
            }
        })
        collectUiState(viewModel.uiState) { render(it) }
        collectEffects(viewModel.eventFlow) { handleEffect(it as EnrollmentUiEffect) }
        viewModel.onAction(EnrollmentAction.InitializeEnrollment(1, PAGE_SIZE))
    }

    private fun render(state: MCareCommissionDialogUiState) {
        val performance = state.currentSummary?.performances?.firstOrNull() as? PerformanceSummaryPerformance
        summaryAdapter.setModel(
            MCareCommissionSummaryHeaderUiModel(
                state.storeName, "이번 달 판매 실적",
                "${performance?.salesCount ?: 0}건", "${performance?.cancelCount ?: 0}건",
                "%,d원".format(performance?.settleAmt ?: 0L), "", "", "",
                "%,d원".format(performance?.clawbackAmt ?: 0L), "", 0,
            )
        )
        val range = if (state.enrollmentFromDate.isBlank()) "" else "${state.enrollmentFromDate} ~ ${state.enrollmentToDate}"
        // The notice stands only while no enrolment is listed (a null one hides it).
        val notice = if (state.enrollmentItems.isEmpty()) "가입 내역이 없습니다." else null
        searchAdapter.setModel(EnrollmentHeaderUiModel(range, state.enrollmentSearchValue, notice))
        enrollmentAdapter.submitList(state.enrollmentItems)
    }

    private fun handleEffect(effect: EnrollmentUiEffect) {
        when (effect) {
            is EnrollmentUiEffect.ShowLoading -> if (loadingDialog == null) {
                loadingDialog = ProgressDialog(requireContext()).also { it.show() }
            }
            is EnrollmentUiEffect.DismissLoading -> {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
            is EnrollmentUiEffect.ShowMessage -> ToastUtil.showToast(requireContext(), effect.message)
            // The sales detail: this month's sales and cancellations, the commission and the sold certificates.
            is EnrollmentUiEffect.OpenPerformanceDialog -> showPerformanceDialog()
            // The settlement screen: the month's commission, the settlement account and the settlement request.
            is EnrollmentUiEffect.OpenSettlementDialog -> showSettlementDialog()
            // Nothing sends it yet (the view model loads no settlement months); no text of it is in the tree.
            is EnrollmentUiEffect.ShowNoSettlementDialog -> ToastUtil.showToast(requireContext(), "준비 중입니다.")
        }
    }

    /** Opens the sales detail over this screen, in the same manager (once: a second press while it is up does nothing). */
    private fun showPerformanceDialog() {
        val tag = ZaltaNixDetailDialogFragment::class.java.name
        if (parentFragmentManager.findFragmentByTag(tag) != null) return
        ZaltaNixDetailDialogFragment.newInstance().show(parentFragmentManager, tag)
    }

    /**
     * Opens the settlement screen over this screen, in the same manager (once), with the settlement months this screen
     * holds (settlement month, performance month and status of each; empty lists open it on the current month).
     */
    private fun showSettlementDialog() {
        val tag = SettlementGuideChoiceFragment::class.java.name
        if (parentFragmentManager.findFragmentByTag(tag) != null) return
        val state = viewModel.uiState.value
        SettlementGuideChoiceFragment.newInstance(
            ArrayList(state.settlementYmList.map { it?.toString().orEmpty() }),
            ArrayList(state.performanceYmList.map { it?.toString().orEmpty() }),
            ArrayList(state.settlementStatusList.map { it?.toString().orEmpty() }),
        ).show(parentFragmentManager, tag)
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    companion object {
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun newInstance(): ZaltaNixFragment = ZaltaNixFragment()
    }
}
