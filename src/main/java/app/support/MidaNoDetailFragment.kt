/*
 * Shows one handset's support price change history, with a spec and colour comparison panel above
 * a paged list of price change rows. Taps and dialog callbacks call MidaNoDetailViewModel, and
 * observeData collects its state flows to fill the panel, the header and the list; one-shot events
 * come back through handleSideEffect and open dialogs whose callbacks write back to the view model
 * and start reloads. The four state collectors share one loadingDialog, which each Loading state
 * shows and each Success or Failure dismisses. setupRecyclerView creates the scroll listener that
 * onDestroyView later removes, so it has to run first. loadMoreItems adds further pages from that
 * listener, using the view model's page counters.
 */
package app.support

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.PhotoPopupDialog
import app.base.MessageDialogFragment
import app.calendar.CalendarDialogFragment
import app.carrier.Carrier
import app.datetime.getMMDDDateString
import calendar.CalendarDate
import app.plan4.ContractType
import app.plan4.CouponDetail
import app.plan4.UiState
import app.progress.ProgressListener
import galsario.PhoneSpec
import app.sync.ValvoriaListFragment
import app.telecom.choice.TelecomChoiceFragment
import app.ui.binding.FragmentMidaNoDetailBinding
import ui.specdialog.PrintSpecFragment
import app.util2.AppUtils
import app.core.monkeysphone.R
import app.util2.PrefStore
import app.util2.ToastUtil
import app.util3.adjustTimeZone
import app.util3.collectLatestFlow
import app.util3.collectWithLifecycle
import app.util3.gone
import app.util3.hasItems
import app.util3.hide
import app.util3.loadImage
import app.util3.selectIf
import app.util3.setOnSingleClickListener
import app.util3.setStrokeColor
import app.util3.show
import app.util3.showIf
import midano.MidaNoDetailDalmelinChange
import midano.MidaNoDetailDalmelinChanges
import java.time.LocalDate
import java.time.LocalDateTime
import sjw.core.monkeysphone.data.exception.EmptyResponseBodyException
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareSpec
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity
import sjw.core.monkeysphone.ui.screen.supportpricechange.MidaNoChangeViewModel

/**
 * 지원금 상세 정보를 보여주는 Fragment입니다.
 * 캘린더 선택, 단말기 비교, 통신사 선택 등의 기능을 제공합니다.
 */
open class MidaNoDetailFragment : ComponentFragment<FragmentMidaNoDetailBinding>(MidaNoDetailInflater) {

    /**
     * Scoped to this fragment, so it is created anew whenever the fragment is. Being open and
     * internal lets subclasses and the scroll listener reach the same instance.
     */
    internal open val viewModel: MidaNoDetailViewModel by viewModels()

    /**
     * Scoped to the host activity, so other fragments in that activity share this instance; it is
     * used only to ask for a refresh when the user confirms returning.
     */
    private val priceChangeViewModel: MidaNoChangeViewModel by activityViewModels()

    /**
     * Built on first access, which is normally setupRecyclerView; the adapter's currentDate is
     * read from the view model at that moment and is set again whenever a calendar date is picked.
     */
    private val detailAdapter by lazy { createDetailAdapter() }

    /**
     * Set in setupRecyclerView, reset whenever a fresh first page is bound, and removed in
     * onDestroyView; null until the RecyclerView has been set up.
     */
    private var scrollListener: EndlessScrollListener? = null

    /**
     * The icons are drawn before the list is built; neither step depends on data that has already
     * loaded.
     */
    override fun initView() = binding.run {
        updateSupportIcons()
        setupRecyclerView()
    }

    /**
     * Each control only forwards the tap; the view model or a helper further down does the work,
     * and several of them answer later through eventFlow.
     */
    override fun initClickListener() = binding.run {
        sectionB.btnCompareDetail.setOnSingleClickListener { onCompareDetailClicked(it) }
        sectionB.btnCompareResetItem.setOnSingleClickListener { onCompareResetClicked(it) }
        sectionB.btnCompareMore.setOnSingleClickListener { onCompareMoreClicked(it) }
        sectionB.ivCompareImg.setOnSingleClickListener { onCompareImageClicked(it) }
        clMidaNoDetailCalendarContainer.setOnSingleClickListener { onCalendarClicked(it) }
        sectionB.tvCompareName.setOnSingleClickListener { onCompareNameClicked(it) }
        ivMidaNoDetailTel.setOnSingleClickListener { onTelClicked(it) }
        ivMidaNoDetailSubtel.setOnSingleClickListener { onSubtelClicked(it) }
    }

    /**
     * Starts four state collectors and one event collector. Each state collector handles the Idle,
     * Loading, Success and Failure cases of a UiState, and the casts inside them assume each flow
     * carries only its own data type.
     */
    override fun observeData() {
        val binding = binding
        // TimeTextSetter is handed the binding captured here and writes the selected date into the
        // view.
        collectLatestFlow(viewModel.getSelectedDateState(), TimeTextSetter(binding))

        // The detail state holds the selected handset's spec and images, which fill the comparison
        // panel.
        collectLatestFlow(viewModel.detailUiState) { state ->
            when (state) {
                UiState.Idle -> Unit
                UiState.Loading -> loadingDialog.show()
                is UiState.Success<*> -> {
                    // A success with no phoneSpec leaves the panel as it was and only shows a
                    // toast; thumbnails are rebuilt before binding, because bindCompareDetail
                    // colours the rows that addThumbnailViews creates.
                    if ((state.data as MidaNoDetailValvoriaState).valvoriaSpec.phoneSpec != null) {
                        addThumbnailViews(state.data as MidaNoDetailValvoriaState)
                        bindCompareDetail(state.data as MidaNoDetailValvoriaState)
                    } else {
                        ToastUtil.showToast(
                            requireContext(),
                            "해당 기기의 스펙이 등록되지 않았습니다."
                        )
                    }
                    loadingDialog.dismiss()
                }

                is UiState.Failure -> {
                    // An empty response body is treated as "this carrier has no such handset", and
                    // the handset list is requested again with the stored member index. Any other
                    // error is reported as a connection problem.
                    if (state.error is EmptyResponseBodyException) {
                        ToastUtil.showToast(
                            context,
                            "선택하신 통신사에는 해당 단말기가 없습니다."
                        )
                        viewModel.loadMappedChanges(PrefStore.getMemberIdx(requireContext()))
                    } else {
                        ToastUtil.showToast(
                            requireContext(),
                            "내역을 불러올 수 없습니다.\n인터넷 연결 상태를 확인해주세요."
                        )
                    }
                    // Both failure kinds then reload the change list without the spec, drop the
                    // selected spec, hide the list and blank the panel, so stale data from the
                    // previous handset is not left on screen.
                    viewModel.loadDalmelinChanges(false)
                    viewModel.resetSelectedSpec()
                    hideSupportOf()
                    clearCompareDetail()
                    loadingDialog.dismiss()
                }
            }
        }

        // The change list state; a success whose yogumjes is empty is shown as "no support" rather
        // than as an empty list.
        collectLatestFlow(viewModel.isDalmelinChangesStateSuccess()) { state ->
            when (state) {
                UiState.Idle -> Unit
                UiState.Loading -> loadingDialog.show()
                is UiState.Success<*> -> {
                    if ((state.data as MidaNoDetailDalmelinChanges).yogumjes.hasItems()) {
                        // The scroll listener is reset before binding so that its counts start
                        // again with the new first page.
                        scrollListener?.reset()
                        bindMidaNoDetail(state.data as MidaNoDetailDalmelinChanges)
                    } else {
                        // Both the empty case and the failure case end in hideSupportOf, and only
                        // the message text differs between them.
                        binding.tvMidaNoDetailNothing.text = getString(R.string.valvoria_no_support)
                        hideSupportOf()
                    }
                    loadingDialog.dismiss()
                }

                is UiState.Failure -> {
                    binding.tvMidaNoDetailNothing.text = getString(R.string.not_connect_support)
                    hideSupportOf()
                    loadingDialog.dismiss()
                }
            }
        }

        // This flow succeeds once a carrier is chosen for a handset and then opens the mobile
        // detail screen.
        collectLatestFlow(viewModel.isTelecomStateSuccess()) { state ->
            when (state) {
                UiState.Idle -> Unit
                UiState.Loading -> loadingDialog.show()
                is UiState.Success<*> -> {
                    loadingDialog.dismiss()
                    // Any MobileDetailActivity that is still open is finished first, so only the
                    // newly started one remains.
                    MobileDetailActivity.getCurrentActivity()?.finish()
                    val data = state.data as MidaNoDetailPhoneState
                    MobileDetailActivity.IntentBuilder(
                        data.telecom,
                        data.subTelecom,
                    ).apply {
                        // The handset index is taken from the valvoria's memo field, and the
                        // caller name is passed to the detail screen as the ActCompareSpec simple
                        // class name.
                        setPhoneModelIdx(data.valvoria.memo)
                        setDalmelinIdx(data.dalmelin.idx)
                        setPhoneColorIndex(data.selectColorIdx)
                        setActivity(ActCompareSpec::class.java.simpleName)
                    }.let { startActivity(it.buildIntent(requireContext())) }
                }

                is UiState.Failure -> {
                    ToastUtil.showToast(
                        context,
                        "선택하신 통신사에는 해당 단말기가 없습니다."
                    )
                    loadingDialog.dismiss()
                }
            }
        }

        // One-shot events are collected with the lifecycle, not with collectLatestFlow, and are
        // all routed to handleSideEffect.
        collectWithLifecycle(viewModel.eventFlow) {
            handleSideEffect(it)
        }
    }

    override fun onDestroyView() {
        // requireNotNull throws if setupRecyclerView never ran, so initView must have been called
        // before the view is destroyed.
        binding.rvMidaNoDetail.removeOnScrollListener(requireNotNull(scrollListener))
        super.onDestroyView()
    }

// =================================================================
// 단말기 이미지/비교 UI 로직
// =================================================================

    /**
     * 색상 썸네일 뷰를 비교 영역에 추가합니다.
     */
    private fun addThumbnailViews(state: MidaNoDetailValvoriaState) {
        // Old rows are removed first, so rebinding never stacks a second set of thumbnails.
        binding.sectionB.llCompareThumb.removeAllViews()
        // Always ten rows, whatever the image count; bindCompareDetail later hides the rows that
        // have no colour.
        for (index in 0 until 10) {
            val rootItem = View.inflate(requireContext(), R.layout.item_compare_thumbnail, null)
            // A height of 0 with weight 1 splits the strip evenly, so each of the ten rows gets a
            // tenth of its height.
            rootItem.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                1f
            )
            rootItem.setOnClickListener {
                onThumbnailClicked(state, index, it)
            }

            binding.sectionB.llCompareThumb.addView(rootItem)
        }
    }

    /**
     * 썸네일 아이템 클릭 시 호출됩니다.
     * 클릭한 아이템 라벨을 활성화 상태로 만들고, 중앙 이미지(썸네일 이미지)를 변경합니다.
     */
    private fun onThumbnailClicked(state: MidaNoDetailValvoriaState, position: Int, targetView: View) {
        // When the image URL is empty the colour name is also blanked, even if one exists, so the
        // image and the label never disagree.
        val imgUrl = if (!AppUtils.isEmpty(state.valvoriaSpec.phoneImages[position].url)) state.valvoriaSpec.phoneImages[position].url else ""
        val name = if (!AppUtils.isEmpty(state.valvoriaSpec.phoneImages[position].url)) state.valvoriaSpec.phoneImages[position].colorName else ""
        showCompareItem(position, imgUrl, name)
        // The view model keeps the clicked index; openCompareSpec passes it on through
        // getChangeIndex.
        viewModel.updateChangeIndex(position)
    }

    /**
     * 선택된 단말기의 상세 정보(스펙)를 화면에 바인딩합니다.
     */
    private fun bindCompareDetail(state: MidaNoDetailValvoriaState) = binding.run {

        // Three cases: with no spec the image is cleared; with a spec but no images the
        // "_spec_img_not_registered" marker makes showCompareItem draw the placeholder; otherwise
        // the image at selectColorIdx is shown.
        if (state.valvoriaSpec.phoneSpec == null) {
            showCompareItem(0, "", "")
        } else if (state.valvoriaSpec.phoneImages.isEmpty()) {
            showCompareItem(0, "_spec_img_not_registered", "")
        } else {
            // selectColorIdx has to be a valid index into phoneImages here.
            val selectedItem = state.valvoriaSpec.phoneImages[state.selectColorIdx]
            showCompareItem(state.selectColorIdx, selectedItem.url, selectedItem.colorName)
        }

        // Rows whose image entry is missing or whose color string Color.parseColor rejects end up
        // in the catch. For example, with three images rows 0 to 2 are coloured, rows 3 to 5
        // become INVISIBLE and keep their space, and rows 6 to 9 become GONE.
        for (index in 0 until sectionB.llCompareThumb.childCount) {
            val layout = sectionB.llCompareThumb.getChildAt(index) as FrameLayout
            try {
                (layout.getChildAt(0) as ImageView)
                    .setImageDrawable(ColorDrawable(Color.parseColor(state.valvoriaSpec.phoneImages[index].color)))
                layout.show()
            } catch (e: Exception) {
                layout.getChildAt(0).setBackgroundColor(Color.TRANSPARENT)
                layout.visibility = if (index > 5) {
                    View.GONE
                } else {
                    View.INVISIBLE
                }
            }
        }

        // The spec text is bound only when a spec exists; the image branch above has already
        // handled the null case.
        val phoneSpec = state.valvoriaSpec.phoneSpec ?: return@run
        (sectionB.llCompareThumb).apply {
            show()
            sectionB.tvCompareName.text = phoneSpec.name
            sectionB.tvCompareInfo.text =
                """
            ${phoneSpec.modelName}
            출시일 : ${phoneSpec.formatReleaseDate(true)}
            OS : ${phoneSpec.os}
            """.trimIndent()
        }

        binding.sectionB.layoutSpec.apply {
            tvSpecDisplay.text = phoneSpec.displaySize
            tvSpecCameraResolution.text = phoneSpec.internalMemory
            tvSpecResolution.text = phoneSpec.display
            tvSpecCamera.text =
                """
                        전면 ${phoneSpec.frontCamera}
                        후면 ${phoneSpec.rearCamera}
                        """.trimIndent()
            tvSpecChipset.text = phoneSpec.cpu
            tvSpecRam.text = phoneSpec.ram
            tvSpecBattery.text = phoneSpec.battery
            tvSpecBiometrics.text = phoneSpec.externalMemory
        }

        sectionB.tvCompareWearing.text = phoneSpec.weight
        sectionB.tvCompareWaterproof.text = phoneSpec.ip

        val textViews = with(sectionB.layoutSpec) {
            arrayOf(
                tvSpecDisplay,
                tvSpecCameraResolution,
                tvSpecResolution,
                tvSpecCamera,
                tvSpecChipset,
                tvSpecRam,
                tvSpecBattery,
                tvSpecBiometrics
            )
        }

        // The text size ranges from the design_24sp pixel size down to 55% of it in 1 px steps.
        // For example, 72 px gives a minimum of (72 × 0.55).toInt() = 39 px.
        val textSize = resources.getDimensionPixelSize(R.dimen.design_24sp)
        val textSizeMin = (textSize * 0.55).toInt()

        for (textView in textViews) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView,
                textSizeMin,
                textSize,
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
        }

        // The guideline is set to 0 and the action button hidden, so the spec layout shows only
        // values here.
        binding.sectionB.layoutSpec.guideSpec.setGuidelinePercent(0f)
        binding.sectionB.layoutSpec.btnSpecAction.hide()
    }

    /**
     * 비교 상세 화면의 이미지를 변경하고, 선택된 라벨을 시각적으로 표시합니다.
     * 이미지가 없는 경우 빈 이미지 아이콘을 표시합니다.
     */
    private fun showCompareItem(position: Int, imgUrl: String, name: String) = binding.sectionB.run {

        // An empty URL clears the image, the marker string shows the not-registered drawable, and
        // any other value is loaded from the network.
        if (AppUtils.isEmpty(imgUrl) || imgUrl == "_spec_img_not_registered") {
            if (AppUtils.isEmpty(imgUrl)) ivCompareImg.setImageBitmap(null)
            else ivCompareImg.setImageResource(R.drawable.bg_spec_img_not_registered)
        } else {
            // The requested width is capped at 700 px; ivCompareImg.width is 0 before layout, and
            // that 0 is passed through unchanged.
            ivCompareImg.loadImage(
                imgUrl,
                ivCompareImg.width.coerceAtMost(700),
                isAspectFit = true
            )
        }

        tvCompareColorname.text = name
        tvCompareColorname.showIf(AppUtils.isEmpty(name).not())

        // Exactly one row, the one at position, is selected and shows its child 1 marker; every
        // other row is deselected, even when position is outside 0 to 9.
        for (index in 0 until llCompareThumb.childCount) {
            llCompareThumb.getChildAt(index).selectIf(index == position)
            (llCompareThumb.getChildAt(index) as ViewGroup).getChildAt(1).showIf(index == position)
        }
        // The empty-image overlay shows only for an empty URL, not for the not-registered marker.
        binding.sectionB.ivCompareEmpty.showIf(AppUtils.isEmpty(imgUrl))
    }

    /**
     * 메인/서브 통신사 아이콘을 설정합니다.
     */
    private fun updateSupportIcons() = binding.run {
        // Without a main icon the method returns before touching the sub icon, so the sub icon
        // keeps whatever it showed before.
        val supportTelType = viewModel.getTelecomIconRes() ?: return@run
        ivMidaNoDetailTel.setImageDrawable(ContextCompat.getDrawable(requireContext(), supportTelType))
        // getTelecomId is used as a drawable resource id; null hides the sub icon with gone, so it
        // takes no space.
        val subTelType = viewModel.getTelecomId()
        if (subTelType != null) {
            ivMidaNoDetailSubtel.setImageDrawable(ContextCompat.getDrawable(requireContext(), subTelType))
            ivMidaNoDetailSubtel.show()
        } else {
            ivMidaNoDetailSubtel.gone()
        }
    }

    /**
     * 지원금 정보를 화면에 바인딩합니다.
     * 첫 로드인 경우 RecyclerView 어댑터에 데이터를 설정합니다.
     */
    private fun bindMidaNoDetail(state: MidaNoDetailDalmelinChanges) = binding.run {
        // Only the first page fills the adapter here; later pages are added by loadMoreItems. The
        // first getDalmelinChangePageCount entries of yogumjes are copied, so the list has to hold
        // at least that many.
        if (viewModel.isFirstPage()) {
            val items = ArrayList<MidaNoDetailDalmelinChange>()
            val priceListCount = viewModel.getDalmelinChangePageCount()
            for (i in 0 until priceListCount) {
                items.add(state.yogumjes[i] as MidaNoDetailDalmelinChange)
            }
            detailAdapter.chulgoDate = state.chulgoDate
            detailAdapter.replaceItems(items)
            rvMidaNoDetail.scrollToPosition(0)
            // Advancing the page here makes the first loadMoreItems call start right after the
            // rows bound above.
            viewModel.nextPage()
        }

        tvMidaNoDetailNothing.gone()
        layoutMidaNoHeader.root.show()
        rvMidaNoDetail.show()
        bindNoticeStatus(state)
        bindPriceStatus(state)
    }

    /**
     * 상단의 달력 카드를 탭했을 때 호출됩니다.
     */
    private fun onCalendarClicked(view: View) = binding.run {
        // Only stores the selection; the calendar dialog opens when the view model sends
        // ShowCalendarDialog back through eventFlow.
        viewModel.saveDateSelection()
    }

    /**
     * 단말기 이름을 탭했을 때 단말기 목록을 요청합니다.
     */
    private fun onCompareNameClicked(view: View) = binding.run {
        val dormantIdx = PrefStore.getMemberIdx(requireContext())
        // The handset list is requested for the stored member index and comes back as a
        // ShowValvoriaListDialog event.
        viewModel.loadMappedChanges(dormantIdx)
    }

    /**
     * 서브 아이콘을 탭했을 때 서브 통신사 선택을 요청합니다.
     */
    private fun onSubtelClicked(view: View) = binding.run {
        viewModel.updateTelecomSelection()
    }

    /**
     * 메인 아이콘을 탭했을 때 메인 통신사 선택을 요청합니다.
     */
    private fun onTelClicked(view: View) = binding.run {
        viewModel.updateSpecName()
    }

    /**
     * 단말기 이미지를 탭했을 때 공시 안내 다이얼로그를 띄웁니다.
     */
    private fun onCompareImageClicked(view: View) = binding.run {
        showSupportNotice()
    }

    /**
     * 비교 상세 버튼을 탭했을 때 호출됩니다.
     */
    private fun onCompareDetailClicked(view: View) = binding.run {
        viewModel.updateSpecImage()
    }

    /**
     * 비교 상세 영역의 '리셋' 버튼을 탭했을 때 지원금 데이터를 다시 불러옵니다.
     */
    private fun onCompareResetClicked(view: View) = binding.run {
        refreshSupportData()
    }

    /**
     * 비교 상세 영역의 '더보기' 버튼을 탭했을 때 상세 스펙을 요청합니다.
     */
    private fun onCompareMoreClicked(view: View) = binding.run {
        viewModel.updateSelectedSpec()
    }

    /**
     * ViewModel에서 발생한 SideEffect를 처리합니다.
     */
    private fun handleSideEffect(effect: Any?) {
        // Unknown or null events match no branch and are ignored.
        when (effect) {
            is MidaNoEvent.ShowValvoriaSpecDialog -> {
                showDetailDialog(effect.valvoriaSpec)
            }

            is MidaNoEvent.ShowValvoriaListDialog -> {
                // The 4G and 5G indexes fill the dnCode and color parameters of
                // showPriceChangeDialog in that order.
                showPriceChangeDialog(
                    effect.telecom,
                    effect.subTelecom,
                    effect.standardSpecificDalmelin.idx4G,
                    effect.standardSpecificDalmelin.idx5G,
                    effect.makerName
                )
            }

            is MidaNoEvent.ShowTelecomChoiceDialog -> {
                showValvoriaSearch(effect.specIdx)
            }

            is MidaNoEvent.ShowSubTelecomChoiceDialog -> {
                showValvoriaPicker(effect.telecom, effect.specIdx)
            }

            is MidaNoEvent.ShowCalendarDialog -> {
                showCalendarDialog(effect.midaNoDate, effect.psIdx, effect.tkIdx)
            }

            is MidaNoEvent.NavigateToMobileDetail -> {
                showCarrierSelectionPrompt(effect.specIdx)
            }
        }
    }

// =================================================================
// 내부 헬퍼 메서드
// =================================================================

    /**
     * RecyclerView 어댑터 인스턴스를 생성합니다.
     */
    private fun createDetailAdapter(): MidaNoAdapter {
        return MidaNoAdapter().apply {
            // currentDate is taken once, when the adapter is built; showCalendarDialog updates it
            // after each date change.
            currentDate = viewModel.getFormattedDate()
        }
    }

    /**
     * 리스트를 숨기고 안내 멘트를 표시합니다.
     */
    private fun hideSupportOf() = binding.run {
        tvMidaNoDetailNothing.show()
        layoutMidaNoHeader.root.gone()
        rvMidaNoDetail.gone()
    }

    /**
     * 지원금 데이터를 다시 불러오고 리스트를 비웁니다.
     */
    private fun refreshSupportData() {
        // Paging is reset before refresh, so the reload starts at the first page, and the adapter
        // is then emptied until that page arrives.
        viewModel.resetPaging()
        viewModel.refresh()
        detailAdapter.clearItems()
        updateSupportIcons()
    }

    /**
     * RecyclerView 설정을 진행합니다.
     * 레이아웃 매니저, 구분선, 어댑터 및 성능 최적화 옵션을 설정합니다.
     */
    private fun setupRecyclerView() = binding.run {
        val layoutManager = LinearLayoutManager(requireContext())
        rvMidaNoDetail.apply {
            this.layoutManager = layoutManager
            addItemDecoration(DividerDecoration(requireContext()))
            adapter = detailAdapter
            // No item animator and a fixed size, so inserts and removals in loadMoreItems redraw
            // without animation.
            itemAnimator = null
            setHasFixedSize(true)
        }
        // The listener keeps this fragment and calls loadMoreItems on it when the end is reached.
        val listener = EndlessScrollListener(layoutManager, this@MidaNoDetailFragment)
        scrollListener = listener
        rvMidaNoDetail.addOnScrollListener(listener)
    }

    /**
     * 리스트 스크롤이 끝에 도달했을 때 추가 데이터를 로드합니다.
     */
    internal fun loadMoreItems(totalItemsCount: Int) = binding.run {

        // Nothing is added when the view model reports the current item count as already handled,
        // and in that case the page is not advanced.
        if (viewModel.isSelectedIndex(totalItemsCount)) return@run
        val layoutManager = rvMidaNoDetail.layoutManager as? LinearLayoutManager
        layoutManager?.let { manager ->
            val lastVisibleItem = manager.findLastVisibleItemPosition()
            var additionalItemsLoaded = 0
            // The new items come from the range between the current limit and the next page limit.
            // For example, with the last visible row at 9 and the range 10 until 20, items are
            // inserted at positions 10, 11 and so on, one after another.
            for (currentItem in viewModel.getItemLimit() until viewModel.getNextPageLimit()) {
                // The loop stops at the first item the view model marks as selected, so a page can
                // add fewer rows than its range.
                if (viewModel.isDalmelinChangeSelected(currentItem)) break
                detailAdapter.addItem(
                    lastVisibleItem + 1 + additionalItemsLoaded,
                    viewModel.getDalmelinChange(currentItem)
                )
                additionalItemsLoaded++
            }
            // After the inserts have laid out, the adapter item right after lastVisibleItem is
            // removed through scrollToPosition.
            root.post { scrollToPosition(lastVisibleItem) }
        }
        // The page advances even when the layout manager is not a LinearLayoutManager and nothing
        // was added.
        viewModel.nextPage()
    }

    /**
     * 추가된 항목 다음 위치를 어댑터에 전달합니다.
     */
    private fun scrollToPosition(position: Int) {
        // Despite its name, this removes the adapter item at position + 1 and does not scroll.
        detailAdapter.removeItem(position + 1)
    }

    /**
     * 출고가 변동 문구를 설정합니다.
     */
    private fun bindPriceStatus(state: MidaNoDetailDalmelinChanges) = binding.layoutMidaNoHeader.run {

        tvItemMidaNoDetailChulgoBeforePrice.show()
        // With both prices empty only the "확인불가" label is shown in blue, and the rest of the
        // method is skipped.
        if (AppUtils.isEmpty(state.chulgoPrice) && AppUtils.isEmpty(state.chulgoPrePrice)) {
            tvItemMidaNoDetailChulgoBeforePrice.text = "확인불가"
            tvItemMidaNoDetailChulgoBeforePrice.show()
            tvItemMidaNoDetailChulgoChangePrice.hide()
            tvItemMidaNoDetailChulgoArrow.hide()
            tvItemMidaNoDetailChulgoBeforePrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_blue_300))
            return@run
        }

        // The price string "18" is shown as "확인불가", and any other value is number-formatted with
        // "원" added.
        fun checkNotConnectingSupport(price: String) = when {
            (price == "18") -> "확인불가"
            else -> "${AppUtils.formatNumberString(price)}원"
        }

        val fixedSupport = checkNotConnectingSupport(state.chulgoPrice)
        val expectedSupport = checkNotConnectingSupport(state.chulgoPrePrice)
        // Reads yogumjes[0]; bindMidaNoDetail runs only after hasItems, so the first entry exists
        // here.
        if (AppUtils.isEmpty(state.chulgoDate) && AppUtils.isEmpty((state.yogumjes[0] as MidaNoDetailDalmelinChange).firstGongsiDate)
        ) {
            tvItemMidaNoDetailChulgoBeforePrice.text = "확인불가"
            tvItemMidaNoDetailChulgoBeforePrice.show()
            tvItemMidaNoDetailChulgoChangePrice.hide()
            tvItemMidaNoDetailChulgoArrow.hide()
            tvItemMidaNoDetailChulgoBeforePrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_blue_300))
            return@run
        }
        // The formatted strings are compared, so two prices that format the same count as
        // unchanged and show as one blue value.
        if (fixedSupport == expectedSupport) {
            tvItemMidaNoDetailChulgoBeforePrice.text = fixedSupport
            tvItemMidaNoDetailChulgoBeforePrice.show()
            tvItemMidaNoDetailChulgoChangePrice.hide()
            tvItemMidaNoDetailChulgoArrow.hide()
            tvItemMidaNoDetailChulgoBeforePrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_blue_300))
        } else {
            // When they differ, the chulgoPrePrice text is shown in red before the arrow and the
            // chulgoPrice text after it.
            tvItemMidaNoDetailChulgoBeforePrice.text = expectedSupport
            tvItemMidaNoDetailChulgoBeforePrice.show()
            tvItemMidaNoDetailChulgoBeforePrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_red_350))
            tvItemMidaNoDetailChulgoChangePrice.text = fixedSupport
            tvItemMidaNoDetailChulgoChangePrice.show()
            tvItemMidaNoDetailChulgoArrow.show()
        }
    }

    /**
     * 지원금 리스트 상단의 공시 상태 문구(NEW 출시, 사전예약 등)를 설정합니다.
     */
    private fun bindNoticeStatus(state: MidaNoDetailDalmelinChanges) = binding.layoutMidaNoHeader.run {
        // Every branch reads changes[0] or parses prices and dates. Any exception stops the method
        // part-way and shows the error label, so the notice and the dalmelin label are only shown
        // when the try block finishes.
        try {
            // The checks run in order and the first match wins: missing dates, the "18" price,
            // both prices empty, and then the price and date comparisons.
            if (AppUtils.isEmpty(state.chulgoDate) && AppUtils.isEmpty((state.yogumjes[0] as MidaNoDetailDalmelinChange).firstGongsiDate)) {
                tvItemMidaNoDetailNoticeChulgo.text = "확인불가"
                tvItemMidaNoDetailNoticeChulgo.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_red_350))
                tvItemMidaNoDetailNoticeChulgo.setBackgroundResource(0)
            } else if (state.chulgoPrice == "18" || state.chulgoPrePrice == "18") {
                tvItemMidaNoDetailNoticeChulgo.text = "확인불가"
                tvItemMidaNoDetailNoticeChulgo.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_red_350))
                tvItemMidaNoDetailNoticeChulgo.setBackgroundResource(0)
            } else if (AppUtils.isEmpty(state.chulgoPrice) && AppUtils.isEmpty(state.chulgoPrePrice)) {
                tvItemMidaNoDetailNoticeChulgo.text = "확인불가"
                tvItemMidaNoDetailNoticeChulgo.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_red_350))
                tvItemMidaNoDetailNoticeChulgo.setBackgroundResource(0)
            } else {
                // toInt throws NumberFormatException for non-numeric prices; the catch below shows
                // the error label.
                val fixedSupport = state.chulgoPrice
                val expectedSupport = state.chulgoPrePrice
                // "NEW 출시" needs chulgoDate equal to the current formatted date and equal prices;
                // these dates are compared as text.
                if (state.chulgoDate == viewModel.getFormattedDate() && fixedSupport.toInt() == expectedSupport.toInt()) {
                    tvItemMidaNoDetailNoticeChulgo.text = "NEW 출시"
                    tvItemMidaNoDetailNoticeChulgo.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_new))
                    tvItemMidaNoDetailNoticeChulgo.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_render_box_new)
                    tvItemMidaNoDetailNoticeChulgo.setStrokeColor(R.color.status_new_stroke)
                } else if ((state.yogumjes[0] as MidaNoDetailDalmelinChange).firstGongsiDate == viewModel.getFormattedDate()) {
                    val startDate = LocalDate.of(2025, 9, 12)
                    // LocalDate.parse expects ISO yyyy-MM-dd text, so both date strings have to be
                    // in that form or the catch runs.
                    val currentDate = LocalDate.parse(viewModel.getFormattedDate())
                    val contentDate = LocalDate.parse(state.chulgoDate)
                    if (currentDate.isBefore(startDate)) {
                        tvItemMidaNoDetailNoticeChulgo.text = "확인불가"
                        tvItemMidaNoDetailNoticeChulgo.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_red_350))
                        tvItemMidaNoDetailNoticeChulgo.setBackgroundResource(0)
                    } else if (currentDate.isBefore(contentDate)) {
                        tvItemMidaNoDetailNoticeChulgo.setBackgroundResource(R.drawable.bg_render_box_new)
                        tvItemMidaNoDetailNoticeChulgo.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_new))
                        tvItemMidaNoDetailNoticeChulgo.text = "사전예약"
                        tvItemMidaNoDetailNoticeChulgo.setStrokeColor(R.color.bg_font_bright_primary)
                    }
                } else if (state.chulgoDate != viewModel.getFormattedDate() && fixedSupport.toInt() == expectedSupport.toInt()) {
                    tvItemMidaNoDetailNoticeChulgo.setBackgroundColor(Color.TRANSPARENT)
                    tvItemMidaNoDetailNoticeChulgo.text = "변경없음"
                    tvItemMidaNoDetailNoticeChulgo.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_no_change))
                } else if (fixedSupport.toInt() < expectedSupport.toInt()) {
                    tvItemMidaNoDetailNoticeChulgo.text = "출고가 인하"
                    tvItemMidaNoDetailNoticeChulgo.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_new))
                    tvItemMidaNoDetailNoticeChulgo.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_render_box_new)
                    tvItemMidaNoDetailNoticeChulgo.setStrokeColor(R.color.bg_font_bright_red)
                }
            }
            tvItemMidaNoChangeDetailChulgoDalmelin.show()
            tvItemMidaNoDetailNoticeChulgo.show()
        } catch (e: Exception) {

            e.printStackTrace()
            tvItemMidaNoDetailChulgoErrorMessage.show()
        }
    }

    /**
     * 공시 안내 다이얼로그를 표시합니다.
     */
    private fun showSupportNotice() {
        // buildSpecSummary returns a title and content pair; when it returns null, no dialog is
        // shown.
        val notice = viewModel.buildSpecSummary() ?: return

        val title = notice.first
        val content = notice.second
        val builder = PhotoPopupDialog.Builder(title, content)
        builder.setStartIndex(0)
        builder.build().apply { isCancelable = true }.show(childFragmentManager, PhotoPopupDialog::class.java.name)
    }

    /**
     * 단말기가 선택되지 않았으면 안내 토스트를 노출하고, 선택되었으면 비교를 요청합니다.
     */
    private fun showCarrierSelectionPrompt(message: String) {
        // The argument is the specIdx from the NavigateToMobileDetail event; an empty one means no
        // handset has been picked yet.
        if (AppUtils.isEmpty(message)) {
            ToastUtil.showToast(
                context,
                "단말기를 선택해주세요"
            )
        } else {
            viewModel.submitSpec()
        }
    }

    /**
     * 달력 UI를 표시합니다. 네트워크 연결 상태를 확인하고 연결되지 않은 경우 오류 메시지를 토스트로 표시합니다.
     */
    private fun showCalendarDialog(
        calendarDate: CalendarDate,
        mainCode: String?,
        subCode: String,
    ) = binding.run {
        // The dialog opens only when the network is available; otherwise the same "not connected"
        // string used for list failures is shown as a toast.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            val dialog = CalendarDialogFragment.newInstance(
                calendarDate,
                mainCode,
                subCode,
                true,
                true
            )
            dialog.setPriceListener(object : ProgressListener {
                override fun onUpdate(year: Int, month: Int, day: Int, carrierCode: Int) {
                    viewModel.resetPaging()
                    viewModel.setCurrentDate(year, month, day, carrierCode)
                    // Paging starts over and the picked date is stored (the list's date and the selected
                    // date) before the list is reloaded at the end, so the load asks for the picked day.
                    // The adapter is given the new selected date so that its rows compare against it.
                    viewModel.updateSelectedDate(year, month, day)
                    // The header date is built from the adjusted current time with the year, month
                    // and day replaced in that order. A day of 31 moved into a 30-day month is
                    // first clamped to 30, and withDayOfMonth then sets the picked day.
                    tvMidaNoDetailDate.text = LocalDateTime.now().adjustTimeZone()
                        .withYear(year).withMonth(month).withDayOfMonth(day).getMMDDDateString()
                    detailAdapter.currentDate = viewModel.getFormattedDate()
                    viewModel.loadDalmelinChanges(false)
                    // The dialog is dismissed only after the reload has been requested.
                    dialog.dismiss()
                }

                // Cancelling leaves the date, the paging and the list as they were.
                override fun onCancel() {
                }
            })
            dialog.show(childFragmentManager, CalendarDialogFragment::class.java.name)
        } else {
            ToastUtil.showToast(requireContext(), getString(R.string.not_connect_support))
        }
    }

// =================================================================
// 모달 다이얼로그 및 하위 탭 콜백
// =================================================================

    /**
     * 단말기 목록 다이얼로그를 띄웁니다.
     */
    private fun showPriceChangeDialog(
        mainCarrier: Carrier?,
        subCarrier: Carrier?,
        dnCode: String,
        color: String,
        requestProductCode: String
    ) {
        // Both sort settings come from stored preferences with defaults, and the !! assertions
        // rely on getPref returning non-null text.
        val compareSetting =
            PrefStore.getPref(requireContext(), "_RENEWAL_VALVORIA_COMPARE", "기본정렬순")
        val grantSetting = PrefStore.getPref(
            requireContext(),
            "_RENEWAL_VALVORIA_SUBSIDY",
            "전체"
        )
        val itemClickAction = ValvoriaListFragment.newInstance(
            true,
            mainCarrier,
            subCarrier,
            false,
            color,
            dnCode,
            compareSetting!!,
            "",
            grantSetting!!,
            false,
            "",
            requestProductCode,
        )

        // Picking a row selects that handset in the view model, and the compare button opens the
        // spec comparison.
        itemClickAction.setOnValvoriaSelectedListener { item, list, isRenewal, contractType ->
            onValvoriaSelected(item, list, isRenewal, contractType)
        }

        itemClickAction.setOnCompareClickListener { intent ->
            openCompareSpec(itemClickAction, intent)
        }

        itemClickAction.show(
            childFragmentManager,
            ValvoriaListFragment::class.java.name
        )
    }

    /**
     * 단말기 목록 다이얼로그에서 단말기를 선택했을 때 선택한 단말기 코드를 ViewModel에 전달합니다.
     */
    private fun onValvoriaSelected(
        item: CouponDetail,
        list: List<*>?,
        isRenewal: Boolean,
        contractType: ContractType,
    ) {
        val newColor = item.psIdx
        // Only psIdx is used from the picked item, and the !! throws if it is null.
        viewModel.selectSpec(newColor!!)
    }

    /**
     * 비교 상세 화면으로 이동합니다.
     */
    private fun openCompareSpec(
        dialog: ValvoriaListFragment,
        intent: Intent,
    ) {
        // Any ActCompareSpec instance still open is finished before the new one starts.
        ActCompareSpec.getCurrentActivity()?.finish()

        // The spec comparison gets this tab's handset, when one is loaded, as its first slot next to the
        // row's handset that the list put into the second.
        if (viewModel.detailUiState.value is UiState.Success<*>) {
            intent.putExtras(ActCompareSpec.createArgs(viewModel.getSpecUnitPrice(), viewModel.getChangeIndex(), 0))
        }
        // The list dialog is closed before the comparison activity starts.
        dialog.dismiss()
        startActivity(intent)
    }

    /**
     * 단말기 상세 스펙 다이얼로그를 띄웁니다.
     */
    private fun showDetailDialog(phoneSpec: PhoneSpec?) {
        // A missing spec or an empty name counts as no handset picked.
        if (phoneSpec == null || AppUtils.isEmpty(phoneSpec.name)) {
            ToastUtil.showToast(requireContext(), "단말기를 선택해주세요.")
            return
        }
        PrintSpecFragment.newInstance(
            null,
            null,
            phoneSpec.phoneSpecIdx,
            phoneSpec.name,
            false
        ).show(childFragmentManager, PrintSpecFragment::class.java.name)
    }

    /**
     * 통신사 선택 팝업을 띄웁니다.
     */
    private fun showValvoriaPicker(type: Carrier?, dnCode: String) {
        // The listener keeps the binding that exists when the picker opens.
        val binding = binding
        Carrier.showChoiceDialog(
            requireActivity(),
            type,
            object : TelecomChoiceFragment.OnChoiceListener {
                override fun onChoice(
                    manager: androidx.fragment.app.DialogFragment,
                    mainType: Carrier?,
                    subType: Carrier?,
                ) {
                    // A choice without a main carrier is ignored, so nothing is selected and
                    // nothing reloads.
                    if (mainType == null) return
                    viewModel.selectTelecom(mainType, subType)

                    // The change list is reloaded only when a sub carrier is chosen, and its icon
                    // is set from that carrier's iconRes.
                    if (subType != null) {
                        binding.ivMidaNoDetailSubtel.setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), subType.iconRes)
                        )
                        viewModel.loadDalmelinChanges(false)
                    }

                    // An empty handset code skips selectSpec, so the carrier choice applies
                    // without a handset.
                    if (dnCode.isNotEmpty()) {
                        viewModel.selectSpec(dnCode)
                    }
                }
            },
            false
        )
    }

    /**
     * 통신사 선택 화면을 표시합니다.
     */
    private fun showValvoriaSearch(valvoriaCode: String) = binding.run {
        val builder = TelecomChoiceFragment.Companion.Builder()
        // Single mode is set before build, so the built fragment uses it.
        builder.setSingleMode(true)
        val fragment = builder.build()
        fragment.setOnChoiceListener(
            PriceDetailCallback(
                binding,
                this@MidaNoDetailFragment,
                valvoriaCode
            )
        )
        fragment.show(
            childFragmentManager,
            TelecomChoiceFragment::class.java.name
        )
    }

    /**
     * 비교 상세 영역을 초기 상태로 비웁니다.
     */
    fun clearCompareDetail() {
        binding.sectionB.run {
            // Blank strings clear the image and the colour name; row 0 stays selected and then the
            // whole thumbnail strip is hidden.
            showCompareItem(0, "", "")
            llCompareThumb.hide()
            tvCompareName.text = ""
            // The info line shows "-" instead of blank, while the other spec fields are emptied.
            tvCompareInfo.text = "-"
            layoutSpec.tvSpecDisplay.text = ""
            layoutSpec.tvSpecCameraResolution.text = ""
            layoutSpec.tvSpecResolution.text = ""
            layoutSpec.tvSpecCamera.text = ""
            layoutSpec.tvSpecChipset.text = ""
            layoutSpec.tvSpecRam.text = ""
            layoutSpec.tvSpecBattery.text = ""
            layoutSpec.tvSpecBiometrics.text = ""
            tvCompareWearing.text = ""
            tvCompareWaterproof.text = ""
        }
    }

    /**
     * 변동내역으로 돌아갈지 묻는 확인창을 띄웁니다.
     */
    fun showReturnConfirmDialog() {
        val builder = MessageDialogFragment.MessageDialogBuilder()
        builder.setMessage("변동내역으로 돌아가시겠습니까?")
        builder.setConfirm("확인") {
            // On confirm, a refresh is requested from the activity-scoped view model shared with
            // the rest of the activity; cancel only closes the dialog.
            confirmReturnToCalendar(this)
        }
        builder.setCancel("취소", null)
        builder.build().show(
            childFragmentManager,
            MessageDialogFragment::class.java.name
        )
    }

    /**
     * 확인창에서 [확인]을 눌렀을 때의 동작입니다.
     */
    private fun confirmReturnToCalendar(fragment: MidaNoDetailFragment) = fragment.priceChangeViewModel.requestRefresh()

    companion object {
    }
}

