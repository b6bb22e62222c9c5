/*
 * A full-screen dialog for browsing plans: the user picks a category, a series, sort and filter
 * values, or a search term, and then opens or favourites a plan. setupViews builds the lists and
 * spinners, configureBottomSheet wires the buttons and the search field, and initViewModels
 * collects the ViewModel flows. The flows form a chain: the selected category asks for its series,
 * the series result fills the series spinner and asks for items, and the item results fill the
 * lower list. One mode check is repeated throughout: when isOgumMode and isCompareMode both equal
 * false, the screen uses SubsidyAdapter and FetchValdaroItem; otherwise it uses SituationAdapter
 * and FetchTelecomValdaro. Spinner tags mark selections that were set by code, so those selections
 * do not write filters into the ViewModel.
 */
package app.valdaro

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.plan2.CategoryAdapter
import app.plan2.SituationAdapter
import adapters.SubsidyAdapter
import app.carrier.Carrier
import app.util2.PrefStore
import app.util2.ToastUtil
import app.ui.binding.RenewalScreenBinding
import app.base.PhotoPopupDialog
import app.base.PlanInfoFragment
import app.util3.collectFlow
import app.util3.collectSideEffects
import app.util3.gone
import app.util3.setOnSingleClickListener
import app.util3.visible
import app.filter2.PlanSelectSheet
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.plan4.AgeGroup
import app.plan4.DeviceType
import app.plan4.PlanDetail
import app.plan4.UiState
import app.plan4.UsageInfo
import notify.ContentSelectLogger
import app.core.monkeysphone.R
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareDalmelin
import app.dialog.ItemSpinnerAdapter
import dalmelin.ValdaroCategory
import dalmelin.ValdaroSeries

/**
 * Shown with a translucent full-screen theme. Every filter change goes into DalmelinViewModel, and
 * the lists redraw only from flows collected in initViewModels.
 */
class CompareFragment : HiltBannerBaseFragment<RenewalScreenBinding>(RenewalScreenBinding::inflate) {

  /**
   * Scoped to this fragment. The argument keys that newInstanceFull writes are constants of this
   * ViewModel class.
   */
  private val viewModel: DalmelinViewModel by viewModels()

  /**
   * Used only by the compare/ogum layout branch of setupViews, so in the default mode it is never
   * created.
   */
  private val constraintSet by lazy { ConstraintSet() }

  /**
   * Reassigned each time textChangeFlow is collected, because the callbackFlow builder runs again
   * for every collection. onDestroyView removes the latest one.
   */
  private lateinit var textWatcher: TextWatcher
  /**
   * Set by setupSearchField and replaced after each search. onSearchSubmit, the suggestion click
   * and onDestroyView all cancel it, so setupSearchField must run before any of them or the
   * lateinit access throws.
   */
  private lateinit var textChangeJob: Job
  private lateinit var textChangeFlow: Flow<String>

  /**
   * Set through setOnClickCompareBtnListener. If it is unset when setupViews runs,
   * thirdHeaderButton is hidden, which is the only path to onCompare.
   */
  private lateinit var onClickCompareBtnListener: OnClickCompareBtnListener
  /**
   * Replaced by every setupCategoryList call, so it always refers to the series spinner's current
   * adapter.
   */
  private var listAdapter: ItemSpinnerAdapter? = null

  private val categorySelectedHandler = { item: ValdaroCategory ->
    handleCategorySelected(item)
  }

  /**
   * Shared by SubsidyAdapter and SituationAdapter, so the favourite toggle behaves the same in
   * both modes.
   */
  private val subsidyCheckedHandler = { checked: Boolean, pIdx: String ->
    handleSubsidyChecked(checked, pIdx)
  }

  private val itemAdapter: CategoryAdapter by lazy { CategoryAdapter(categorySelectedHandler) }

  /**
   * Nullable and created here, but setupSubsidyList replaces it, which is why every use goes
   * through ?.
   */
  private var subsidyAdapter: SubsidyAdapter? = SubsidyAdapter(subsidyCheckedHandler)

  private val promotionAdapter: SituationAdapter by lazy { SituationAdapter(subsidyCheckedHandler) }

  /**
   * Runs the setup helpers first, then picks the header buttons and the layout variant for the
   * current carrier and mode.
   */
  override fun setupViews() {
    with(binding) {
      setupRecyclerView()
      setupSpinners()
      setupSpinnerTouchListeners()

      // Only LG, KT and SKT show the payment button; any other carrier, or a null one, hides it.
      if (viewModel.getTelecom() == Carrier.LG ||
        viewModel.getTelecom() == Carrier.KT ||
        viewModel.getTelecom() == Carrier.SKT) {
        secondHeaderButton.visible()
      } else {
        secondHeaderButton.gone()
      }

      // Checks whether the lateinit field was ever assigned, so a caller that never set a compare
      // listener gets no compare button.
      if (!::onClickCompareBtnListener.isInitialized) {
        thirdHeaderButton.gone()
      }

      if (viewModel.isOgumMode() == false && viewModel.isCompareMode() == false) {
        // 약정 타입별 설정
        when (viewModel.getTelecom()?.code) {
          "SK" -> {
            descriptionText.text = "* 프리미엄패스 기준"
          }
          "LG" -> {
            descriptionText.text = "* 식스플랜 기준"
          }
          "KT" -> {
            descriptionText.text = "* 심플코스 기준"
          }
          else -> {
            descriptionText.gone()
          }
        }
      } else {
        // 1. ConstraintSet 가져오기
        val set = constraintSet
        // 2. 현재 ConstraintLayout의 constraint를 ConstraintSet에 복사
        set.clone(contentLayout)
        // 3. 변경하고 싶은 guideTop의 percent 변경
        set.setGuidelinePercent(guideTop.id, 0.74f)
        // This connection and the next one place titleText between secondSeparator and
        // guideMiddle, and amountText ends at guideTop, which was just moved to 74% of the width.
        set.connect(
          titleText.id,
          ConstraintSet.END,
          guideMiddle.id,
          ConstraintSet.START
        )
        set.connect(
          titleText.id,
          ConstraintSet.START,
          secondSeparator.id,
          ConstraintSet.END
        )
        set.connect(
          amountText.id,
          ConstraintSet.END,
          guideTop.id,
          ConstraintSet.START
        )

        // Visibility written into the set takes effect at applyTo, so these views stay hidden in
        // this mode. Compare mode therefore has no subsidy multi-select or description.
        set.setVisibility(valueText.id, View.GONE)
        set.setVisibility(subtitleText.id, View.GONE)
        set.setVisibility(hintText.id, View.GONE)
        set.setVisibility(separator.id, View.GONE)

        set.setVisibility(dateValueText.id, View.GONE)
        set.setVisibility(multiSelectSpinner.id, View.GONE)
        set.setVisibility(descriptionText.id, View.GONE)
        // 4. 변경된 ConstraintSet을 다시 ConstraintLayout에 적용
        set.applyTo(contentLayout)
      }
    }
  }

  /**
   * setupSort runs before the other spinners and sets the compare flag from the saved sort name.
   * The subsidy spinner is set up only in the default mode, because the other layout hides it.
   */
  private fun setupSpinners() {
    setupSort()
    setupType()
    setupTypeSpinner()
    setupCarrier()
    if(viewModel.isOgumMode() == false && viewModel.isCompareMode() == false) {
      setupSubsidySpinner()
    }
  }

  /**
   * Fills spinnerStatus from R.array.sal, and each choice goes to setTextType. Position 0 means no
   * filter and is sent as "". For example, position 2 sends items[2].
   */
  private fun setupTypeSpinner() = with(binding) {
    val itemArray = resources.getStringArray(R.array.sal)
    var items = mutableListOf<String>().apply { itemArray.forEach { add(it) } }

    spinnerStatus.adapter = ItemSpinnerAdapter(requireContext(), items = items)

    spinnerStatus.setTag(ACTION_SELECT_SPINNER_ITEM);
    // Tag protocol: resetFilters sets ACTION_ONLY_CHANGE_SPINNER_TEXT before calling
    // setSelection(0). This callback then consumes that one selection, restores the normal tag and
    // leaves the ViewModel unchanged, because resetFilters writes the cleared values itself.
    spinnerStatus.setOnItemSelectedEvenIfUnchangedListener { parent, view, position, id ->
      // 초기화로 바뀐 선택은 필터를 건드리지 않는다
      if (spinnerStatus.tag == ACTION_ONLY_CHANGE_SPINNER_TEXT) {
        spinnerStatus.tag = ACTION_SELECT_SPINNER_ITEM
      } else {
        viewModel.setTextType(if (position == 0) "" else items[position])
      }
    }
  }

  /**
   * Unlike the other spinners, the sort spinner sends the item text even at position 0, because a
   * sort name is always required. resetFilters writes "기본정렬순" for it directly.
   */
  private fun setupSort() = with(binding) {
    // 정렬 스피너 초기화
    val itemArray = resources.getStringArray(R.array.sort_type)
    var items = mutableListOf<String>().apply { itemArray.forEach { add(it)} }
    // Stays 0 when no item equals the saved name. With several matches the last one wins, because
    // forEachIndexed keeps overwriting. For example, a saved name equal to items[3] gives 3.
    var selectedIndex = 0
    items.forEachIndexed { index, s ->
      if(s.equals(viewModel.getCompareTypeName())) {
        selectedIndex = index
      }
    }
    // The compare flag is on only when the saved sort name is exactly "즐겨찾기순". The listener below
    // keeps the same rule for each later pick.
    viewModel.setCompareFlag(viewModel.getCompareTypeName().equals("즐겨찾기순") == true)
    spinnerSort.adapter = ItemSpinnerAdapter(requireContext(), 0, items)
    // Passing false applies the saved index without the selection animation.
    spinnerSort.setSelection(selectedIndex, false)
    spinnerSort.tag = ACTION_SELECT_SPINNER_ITEM
    spinnerSort.setOnItemSelectedEvenIfUnchangedListener { parent, view, position, id ->
      if (spinnerSort.tag == ACTION_ONLY_CHANGE_SPINNER_TEXT) {
        spinnerSort.tag = ACTION_SELECT_SPINNER_ITEM
      } else {
        viewModel.setCompareType(items[position])
        viewModel.setCompareFlag(items[position] == "즐겨찾기순")
      }
    }
  }

  /**
   * Fills spinnerPeriod from R.array.carrier and feeds setDataType. Position 0 is sent as "".
   */
  private fun setupCarrier() = with(binding) {
    val itemArray = resources.getStringArray(R.array.carrier)
    var items = mutableListOf<String>().apply { itemArray.forEach { add(it)} }
    spinnerPeriod.adapter = ItemSpinnerAdapter(requireContext(), items = items)
    spinnerPeriod.setTag(ACTION_SELECT_SPINNER_ITEM);
    spinnerPeriod.setOnItemSelectedEvenIfUnchangedListener { parent, view, position, id ->
      if (spinnerPeriod.tag == ACTION_ONLY_CHANGE_SPINNER_TEXT) {
        spinnerPeriod.tag = ACTION_SELECT_SPINNER_ITEM
      } else {
        viewModel.setDataType(if (position == 0) "" else items[position])
      }
    }
  }

  /**
   * Fills spinnerType from R.array.type and feeds setCallingType. Position 0 is sent as "".
   */
  private fun setupType() = with(binding) {
    // 타입 스피너 초기화
    val itemArray = resources.getStringArray(R.array.type)
    var items = mutableListOf<String>().apply { itemArray.forEach { add(it)} }
    spinnerType.adapter = ItemSpinnerAdapter(requireContext(), items = items)
    spinnerType.tag = ACTION_SELECT_SPINNER_ITEM
    spinnerType.setOnItemSelectedEvenIfUnchangedListener { parent, view, position, id ->
      if (spinnerType.tag == ACTION_ONLY_CHANGE_SPINNER_TEXT) {
        spinnerType.tag = ACTION_SELECT_SPINNER_ITEM
      } else {
        viewModel.setCallingType(if (position == 0) "" else items[position])
      }
    }
  }

  /**
   * Returns all five spinners to position 0 without their callbacks reaching the ViewModel. The
   * tags are set before the selections, and the ViewModel values are then written directly. pmIdx
   * is not touched here; callers that need it cleared call setPmIdx("") themselves.
   */
  private fun resetFilters() = with(binding) {
    spinnerSort.setTag(ACTION_ONLY_CHANGE_SPINNER_TEXT);
    spinnerRegion.setTag(ACTION_ONLY_CHANGE_SPINNER_TEXT);
    spinnerType.setTag(ACTION_ONLY_CHANGE_SPINNER_TEXT);
    spinnerStatus.setTag(ACTION_ONLY_CHANGE_SPINNER_TEXT);
    spinnerPeriod.setTag(ACTION_ONLY_CHANGE_SPINNER_TEXT);

    spinnerSort.setSelection(0)
    spinnerRegion.setSelection(0)
    spinnerType.setSelection(0)
    spinnerStatus.setSelection(0)
    spinnerPeriod.setSelection(0)

    (spinnerSort.adapter as? ItemSpinnerAdapter)?.notifyDataSetChanged()
    (spinnerRegion.adapter as? ItemSpinnerAdapter)?.notifyDataSetChanged()
    (spinnerType.adapter as? ItemSpinnerAdapter)?.notifyDataSetChanged()
    (spinnerStatus.adapter as? ItemSpinnerAdapter)?.notifyDataSetChanged()
    (spinnerPeriod.adapter as? ItemSpinnerAdapter)?.notifyDataSetChanged()

    // These writes match what position 0 of each spinner means: no favourites or compare flag, the
    // "기본정렬순" sort, and "" for each filter.
    viewModel.setCompareFlag(false)
    viewModel.setFavoriteMode(false)
    viewModel.setCompareType("기본정렬순")
    viewModel.setCallingType("")
    viewModel.setTextType("")
    viewModel.setDataType("")
  }

  /**
   * Prepends "전체", so spinner position n maps to list[n - 1]. Position 0 gives getOrNull(-1),
   * which is null, so "" is sent as pmIdx, meaning no series. For example, position 3 sends
   * list[2].pmIdx. With a null list only "전체" is shown.
   */
  private fun setupCategoryList(list: List<ValdaroSeries>? = null) = with(binding) {
    val names = mutableListOf<String>().apply {
      add("전체")
      list?.forEach {
        add(it.pmTitle)
      }
    }
    listAdapter = ItemSpinnerAdapter(requireContext(), items = names)

    spinnerRegion.adapter = listAdapter
    spinnerRegion.tag = ACTION_SELECT_SPINNER_ITEM

    // A new listener is attached with each new adapter, so it always reads the list this call
    // received.
    spinnerRegion.setOnItemSelectedEvenIfUnchangedListener { parent, view, position, id ->
      if (spinnerRegion.tag == ACTION_ONLY_CHANGE_SPINNER_TEXT) {
        spinnerRegion.tag = ACTION_SELECT_SPINNER_ITEM
      } else {
        viewModel.setPmIdx(list?.getOrNull(position - 1)?.pmIdx.orEmpty())
      }
    }
  }

  /**
   * Each listener only logs which spinner was tapped, under a fixed label.
   */
  private fun setupSpinnerTouchListeners() = with(binding) {
    spinnerRegion.setOnTouchListener { view, motionEvent ->
      handleSpinnerTouch("시리즈", motionEvent, view)
    }
    spinnerType.setOnTouchListener { view, motionEvent ->
      handleSpinnerTouch("통화", motionEvent, view)
    }
    spinnerStatus.setOnTouchListener { view, motionEvent ->
      handleSpinnerTouch("문자", motionEvent, view)
    }
    spinnerPeriod.setOnTouchListener { view, motionEvent ->
      handleSpinnerTouch("데이터", motionEvent, view)
    }
    multiSelectSpinner.setOnTouchListener { view, motionEvent ->
      handleSpinnerTouch("지원금", motionEvent, view)
    }
  }

  /**
   * Logs only on ACTION_UP, so a tap is logged once and not once per move event. It returns false
   * so the spinner still handles the touch and opens its popup.
   */
  private fun handleSpinnerTouch(name: String, motionEvent: MotionEvent, view: View?): Boolean {
    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
      ContentSelectLogger.logSelectContent(requireContext(), "요금제팝업 " + name + " 스피너 클릭")
    }
    return false
  }

  /**
   * The flow is cold: the TextWatcher is added only while a job collects it, and awaitClose
   * removes it when that job is cancelled. Cancelling textChangeJob therefore detaches the
   * watcher, and startTextChangeJob attaches a new one.
   */
  private fun setupSearchField() = with(binding) {
    // 검색어 입력 이벤트
    textChangeFlow = callbackFlow {
      textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
          // trySend does not suspend. If the channel's buffer is full, the value is dropped and no
          // exception is thrown.
          trySend(s.toString())
        }
      }
      searchInput.addTextChangedListener(textWatcher)
      awaitClose { searchInput.removeTextChangedListener(textWatcher) }
    }

    searchInput.dropDownVerticalOffset = (requireContext().resources.getDimensionPixelSize(R.dimen.search_dropdown_vertical_offset))
    searchInput.setDropDownBackgroundResource(R.drawable.bg_drop_down2)
    // Tapping a suggestion runs a full search with that text. The series filter is cleared, the
    // watcher is detached while the text and the filters are rewritten, the items are fetched, and
    // then collection starts again.
    searchInput.setOnItemClickListener { parent, view, position, id ->

      if(searchInput.getAdapter() != null) {
        val text = searchInput.getAdapter().getItem(position).toString()
        viewModel.setPmIdx("")
        // Cancelled before setText, so the text set by code is not emitted to the watcher.
        textChangeJob.cancel()
        resetFilters()
        searchInput.setText(text)
        viewModel.setSearchText(text)
        if(viewModel.isOgumMode() == false && viewModel.isCompareMode() == false) {
          val memId = PrefStore.getMemberIdx(requireContext())
          // The search paths pass true here, while the category and series paths pass false.
          viewModel.onAction(UiEvent.FetchValdaroItem(memId, true))
        } else {
          val memId = PrefStore.getMemberIdx(requireContext())
          viewModel.onAction(UiEvent.FetchTelecomValdaro(memId, true))
        }
        itemAdapter.resetSelection()
        textChangeJob = startTextChangeJob(textChangeFlow)
      }
    }

    // First collection, which registers the watcher and initializes textChangeJob for later
    // cancels.
    textChangeJob = startTextChangeJob(textChangeFlow)
  }

  /**
   * Runs only in the default mode. It restores the saved subsidy selection into the multi-select
   * spinner and shows the ViewModel's subsidy text as the current choice.
   */
  private fun setupSubsidySpinner() {

    // 멀티 선택 스피너 설정
    val defaultText = viewModel.getSubsidyTypesText()
    binding.multiSelectSpinner.replacePlaceholder(viewModel.getTelecom(), viewModel.getSubTelecom())
    binding.multiSelectSpinner.setSaveSelectedItemList(viewModel.getSubsidyTypes())
    binding.multiSelectSpinner.setSpinnerMode("SUBSIDY");
    subsidyAdapter?.setSelected(defaultText)

    binding.multiSelectSpinner.setOnCheckedSpinner { list: Any?, selectedItem: Any? ->
      PrefStore.putPref(requireContext(), "_RENEWAL_VALVORIA_SUBSIDY", selectedItem.toString());
      binding.multiSelectSpinner.setSpinnersClickListener(null)
    }
    binding.multiSelectSpinner.restoreSavedSelection(viewModel.getSubsidyTypes())
    binding.multiSelectSpinner.setSelectedItem(defaultText)
  }

  /**
   * Clears the search text in both the field and the ViewModel, resets the filters, and calls
   * commitSelection, whereas the search paths call resetSelection.
   */
  private fun resetSearch() = with(binding) {
    searchInput.setText("")
    viewModel.setSearchText("")
    resetFilters()
    itemAdapter.commitSelection()
  }

  private fun setupRecyclerView() {

    // The upper list shows the categories through itemAdapter. With itemAnimator set to null,
    // changes redraw without animation.
    with(binding.listView) {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = itemAdapter
      itemAnimator = null;
      isVerticalScrollBarEnabled = false;
    }

    // 보조 리스트 설정
    setupSubsidyList()
  }

  /**
   * Creates a new SubsidyAdapter on every call, so bindSubsidyAdapter must run after this or its
   * listeners end up on a discarded instance.
   */
  private fun setupSubsidyList() = with(binding) {
    subsidyAdapter = null
    subsidyAdapter = SubsidyAdapter(subsidyCheckedHandler)

    with(secondListView) {
      layoutManager = LinearLayoutManager(requireContext())
      if(viewModel.isOgumMode() == false && viewModel.isCompareMode() == false) {
        adapter = subsidyAdapter
      } else {
        adapter = promotionAdapter
      }
      itemAnimator = null
      // Keeps up to 100 off-screen rows bound before they are recycled.
      setItemViewCacheSize(100)
    }
  }

  /**
   * Select opens the plan through onSubsidyItemClicked, and the detail button shows plan details
   * through onSubsidyItemChecked.
   */
  private fun bindSubsidyAdapter() {
    subsidyAdapter?.setOnSelectListener { item -> onSubsidyItemClicked(item) }
    subsidyAdapter?.setOnDetailListener { item -> onSubsidyItemChecked(item) }
  }

  /**
   * Builds a PlanDetail for the detail popup. price36 falls back to 0 when basicPrice is not an
   * integer; for example "33000" gives 33000 and "" gives 0.
   */
  private fun onSubsidyItemChecked(item: ValdaroDataUiState) {
    val info = PlanDetail().apply {
      subtitle = item.valdaroName
      setCallUsage(item.telAmount)
      setSmsUsage(item.smsAmount)
      setDataUsage(item.lteAmount)
      caption = item.valdaroName
      extraInfo = item.subsidyType
      footnote = item.planTag.joinToString(" ")
      price36 = item.basicPrice.toIntOrNull() ?: 0
    }

    viewModel.onAction(UiEvent.OnClickValdaroItemDetail(info))
  }

  private fun onSubsidyItemClicked(item: ValdaroDataUiState) {
    // pidx "-1" and "-2" mark rows that open a dialog instead of choosing a plan. In
    // handleSideEffect, the Dialog branch passes pidx to showPickerDialog, where "-2" turns on
    // internal mode.
    if(item.pidx != "-1" && item.pidx != "-2") {
      val info = UsageInfo().apply {
        title = item.pidx
        note = item.subTelecom?.code.orEmpty()
        warning = item.telecom?.code.orEmpty()
        subtitle = item.valdaroName
        setCallUsage(item.telAmount)
        setSmsUsage(item.smsAmount)
        setDataUsage(item.lteAmount)
        // True when the name contains either "맞춤형" or "선택형".
        isUnlimited = item.valdaroName.contains("맞춤형") || item.valdaroName.contains("선택형")
        networkType = DeviceType.fromCode(item.pType)
        planType = AgeGroup.NONE
        count = item.basicPrice.toIntOrNull() ?: 0
        // Only the subsidy path sets a limit from item.order, and it takes the carrier codes from
        // the item itself.
        setLimit(item.order)
      }
      viewModel.onAction(UiEvent.OnClickValdaroItem(info))
    } else {
      viewModel.onAction(UiEvent.ShowCustomizeDialog(item))
    }
  }

  private fun bindPromotionAdapter() {
    promotionAdapter.setOnClickItemListener { item -> onPromotionItemClicked(item) }
    promotionAdapter.setOnClickDetailBtnListener { item -> onPromotionItemChecked(item) }
  }

  /**
   * Same as onSubsidyItemChecked, except that extraInfo comes from pType, because this item type
   * is read for pType and not subsidyType.
   */
  private fun onPromotionItemChecked(item: SangdamOrCompareDataUiState) {
    val info = PlanDetail().apply {
      subtitle = item.valdaroName
      setCallUsage(item.telAmount)
      setSmsUsage(item.smsAmount)
      setDataUsage(item.lteAmount)
      caption = item.valdaroName
      extraInfo = item.pType
      footnote = item.planTag.joinToString(" ")
      price36 = item.basicPrice.toIntOrNull() ?: 0
    }
    viewModel.onAction(UiEvent.OnClickValdaroItemDetail(info))
  }

  /**
   * Works like onSubsidyItemClicked, but the carrier codes come from the ViewModel instead of the
   * item, and no limit is set.
   */
  private fun onPromotionItemClicked(item: SangdamOrCompareDataUiState) {
    if(item.pidx != "-1" && item.pidx != "-2") {
      val info = UsageInfo().apply {
        title = item.pidx
        note = viewModel.getSubTelecom()?.code.orEmpty()
        warning = viewModel.getTelecom()?.code.orEmpty()
        subtitle = item.valdaroName
        setCallUsage(item.telAmount)
        setSmsUsage(item.smsAmount)
        setDataUsage(item.lteAmount)
        isUnlimited = item.valdaroName.contains("맞춤형") || item.valdaroName.contains("선택형")
        networkType = DeviceType.fromCode(item.pType)
        planType = AgeGroup.NONE
        count = item.basicPrice.toIntOrNull() ?: 0
      }
      viewModel.onAction(UiEvent.OnClickValdaroItem(info))
    } else {
      viewModel.onAction(UiEvent.ShowCustomizeDialog(item))
    }

  }

  /**
   * When parentView is true, the message shows and the list becomes INVISIBLE, so it keeps its
   * layout space; when false, the message hides and the list shows.
   */
  private fun setEmptyMessage(parentView: Boolean, message: String) = with(binding) {
    statusText.text = message
    statusText.visibility = if (parentView) View.VISIBLE else View.GONE
    secondListView.visibility = if (!parentView) View.VISIBLE else View.INVISIBLE
  }

  override fun configureBottomSheet() = with(binding) {
    thirdHeaderButton.setOnClickListener { onCompare() }
    btnClose.setOnClickListener { dismiss() }
    btnReset.setOnClickListener { resetSearch() }
    // Clears the group index before searching, so a search from the button is not limited to the
    // current category.
    btnListSearch.setOnSingleClickListener {
      viewModel.setGroupIdx("")
      onSearchSubmit()
    }
    // The keyboard action reuses the search button, and the result of performClick is returned as
    // the handled flag.
    searchInput.setOnEditorActionListener { _, actionId, _ ->
      btnListSearch.performClick()
    }

    headerButton.setOnSingleClickListener {
      viewModel.onAction(UiEvent.OnSelectSubsidy.INSTANCE)
    }
    secondHeaderButton.setOnSingleClickListener {
      viewModel.onAction(UiEvent.OnClickPaymentBtn.INSTANCE)
    }

    // Must run here, because the lateinit search fields it sets are used by the handlers wired
    // above.
    setupSearchField()

    // The binding follows the same mode check that setupSubsidyList uses to attach each adapter.
    if(viewModel.isOgumMode() == false && viewModel.isCompareMode() == false) {
      bindSubsidyAdapter()
    } else {
      bindPromotionAdapter()
    }

  }

  /**
   * The collections form a chain: a selected category leads to a series fetch, the series leads to
   * an item fetch, and the items arrive through the compare or text flow.
   */
  override fun initViewModels() {
    // Only PopupModel effects are handled; any other effect type is ignored.
    collectSideEffects(viewModel.eventFlow) { effect -> if (effect is PopupModel) handleSideEffect(effect) }

    // Every emission turns favourite mode off, even while loading. When loading ends, the first
    // selected category becomes the current group, and its series are requested.
    collectFlow(viewModel.getPackageStateFlow()) { state ->
      viewModel.setFavoriteMode(false)
      if (!state.isLoading) {
        (state.list as List<ValdaroCategory>).firstOrNull { it.isSelected }?.let { category ->
          viewModel.setGroupIdx(category.idx)
          viewModel.setCategoryName(category.name)
          viewModel.onAction(UiEvent.FetchValdaroSeries(category.idx))
        }
        // Items are redrawn on each finished load, with the flag set when compare mode is on or
        // favourites are selected.
        itemAdapter.setItems(state.list, viewModel.isCompareMode() || viewModel.isFavoriteSelected())
      }
    }

    // A finished series load rebuilds the series spinner, which resets it to "전체", and then
    // fetches items with false.
    collectFlow(viewModel.getDataStateFlow()) { state ->
      if (!state.isLoading) {
        setupCategoryList(state.list as List<ValdaroSeries>)
        if(viewModel.isOgumMode() == false && viewModel.isCompareMode() == false) {
          val mId = PrefStore.getMemberIdx(requireContext())
          viewModel.onAction(UiEvent.FetchValdaroItem(mId, false))
        } else {
          val mId = PrefStore.getMemberIdx(requireContext())
          viewModel.onAction(UiEvent.FetchTelecomValdaro(mId, false))
        }
      }
    }

    // Item results for the default mode go to subsidyAdapter.
    collectFlow(viewModel.getCompareStateFlow()) { state ->
      when (state) {
        is UiState.Idle -> Unit
        is UiState.Loading -> loadingDialog.show()
        is UiState.Success<*> -> {
          // An empty result also clears the ViewModel's items before showing the message.
          if ((state.data as List<*>).isEmpty()) {
            viewModel.clearItems()
            setEmptyMessage(true, "가입 가능한 상품이 없습니다.")
            loadingDialog.dismiss()
          } else {
            // The callback runs after the diff is applied, so the scroll targets the new first
            // row. The loading dialog is dismissed right away, without waiting for the callback.
            subsidyAdapter?.submitList(state.data as List<ValdaroDataUiState>) {
              binding.secondListView.scrollToPosition(0)
              setEmptyMessage(false, "")
            }
            loadingDialog.dismiss()
          }
        }
        is UiState.Failure -> {
          setEmptyMessage(true, "가입 가능한 상품이 없습니다.")
          state.error?.printStackTrace()
          loadingDialog.dismiss()
        }
      }
    }

    // Suggestions come from convert applied to the current search text, and null results are
    // skipped. Each result installs a new ArrayAdapter and opens the dropdown. Failure and loading
    // leave the previous suggestions in place.
    collectFlow(viewModel.getSubsidyStateFlow()) { state ->
      when (state) {
        is UiState.Idle, is UiState.Loading -> Unit
        is UiState.Success<*> -> {
          val list = ArrayList<String>()
          for (suggestion in state.data as List<DropdownValdaroDataUiState>) {
            suggestion.convert(viewModel.getSearchText())?.let { list.add(it) }
          }
          with(binding) {
            searchInput.setAdapter(ArrayAdapter(requireContext(), R.layout.item_auto_complete, list))
            searchInput.setDropDownBackgroundDrawable(
              ResourcesCompat.getDrawable(resources, android.R.drawable.editbox_dropdown_light_frame, null)
            )
            searchInput.showDropDown()
          }
        }
        is UiState.Failure -> Unit
      }
    }

    // Item results for compare/ogum mode go to promotionAdapter. An empty result shows the message
    // but does not call clearItems.
    collectFlow(viewModel.getTextStateFlow()) { state ->
      when (state) {
        is UiState.Idle -> Unit
        is UiState.Loading -> loadingDialog.show()
        is UiState.Success<*> -> {
          if ((state.data as List<*>).isEmpty()) {
            setEmptyMessage(true, "가입 가능한 상품이 없습니다.")
            loadingDialog.dismiss()
          } else {
            promotionAdapter.submitList(state.data as List<Any>) {
              binding.secondListView.scrollToPosition(0)
              setEmptyMessage(false, "")
            }
            loadingDialog.dismiss()
          }
        }
        is UiState.Failure -> {
          setEmptyMessage(true, "가입 가능한 상품이 없습니다.")
          state.error?.printStackTrace()
          loadingDialog.dismiss()
        }
      }
    }

    // A finished image load opens a popup when imagePath is non-empty and shows a toast otherwise.
    // A null data value does nothing.
    collectFlow(viewModel.getSortStateFlow()) { state ->
      if (!state.isLoading) {
        state.data?.let { image ->
          if (image.imagePath.isNotEmpty()) {
            val builder = PhotoPopupDialog.Builder(image.title, image.imagePath)
            builder.setVerticalFit(true)
            builder.setPopupSizeMode(1)
            builder.build().show(requireActivity().supportFragmentManager, PhotoPopupDialog::class.java.simpleName)
          } else {
            ToastUtil.showToast(requireContext(), "등록된 이미지가 없습니다")
          }
        }
      }
    }
  }

  /**
   * Requires the listener to be set; it is reached only through thirdHeaderButton, which
   * setupViews hides when the listener is unset.
   */
  private fun onCompare() {
    onClickCompareBtnListener.onClick(Intent(requireContext(), ActCompareDalmelin::class.java))
  }

  /**
   * Call this before setupViews runs, or the compare button stays hidden.
   */
  fun setOnClickCompareBtnListener(onClickCompareBtnListener: OnClickCompareBtnListener) {
    this.onClickCompareBtnListener = onClickCompareBtnListener
  }

  override fun getTheme(): Int = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen

  override fun onStart() {
    super.onStart()
    // Keeps the soft keyboard hidden each time the dialog starts, even though the search field is
    // present.
    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
  }

  override fun getWidthRatio(): Int {
    // Returns MATCH_PARENT (-1) as the width value the base class reads.
    return ViewGroup.LayoutParams.MATCH_PARENT
  }

  override fun applyDialogStyle(): Int {
    return ViewGroup.LayoutParams.MATCH_PARENT

  }

  override fun onDestroyView() {
    // Cancelling the job lets awaitClose remove the watcher, and the explicit removal below
    // detaches it at once.
    textChangeJob.cancel()
    binding.searchInput.removeTextChangedListener(textWatcher)
    super.onDestroyView()
  }

  /**
   * A null result is ignored. Any other value is cast to UsageInfo, so a different type throws
   * ClassCastException; on success the plan is sent and the dialog closes.
   */
  private fun onDialogResult(result: Any?) {
    result?.let {
      it as UsageInfo
      viewModel.onAction(UiEvent.OnClickValdaroItem(it))
      dismiss()
    }
  }

  /**
   * Uses the same sequence as the suggestion click, but the text comes from the field and pmIdx is
   * left as it was.
   */
  private fun onSearchSubmit() = with(binding) {
    viewModel.setSearchText(searchInput.text.toString())
    textChangeJob.cancel()
    this@CompareFragment.resetFilters()
    if(viewModel.isOgumMode() == false && viewModel.isCompareMode() == false) {
      val mId = PrefStore.getMemberIdx(requireContext())
      viewModel.onAction(UiEvent.FetchValdaroItem(mId, true))
    } else {
      val mId = PrefStore.getMemberIdx(requireContext())
      viewModel.onAction(UiEvent.FetchTelecomValdaro(mId, true))
    }
    itemAdapter.resetSelection()
    textChangeJob = startTextChangeJob(textChangeFlow)
  }

  /**
   * Launching this collection is what registers the TextWatcher. The collector body is empty, so
   * typed text is not acted on here.
   */
  private fun startTextChangeJob(textChangeFlow: Flow<String>): Job =
    lifecycleScope.launch {
      textChangeFlow.collectLatest {

      }
    }

  /**
   * Builds the plan picker for the current carrier, group and category name. The picker is shown
   * on childFragmentManager, so it belongs to this fragment, and its result comes back through
   * onDialogResult.
   */
  private fun showPickerDialog(pidx: String) {
    val builder = PlanSelectSheet.Builder(viewModel.getTelecom())
    builder.setGroup(viewModel.getGroupIdx(), viewModel.getCategoryName())
    builder.setInternalMode(pidx == "-2")
    val pickerDialog = builder.build()
    pickerDialog.setResultListener(::onDialogResult)
    pickerDialog.show(childFragmentManager, PlanSelectSheet::class.java.name)
  }

  /**
   * Result and Promotion/Plan dialogs use the activity's fragment manager. A Dialog effect whose
   * data is neither item type does nothing.
   */
  private fun handleSideEffect(effect: PopupModel) {
    when (effect) {
      PopupModel.ShowLoading -> loadingDialog.show()
      PopupModel.HideLoading -> loadingDialog.dismiss()
      is PopupModel.Dialog -> {
        when(val d = effect.data) {
          is ValdaroDataUiState -> {
            showPickerDialog(d.pidx)
          }
          is SangdamOrCompareDataUiState -> {
            showPickerDialog(d.pidx)
          }
        }

      }
      is PopupModel.Result -> {
        // The parent reads the chosen item under "valdaro_dialog_result" /
        // "valdaro_dialog_result_item" after this fragment dismisses.
        setFragmentResult("valdaro_dialog_result", bundleOf("valdaro_dialog_result_item" to (effect as PopupModel.Result).item))
        dismiss()
      }
      is PopupModel.Promotion -> {
        PromotionDialogFragment.newInstance((effect as PopupModel.Promotion).item).show(
          requireActivity().supportFragmentManager, PromotionDialogFragment::class.java.name)
      }
      is PopupModel.Plan -> {
        PlanInfoFragment.newInstance((effect as PopupModel.Plan).plan, viewModel.getTelecom(), viewModel.getSubTelecom()).show(
          requireActivity().supportFragmentManager, PlanInfoFragment::class.java.name)
      }

      is PopupInfo -> {
        showMessageDialog(effect.message)
      }
      is Toast2 -> {
        ToastUtil.showToast(requireContext(), effect.message)
      }
    }
  }

  /**
   * Clears the series filter on every category change. "미적용" first sends a null plan and then,
   * like any category except "즐겨찾기", fetches its series. Favourites skip the series fetch: the
   * spinner keeps only "전체", and items are fetched directly.
   */
  private fun handleCategorySelected(item: ValdaroCategory) {
    viewModel.setCategoryName(item.name)
    viewModel.setGroupIdx(item.idx)
    viewModel.setPmIdx("")
    if(item.name == "미적용") {
      viewModel.onAction(UiEvent.OnClickValdaroItem( null))
    }
    if(item.name != "즐겨찾기") {
      viewModel.setFavoriteMode(false)
      viewModel.onAction(UiEvent.FetchValdaroSeries(item.idx))
    } else {
      viewModel.setFavoriteMode(true)
      setupCategoryList()

      if(viewModel.isOgumMode() == false && viewModel.isCompareMode() == false) {
        val mId = PrefStore.getMemberIdx(requireContext())
        viewModel.onAction(UiEvent.FetchValdaroItem(mId, false))
      } else {
        val mId = PrefStore.getMemberIdx(requireContext())
        viewModel.onAction(UiEvent.FetchTelecomValdaro(mId, false))
      }
    }
  }

  /**
   * Sends the favourite toggle for the member, and the toast text depends on checked.
   */
  private fun handleSubsidyChecked(checked: Boolean, pIdx: String) {
    val context = requireContext()
    val mId = PrefStore.getMemberIdx(context)

    viewModel.onAction(UiEvent.OnClickFavoriteBtn(
      mId,
      pIdx,
      checked
    ))
    val message = if(!checked) "즐겨찾기에 해제되었습니다." else "즐겨찾기에 추가되었습니다."
    ToastUtil.showToast(context, message)
  }

  // Named "companion": the Java callers use CompareFragment.companion.newInstance(...).
  companion object companion {
    /**
     * javaClass here is the companion's class, so the name ends in "$companion", and the two tag
     * strings below are built from it.
     */
    private val CLASS_NAME: String = javaClass.name
    val ACTION_SELECT_SPINNER_ITEM: String = CLASS_NAME + "_SELECT_SPINNER_ITEM";
    val ACTION_ONLY_CHANGE_SPINNER_TEXT: String = CLASS_NAME + "_ONLY_CHANGE_SPINNER_TEXT";

    /**
     * Forwards to newInstanceFull with valvoriaModel left at false.
     */
    fun newInstance(
      telecom: Carrier?,
      subTelecom: Carrier?,
      groupIdx: String?,
      compareFlag: Boolean,
      sangdamMode: Boolean,
      compareTypeName: String,
      subsidyTypeName: String,
      dalmelinType: String?,
      callingType: DeviceType?
    ): CompareFragment = newInstanceFull(telecom, subTelecom, groupIdx, compareFlag, sangdamMode, compareTypeName, subsidyTypeName, dalmelinType, callingType)

    /**
     * newInstance is the same call with valvoriaModel = false.
     */
    fun newInstanceFull(
      telecom: Carrier?,
      subTelecom: Carrier?,
      groupIdx: String?,
      compareFlag: Boolean,
      sangdamMode: Boolean,
      compareTypeName: String,
      subsidyTypeName: String,
      dalmelinType: String?,
      callingType: DeviceType?,
      valvoriaModel: Boolean = false
    ): CompareFragment = CompareFragment().also {
      // dalmelinType is stored under VALVORIA_MODEL_KEY, callingType under DALMELIN_TYPE_KEY, and
      // valvoriaModel under SHOW_UNAPPLIED_KEY. bundleOf throws IllegalArgumentException for a
      // value type it cannot store, so Carrier and DeviceType must be storable types.
      it.arguments = bundleOf(
        DalmelinViewModel.TELECOM_KEY to telecom,
        DalmelinViewModel.SUBTELECOM_KEY to subTelecom,
        DalmelinViewModel.GROUP_IDX_KEY to groupIdx,
        DalmelinViewModel.COMPARE_MODE_KEY to compareFlag,
        DalmelinViewModel.SANGDAM_MODE_KEY to sangdamMode,
        DalmelinViewModel.COMPARE_TYPE_KEY to compareTypeName,
        DalmelinViewModel.VALVORIA_MODEL_KEY to dalmelinType,
        DalmelinViewModel.SUBSIDY_TYPE_KEY to subsidyTypeName,
        DalmelinViewModel.DALMELIN_TYPE_KEY to callingType,
        DalmelinViewModel.SHOW_UNAPPLIED_KEY to valvoriaModel
      )
    }
  }
}
