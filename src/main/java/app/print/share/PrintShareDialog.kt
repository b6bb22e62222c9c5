/*
 * Collects three kinds of printable content (form items, guidebook items and a map of plan-item
 * lists) and passes them to DocumentGenerator when an output mode is chosen. A click on a card
 * goes through onSectionClick to one of three pickers. Each picker's apply callback replaces one
 * field and marks its card with updateSelection. getSummaryText builds an HTML summary from those
 * same fields. startPrint reads them all, includes form items only while the form card is
 * selected, starts generation, then logs which data categories were printed.
 */
package app.print.share

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseDialog
import app.core.monkeysphone.R
import app.base.ReceiptFormFragment as DlgPrintSub
import app.base.ReceiptFormFragment.ReceiptFragmentFactory
import app.invoice.DocumentGenerator
import app.invoice.DocumentGenerator.OutputMode
import app.guidebook2.GuideType
import app.guidebook2.GuidebookEntry
import app.plan4.Customer
import app.plan4.PlanItem
import app.plan4.WritingOptions
import app.summary.DataMaps
import guidebook.GuidebookSelectFragment
import notify.ContentSelectLogger
import receipt.PrintReceiptData

class PrintShareDialog : BaseDialog() {
    /**
     * Assigned in openFormDialog only while selectedItems is null. Once a form pick has set
     * selectedItems, this instance is shown again instead of being rebuilt.
     */
    private lateinit var dlgPrintSub: DlgPrintSub

    private var selectedItems: ArrayList<PlanItem>? = null
    private var extraInfo: PrintReceiptData? = null
    private var guideItems: ArrayList<PlanItem>? = null
    /**
     * Starts as an empty map, so the data section is left out of the summary until a non-empty
     * pick arrives.
     */
    private var dataMap: Map<String, List<PlanItem>>? = LinkedHashMap<String, List<PlanItem>>()

    /**
     * Not run for FRAMEWORK. Scans the flattened dataMap items' notes for two markers and logs
     * each marker at most once, however many items match it.
     */
    private fun logCategoryPrints(outputType: OutputMode) {
        if (outputType != OutputMode.FRAMEWORK) {
            var hasRateCard = false
            var hasCardPlate = false
            for (item in DataMaps.toItemList(dataMap)!!) {
                val plan = item as PlanItem
                val category = plan.note
                if (category.contains("요금제표")) {
                    hasRateCard = true
                }
                val category2 = plan.note
                if (category2.contains("카드표")) {
                    hasCardPlate = true
                }
            }
            if (hasCardPlate) {
                ContentSelectLogger.logSelectContent(context, "자료실 카드표 출력")
            }
            if (hasRateCard) {
                ContentSelectLogger.logSelectContent(context, "자료실 요금제표 출력")
            }
        }
    }

    /**
     * A section is written only when its source has content, and a break comes before a section
     * only if text already precedes it. For example, with only guide items picked, the result
     * starts with the guidebook label and has no leading break.
     */
    private fun appendHtmlSections(sb: StringBuilder) {
        if (selectedItems != null && selectedItems!!.size > 0) {
            if (sb.length > 0) sb.append("<br>")
            sb.append("<B>서식지 : </B>")
            sb.append(buildItemSummary(selectedItems, false))
        }
        if (guideItems != null && guideItems!!.size > 0) {
            if (sb.length > 0) sb.append("<br>")
            sb.append("<B>가이드북 : </B>")
            sb.append(buildGroupedSummary(guideItems))
        }
        if (dataMap != null && !dataMap!!.isEmpty()) {
            if (sb.length > 0) sb.append("<br>")
            sb.append("<B>자료실 : </B>")
            sb.append(DataMaps.buildSummary(dataMap))
        }
    }

    /**
     * 모든 섹션을 항상 표시
     */
    private fun showSections() {
        binding!!.formCard.root.visibility = View.VISIBLE
        binding!!.dataCard.root.visibility = View.VISIBLE
        binding!!.cardRow.setWeightSum(3f)
    }

    /**
     * Matches the clicked view against the three card roots by equality; any other view is
     * ignored.
     */
    private fun onSectionClick(v: View?) {
        if (v == binding!!.formCard.root) {
            openFormDialog()
        } else if (v == binding!!.dataCard.root) {
            openDataDialog()
        } else if (v == binding!!.guideCard.root) {
            openGuideDialog()
        }
    }

    private fun openDataDialog() {
        // 통신사가 없으면 자료실 다이얼로그를 열지 않음
        if (telecom != null) {
            // The picker receives the current dataMap, mobileMode, telecom and subTelecom values.
            val dialog = TelecomSelectFragment.Companion.newInstance(dataMap, mobileMode, telecom, subTelecom)
            dialog.setOnApplyListener { customDataMap, mobileMode ->
                onDataSelected(customDataMap as Map<String, List<PlanItem>>?, mobileMode)
            }
            dialog.show(requireActivity().supportFragmentManager, tag)
        }
    }

    /**
     * Replaces the whole map rather than merging into it. A null result becomes an empty map,
     * which unselects the card and drops the section from the summary. The returned mobileMode
     * also overwrites the dialog's value, which openFormDialog later passes to the form factory.
     */
    private fun onDataSelected(customDataMap: Map<String, List<PlanItem>>?, mobileMode: Boolean) {
        this.dataMap = LinkedHashMap()
        if (customDataMap != null) {
            this.dataMap = customDataMap
        }
        this.mobileMode = mobileMode
        dataMap?.let { updateSelection(binding!!.dataCard.root, !it.isEmpty()) }
    }

    private fun openGuideDialog() {
        // The pick loads its own lists; the guides it hands back are kept and printed.
        val dialog = GuidebookSelectFragment.newInstance(null, null, null, null, null, GuideType.TRANSMISSION)
        dialog.setApplyListener(object : GuidebookSelectFragment.ApplyListener {
            override fun onApply(
                items: Array<PlanItem>, transmissionCacheGuides: List<GuidebookEntry>,
                bugaServiceCacheGuides: List<GuidebookEntry>, etcCacheGuides: List<GuidebookEntry>,
                mCareCacheGuides: List<GuidebookEntry>
            ) {
                // Replaces any earlier guide pick with a new list built from the returned array.
                // The four cached guide lists are not stored.
                guideItems = arrayListOf(*items)
                updateSelection(binding!!.guideCard.root, items.isNotEmpty())
            }
        })
        dialog.show(requireActivity().supportFragmentManager, tag)
    }




    private fun openFormDialog() {
        if (selectedItems == null) {
            // The factory takes the mobileMode, telecom and subTelecom values current at the time
            // of the first build.
            val b = ReceiptFragmentFactory(mobileMode)
            b.setTelecom(telecom)
            b.setSubTelecom(subTelecom)
            dlgPrintSub = b.build() as DlgPrintSub
        }

        // The listener is set again before every show, so results always reach onFormSelected.
        dlgPrintSub.setSelectionListener { salesItems, costItems, extraItem, receiptData ->
            this@PrintShareDialog.onFormSelected(
                salesItems as ArrayList<PlanItem>?,
                costItems as ArrayList<PlanItem>?,
                extraItem,
                receiptData
            )
        }
        dlgPrintSub.show(requireActivity().supportFragmentManager, tag)
    }


    private fun onFormSelected(
        salesItems: ArrayList<PlanItem>?, costItems: ArrayList<PlanItem>?,
        extraItem: PlanItem?, receiptData: PrintReceiptData?
    ) {
        // Rebuilt in the order sales, then cost, then extra. For example, 2 sales items, 1 cost
        // item and an extra item give 4 entries, with the extra last. extraInfo changes only when
        // an extra item comes back, so a pick without one keeps the earlier receipt data.
        this.selectedItems = ArrayList<PlanItem>()
        if (salesItems != null) this.selectedItems?.addAll(salesItems)
        if (costItems != null) this.selectedItems?.addAll(costItems)
        if (extraItem != null) {
            this.extraInfo = receiptData
            this.selectedItems?.add(extraItem)
        }
        selectedItems?.let { updateSelection(binding!!.formCard.root, it.size > 0) }
    }





    /**
     * Returns an empty string when none of the three sources has content.
     */
    override fun getSummaryText(): String? {
        val sb = StringBuilder()
        appendHtmlSections(sb)
        return sb.toString()
    }

    override fun getHeaderText(): String? {
        return "출력&공유"
    }

    override fun onMenuItemSelected(writingOptions: OutputMode) {
        startPrint(writingOptions, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The summary is set once, from the field values at view creation.
        setSummaryText(getSummaryText())

        bindItemCard(binding!!.formCard.root, 2131231691, "서식지")
        bindItemCard(binding!!.dataCard.root, 2131231579, "자료실")
        bindItemCard(binding!!.guideCard.root, R.drawable.ic_print_guidebook, "가이드북")

        binding!!.formCard.root.setOnClickListener(createClickListener())
        binding!!.dataCard.root.setOnClickListener(createClickListener())
        binding!!.guideCard.root.setOnClickListener(createClickListener())

        showSections()
    }

    protected fun createClickListener(): View.OnClickListener {
        return View.OnClickListener { v: View? -> onSectionClick(v) }
    }
    /**
     * Copies selectedItems into a new list so the generator gets its own list. The menu path
     * passes null options.
     */
    protected fun startPrint(writingOptions: OutputMode, options: WritingOptions?) {
        val salesItems = ArrayList<PlanItem>()
        if (selectedItems != null) {
            salesItems.addAll(selectedItems!!)
        }
        val activity = requireActivity() as AppCompatActivity
        val customer: Customer? = dataSource

        val share: PrintReceiptData? = extraInfo
        // 서식지 카드가 선택된 경우에만 서식지 항목을 출력
        val salesItems1: ArrayList<PlanItem>? =
            if (!binding!!.formCard.root.isSelected) null else salesItems
        // Both the script text and the item list come from the same dataMap. Guide items are
        // passed twice: once as a grouped summary and once as the raw list.
        val scriptText = DataMaps.buildSummary(dataMap)
        val customDataItems = DataMaps.toItemList(dataMap)

        val printTask = DocumentGenerator(
            activity, writingOptions, customer, options,
            null, share, null, null, null,
            salesItems1, buildGroupedSummary(guideItems), guideItems, scriptText, customDataItems, null
        )
        printTask.start()

        // Closing is skipped only for PREVIEW, so the dialog stays open after a preview and is
        // dismissed by dismiss() after every other output mode.
        if (writingOptions != OutputMode.PREVIEW) {
            dismiss()
        }

        // Logging runs after the task has started and after any dismiss. The FRAMEWORK check
        // happens inside logCategoryPrints.
        logCategoryPrints(writingOptions)
    }

    companion object {
        /**
         * Passes mobileMode on to BaseDialog.Builder. Each createFragment call returns a new
         * PrintShareDialog.
         */
        class PrintShareFactory(mobileMode: Boolean) : BaseDialog.Builder(mobileMode) {
            override fun createFragment(): BaseDialog {
                return PrintShareDialog()
            }
        }
    }
}
