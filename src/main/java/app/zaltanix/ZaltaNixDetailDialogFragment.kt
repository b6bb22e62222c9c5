/*
 * Shows a full-screen dialog with a store's commission summary header above a paged list of sales
 * certificates, both in one RecyclerView. setupViews builds the list from a ConcatAdapter of the
 * header adapter and the certificate adapter. A scroll listener on the list asks the view model
 * for the next page and shows or hides the scroll-to-top button. observeState pushes each state
 * into both adapters and turns view-model effects into loading, dismissing or opening other
 * dialogs. Store registration results arrive under a fragment result key, update the view model
 * and are forwarded under a proxy key.
 */
package app.zaltanix

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mcare.contract.RegisterStoreDialogFragment
import app.midano.summary.MidaNoAdapter
import app.ui.binding.DialogMcareplusZaltaNixDetailBinding
import app.util2.ToastUtil
import app.util3.collectEffect
import app.util3.collectState
import app.util3.formatThousands
import app.util3.hide
import dagger.hilt.android.AndroidEntryPoint
import monthfilter.McarePlusPolicyFragment as PlanKeys
import app.core.monkeysphone.R

@AndroidEntryPoint
class ZaltaNixDetailDialogFragment : HiltComponentFragment<DialogMcareplusZaltaNixDetailBinding>(DialogMcareplusZaltaNixDetailBinding::inflate) {

    companion object {
        fun newInstance(): ZaltaNixDetailDialogFragment = ZaltaNixDetailDialogFragment()
    }

    // ==================== ViewModel ====================

    protected val viewModel: StoreInfoViewModel by viewModels()
    /**
     * Both dimensions are MATCH_PARENT, so the dialog fills the screen.
     */
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    // ==================== 어댑터 ====================

    private val performanceAdapter: MidaNoAdapter by lazy {
        createPerformanceAdapter()
    }

    /**
     * Created lazily on first use; its click callback forwards register taps to the view model as
     * ClickPolicy.
     */
    private val registrationAdapter: McareCommissionAdapter by lazy {
        createRegistrationAdapter()
    }

    /**
     * Last visibility applied to the scroll-to-top button; setScrollToTopVisible compares against
     * it so repeated calls with the same value do not restart the fade.
     */
    private var scrollToTopVisible = false

    override fun setupViews() {
        super.setupViews()
        // 통합 Adapter + RecyclerView 설정
        val tintColor = ContextCompat.getColor(requireContext(), R.color.blue_194EE0)
        // The tint uses SRC_IN mode (set below), so the button's background shape is drawn in the
        // blue colour.
        ViewCompat.setBackgroundTintList(
            binding.btnScrollToTop,
            ColorStateList.valueOf(tintColor)
        )
        ViewCompat.setBackgroundTintMode(
            binding.btnScrollToTop,
            PorterDuff.Mode.SRC_IN
        )
        binding.list.apply {
            val manager = LinearLayoutManager(requireContext())
            layoutManager = manager
            itemAnimator = null // 애니메이션 비활성화

            // The divider drawable is replaced only if the resource resolves; otherwise
            // DividerItemDecoration keeps its default divider.
            addItemDecoration(DividerItemDecoration(requireContext(), manager.orientation).apply {
                ContextCompat.getDrawable(requireContext(), R.drawable.cancel_background)?.let { drawable ->
                    setDrawable(drawable)
                }
            })
            // The header adapter comes first, so its rows take the top positions and certificates
            // follow; layoutManager.itemCount counts the rows of both.
            adapter = ConcatAdapter(registrationAdapter, performanceAdapter)
            addOnScrollListener(createScrollListener(manager))
        }
        // The opener sends nothing: the first showing asks for this month's summary and the first page of sales (a
        // view made again over the same view model keeps what it loaded).
        if (viewModel.stateFlow.value.detail == null) viewModel.onAction(McareEvent.Initialize(1, 30, null, null))
    }

    // ==================== 라이프사이클 ====================

    override fun onDestroyView() {
        // Sends the same default request as the first showing (page 1, size 30, no filters) when
        // the view is torn down.
        super.onDestroyView()
        // 기본 조건으로 다시 조회 요청
        viewModel.onAction(McareEvent.Initialize(1, 30, null, null))
    }

    // ==================== UI 설정 ====================

    private fun updateScrollToTopState() {
        // canScrollVertically(-1) is true whenever the list is not at its top, which is exactly
        // when the button should show.
        val shouldShow = binding.list.canScrollVertically(-1)
        setScrollToTopVisible(shouldShow)
    }

    private fun createScrollListener(layoutManager: LinearLayoutManager) =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateScrollToTopState()
                // Upward or horizontal-only scrolls only refresh the button; paging is requested
                // only while scrolling down.
                if (dy <= 0) return

                // The count includes the header rows from the ConcatAdapter, not only
                // certificates.
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                // 마지막 3개 항목이 보이면 다음 페이지 로드
                if (lastVisibleItem >= totalItemCount - 3) {
                    // Example: with 31 rows, any last visible position of 28 or more triggers
                    // this. It is sent on every downward scroll event inside that zone, not once
                    // per page.
                    viewModel.onAction(McareEvent.LoadNextDetail.INSTANCE)
                }
            }
        }

    // ==================== State 처리 ====================

    /**
     * Effect 및 State 구독
     */
    override fun observeState() {
        super.observeState()
        // Every effect is cast to McareEffect, so any other effect type would throw here.
        collectEffect(viewModel.eventFlow) { effect ->
            handleEffect(effect as McareEffect)
        }
        // State 관찰 - 단일 소스로 모든 UI 업데이트
        collectState(viewModel.stateFlow) { uiState ->
            val storeTitle = uiState.storeName.ifBlank { "판매점 미등록" }
            // A blank store name shows the placeholder text instead.
            binding.secondaryText.text = storeTitle
            // The name is clickable only when the stored name equals the placeholder, which is the
            // value onStoreInfoResult sets after a reset.
            binding.secondaryText.isClickable = uiState.storeName == "판매점 미등록"

            // A null detail is treated as an empty certificate list.
            val performances = uiState.detail?.certificates ?: emptyList<Any?>()
            // 통합 Adapter 업데이트 (Summary + Performances)
            registrationAdapter.setModel(mapToUiState(uiState))
            performanceAdapter.submitList(performances)

            // 빈 상태 처리
            if (uiState.detail != null && performances.isEmpty()) {
                // Data has loaded but there are no certificates, so the button is hidden without
                // asking the list.
                setScrollToTopVisible(false)
            } else {
                // Posted so the scroll check runs after the RecyclerView has laid out the newly
                // submitted list.
                binding.list.post { updateScrollToTopState() }
            }
        }
    }

    /**
     * McareCommissionUiState를 McarePerformanceHeaderUiModel로 변환
     */
    private fun mapToUiState(state: McareCommissionUiState): McarePerformanceHeaderUiModel {
        // Only the first performance entry feeds the header; a missing summary or entry gives zero
        // counts and a zero amount.
        val performance = state.summary?.performances?.firstOrNull() as app.commission.PerformanceSummaryPerformance?
        val salesCount = performance?.salesCount ?: 0
        val cancelCount = performance?.cancelCount ?: 0
        // Example: 12 sales and 3 cancels give a total of "15건".
        val totalSales = salesCount + cancelCount
        val paymentTotal = performance?.settleAmt ?: 0L

        // showEmpty is true both before detail loads and when it loads with no certificates.
        val performances = state.detail?.certificates ?: emptyList<Any?>()

        return McarePerformanceHeaderUiModel(
            salesCount = "${salesCount}건",
            cancelCount = "${cancelCount}건",
            totalSales = "${totalSales}건",
            paymentTotal = formatThousands(paymentTotal),
            monthCommission = formatCount(state.monthCommission),
            showEmpty = performances.isEmpty()
        )
    }

    /**
     * 성과판매 어댑터 생성
     */
    private fun createPerformanceAdapter(): MidaNoAdapter {
        return MidaNoAdapter()
    }

    /**
     * 성과 요약 헤더 어댑터 생성
     */
    private fun createRegistrationAdapter(): McareCommissionAdapter {
        return McareCommissionAdapter { onRegisterClicked() }
    }

    override fun setListeners() {
        // The result listener is tied to viewLifecycleOwner, so it is removed with the view and
        // registered again with a new one.
        super.setListeners()

        // 다이얼로그 결과 리스너
        parentFragmentManager.setFragmentResultListener(
            "KEY_RESET_STORE_INFO",
            viewLifecycleOwner
        ) { key, bundle -> onStoreInfoResult(key, bundle) }

        // UI 클릭 이벤트
        binding.icon.setOnClickListener { view -> onPerformanceClicked(view) }
        // onDetailClicked additionally checks isEnabled, which is separate from the isClickable
        // flag set in observeState.
        binding.secondaryText.setOnClickListener { view -> onDetailClicked(view) }
        binding.btnScrollToTop.setOnClickListener { view -> onScrollToTopClicked(view) }
    }

    /**
     * 등록 버튼 클릭 처리
     */
    private fun onRegisterClicked() {
        viewModel.onAction(McareEvent.ClickPolicy.INSTANCE)
    }

    /**
     * 다이얼로그 결과 처리
     */
    private fun onStoreInfoResult(requestKey: String, bundle: Bundle) {
        // On reset, the placeholder name and an empty bizNo are stored, and the bundle is
        // forwarded without requesting new data.
        val isReset = bundle.getBoolean("RESULT_RESET", false)
        if (isReset) {
            val storeName = "판매점 미등록"
            viewModel.setStore(storeName, "")
            parentFragmentManager.setFragmentResult("MCareCommissionPerformanceDialogFragment_KEY_STORE_INFO_PROXY", bundle)
            return
        }

        val storeName = bundle.getString("RESULT_STORE_NAME").orEmpty()
        val bizNo = bundle.getString("RESULT_BIZ_NO").orEmpty()

        // storeName과 bizNo 둘 다 있을 때만 Initialize
        if (storeName.isNotBlank() && bizNo.isNotBlank()) {
            // Only reached when both name and bizNo are non-blank; otherwise the result is dropped
            // and not forwarded.
            viewModel.setStore(storeName, bizNo)
            viewModel.onAction(McareEvent.Initialize(1, 30, null, null))
            parentFragmentManager.setFragmentResult("MCareCommissionPerformanceDialogFragment_KEY_STORE_INFO_PROXY", bundle)
        }
    }

    /**
     * 아이콘 클릭 - 닫기 요청
     */
    private fun onPerformanceClicked(view: View) {
        viewModel.onAction(McareEvent.ClickClose.INSTANCE)
    }

    /**
     * 판매점명 클릭 처리 (활성화된 경우에만)
     */
    private fun onDetailClicked(view: View) {
        if (binding.secondaryText.isEnabled.not()) return
        viewModel.onAction(McareEvent.ClickStoreName.INSTANCE)
    }

    /**
     * 맨 위로 버튼 클릭
     */
    private fun onScrollToTopClicked(view: View) {
        // Scrolls to position 0, which is the first header row.
        binding.list.smoothScrollToPosition(0)
    }

    /**
     * Effect 처리
     */
    private fun handleEffect(effect: McareEffect) {
        when (effect) {
            // Effects are compared with singleton INSTANCE values, so each branch matches only
            // that object.
            McareEffect.ShowLoading.INSTANCE -> loadingDialog.show()
            McareEffect.DismissLoading.INSTANCE -> loadingDialog.dismiss()
            McareEffect.Dismiss.INSTANCE -> dismiss()
            McareEffect.OpenRegisterStoreDialog.INSTANCE -> showStoreInfoDialog()
            McareEffect.OpenPolicyDialog.INSTANCE -> {
                // The policy dialog is shown on the parent fragment manager, tagged with its class
                // name.
                PlanKeys.newInstance().show(
                    parentFragmentManager,
                    PlanKeys::class.java.name
                )
            }
        }
    }

    private fun setScrollToTopVisible(visible: Boolean) {
        // The cached flag prevents a repeated call from restarting the fade animation.
        if (scrollToTopVisible == visible) return
        scrollToTopVisible = visible

        val target = binding.btnScrollToTop
        // Cancelling first keeps an earlier fade-out's end action from hiding a button that is now
        // being shown.
        target.animate().cancel()

        if (visible) {
            // Starts from transparent so the fade-in runs from 0 to 1 over 180 ms.
            target.alpha = 0f
            target.visibility = View.VISIBLE
            target.animate()
                .alpha(1f)
                .setDuration(180L)
                .start()
        } else {
            // When the button is already not VISIBLE there is nothing to fade out, so it is hidden
            // at once with full alpha restored.
            if (target.visibility != View.VISIBLE) {
                target.alpha = 1f
                target.hide()
                return
            }

            target.animate()
                .alpha(0f)
                .setDuration(180L)
                .withEndAction {
                    // Restoring alpha after hiding leaves the view opaque for the next fade-in.
                    target.hide()
                    target.alpha = 1f
                }
                .start()
        }
    }

    /**
     * 판매점 등록 다이얼로그 표시
     */
    private fun showStoreInfoDialog() {
        // The class name is the tag, so findFragmentByTag detects a registration dialog that is
        // already showing.
        val tag = RegisterStoreDialogFragment::class.java.name

        // 중복 방지
        if (parentFragmentManager.findFragmentByTag(tag) != null) return

        val memberId = viewModel.memberId
        val storeCode = viewModel.storeCode
        val bizNo = viewModel.stateFlow.value.bizNo

        // Only memberId and storeCode are required; a blank bizNo is still passed to the dialog.
        if (memberId.isBlank() || storeCode.isBlank()) {
            ToastUtil.showToast(requireContext(), "잠시 후 다시 시도해주세요.")
            return
        }

        // Dialog 생성 및 표시
        RegisterStoreDialogFragment
            .newInstance(
                memberId,
                storeCode,
                bizNo
            )
            .show(parentFragmentManager, tag)
    }

    // ==================== 유틸리티 ====================

    /**
     * 쉼표가 포함된 숫자 문자열을 다시 포맷팅
     * 숫자가 아니면 원본을, 공백이면 "0"을 반환
     */
    private fun formatCount(countString: String): String {
        // Examples: "1,234" parses to 1234 and is reformatted; "abc" fails to parse and is
        // returned unchanged; "" or blank becomes "0".
        val count = countString.replace(",", "").trim().toLongOrNull()
        count?.let {
            formatThousands(it)?.let { formatted ->
                return formatted
            }
        }
        // Also reached when formatThousands returns null, in which case the original string is
        // returned.
        return countString.ifBlank { "0" }
    }

}
