/*
 * Shows a dialog where the user picks an existing saved record to overwrite with the record passed
 * in the arguments. onCreate reads the mode and that record, and onViewCreated loads the first
 * page of the wired (firstItem) or wireless (secondItem) list. Each list keeps its own offset and
 * has-more flag: loadPage fills page one, and the scroll listeners call applyPageResult for later
 * pages. A search resets both lists. Picking a row copies its fields onto the held record and
 * exports it on a background thread, and onSaveResult reports the outcome.
 */
package savedata.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseDialogFragment
import app.util2.AppUtils
import app.util2.EndlessScrollListener
import app.util2.ListDividerDecoration
import app.util2.ReportExporter
import app.util2.ToastUtil
import app.plan4.CartItem2
import app.plan4.CouponInfo
import app.plan4.OrderData
import api.response.ResultData
import app.core.monkeysphone.R
import source.Repository
import app.ui.adapter.DataListAdapter
import app.ui.binding.FormBinding
import java.util.Calendar
import kotlin.math.max

/**
 * 덮어쓰기 데이터 선택 다이얼로그
 */
class SaveDataDialog : BaseDialogFragment() {

    /** 아규먼트 키 및 인스턴스 생성 */
    companion object FACTORY {
        /** 모드 아규먼트 키 */
        private val ARG_MODE_KEY = "MOBILE_MODE_SELECT_KEY_${javaClass.name}"
        /** 데이터 아규먼트 키 */
        private val ARG_MOBILE_DATA_KEY = "MOBILE_DATA_${javaClass.name}"

        /** 인스턴스 생성 */
        fun newInstance(mode: SaveMode, mobileSaveData: CouponInfo) = SaveDataDialog().apply {
            // The mode is stored as a Serializable enum and the record under a second key, and
            // readArguments reads both back under the same keys.
            arguments = bundleOf(
                ARG_MODE_KEY to mode,
                ARG_MOBILE_DATA_KEY to mobileSaveData
            )
        }
    }

    /** 다이얼로그 뷰 바인딩 */
    private var binding: FormBinding? = null
    /** 유선 스크롤 이벤트 리스너 */
    private var wiredScrollListener: EndlessScrollListener? = null
    /** 무선 스크롤 이벤트 리스너 */
    private var wirelessScrollListener: EndlessScrollListener? = null
    /** 무선 호출 번호 */
    private var wirelessPage = 0
    /** 유선 호출 번호 */
    private var wiredPage = 0
    /** 초기 호출 번호 */
    private var initialPage = 0
    /** 데이터 저장소 지정 */
    private val repository = Repository.create()
    /** 선택 타입 */
    private var mode: SaveMode = SaveMode.MODE_ALL
    /** 무선 선택 상태 확인 */
    private var isMobileMode = true
    /** 선택 데이터 (무선) */
    private var mobileData: CartItem2? = null
    /** (유선) */
    private var cableData: OrderData? = null
    /** 현재 선택된 데이터 리다이렉트 값 */
    private var currentData: CouponInfo? = null
    /** 총 건수 표시 값 */
    private var lastCursor: String? = null
    /** 검색 키워드 값 */
    private var searchKeyword: String = ""
    /** 유선 리스트 리다이렉트 상태 */
    private var wiredHasMore = true
    /** 무선 리스트 리다이렉트 상태 */
    private var wirelessHasMore = true
    /** 페이지 사이즈 */
    private val pageSize: Int = 10

    /** 저장 모드 구분값 */
    enum class SaveMode {
        /**
         * MODE_MOBILE shows only the wireless list and MODE_CABLE shows only the wired list, and
         * isMobileMode is true only for MODE_MOBILE.
         */
        MODE_ALL, MODE_MOBILE, MODE_CABLE
    }

    /** 유선 스크롤 리스너 */
    class WiredScrollListener(
        layoutManager: LinearLayoutManager,
        private val owner: SaveDataDialog,
        private val repository: Repository,
        private val isWireless: Boolean,
        private val adapter: DataListAdapter
    ) : EndlessScrollListener(layoutManager) {
        /**
         * Requests the next wired page using the owner's current offsets. The final false marks it
         * as a follow-up request, unlike loadPage's true.
         */
        override fun onLoadMore(dx: Int, dy: Int, recyclerView: RecyclerView) {
            // The flag is cleared by applyPageResult after a short page and set again only by a
            // new search.
            if (!owner.wiredHasMore) return      // 더 가져올 데이터가 없다면 즉시 중단
            repository.load(owner.requireContext(), false, owner.searchKeyword, owner.wirelessPage, owner.wiredPage, false) { list, count ->
                owner.applyPageResult(list, isWireless, adapter)
                adapter.notifyChanged(isWireless, owner.wirelessPage, owner.wiredPage)
            }
        }
    }

    /** 무선 스크롤 리스너 */
    class WirelessScrollListener(
        layoutManager: LinearLayoutManager,
        private val owner: SaveDataDialog,
        private val repository: Repository,
        private val isWireless: Boolean,
        private val adapter: DataListAdapter
    ) : EndlessScrollListener(layoutManager) {
        /**
         * Same flow as the wired listener, but it requests with isWireless true and checks the
         * wireless flag.
         */
        override fun onLoadMore(dx: Int, dy: Int, recyclerView: RecyclerView) {
            if (!owner.wirelessHasMore) return  // 더 가져올 데이터가 없다면 즉시 중단
            repository.load(owner.requireContext(), true, owner.searchKeyword, owner.wirelessPage, owner.wiredPage, false) { list, count ->
                owner.applyPageResult(list, isWireless, adapter)
                adapter.notifyChanged(isWireless, owner.wirelessPage, owner.wiredPage)
            }
        }
    }

    /** 뷰 바인딩 등록 */
    private fun getBinding(): FormBinding = binding!!

    /** 유선/무선 별 아답터 부여 */
    private fun getListAdapter(isWireless: Boolean) =
        getRecyclerView(isWireless).adapter as? DataListAdapter

    /** 첫 페이지 데이터 불러오기 */
    private fun loadPage(isWireless: Boolean) {
        // On the first page, createRecyclerList builds a fresh adapter and scroll listener, so a
        // reload after a search replaces the earlier ones.
        repository.load(requireContext(), isWireless, searchKeyword, wirelessPage, wiredPage, true) { list, total ->
            createRecyclerList(isWireless).addItems(list)
            // The total arrives as text and is kept for every later count label update.
            lastCursor = total
            if (isWireless) {
                getBinding().secondItem.list.scrollToPosition(0)
                // Offsets count items rather than pages: after a search resets them to 0, this
                // first load sets the offset to 10, and the next scroll request starts at 10.
                wirelessPage += pageSize
            } else {
                getBinding().firstItem.list.scrollToPosition(0)
                wiredPage += pageSize
            }
            // An empty first page swaps the list for the empty message.
            updateEmptyState(list.isEmpty(), isWireless)
            updateCountLabel(isWireless, lastCursor)
        }
    }

    /** 유선/무선 별 리사이클러 뷰 가져오기 */
    private fun getRecyclerView(isWireless: Boolean) =
        if (isWireless) getBinding().secondItem.list
        else getBinding().firstItem.list

    /** 유선/무선 별 빈 메세지 부여 */
    private fun getEmptyView(isWireless: Boolean) =
        if (isWireless) getBinding().secondItem.emptyText
        else getBinding().firstItem.emptyText

    /** 현재 연도 및 기준 연도 구하기 */
    private fun getYearRangeText(): String {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // For a current year Y, the format receives Y, Y-2 and Y.
        return getString(R.string.info_year_desc, currentYear, currentYear -2, currentYear)
    }

    /** 모드 타입별 처리 분기 */
    private fun updateModeVisibility() {
        val isWireless = (mode == SaveMode.MODE_MOBILE)
        val isWired = (mode == SaveMode.MODE_CABLE)
        // The first page is requested before the visibility changes below.
        if(isWireless) loadPage(true) else loadPage(false)
        getBinding().dividerView.visibility = View.VISIBLE
        getBinding().secondItem.root.visibility = View.VISIBLE
        getBinding().firstItem.root.visibility = View.VISIBLE
        // These last three assignments set the final state: the divider is hidden, and only the
        // container matching the mode stays visible.
        getBinding().dividerView.visibility = View.GONE
        getBinding().secondItem.root.visibility = if (isWireless) View.VISIBLE else View.GONE
        getBinding().firstItem.root.visibility = if (isWired) View.VISIBLE else View.GONE
    }

    /** 텍스트 뷰 리소스 바인딩 */
    private fun bindTexts() {
        // The labels are fixed strings, and the dialog title, subtitle and list headers are
        // hidden.
        getBinding().errorText.text = "덮어쓰기 할 데이터를 선택해주세요"
        getBinding().secondItem.titleText.text = "무선 리스트"
        getBinding().firstItem.titleText.text = "유선 리스트"
        getBinding().helperText.text = getYearRangeText()
        getBinding().titleText.visibility = View.GONE
        getBinding().subtitleText.visibility = View.GONE
        getBinding().secondItem.header.visibility = View.GONE
        getBinding().firstItem.header.visibility = View.GONE
        getBinding().secondItem.emptyText.text = "저장된 데이터가 없습니다."
        getBinding().firstItem.emptyText.text = "저장된 데이터가 없습니다."
    }

    /** 특정 페이지 결과로 상태 갱신하기 */
    private fun applyPageResult(data: ArrayList<CouponInfo>, isWireless: Boolean, adapter: DataListAdapter) {
        // Copies the page into a new list before passing it to the adapter.
        val arrayListOf = arrayListOf<CouponInfo>()
        for (i in data.indices) { arrayListOf.add(data[i]) }
        // Exactly pageSize items means more may follow. For example, 10 items move the offset from
        // 10 to 20, while 7 items reset it to initialPage and stop further scroll loads.
        if (data.size == pageSize) {
            adapter.addItems(arrayListOf)
            if (isWireless) { wirelessPage += pageSize; wirelessHasMore = true } else { wiredPage += pageSize; wiredHasMore = true }
        } else {
            adapter.addItems(arrayListOf)
            if (isWireless) { wirelessPage = initialPage; wirelessHasMore = false } else { wiredPage = initialPage; wiredHasMore = false }
        }
        // The label keeps the total from the first page; later pages change only whether it is
        // visible.
        updateCountLabel(isWireless, lastCursor)
    }

    /** 클릭 이벤트 등록 */
    private fun bindClickListeners() {
        // Clearing the field does not reload; only the search icon does.
        getBinding().logoImage.setOnClickListener {
            getBinding().inputField.setText("") // 텍스트 비우기
        }
        getBinding().iconImage.setOnClickListener {
            searchKeyword = getBinding().inputField.text.toString() // 현재 텍스트 필드의 값을 저장
            // Resetting the offsets and flags before updateModeVisibility makes the reload start
            // again from the first page with the new keyword.
            wirelessPage = initialPage; wiredPage = initialPage // 페이지 초기화
            wiredHasMore = true; wirelessHasMore = true
            updateModeVisibility()
        }
    }

    /** 클릭 이벤트 부여 */
    private fun setupListeners() {
        // 아이콘 클릭 시 다이얼로그 닫기
        getBinding().actionIcon.setOnClickListener { dismiss() }
        // Search and clear handlers are attached after the close icon.
        bindClickListeners()
    }

    /** 총 갯수 표시 */
    private fun updateCountLabel(isWireless: Boolean, total: String?) {
        val countText = if (isWireless) getBinding().secondItem.countText
        else getBinding().firstItem.countText
        val adapter = getListAdapter(isWireless)
        val count = adapter?.itemCount ?: 0
        // For example, a total of "25" with 10 loaded rows shows " 25 건". The label is hidden
        // while the adapter is missing or empty.
        countText.text = " $total 건"
        countText.visibility = if (count == 0) View.GONE else View.VISIBLE
    }

    /** 리사이클러 뷰 관련 셋업 */
    private fun createRecyclerList(isWireless: Boolean): DataListAdapter {
        // The scroll listeners get this separate Repository instance, while loadPage uses the
        // repository field.
        val dataMapping = Repository()
        val dataRecyclerView: RecyclerView = getRecyclerView(isWireless)
        val adapter = DataListAdapter(isWireless)
        val layoutManager = LinearLayoutManager(requireContext())
        // Turning off change animations lets rows redraw on change notifications without the
        // default cross-fade.
        if (dataRecyclerView.itemAnimator != null && dataRecyclerView.itemAnimator is SimpleItemAnimator) (dataRecyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        dataRecyclerView.layoutManager = layoutManager
        dataRecyclerView.addItemDecoration(ListDividerDecoration(0, 0))
        dataRecyclerView.adapter = adapter
        // Nested scrolling is disabled on the list.
        dataRecyclerView.isNestedScrollingEnabled = false
        if(isWireless) {
            wirelessScrollListener = WirelessScrollListener(
                layoutManager,
                this,
                dataMapping,
                isWireless,
                adapter
            )
            // Attached to the wireless list so paging follows its scrolling.
            getBinding().secondItem.list.addOnScrollListener(wirelessScrollListener!!)
        } else {
            wiredScrollListener = WiredScrollListener(
                layoutManager,
                this,
                dataMapping,
                isWireless,
                adapter
            )
            getBinding().firstItem.list.addOnScrollListener(wiredScrollListener!!)
        }
        // Choosing a row starts the save and closes the dialog right away, without waiting for the
        // save result.
        adapter.setListener(object : PriceItem {
            override fun onDataSelected(data: CouponInfo, isWireless: Boolean) {
                saveSelectedData(data)
                dismiss()
            }
        })
        return adapter
    }

    /** 데이터 세이브 스레드로 전달 */
    private fun saveSelectedData(data: CouponInfo) {
        // The chosen row supplies the label (expiry) and the index (note) for the export.
        val label = data.expiry
        val dataIdx = data.note
        Thread() {
            // The wireless record takes precedence; the wired record is used only when no wireless
            // record was read.
            if(mobileData != null) { currentData = mobileData }
            else if(cableData != null) { currentData = cableData }
            // Only name, number and type are copied from the chosen row onto the record being
            // saved.
            currentData?.name = data.name
            currentData?.number = data.number
            currentData?.type = data.type
            // The export is given onSaveResult as its callback.
            ReportExporter.exportRecord(requireContext(), isMobileMode, false, currentData, dataIdx, label, ::onSaveResult)
        }.start()
    }

    /** 데이터 세이브 결과 반환 */
    private fun onSaveResult(index: Int, result: ResultData) {
        // Only the result code "Y" counts as success, which shows the saved message and closes the
        // dialog. Any other code shows the text from result.pages.
        when(result.resultCode == "Y") {
            true -> {
                ToastUtil.showToast(context, "상담 내용이 저장되었습니다.\n저장하신 내용은 불러오기 메뉴에서 확인 가능합니다.")
                dismiss()
            }
            false -> ToastUtil.showToast(context, result.pages)
        }
    }

    /** 빈 목록 여부에 따른 리스트/빈 메세지 표시 처리 */
    private fun updateEmptyState(isEmpty: Boolean, isWireless: Boolean) {
        // INVISIBLE rather than GONE keeps the list's space in the layout while the empty message
        // is shown.
        getRecyclerView(isWireless).visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        getEmptyView(isWireless).visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
    }

    /** 아규먼트 체크 */
    private fun readArguments() {
        arguments?.let { bundle ->
            mode = when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the type-checked getter, and earlier versions cast the
                // untyped result.
                true -> bundle.getSerializable(ARG_MODE_KEY, SaveMode::class.java)
                false -> bundle.getSerializable(ARG_MODE_KEY) as? SaveMode
            } as SaveMode
            // The record is read as CartItem2 only in MODE_MOBILE and as OrderData otherwise. A
            // record of another type yields null through as?.
            if (mode == SaveMode.MODE_MOBILE) {
                mobileData = when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    true -> bundle.getParcelable(ARG_MOBILE_DATA_KEY, CartItem2::class.java)
                    false -> bundle.getParcelable<Parcelable>(ARG_MOBILE_DATA_KEY)
                } as? CartItem2
            } else {
                cableData = when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    true -> bundle.getParcelable(ARG_MOBILE_DATA_KEY, OrderData::class.java)
                    false -> bundle.getParcelable<Parcelable>(ARG_MOBILE_DATA_KEY)
                } as? OrderData
            }
        }
        // Derived from the mode after the bundle is read; if there are no arguments, it follows
        // the default MODE_ALL and is false.
        isMobileMode = (mode == SaveMode.MODE_MOBILE)
    }

    /** 기본 생성 */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here so the mode is known before onViewCreated loads a list.
        readArguments()
    }

    /** 뷰 바인딩 생성 */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // getBinding asserts non-null, so view access is valid only between this call and
        // onDestroyView.
        binding = FormBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding and listeners are released together with the view.
        binding = null
        wiredScrollListener = null
        wirelessScrollListener = null
    }

    /** 실제 UI 컨트롤 셋업 */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The texts are set first, then the mode-specific list is loaded, then the handlers are
        // attached.
        bindTexts()
        updateModeVisibility()
        setupListeners()
    }

    /** 높이 관련 처리 */
    override fun computeHeight(): Int {
        val margin = requireContext().resources.getDimensionPixelSize(R.dimen.default_dialog_outside_margin)
        val statusBar = AppUtils.getStatusBarHeight(requireContext())
        // For example, a 48 px margin with a 30 px status bar gives max(48, 60) = 60.
        val topMargin = max(margin, statusBar * 2) // 최소 마진 or 2배 이상 → 자동 조절
        // With a 2000 px screen and a 60 px top margin, the dialog is 1940 px tall.
        return AppUtils.getScreenHeight(dialog!!.window!!.windowManager) - topMargin
    }

    /** 너비 관련 처리 */
    override fun computeWidth(): Int {
        // The width is the screen width minus one side-margin dimension.
        return AppUtils.getScreenWidth(dialog!!.window!!.windowManager) -
                requireContext().resources.getDimensionPixelSize(R.dimen.default_dialog_side_margin)
    }

}
