/*
 * Shows monthly settlement information in a bottom-sheet dialog built on one RecyclerView, where a
 * ConcatAdapter stacks a header adapter (period, amounts, counts, maintain rate and action
 * buttons) above a detail-row adapter. injectMembers reads the month lists and selected index from
 * the arguments, passes them to McareStoreViewModel and dispatches Initialize. Each state emission
 * is turned into a header model by buildSummary and a row list by buildItemList, and both adapters
 * are refreshed. Clicks and fragment results are sent to the ViewModel as UiEvent dispatches, and
 * SettlementEffect values come back through handleEffect to open dialogs, toasts, the loading
 * indicator or an external app. Scrolling triggers paging requests and fades a scroll-to-top
 * button in or out.
 */
package settlement

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.PhotoPopupDialog
import app.commission.CommissionDetailCertificate
import app.commission.PerformanceDetailCertificate
import app.commission.CommissionSummaryCommission
import app.commission.PerformanceSummaryPerformance
import app.inquiry.InquiryDialogFragment
import app.mcare.contract.RegisterStoreDialogFragment
import monthfilter.McarePlusPolicyFragment as MonthFilterDialogFragment
import app.ui.binding.ImageTextListBinding
import app.util2.AppUtils
import app.util2.MessageDialog
import app.util2.ToastUtil
import app.util3.formatThousands
import app.util3.hide
import app.util3.observeEffects
import app.util3.observeState
import app.util3.setVisible
import dagger.hilt.android.AndroidEntryPoint

/**
 * 정산안내 하위 바텀시트 다이얼로그.
 *
 * 구조:
 *   - binding은 ImageTextListBinding 1개만 유지한다.
 *   - RecyclerView의 첫 번째 항목은 정산 안내 헤더/버튼 영역(SettlementAdapter)으로 사용한다.
 *   - 실제 수당 상세내역 목록은 같은 RecyclerView의 두 번째 adapter로 붙인다.
 *   - 헤더 영역과 상세내역 목록이 같은 RecyclerView 안에서 함께 스크롤된다.
 *
 * 동작:
 *   - 마지막 아이템 근접 스크롤 시 다음 목록을 ViewModel에 요청한다.
 */
@AndroidEntryPoint
class SettlementGuideChoiceFragment :
    InjectableFragmentBase<ImageTextListBinding>(ImageTextListBinding::inflate) {

    /**
     * Scoped to this fragment through viewModels(), so the same instance serves the observers, the
     * click dispatches and the direct stateFlow.value reads in the dialog helpers.
     */
    protected val viewModel: McareStoreViewModel by viewModels()

    /**
     * Remembers the last visibility requested for the scroll-to-top button. setScrollTopVisible
     * compares against it, so repeated scroll callbacks with the same answer do not restart the
     * fade animation.
     */
    private var scrollTopShown = false

    /**
     * RecyclerView의 두 번째 영역에서 사용하는 실제 수당 상세 목록 adapter.
     *
     * 이 영역에는 "정산 안내"가 아니라 plan/performance 상태에 따라 결정된 수당 항목만 들어간다.
     * - plan: commission.certificates
     * - performance: performance.certificates
     */
    private val summaryAdapter by lazy {
        // Lazy, so one instance is placed into the ConcatAdapter and the same instance is later
        // fed new items by the state observer.
        SettlementDetailAdapter()
    }

    /**
     * RecyclerView의 첫 번째 영역에서 사용하는 정산 안내 헤더/버튼 adapter.
     */
    private val guideAdapter by lazy {
        // Callback names do not match the events they send: for example onDetailClick dispatches
        // ClickPrevMonth and onPerformanceClick dispatches ClickNextMonth. Follow the emit helpers
        // below, not the parameter names.
        SettlementAdapter(
            onDetailClick = { emitSettlementDetailEvent() },
            onPerformanceClick = { emitPerformanceEvent() },
            onStatusClick = { emitStatusEvent() },
            onPaymentClick = { emitPaymentEvent() },
            onReceiptClick = { emitHelpEvent() },
            onAccountInfoClick = { showPaymentDialogFromGuide() },
            onPeriodSelectorClick = { showSettlementDialogFromGuide() }
        )
    }

    /**
     * 현재 화면 상태가 수당내역 탭인지 실적 탭인지 판단한다.
     *
     * selectedMonthStatus 값이 PERFORMANCE 또는 IN_PROGRESS이면 performance 조회 결과를 표시한다.
     */
    private fun isPerformanceState(state: SettlementDialogUiState): Boolean {
        // Any other status value makes the screen use the commission summary and commission
        // certificates.
        return state.selectedMonthStatus == "PERFORMANCE" || state.selectedMonthStatus == "IN_PROGRESS"
    }

    /**
     * 현재 state에 맞는 수당 상세 목록을 UI 모델로 변환한다.
     *
     * - 실적 상태: PerformanceDetailCertificate → CommissionDetailCertificate
     * - 수당내역 상태: CommissionDetailCertificate 그대로 사용
     */
    private fun buildItemList(state: SettlementDialogUiState): List<CommissionDetailCertificate> {
        return if (isPerformanceState(state)) {
            // Each element is cast to PerformanceDetailCertificate and mapped through
            // toDisplayItem, so both branches give one row type for SettlementDetailAdapter. A
            // null performanceDetail or null certificates gives an empty list.
            state.performanceDetail?.certificates.orEmpty().map { (it as PerformanceDetailCertificate).toDisplayItem() }
        } else {
            // filterIsInstance drops any element of another type. A null commissionDetail or null
            // certificates gives an empty list.
            state.commissionDetail?.certificates.orEmpty().filterIsInstance<CommissionDetailCertificate>()
        }
    }

    /**
     * RecyclerView 첫 번째 영역 클릭 이벤트를 ViewModel로 전달한다.
     */
    private fun emitSettlementDetailEvent() {
        // Called from the header's onDetailClick. Moving between months is left to the ViewModel's
        // handling of ClickPrevMonth.
        viewModel.dispatch(UiEvent.ClickPrevMonth.INSTANCE)
    }

    /**
     * 헤더 영역 클릭 이벤트를 ViewModel로 전달한다.
     */
    private fun emitPerformanceEvent() {
        // Called from the header's onPerformanceClick.
        viewModel.dispatch(UiEvent.ClickNextMonth.INSTANCE)
    }

    private fun emitStatusEvent() {
        viewModel.dispatch(UiEvent.ClickInquiry.INSTANCE)
    }

    private fun emitPaymentEvent() {
        viewModel.dispatch(UiEvent.ClickGuide.INSTANCE)
    }

    private fun emitHelpEvent() {
        viewModel.dispatch(UiEvent.ClickRequest.INSTANCE)
    }

    /**
     * Thin wrapper, so the header callback reuses the duplicate-tag check in showPaymentDialog.
     */
    private fun showPaymentDialogFromGuide() {
        showPaymentDialog()
    }

    /**
     * Thin wrapper, so the header callback reuses the tag check and month fallback in
     * showSettlementDialog.
     */
    private fun showSettlementDialogFromGuide() {
        showSettlementDialog()
    }

    /**
     * 선택 다이얼로그에서 전달된 결과 타입으로 ViewModel에 안내 콘텐츠 조회를 요청한다.
     */
    private fun onChoiceResult(requestKey: String, result: Bundle) {
        // A missing key gives null, which orEmpty turns into an empty string. The blank check then
        // stops FetchGuide from being dispatched with no type.
        val resultType = result.getString("RESULT_TYPE")
            .orEmpty()
        if (resultType.isBlank()) return

        viewModel.dispatch(UiEvent.FetchGuide(resultType))
    }

    /**
     * 판매점 등록완료/초기화 후 ViewModel 상단 사업자 정보를 직접 갱신한다.
     * 등록된 경우 초기화 이벤트도 다시 전달한다.
     */
    private fun onResetStoreResult(requestKey: String, result: Bundle) {
        // A bundle without the flag counts as a registration result, not a reset.
        val isReset = result.getBoolean("RESULT_RESET", false)

        if (isReset) {
            // A reset stores the same placeholder name the state observer uses to make text2
            // clickable, with an empty business number. No Initialize is dispatched in this case.
            viewModel.updateStoreInfo("판매점 미등록", "")
            return
        }

        val storeName = result.getString("RESULT_STORE_NAME")
            .orEmpty()
        val bizNo = result.getString("RESULT_BIZ_NO")
            .orEmpty()

        // A result is applied only when both name and business number are non-blank. If either is
        // blank, the whole result is ignored. After the update, Initialize is dispatched to reload
        // the data.
        if (storeName.isNotBlank() && bizNo.isNotBlank()) {
            viewModel.updateStoreInfo(storeName, bizNo)
            viewModel.dispatch(UiEvent.Initialize())
        }
    }

    override fun configureBottomSheet() {
        super.configureBottomSheet()

        // Choice results arrive on the child manager because showTaxDialog shows
        // SettlementGuideChoiceDialog there. Store results arrive on the parent manager because
        // showReceiptDialog shows RegisterStoreDialogFragment there. Both listeners are bound to
        // viewLifecycleOwner, so they are removed when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "MCareSettlementGuideChoiceDialogFragment.KEY_RESULT",
            viewLifecycleOwner
        ) { requestKey, result ->
            onChoiceResult(requestKey, result)
        }

        parentFragmentManager.setFragmentResultListener(
            "KEY_RESET_STORE_INFO",
            viewLifecycleOwner
        ) { requestKey, result ->
            onResetStoreResult(requestKey, result)
        }

        // The text2 tap goes through onAccountInfoClick, which dispatches ClickStoreName.
        binding.icon.setOnClickListener { onBackClick(it) }
        binding.text2.setOnClickListener { onAccountInfoClick(it) }
        binding.tvMyBank.setOnClickListener { onHelpClick(it) }
        binding.btnScrollToTop.setOnClickListener { onScrollTopClick(it) }
    }

    override fun setupViews() {
        super.setupViews()

        // Each effect is cast to SettlementEffect before handleEffect runs its when over the
        // effect types.
        observeEffects(viewModel.eventFlow) { effect ->
            handleEffect(effect as SettlementEffect)
        }

        // Runs on every state emission and rebuilds both the header model and the row list from
        // scratch.
        observeState(viewModel.stateFlow) { state ->
            binding.text2.text = state.storeName.ifBlank { "판매점 미등록" }

            // The account counts as present if any one of the three fields is non-blank.
            // showAccountInfo uses the opposite test, showing a toast only when all three are
            // blank.
            val hasAccount = state.bankName.isNotBlank() ||
                    state.bankAccountNo.isNotBlank() ||
                    state.bankAccountName.isNotBlank()
            binding.tvMyBank.setVisible(
                hasAccount
            )

            // Clickable only when no store is registered, meaning the name is blank or equals the
            // placeholder.
            binding.text2.isClickable =
                state.storeName == "판매점 미등록"
                    || state.storeName.isBlank()

            // buildSummary calls buildItemList again to decide showNoData, so the row list is
            // built twice for each emission.
            val items = buildItemList(state)
            val summary = buildSummary(state)

            // RecyclerView 첫 번째 아이템은 정산 안내 UI다.
            // 헤더/버튼/기간/합계 영역은 이 adapter가 관리한다.
            guideAdapter.setModel(summary)

            // RecyclerView 두 번째 영역은 state 기준으로 분기된 수당 상세내역 목록이다.
            summaryAdapter.setItems(items)

            // An empty list hides the button at once. Otherwise the check is posted, because
            // canScrollVertically reflects the new content only after the RecyclerView has laid
            // out the updated items.
            if (items.isEmpty()) {
                setScrollTopVisible(false)
            } else {
                binding.recyclerView.post {
                    updateScrollTop()
                }
            }
        }
    }

    /**
     * 다이얼로그 RecyclerView 초기화.
     *
     * ConcatAdapter 적용:
     *   - 첫 번째 adapter: 기간/계좌/합계 헤더(SettlementAdapter)
     *   - 두 번째 adapter: 수당 상세내역 리스트(SettlementDetailAdapter)
     */
    override fun initViewModels() {
        // Despite its name, this method sets up the views: button tint, layout manager, divider,
        // the combined adapter and the scroll listener.
        super.initViewModels()

        // With SRC_IN, the button background takes the given color while keeping the background
        // drawable's shape and alpha.
        ViewCompat.setBackgroundTintList(
            binding.btnScrollToTop,
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), app.core.monkeysphone.R.color.color_1248F6))
        )
        ViewCompat.setBackgroundTintMode(binding.btnScrollToTop, PorterDuff.Mode.SRC_IN)

        binding.recyclerView.apply {
            val layoutManager = LinearLayoutManager(requireContext())
            this.layoutManager = layoutManager
            // Animations are turned off, so the full refreshes that happen on every state emission
            // are not animated.
            itemAnimator = null
            // The divider is drawn between all items, including between the header and the first
            // detail row. If the drawable cannot be loaded, the default divider drawable is kept.
            addItemDecoration(DividerItemDecoration(requireContext(), layoutManager.orientation)
                .apply {
                    ContextCompat.getDrawable(requireContext(), app.core.monkeysphone.R.drawable.bg_line_dashed_black)
                        ?.let { setDrawable(it) }
                })

            adapter = ConcatAdapter(
                // 첫 번째 영역: 정산 안내 헤더/버튼
                guideAdapter,
                // 두 번째 영역: 수당내역 / 실적내역 분기 리스트
                summaryAdapter
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Updated on every scroll event, in both directions, before the paging check.
                    updateScrollTop()
                    // Only downward scrolling (dy > 0) can request another page.
                    if (dy <= 0) return

                    // ConcatAdapter의 마지막 항목은 두 번째 영역인 summaryAdapter다.
                    // 마지막 3개 아이템 근처까지 내려오면 다음 페이지를 ViewModel에 요청한다.
                    val itemCount = layoutManager.itemCount
                    val lastVisible = layoutManager.findLastVisibleItemPosition()

                    // itemCount covers both adapters. With one header item and 20 detail rows,
                    // itemCount is 21 and the request fires once the last visible position reaches
                    // 18. The dispatch repeats on every downward scroll event while the condition
                    // holds, so the ViewModel receives LoadNextDetail more than once.
                    if (lastVisible >= itemCount - 3) {
                        viewModel.dispatch(UiEvent.LoadNextDetail.INSTANCE)
                    }
                }
            })
        }
    }

    /**
     * Both dimensions return -1, which the base dialog uses for sizing.
     */
    override fun dialogWidth(): Int = -1

    override fun dialogHeight(): Int = -1

    private fun onBackClick(view: View) {
        dismiss()
    }

    private fun onAccountInfoClick(view: View) {
        // The state observer's isClickable setting decides whether taps reach this method. This
        // check also stops the dispatch when text2 is disabled.
        if (!binding.text2.isEnabled) return
        viewModel.dispatch(UiEvent.ClickStoreName.INSTANCE)
    }

    private fun onHelpClick(view: View) {
        viewModel.dispatch(UiEvent.ClickMyBank.INSTANCE)
    }

    private fun onScrollTopClick(view: View) {
        // Jumps to adapter position 0, the header item, without a smooth scroll.
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Effects matched without "is" are single objects compared by equality. The others are
     * type-checked so their fields, such as message or contentUrl, can be read.
     */
    private fun handleEffect(effect: SettlementEffect) {
        when (effect) {
            is SettlementEffect.ShowLoading -> loadingDialog.show()
            is SettlementEffect.DismissLoading -> loadingDialog.dismiss()
            is SettlementEffect.ShowMessage -> ToastUtil.showToast(requireContext(), effect.message)
            is SettlementEffect.ShowInquiryDialog -> showNoticeDialog()
            is SettlementEffect.ShowMyBankDialog -> showAccountInfo()
            is SettlementEffect.ShowSettlementGuideChoiceDialog -> showTaxDialog()
            is SettlementEffect.ShowSettlementGuide -> PhotoPopupDialog.Builder(effect.contentName, effect.contentUrl)
                .build()
                .show(childFragmentManager, PhotoPopupDialog::class.java.simpleName)
            // The store registration dialog is opened by showReceiptDialog.
            SettlementEffect.OpenRegisterStoreDialog -> showReceiptDialog()
            is SettlementEffect.OpenHometax -> openTaxApp()
            SettlementEffect.ShowSettlementRequestUnavailableDialog -> showRequestNotice()
        }
    }

    /**
     * getLaunchIntentForPackage returns non-null only when the package is installed and has a
     * launcher activity. In that case the app is started. Otherwise the market URI opens its store
     * listing.
     */
    private fun openTaxApp() {
        try {
            val intent = requireContext().packageManager
                .getLaunchIntentForPackage(TAX_PACKAGE)
                ?.apply {
                    // Adds FLAG_ACTIVITY_NEW_TASK to the launch intent before it is started.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

            if (intent != null) {
                startActivity(intent)
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(TAX_PACKAGE_MARKET)))
            }
        } catch (e: Exception) {
            // Reached when no activity can handle either intent, or when any other exception is
            // thrown while starting it.
            ToastUtil.showToast(requireContext(), "플레이스토어를 열 수 없습니다. 잠시 후 다시 시도해주세요.")
        }
    }

    private fun setScrollTopVisible(visible: Boolean) {
        // Skips the call when nothing changes, so an animation already running is not interrupted.
        if (scrollTopShown == visible) return
        scrollTopShown = visible

        binding.btnScrollToTop.apply {
            // Cancelling first means the end action of an earlier fade-out never runs, since
            // ViewPropertyAnimator skips end actions on cancel. This stops it from hiding a button
            // that is being shown again.
            animate().cancel()
            if (visible) {
                // Fade-in starts from full transparency and reaches alpha 1 over 180 ms.
                alpha = 0f
                visibility = View.VISIBLE
                animate()
                    .alpha(1f)
                    .setDuration(180)
                    .start()
            } else {
                // If the button is not visible, there is nothing to fade, so it is hidden
                // immediately with alpha reset to 1.
                if (visibility != View.VISIBLE) {
                    alpha = 1f
                    hide()
                    return@apply
                }

                animate()
                    .alpha(0f)
                    .setDuration(180)
                    .withEndAction {
                        // Runs only when the 180 ms fade finishes without being cancelled.
                        hideScrollTopAfterFade(this)
                    }
                    .start()
            }
        }
    }

    private fun hideScrollTopAfterFade(label: View) {
        label.hide()
        // Alpha is restored after hiding, so the next fade-in begins from a known value.
        label.alpha = 1f
    }

    private fun showNoticeDialog() {
        val tag = InquiryDialogFragment::class.java.name
        // The tag check stops a second copy from opening while one is already attached to the
        // child manager.
        if (childFragmentManager.findFragmentByTag(tag) != null) return

        InquiryDialogFragment.Companion.newInstance()
            .show(childFragmentManager, tag)
    }

    private fun showAccountInfo() {
        // Reads the current state snapshot, not data carried by the effect.
        val state = viewModel.stateFlow.value
        if (
            state.bankName.isBlank() &&
            state.bankAccountNo.isBlank() &&
            state.bankAccountName.isBlank()
        ) {
            ToastUtil.showToast(requireContext(), "계좌 정보가 없습니다.")
            return
        }

        // Each blank field is shown as the placeholder, while at least one field is known to be
        // non-blank.
        val bankName = state.bankName.ifBlank { "정보 없음" }
        val accountNo = state.bankAccountNo.ifBlank { "정보 없음" }
        val accountName = state.bankAccountName.ifBlank { "정보 없음" }

        // Dialog width is 35% of the screen width, so a 1080 px wide screen gives 378 px.
        MessageDialog(requireContext())
            .setMessageCentered("My 계좌확인", true)
            .setTitleGravity(Gravity.START)
            .setMessageColor(ContextCompat.getColor(requireContext(), app.core.monkeysphone.R.color.color_00AB55))
            .setHeaderColor(ContextCompat.getColor(requireContext(), app.core.monkeysphone.R.color.color_00AB55))
            .setCloseVisible(true)
            .setTitleText("정산M캐시 입금 계좌정보")
            .setBodyText(
                """
                · 은행명 : $bankName
                · 계좌번호 : $accountNo
                · 예금주 : $accountName
                """.trimIndent()
            )
            .setWidth((AppUtils.getScreenWidth(requireActivity().windowManager) * 0.35).toInt())
            .show()
    }

    private fun showSettlementDialog() {
        val tag = MonthFilterDialogFragment::class.java.name
        // Shown on the parent manager, so the tag is looked up there.
        if (parentFragmentManager.findFragmentByTag(tag) != null) return

        val state = viewModel.stateFlow.value
        // getOrNull returns null for an index outside the list. With 3 months and index 5, or with
        // no months, the dialog opens with the current year-month instead.
        val selectedMonth = state.months?.months?.getOrNull(state.selectedMonthIndex)
        val selectedYm = selectedMonth?.settlementYm.orEmpty()
            .ifBlank { currentYearMonth() }

        MonthFilterDialogFragment.newInstance(selectedYm)
            .show(parentFragmentManager, tag)
    }

    private fun showReceiptDialog() {
        val tag = RegisterStoreDialogFragment::class.java.name
        if (parentFragmentManager.findFragmentByTag(tag) != null) return

        // Both IDs must be non-blank to open the dialog. A blank bizNo is still passed through.
        val memberIndex = viewModel.getMemberIndex()
        val storeKey = viewModel.getActiveStoreKey()
        val bizNo = viewModel.stateFlow.value.bizNo
        if (memberIndex.isBlank() || storeKey.isBlank()) {
            ToastUtil.showToast(requireContext(), "잠시 후 다시 시도해주세요.")
            return
        }

        RegisterStoreDialogFragment.newInstance(
            memberIndex,
            storeKey,
            bizNo
        ).show(parentFragmentManager, tag)
    }

    private fun showRequestNotice() {
        MessageDialog(requireContext())
            .setTitleText("정산요청은 매월 6일부터 10일까지만 가능합니다. \n자세한 사항은 정산기준을 확인해주세요.")
            .setOkButton("확인") {}
            .show()
    }

    private fun showPaymentDialog() {
        // Shown on the child manager under its class name, so only one instance is attached at a
        // time.
        val tag = ViewInjector::class.java.name
        if (childFragmentManager.findFragmentByTag(tag) != null) return

        ViewInjector.newInstance()
            .show(childFragmentManager, tag)
    }

    private fun showTaxDialog() {
        // Its result comes back through the child-manager listener registered in
        // configureBottomSheet and handled by onChoiceResult.
        val tag = SettlementGuideChoiceDialog::class.java.name
        if (childFragmentManager.findFragmentByTag(tag) != null) return

        SettlementGuideChoiceDialog.newInstance()
            .show(childFragmentManager, tag)
    }

    /**
     * 실적 상세 DTO를 리스트 UI에서 사용하는 수당 상세 표시 DTO로 변환한다.
     * 같은 RecyclerView 안에서 plan/performance 모두 같은 adapter를 사용하기 위한 매핑이다.
     */
    private fun PerformanceDetailCertificate.toDisplayItem(): CommissionDetailCertificate {
        // Copies the fields one to one. Only the clawback field changes name, from
        // clawbackCommissionAmount to clawbackCommissionAmt.
        return CommissionDetailCertificate(
            salesDate = salesDate,
            customerName = customerName,
            customerPhoneNo = customerPhoneNo,
            certificateStatus = certificateStatus,
            certificateStatusRaw = certificateStatusRaw,
            salesCommissionAmt = salesCommissionAmt,
            cancellationDate = cancellationDate,
            clawbackCommissionAmt = clawbackCommissionAmount,
            commissionStatus = commissionStatus,
            commissionStatusRaw = commissionStatusRaw
        )
    }

    private fun formatAmount(value: String): String {
        // "12,345 " becomes 12345 and is formatted with thousands grouping. A non-numeric value
        // such as "abc" is returned unchanged. A blank value gives "0".
        val clean = value.replace(",", "").trim()
        val number = clean.toLongOrNull()
        return number?.formatThousands() ?: value.ifBlank { "0" }
    }

    private fun updateScrollTop() {
        // Direction -1 asks whether content lies above, so the button shows whenever the list is
        // not at its top.
        val canScrollUp = binding.recyclerView.canScrollVertically(-1)
        setScrollTopVisible(canScrollUp)
    }

    /**
     * 정산 안내 모델 생성.
     */
    private fun buildSummary(state: SettlementDialogUiState): SettlementHeaderUiModel {
        // getOrNull keeps an out-of-range selectedMonthIndex from throwing and yields null fields
        // instead.
        val selectedMonth = state.months?.months?.getOrNull(state.selectedMonthIndex)
        val performanceState = isPerformanceState(state)
        // The period prefers performanceYm, then settlementYm, then the current year-month.
        val periodYm = selectedMonth?.performanceYm.orEmpty()
            .ifBlank { selectedMonth?.settlementYm.orEmpty() }
            .ifBlank { currentYearMonth() }

        // Only the first entry of each summary list feeds the amounts and counts below.
        val commission = state.commissionSummary?.commissions?.firstOrNull() as CommissionSummaryCommission?
        val previousCommission = state.previousSettlementSummary?.commissions?.firstOrNull() as CommissionSummaryCommission?
        val performance = state.performanceSummary?.performances?.firstOrNull() as PerformanceSummaryPerformance?

        val saleCount = if (performanceState) {
            performance?.salesCount ?: 0
        } else {
            commission?.salesCount ?: 0
        }
        val cancelCount = if (performanceState) {
            performance?.cancelCount ?: 0
        } else {
            commission?.cancelCount ?: 0
        }
        val totalCount = saleCount + cancelCount

        // 이달 유지건 비교는 선택 월의 YYYYMM 값을 기준으로 잡는다.
        val currentMonthKey = selectedMonth?.performanceYm.orEmpty().ifBlank { periodYm }
        // At index 0, getOrNull(-1) is null and the key is empty, so the commission branch finds
        // no match and the previous count is 0.
        val previousMonthKey = state.months?.months?.getOrNull(state.selectedMonthIndex - 1)?.performanceYm.orEmpty()
        val commissionMonths = state.commissionSummary?.commissions.orEmpty().filterIsInstance<CommissionSummaryCommission>()

        val currentMonthCount = if (performanceState) {
            saleCount
        } else {
            // Commission entries are matched by their settlementYm against the keys built above.
            commissionMonths.firstOrNull { it.settlementYm == currentMonthKey }?.salesCount ?: 0
        }

        val previousMonthCount = if (performanceState) {
            // In performance mode, the previous count comes from the first entry of
            // previousSettlementSummary, not from the month list.
            previousCommission?.salesCount ?: 0
        } else {
            commissionMonths.firstOrNull { it.settlementYm == previousMonthKey }?.salesCount ?: 0
        }

        // Current 8 and previous 10 give 80. Current 12 and previous 10 give 120, clamped to 100.
        // Previous 0 with current 5 gives 100, and both 0 give 0. toInt truncates, so 2 of 3 gives
        // 66.
        val maintainRate = when {
            previousMonthCount <= 0 && currentMonthCount <= 0 -> 0
            previousMonthCount <= 0 -> 100
            else -> ((currentMonthCount.toFloat() / previousMonthCount.toFloat()) * 100f)
                .toInt()
                .coerceIn(0, 100)
        }

        // Only its emptiness is used, to set showNoData.
        val itemCount = buildItemList(state)

        // In commission mode, settleTitle is net minus clawback, so a net of 500000 with a
        // clawback of 20000 shows 480,000. The other amounts are formatted directly with thousands
        // grouping.
        return SettlementHeaderUiModel(
            periodText = formatSettlementPeriod(periodYm),
            bannerText = formatJoinPeriod(selectedMonth?.settlementYm.orEmpty()),
            settleTitle = if (performanceState) {
                (performance?.settleAmt ?: 0L).formatThousands()
            } else {
                ((commission?.netCommissionAmt ?: 0L) - (commission?.clawbackAmt ?: 0L)).formatThousands()
            },
            carryTitle = if (performanceState) {
                // Performance mode has no carry-over value here, so zero is always shown.
                0L.formatThousands()
            } else {
                (commission?.carryOverAmtPrior ?: 0L).formatThousands()
            },
            deductTitle = (
                if (performanceState) {
                    performance?.clawbackAmt ?: 0L
                } else {
                    commission?.clawbackAmt ?: 0L
                }
                ).formatThousands(),
            paymentTitle = (
                if (performanceState) {
                    performance?.settleAmt ?: 0L
                } else {
                    commission?.settleAmt ?: 0L
                }
                ).formatThousands(),
            saleCountText = "${saleCount}건",
            cancelCountText = "${cancelCount}건",
            totalCountText = "${totalCount}건",
            commissionAmount = formatAmount(state.monthCommission),
            maintainRate = maintainRate,
            maintainCountText = formatCounts(currentMonthCount, previousMonthCount),
            showNoData = itemCount.isEmpty()
        )
    }

    /**
     * Current 8 and previous 10 build "8건/10건". The first span covers indices 0 to 2 ("8건"), and
     * the second covers 3 to 6, so the slash at index 2 keeps the default text color.
     */
    private fun formatCounts(
        current: Int,
        previous: Int
    ): CharSequence {
        val currentText = "${current}건"
        val previousText = "${previous}건"
        val fullText = "$currentText/$previousText"
        val currentColor = ContextCompat.getColor(requireContext(), app.core.monkeysphone.R.color.color_1876FC)
        val previousColor = ContextCompat.getColor(requireContext(), app.core.monkeysphone.R.color.color_999999)

        return SpannableStringBuilder(fullText).apply {
            setSpan(ForegroundColorSpan(currentColor), 0, currentText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(previousColor),
                currentText.length + 1,
                fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * The input must be exactly six characters and digit-parseable. The year part becomes year %
     * 100, and month digits "03" become 3. Any other input gives the plain title.
     */
    private fun formatSettlementPeriod(ym: String): String {
        val value = ym.trim()
        if (value.length != 6) return "정산내역"
        val year = value.substring(0, 4).toIntOrNull() ?: return "정산내역"
        val month = value.substring(4, 6).toIntOrNull() ?: return "정산내역"
        return "${year % 100}년 ${month}월 정산내역"
    }

    private fun formatJoinPeriod(ym: String): String {
        val value = ym.trim()
        if (value.length != 6) return "가입 상세내역"
        // Only the month part is used, so month digits "11" give "11월 가입 상세내역".
        val month = value.substring(4, 6).toIntOrNull() ?: return "가입 상세내역"
        return "${month}월 가입 상세내역"
    }

    /**
     * Uses the system clock and default time zone, formatted as six-digit yyyyMM to match the
     * month keys compared elsewhere.
     */
    private fun currentYearMonth(): String {
        return java.time.YearMonth.now().format(
            java.time.format.DateTimeFormatter.ofPattern("yyyyMM")
        )
    }

    override fun injectMembers() {
        super.injectMembers()

        // Missing arguments give empty lists and index 0.
        val settlementYmList = arguments?.getStringArrayList(ARG_SETTLEMENT_YM_LIST).orEmpty()
        val performanceYmList = arguments?.getStringArrayList(ARG_PERFORMANCE_YM_LIST).orEmpty()
        val statusList = arguments?.getStringArrayList(ARG_SETTLEMENT_STATUS_LIST).orEmpty()
        val selectedIndex = arguments?.getInt(ARG_SELECTED_INDEX, 0) ?: 0

        // The month list is built before Initialize is dispatched, so the ViewModel has its months
        // when loading starts.
        viewModel.buildMonthList(settlementYmList, performanceYmList, statusList, selectedIndex)
        viewModel.dispatch(UiEvent.Initialize())
    }

    companion object {
        private const val ARG_SETTLEMENT_YM_LIST = "ARG_SETTLEMENT_YM_LIST"
        private const val ARG_PERFORMANCE_YM_LIST = "ARG_PERFORMANCE_YM_LIST"
        private const val ARG_SETTLEMENT_STATUS_LIST = "ARG_SETTLEMENT_STATUS_LIST"
        private const val ARG_SELECTED_INDEX = "ARG_SELECTED_INDEX"
        /**
         * openTaxApp launches this package. The next constant is the market URI for its store
         * listing.
         */
        private const val TAX_PACKAGE = "kr.go.nts.android"
        private const val TAX_PACKAGE_MARKET = "market://details?id=kr.go.nts.android"

        fun newInstance(
            settlementYmList: ArrayList<String> = arrayListOf(),
            performanceYmList: ArrayList<String> = arrayListOf(),
            settlementStatusList: ArrayList<String> = arrayListOf(),
            selectedIndex: Int = 0
        ): SettlementGuideChoiceFragment {
            // Values go into the arguments bundle, so they survive fragment recreation and are
            // read back in injectMembers.
            return SettlementGuideChoiceFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(ARG_SETTLEMENT_YM_LIST, settlementYmList)
                    putStringArrayList(ARG_PERFORMANCE_YM_LIST, performanceYmList)
                    putStringArrayList(ARG_SETTLEMENT_STATUS_LIST, settlementStatusList)
                    putInt(ARG_SELECTED_INDEX, selectedIndex)
                }
            }
        }
    }

}
