/*
 * Shows a dialog with the history of price changes for one item, either factory price changes or
 * subsidy changes, chosen by the fragment tag. newInstance packs the carriers and id strings into
 * arguments, and injectMembers reads them back. initViewModels then sets the titles and a
 * provisional column layout before loadVarianceList sends the request. When the result arrives,
 * subsidy rows are filtered by date range, sorted newest first and reduced to the rows where a
 * price changed. buildVarianceInfo then decides whether one, two or three price columns are
 * needed, and that count drives the header weights, the subtitle, the dialog width (through
 * compactMode and wideMode) and the list adapter.
 */
package app.variance

import android.os.Build
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ListDetailBinding
import app.carrier.Carrier
import app.util2.AppUtils
import app.util2.ListDividerDecoration
import app.plan4.VarianceItem as VarianceData
import app.media.SubsidyLabels
import api.response.ResultData
import api.response.SubsidyListHandler as VarianceHandler
import api.response.SubsidyListHandler.SubsidyType as VarianceMode
import app.sheet.SimpleViewBindingDialogFragment
import app.util3.setGone
import app.util3.setInvisible
import app.util3.setVisible
import app.util3.toHtml
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Must be shown with a tag equal to a VarianceMode constant name, because initViewModels and
 * loadVarianceList both call valueOf on it, which throws if the tag is null or unknown.
 */
class VarianceHistoryDialog : SimpleViewBindingDialogFragment<ListDetailBinding>(
    ListDetailBinding::inflate
) {

    /**
     * Nullable; used for the description text, the subsidy label and the tk_idx request parameter.
     */
    private var carrierType: Carrier? = null
    private var subCarrierType: Carrier? = null
    private lateinit var varianceMode: VarianceMode
    /**
     * Set only by the GONGSI result handler when the pattern has one column; applyDialogStyle then
     * narrows the window to half the screen width.
     */
    private var compactMode = false
    /**
     * Set only by the GONGSI result handler when the pattern has three columns; applyDialogStyle
     * then widens the window to 90 percent of the screen width.
     */
    private var wideMode = false
    /**
     * Filled from the arguments; sent as md_idx.
     */
    private var valvoriaIdx: String = ""
    /**
     * Filled from the arguments and shown as the title.
     */
    private var valvoriaName: String = ""
    /**
     * Filled from the arguments; sent as p_idx only outside factory price mode.
     */
    private var dalmelinIdx: String = ""

    override fun injectMembers() {
        // Missing keys give null carriers and empty strings rather than failing. On API 33 and
        // later the typed getSerializable overload is used; older versions cast the deprecated
        // untyped result with as?, so a value of another type also becomes null.
        requireArguments()!!.let { bundle ->
            carrierType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(KEY_TELECOM, Carrier::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(KEY_TELECOM) as? Carrier
            }
            subCarrierType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(KEY_SUB_TELECOM, Carrier::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(KEY_SUB_TELECOM) as? Carrier
            }
            // orEmpty turns absent strings into empty ones, so the title and the request
            // parameters never receive null.
            valvoriaIdx = bundle.getString(KEY_VALVORIA_IDX).orEmpty()
            valvoriaName = bundle.getString(KEY_VALVORIA_NAME).orEmpty()
            dalmelinIdx = bundle.getString(KEY_DALMELIN_IDX).orEmpty()
        }

    }

    override fun initViewModels() {
        val binding = getBinding()
        // The mode comes from the fragment tag, not the arguments. It must be assigned before
        // anything else here, because both when blocks below and applyDialogStyle read it.
        varianceMode =
            VarianceMode.valueOf(tag!!)

        // 제목
        binding.titleText.text = valvoriaName

        // 설명
        var description = ""
        // Only the three listed carrier constants produce a description. A null or any other
        // carrier keeps it empty, and the visibility of the description view follows that.
        when (carrierType) {
            Carrier.SKT -> description = "* 프리미엄패스 가입기준"
            Carrier.KT -> description = "* 심플코스 가입기준"
            Carrier.LG -> description = "* 식스플랜 가입기준"
            else -> {}
        }

        val status: String
        val countLabel: String
        // Assigning both vals in every branch only compiles because these three constants cover
        // every VarianceMode value. GONGSI and GONGSI_NEW share the subsidy wording built from
        // both carriers.
        when (varianceMode) {
            VarianceMode.FACTORY_PRICE -> {
                status = "출고가 변동내역"
                countLabel = "출고가"
            }

            VarianceMode.GONGSI, VarianceMode.GONGSI_NEW -> {
                val label = SubsidyLabels.getCarrierSupportLabel(carrierType, subCarrierType)
                status = "${label}금 변동내역"
                countLabel = "기기변경 지원금"
            }
        }

        binding.statusText.text = status
        // The same label goes into two headers; for subsidy modes these are replaced once data
        // arrives and buildVarianceInfo has chosen the columns.
        binding.tvVarianceHistoryPriceNew.text = countLabel.toHtml()
        binding.tvVarianceHistoryPriceDeviceChange.text = countLabel.toHtml()
        binding.tvVarianceYakjungType.text = description
        binding.tvVarianceYakjungType.setVisible(description.isNotEmpty())
        // This layout is provisional. Factory price uses date, author and one price column
        // (weights 0.25, 0.25, 0.5), while subsidy modes start with five equal 0.2 columns that
        // the result handler later rewrites.
        when (varianceMode) {
            VarianceMode.FACTORY_PRICE -> {
                binding.tvVarianceHistoryPriceNew.background = null
                (binding.dateText.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.25f
                (binding.authorText.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.25f
                (binding.tvVarianceHistoryPriceNew.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.5f
                binding.tvVarianceHistoryPriceMnp.setGone()
                binding.tvVarianceHistoryPriceDeviceChange.setGone()
            }

            else -> {
                (binding.dateText.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.2f
                (binding.authorText.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.2f
                (binding.tvVarianceHistoryPriceNew.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.2f
                (binding.tvVarianceHistoryPriceMnp.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.2f
                (binding.tvVarianceHistoryPriceDeviceChange.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.2f
                binding.tvVarianceHistoryPriceNew.setInvisible()
                binding.tvVarianceHistoryPriceMnp.setInvisible()
                binding.tvVarianceHistoryPriceDeviceChange.setInvisible()
            }
        }
        // Called last, so the request starts only after the headers are configured; the response
        // callback rewrites them again.
        loadVarianceList()
    }

    override fun configureBottomSheet() {
        val binding = getBinding()
        // Tapping avatarImage closes the dialog.
        binding.avatarImage.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns 70 percent of the screen height as AppUtils reports it; onResume and the result
     * handler pass it as the height argument of setLayout. For example, a 2000-pixel-tall screen
     * gives 1400.
     */
    override fun getWidthRatio(): Int {
        return (AppUtils.getScreenHeight(dialog?.window?.windowManager) * 0.7).toInt()
    }

    override fun applyDialogStyle(): Int {
        // Checked in order: factory price or compactMode gives half the screen width, wideMode
        // gives 90 percent, and anything else gives 70 percent. On a 1000-pixel-wide screen that
        // is 500, 500, 900 or 700.
        val width = when {
            varianceMode == VarianceMode.FACTORY_PRICE -> {
                AppUtils.getScreenWidth(dialog?.window?.windowManager) * 0.5
            }
            compactMode -> {
                AppUtils.getScreenWidth(dialog?.window?.windowManager) * 0.5
            }
            else -> {
                AppUtils.getScreenWidth(dialog?.window?.windowManager) *
                        if (wideMode) 0.9 else 0.7
            }
        }
        return width.toInt()
    }

    override fun onResume() {
        super.onResume()
        // varianceMode is lateinit and applyDialogStyle reads it, so the window is only resized
        // once initViewModels has assigned it; after that, the size is reapplied on every resume.
        if (::varianceMode.isInitialized) {
            dialog?.window?.setLayout(
                applyDialogStyle(),
                getWidthRatio()
            )
        }
    }

    /**
     * Decides how many distinct price columns the list needs. For each of the three price pairs it
     * checks whether the two prices are equal and non-negative on every item, since a pair that is
     * equal on all rows can share one column. Callers must pass a non-empty list because items[0]
     * is read.
     */
    private fun buildVarianceInfo(items: ArrayList<VarianceData>): PatternResult {
        var devAllSame = items[0].priceNew >= 0 && items[0].priceMnp >= 0 && items[0].priceNew == items[0].priceMnp
        var devNewAllSame = items[0].priceNew >= 0 && items[0].priceChange >= 0 && items[0].priceNew == items[0].priceChange
        var mnpNewAllSame = items[0].priceMnp >= 0 && items[0].priceChange >= 0 && items[0].priceMnp == items[0].priceChange
        val first = items[0]
        val firstDev = first.priceNew >= 0 && first.priceMnp >= 0 && first.priceNew == first.priceMnp
        val firstDevNew = first.priceNew >= 0 && first.priceChange >= 0 && first.priceNew == first.priceChange
        val firstMnpNew = first.priceMnp >= 0 && first.priceChange >= 0 && first.priceMnp == first.priceChange

        // A flag stays true only if every item gives the same answer as the first item. Because
        // each flag starts as the first item's answer, it ends true only when that pair is equal
        // on all rows.
        for (item in items) {
            val isDev = item.priceNew >= 0 && item.priceMnp >= 0 && item.priceNew == item.priceMnp
            val isDevNew = item.priceNew >= 0 && item.priceChange >= 0 && item.priceNew == item.priceChange
            val isMnpNew = item.priceMnp >= 0 && item.priceChange >= 0 && item.priceMnp == item.priceChange
            if (isDev != firstDev) devAllSame = false
            if (isDevNew != firstDevNew) devNewAllSame = false
            if (isMnpNew != firstMnpNew) mnpNewAllSame = false
        }

        // Example: every row has priceNew equal to priceMnp and a different priceChange, so only
        // devAllSame holds and the result is two columns, labelled device change/number port and
        // new subscription. All pairs equal gives one column; any other mix, including no pair
        // equal, gives three.
        return when {
            devAllSame && devNewAllSame && mnpNewAllSame -> PatternResult(1, "지원금")
            devAllSame && !devNewAllSame && !mnpNewAllSame -> PatternResult(2, "기기변경/번호이동 지원금", "신규가입 지원금")
            devNewAllSame && !devAllSame && !mnpNewAllSame -> PatternResult(2, "기기변경/신규가입 지원금", "번호이동 지원금")
            mnpNewAllSame && !devAllSame && !devNewAllSame -> PatternResult(2, "번호이동/신규가입 지원금", "기기변경 지원금")
            else -> PatternResult(3, "신규가입 지원금", "번호이동 지원금")
        }
    }

    /** 리스트 아이템 정렬시 사용하는 comparator. */
    private fun compareVarianceDate(
        item: VarianceData,
        item2: VarianceData
    ): Int {
        // Both dates are parsed in the yyyy. MM. dd form. If either fails to parse, the
        // ParseException is swallowed and the pair compares as equal (0).
        val dayformat = SimpleDateFormat("yyyy. MM. dd")
        var value = 0
        try {
            val date = dayformat.parse(item.date)
            val date2 = dayformat.parse(item2.date)
            value = date.compareTo(date2)
        } catch (e: ParseException) {
        }
        return value
    }

    /** 변동내역 리스트를 설정하는 메소드. */
    private fun loadVarianceList() {
        // The handler gets the mode by parsing the tag again; its onResult callback does all the
        // filtering, column analysis and list binding.
        val handler = object : VarianceHandler(
            requireContext(),
            VarianceMode.valueOf(tag!!)
        ) {

            override fun onResult(resultCode: Int, resultData: ResultData) {
                // The raw response list; for subsidy modes it is replaced by displayItems at the
                // end of the run block.
                var items = resultData.items as ArrayList<VarianceData>
                val varianceItems = ArrayList<VarianceData>()
                val displayItems = ArrayList<VarianceData>()

                run {
                    try {

                        // Leaving through return@run skips the final items = displayItems
                        // assignment, so factory price results keep the raw, unsorted and
                        // unfiltered list.
                        if (varianceMode == VarianceMode.FACTORY_PRICE) {
                            return@run
                        }

                        if (varianceMode == VarianceMode.GONGSI
                            || varianceMode == VarianceMode.GONGSI_NEW
                        ) {
                            // 공시지원금인 경우 (기지변경, 신규가입, 번호이동) 별도 가공 처리
                            for (i in items.indices) {
                                // Rows where both priceNew and priceMnp are negative are dropped
                                // without their dates being checked.
                                if (items[i].priceNew < 0 && items[i].priceMnp < 0) {
                                } else {
                                    val dayFormat = SimpleDateFormat("yyyy. MM. dd")
                                    val calendar = Calendar.getInstance()
                                    // calendar holds the row's date plus one day. The row is kept
                                    // when the later of startDate and endDate is not after that
                                    // moment: for a row dated day D, a later bound on D or D+1
                                    // keeps it, and D+2 drops it.
                                    calendar.time = dayFormat.parse(items[i].date)
                                    calendar.add(
                                        Calendar.DATE,
                                        +1
                                    ) // Adding 1 day
                                    val formatStart = SimpleDateFormat("yyyy-MM-dd")
                                    val outputStart = Calendar.getInstance()
                                    outputStart.time = formatStart.parse(items[i].startDate)

                                    val formatEnd = SimpleDateFormat("yyyy-MM-dd")
                                    val outputEnd = Calendar.getInstance()
                                    outputEnd.time = formatEnd.parse(items[i].endDate)

                                    if (outputStart.after(outputEnd)) {
                                        if (!outputStart.after(calendar)) {
                                            varianceItems.add(items[i])
                                        }
                                    } else {
                                        if (!outputEnd.after(calendar)) {
                                            varianceItems.add(items[i])
                                        }
                                    }
                                }
                            }
                            // Sorting ascending by date and then reversing puts the newest row
                            // first; the change filter below and the latest-value scan rely on
                            // that order.
                            varianceItems.sortWith { item_1, item_2 ->
                                compareVarianceDate(
                                    item_1,
                                    item_2
                                )
                            }
                            varianceItems.reverse()

                            // 값이 바뀐 내역만 표시함.
                            displayItems.clear()
                            // Each row is compared with the next, older row and kept only if one
                            // of its three prices differs, so a run of identical rows collapses to
                            // its oldest entry. For example, newest to oldest A, A, B keeps the
                            // second A and B. The oldest row is always kept.
                            for (i in varianceItems.indices) {
                                if (i == varianceItems.lastIndex) {
                                    displayItems.add(varianceItems[i]) // 다음이 없으면 포함.
                                    continue
                                }
                                val baseItem = varianceItems[i]
                                val nextItem = varianceItems[i + 1]
                                if (baseItem.priceNew != nextItem.priceNew
                                    || baseItem.priceMnp != nextItem.priceMnp
                                    || baseItem.priceChange != nextItem.priceChange
                                ) {
                                    displayItems.add(baseItem)
                                }
                            }
                        }
                    } catch (e: ParseException) {
                        // A ParseException from any of the date parses aborts the loop before
                        // displayItems is filled, so the assignment below leaves an empty list.
                        e.printStackTrace()
                    }
                    items = displayItems
                }

                val binding = getBinding()
                // 지원금 패턴 분석 결과
                var patternInfo: PatternResult? = null
                // Stays 1 for factory price; for subsidy modes it is replaced by the pattern's
                // column count.
                var numColumns = 1  // 기본값: 지원금 1개

                if (items.isNotEmpty()) {
                    if (varianceMode == VarianceMode.FACTORY_PRICE) {
                        // Factory price shows the first row's priceNew as the subtitle, taking the
                        // first row in the order the response delivered it.
                        binding.subtitleText.text = PriceFormatter.formatPrice(items[0].priceNew)
                    } else if (varianceMode == VarianceMode.GONGSI) {
                        // 패턴 분석
                        patternInfo = buildVarianceInfo(items)

                        // 최신 값 추출
                        var latestNew = -1
                        var latestMnp = -1
                        var latestDev = -1

                        // Rows are newest first, so the first non-negative value met for each
                        // price is the most recent one. latestNew is filled from priceChange and
                        // latestDev from priceNew, and the subtitle code uses them under those
                        // names.
                        for (item in items) {
                            if (latestNew < 0 && item.priceChange >= 0) latestNew = item.priceChange
                            if (latestMnp < 0 && item.priceMnp >= 0) latestMnp = item.priceMnp
                            if (latestDev < 0 && item.priceNew >= 0) latestDev = item.priceNew
                        }

                        // 레이아웃 모드 결정
                        // patternInfo.columnCount = 1이면 하나의 값이 모든 컬럼에 적용
                        compactMode = patternInfo.columnCount == 1
                        wideMode = patternInfo.columnCount == 3
                        if (compactMode || wideMode) {
                            dialog?.window?.setLayout(applyDialogStyle(), getWidthRatio())
                        }

                        // subtitle 텍스트 생성
                        val subtitleText = if (patternInfo.columnCount == 1) {
                            // 최신 유효한 값 하나만 표시 (기기변경 → 번호이동 → 신규가입 우선순위)
                            val price = listOf(latestDev, latestMnp, latestNew)
                                .firstOrNull { it >= 0 } ?: 0
                            " ${PriceFormatter.formatPrice(price)}"
                        } else if (patternInfo.columnCount != 2) {
                            // 모두 다름: 모두 표시
                            val parts = ArrayList<String>()
                            if (latestNew >= 0) {
                                parts.add("<small>(신규가입)</small> ${PriceFormatter.formatPrice(
                                    latestNew)}")
                            }
                            if (latestMnp >= 0) {
                                parts.add("<small>(번호이동)</small> ${PriceFormatter.formatPrice(
                                    latestMnp)}")
                            }
                            if (latestDev >= 0) {
                                parts.add("<small>(기기변경)</small> ${PriceFormatter.formatPrice(
                                    latestDev)}")
                            }
                            parts.joinToString(" / ")
                        } else {
                            // 2개 - 값이 같은 항목을 하나로 합침
                            val parts = ArrayList<String>()
                            // For two columns the merged pair is recognised from label1's text as
                            // built by buildVarianceInfo. The merged price is read from one of its
                            // two values, since they are equal and non-negative on every row.
                            if (patternInfo.label1.contains("기기변경/번호이동")) {
                                // 기기변경/번호이동 합쳐지고 신규가입만 별도
                                if (latestDev >= 0) {
                                    parts.add("<small>(기기변경/번호이동)</small> ${PriceFormatter.formatPrice(
                                        latestDev)}")
                                }
                                if (latestNew >= 0) {
                                    parts.add("<small>(신규가입)</small> ${PriceFormatter.formatPrice(
                                        latestNew)}")
                                }
                            } else if (patternInfo.label1.contains("기기변경/신규가입")) {
                                // 기기변경/신규가입 합쳐지고 번호이동만 별도
                                if (latestDev >= 0) {
                                    parts.add("<small>(기기변경/신규가입)</small> ${PriceFormatter.formatPrice(
                                        latestDev)}")
                                }
                                if (latestMnp >= 0) {
                                    parts.add("<small>(번호이동)</small> ${PriceFormatter.formatPrice(
                                        latestMnp)}")
                                }
                            } else if (patternInfo.label1.contains("번호이동/신규가입")) {
                                // 번호이동/신규가입 합쳐지고 기기변경만 별도
                                if (latestMnp >= 0) {
                                    parts.add("<small>(번호이동/신규가입)</small> ${PriceFormatter.formatPrice(
                                        latestMnp)}")
                                }
                                if (latestDev >= 0) {
                                    parts.add("<small>(기기변경)</small> ${PriceFormatter.formatPrice(
                                        latestDev)}")
                                }
                            }
                            parts.joinToString(" / ")
                        }

                        // Passed through toHtml because the parts carry small markup around their
                        // labels.
                        binding.subtitleText.text = subtitleText.toHtml()
                    }

                    // GONGSI_NEW reaches here without a pattern, so one is computed now. It gets
                    // the column layout but no subtitle and no width change.
                    if (varianceMode != VarianceMode.FACTORY_PRICE) {
                        if (patternInfo == null) {
                            patternInfo = buildVarianceInfo(items)
                        }

                        // ── columnCount에 따라 레이아웃 동적 조정 ──
                        numColumns = patternInfo.columnCount

                        // The weights for each column count sum to 1: 0.25+0.25+0.5, then
                        // 0.2+0.2+0.3+0.3, then 0.15+0.15+0.233+0.233+0.234.
                        when (patternInfo.columnCount) {
                            1 -> {  // 지원금 1개 (모두 동일)
                                (binding.dateText.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.25f
                                (binding.authorText.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.25f
                                (binding.tvVarianceHistoryPriceNew.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.5f
                                binding.tvVarianceHistoryPriceNew.text = "지원금"
                                binding.tvVarianceHistoryPriceNew.background = null  // 배경 제거
                                binding.tvVarianceHistoryPriceNew.setInvisible()
                                binding.tvVarianceHistoryPriceMnp.setGone()
                                binding.tvVarianceHistoryPriceDeviceChange.setGone()
                            }
                            2 -> {  // 지원금 2개
                                (binding.dateText.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.2f
                                (binding.authorText.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.2f
                                (binding.tvVarianceHistoryPriceNew.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.3f
                                (binding.tvVarianceHistoryPriceMnp.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.3f
                                binding.tvVarianceHistoryPriceNew.text = patternInfo.label1
                                binding.tvVarianceHistoryPriceMnp.text = patternInfo.label2
                                binding.tvVarianceHistoryPriceNew.setInvisible()
                                binding.tvVarianceHistoryPriceMnp.setInvisible()
                                binding.tvVarianceHistoryPriceDeviceChange.setGone()
                                binding.tvVarianceHistoryPriceMnp.background = null  // 배경 제거
                            }
                            3 -> {  // 지원금 3개 (모두 다름)
                                (binding.dateText.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.15f
                                (binding.authorText.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.15f
                                (binding.tvVarianceHistoryPriceNew.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.233f
                                (binding.tvVarianceHistoryPriceMnp.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.233f
                                (binding.tvVarianceHistoryPriceDeviceChange.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.234f
                                binding.tvVarianceHistoryPriceNew.text = "신규가입 지원금"
                                binding.tvVarianceHistoryPriceMnp.text = "번호이동 지원금"
                                binding.tvVarianceHistoryPriceDeviceChange.text = "기기변경 지원금"
                                binding.tvVarianceHistoryPriceNew.setInvisible()
                                binding.tvVarianceHistoryPriceMnp.setInvisible()
                                binding.tvVarianceHistoryPriceDeviceChange.setInvisible()
                            }
                        }
                        // The layout params were changed in place, which does not by itself
                        // schedule a new layout, so each header requests one.
                        binding.dateText.requestLayout()
                        binding.authorText.requestLayout()
                        binding.tvVarianceHistoryPriceNew.requestLayout()
                        binding.tvVarianceHistoryPriceMnp.requestLayout()
                        binding.tvVarianceHistoryPriceDeviceChange.requestLayout()
                    }
                }

                // 어댑터 생성 (VarianceData 기반)
                val adapter = VarianceAdapter(varianceMode)
                val recyclerView = binding.rvVarianceList
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                // Removing any existing decoration first keeps a repeated result from adding a
                // second divider.
                if (recyclerView.itemDecorationCount > 0) {
                    recyclerView.removeItemDecorationAt(0)
                }
                recyclerView.addItemDecoration(
                    ListDividerDecoration(0xFFD7D7D7.toInt(), 1))
                recyclerView.adapter = adapter

                // 어댑터 설정 및 갱신
                adapter.setColumnCount(numColumns)
                adapter.setPatternResult(patternInfo)
                adapter.setItems(items)
            }
        }
        // tk_idx combines both carriers; p_idx is sent only for subsidy modes, so dalmelinIdx is
        // ignored for factory price.
        handler.addParam("tk_idx", Carrier.joinedName(carrierType, subCarrierType))
        handler.addParam("md_idx", valvoriaIdx)
        if(varianceMode != VarianceMode.FACTORY_PRICE) {
            handler.addParam("p_idx", dalmelinIdx)
        }
        handler.request(true, true)
    }

    companion object {
        /**
         * Inside the companion object, javaClass resolves to the companion's own class, so every
         * argument key is prefixed with that class name.
         */
        private val TAG = javaClass.name
        private val KEY_TELECOM = "${TAG}_KEY_VARIANCE_HISTORY_TELECOM"
        private val KEY_SUB_TELECOM = "${TAG}_KEY_VARIANCE_HISTORY_SUB_TELECOM"
        private val KEY_VALVORIA_IDX = "${TAG}_KEY_VARIANCE_HISTORY_VALVORIA_IDX"
        private val KEY_VALVORIA_NAME = "${TAG}_KEY_VARIANCE_HISTORY_NAME"
        private val KEY_DALMELIN_IDX = "${TAG}_KEY_VARIANCE_HISTORY_DALMELIN_IDX"

        /**
         * The carriers may be null and are stored as Serializable values; injectMembers reads
         * every key back. The tag used when showing the dialog still has to name a VarianceMode
         * constant.
         */
        fun newInstance(telecom: Carrier?, subTelecom: Carrier?, valvoriaIdx: String, valvoriaName: String, dalmelinIdx: String): VarianceHistoryDialog {
            return VarianceHistoryDialog().apply {
                val args = bundleOf(
                    KEY_TELECOM to telecom,
                    KEY_SUB_TELECOM to subTelecom,
                    KEY_VALVORIA_IDX to valvoriaIdx,
                    KEY_VALVORIA_NAME to valvoriaName,
                    KEY_DALMELIN_IDX to dalmelinIdx
                )
                arguments = args
            }
        }
    }
}
