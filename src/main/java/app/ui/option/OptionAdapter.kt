/*
 * Drives a multi-select dropdown whose closed state shows one header row and whose open list shows
 * checkable rows kept in the private items list. Rows are matched by their text: index 0 is the
 * reset anchor, the row equal to title opens three child rows beneath it, and "선택약정" interacts
 * with those children. A click goes from getDropDownView to handleItemClick, which edits the
 * isSelected flags and the child rows, then ends in finishClick or its own notify path, telling
 * the ItemsChangedListener. restoreSelection rebuilds a saved selection from labels, and
 * getSelectedLabels reads it back; savedStates carries child flags across collapse and
 * re-expansion.
 */
package app.ui.option

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import app.R
import app.ui.binding.ItemDropdownBinding
import app.ui.binding.MessageBinding
import app.util2.ToastUtil

/**
 * getCount reports the private items list, not the list handed to ArrayAdapter, so every row read
 * here goes through items.
 */
class OptionAdapter(
    context: Context,
    private val layoutResource: Int = 0,
    itemList: List<MultipleSelectSpinnerItem> = emptyList(),
) : ArrayAdapter<MultipleSelectSpinnerItem>(context, layoutResource, itemList) {

    /**
     * Inflated on first use with parentView as parent, so getView must assign parentView before
     * this is first touched; the same header view is returned for every position.
     */
    private val headerBinding by lazy {
        MessageBinding.inflate(LayoutInflater.from(context), parentView, false)
    }
    private val viewCache = mutableMapOf<Any, Any>()
    /**
     * Holds the parent rows plus, while the title row is selected, the three child rows inserted
     * right after it.
     */
    private val items = ArrayList<MultipleSelectSpinnerItem>()
    private lateinit var parentView: ViewGroup
    /**
     * Compared against "SUBSIDY" only; any other value skips the onSubsidyClick callback.
     */
    private var mode: String = "NORMAL"
    /**
     * A click on this position resets everything so that only index 0 stays selected.
     */
    private var anchorIndex = 0
    private var headerText: String = "전체"
    /**
     * Rows are found by comparing their text to this value, so it must match a row's text exactly
     * for the child rows to appear.
     */
    private var title: String = "공시"
    private var singleItem: Boolean = true
    /**
     * Used on every click without a null check, so it must be set before the dropdown is clicked.
     */
    private lateinit var onCheckListener: ItemsChangedListener
    private var onSubsidyClick: ((Boolean) -> Unit)? = null
    /**
     * Child flags keyed by label, read by toggleSubItems when the children are inserted again;
     * cleared on every reset.
     */
    private val savedStates = mutableMapOf<String, Boolean>()

    /**
     * Rebuilds the selection from labels without clearing flags that are already set. Example:
     * ["공시", "번호이동"] with the default title gives savedStates 기기변경=true, 번호이동=true, 신규가입=false,
     * and the inserted children take those flags.
     */
    fun restoreSelection(titles: List<String>) {
        // 3단계 하위 항목 라벨
        val defaultChildLabels =
            listOf("기기변경", "번호이동", "신규가입")
        // 값이 없거나 "전체"가 포함되어 있으면 초기값(전체만 선택)으로 밀어버림
        val shouldReset = titles.isEmpty() || titles.contains("전체")
        if (shouldReset) {
            resetSelection()
        } else {
            // 저장된 값만 true로 세팅
            titles.forEach { label ->
                items.find { it.text == label }?.isSelected = true
            }
        }
        // 값이 전체(초기상태)가 아닌 경우에만 defaultChild 로직을 돌려야 함
        if (!shouldReset) {
            // Only when the title row ends up selected are the child flags rewritten from the
            // labels, so that the children inserted below pick up the restored values.
            val addNoticeItem = items.find { it.text == title }
            // title이 체크된 경우에만 3단계 데이터를 갱신(복구)
            if (addNoticeItem?.isSelected == true) {
                defaultChildLabels.forEach { label ->
                    savedStates[label] = if (label == "기기변경") {
                        true // 기기변경만 예외적으로 true
                    } else {
                        titles.contains(label)
                    }
                }
            }
        }

        // This runs after a reset as well, but by then only index 0 is selected, so children are
        // added only if the title row is that row.
        val addNoticeIndex = items.indexOfFirst { it.text == title }
        // title 항목이 선택되어 있을 때만 하위 항목 생성
        if (addNoticeIndex != -1 && items[addNoticeIndex].isSelected) {
            // 이미 자식이 있다면 생성하지 않음 (중복 방지 및 savedStates 덮어쓰기 방지)
            if (items.any { it.isChild }) {
                // Children that already exist have had their flags set by the label loop above, so
                // reinserting them would only duplicate rows.
                notifyDataSetChanged()
                return
            }
            toggleSubItems(addNoticeIndex, true)
        }
        notifyDataSetChanged()
    }

    /**
     * Parent labels come first and child labels after, each group in list order, whatever order
     * they hold inside items.
     */
    fun getSelectedLabels(): List<String> {
        val parentLabels = items.filter { it.isSelected && !it.isChild }.map { it.text }
        val childLabels = items.filter { it.isSelected && it.isChild }.map { it.text }
        return parentLabels + childLabels
    }

    fun setTitle(gongsiTitle: String) {
        this.title = gongsiTitle
    }

    /**
     * Only the element references are copied, so flags changed here are visible through the
     * caller's item objects, while later changes to the caller's list itself are not seen.
     */
    fun setItems(list: ArrayList<MultipleSelectSpinnerItem>) {
        items.clear()
        saveSelectionStates()
        items.addAll(list)
        viewCache.clear()
        notifyDataSetChanged()
    }

    fun setOnCheckListener(onCheckListener: ItemsChangedListener) {
        this.onCheckListener = onCheckListener
    }

    /**
     * Drops child labels and blank parts from a comma list and falls back to the raw text if
     * nothing is left. Example: "공시, 기기변경, 선택약정" with children present becomes "공시, 선택약정".
     */
    fun setHeaderFromText(text: String) {
        val childTitles = items.filter { it.isChild }.map { it.text }.toSet()
        headerText = text
            .split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() && it !in childTitles }
            .joinToString(", ")
            .ifEmpty { text }
        notifyDataSetChanged()
    }

    fun setSingleItem(f: Boolean) {
        this.singleItem = f
    }
    fun setMode(mode: String) {
        this.mode = mode
    }
    /**
     * Counts child rows too, so the dropdown grows by three rows while the title row is selected.
     */
    override fun getCount(): Int {
        return items.size
    }

    /**
     * A new binding is inflated on every call and convertView is ignored, so nothing from an
     * earlier row carries over.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemBinding = ItemDropdownBinding.inflate(LayoutInflater.from(context), parent, false)
        itemBinding.imageView.visibility = View.GONE
        itemBinding.imageViewRight.visibility = View.GONE
        itemBinding.llRoot.setBackgroundColor(Color.TRANSPARENT)
        itemBinding.llRoot.setPadding(0, 0, 0, 0)
        val currentItem = items[position]
        itemBinding.tvText.text = currentItem.text
        // The checkbox's isSelected flag is the value handleItemClick later reads as the current
        // state of the row.
        itemBinding.cbCheckBox.isSelected = currentItem.isSelected

        if (!currentItem.isChild) {
            itemBinding.llRoot.setBackgroundColor(Color.TRANSPARENT)
            itemBinding.llRoot.setPaddingRelative(0, 0, 0, 0)
            val lp = itemBinding.cbCheckBox.layoutParams as ConstraintLayout.LayoutParams
            lp.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp15)
            lp.leftMargin = context.resources.getDimensionPixelSize(R.dimen.dp15)

            // Accepts the label with or without a trailing space.
            val nByAll = items.find { it.text == "전체 " || it.text == "전체" }?.isSelected ?: false

            when (currentItem.text) {
                title -> {
                    itemBinding.imageView.visibility = View.VISIBLE
                    itemBinding.imageViewRight.visibility = View.GONE
                }
                "전체" -> {
                    itemBinding.imageView.visibility = View.VISIBLE
                    itemBinding.imageViewRight.visibility = View.GONE
                }
                "선택약정" -> {
                    val isContractSelected = items.find { it.text == "선택약정" }?.isSelected ?: false
                    // A missing "공통지원" row counts as selected, so with that row absent the arrow
                    // is never hidden by the rule below.
                    val isCommonSelected = items.find { it.text == "공통지원" }?.isSelected ?: true

                    // 선택약정 선택 중 + 전체 미체크 + 공통지원 미체크 → 화살표 숨김
                    // 공통지원 항목이 없거나 체크 시 → 화살표 복원
                    val shouldHideArrow = isContractSelected && !nByAll && !isCommonSelected

                    // Example: 선택약정 selected, 전체 unselected and 공통지원 present but unselected hides
                    // both icons, and checking 공통지원 brings the right arrow back.
                    if (nByAll || shouldHideArrow) {
                        itemBinding.imageViewRight.visibility = View.GONE
                        itemBinding.imageView.visibility = View.GONE
                    } else {
                        itemBinding.imageViewRight.visibility = View.VISIBLE
                        itemBinding.imageView.visibility = View.GONE
                    }
                }
                else -> {
                    itemBinding.imageView.visibility = View.GONE
                    itemBinding.imageViewRight.visibility = View.GONE
                }
            }
        } else {
            // Child rows get a gray background, a deeper checkbox indent and a text view whose
            // height is set by its constraints with a 0.2 bias.
            itemBinding.llRoot.setBackgroundColor(context.resources.getColor(R.color.gray9))
            val lp = itemBinding.tvText.layoutParams as ConstraintLayout.LayoutParams
            val lp1 = itemBinding.cbCheckBox.layoutParams as ConstraintLayout.LayoutParams
            lp1.leftMargin = context.resources.getDimensionPixelSize(R.dimen.dp45)

            lp.height = 0
            lp.verticalBias = 0.2f
            itemBinding.tvText.layoutParams = lp
            itemBinding.llRoot.setPaddingRelative(14, 0, 0, 0)
            itemBinding.imageView.visibility = View.GONE
            itemBinding.imageViewRight.visibility = View.GONE
        }

        if (currentItem.isDisabled) {
            itemBinding.tvText.alpha = 0.5f
            itemBinding.cbCheckBox.alpha = 0.5f
        } else {
            itemBinding.tvText.alpha = 1.0f
            itemBinding.cbCheckBox.alpha = 1.0f
        }

        // A single row is hidden when singleItem is set, leaving nothing to pick.
        if (position == 0 && singleItem && items.size == 1) {
            itemBinding.llRoot.visibility = View.GONE
        }

        itemBinding.tvText.text = items[position].text
        itemBinding.cbCheckBox.isSelected = items[position].isSelected
        // The click handler gets this binding, so it reads the state this row was drawn with.
        itemBinding.llRoot.setOnClickListener { v -> handleItemClick(itemBinding, this@OptionAdapter, currentItem, position, v) }
        return itemBinding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Only the first parent is kept, because headerBinding inflates against it once.
        if (!::parentView.isInitialized) parentView = parent
        headerBinding.textView.text = headerText
        return headerBinding.root
    }

    /**
     * The parent rows 전체, title and 선택약정 behave as a group of which at least one must stay
     * selected, and any child row depends on the title row.
     */
    private fun handleItemClick(itemBinding: ItemDropdownBinding, optionAdapter: OptionAdapter, currentItem: MultipleSelectSpinnerItem, position: Int, v: View) {
        // The new state is the inverse of what the row showed when drawn, not a fresh read of the
        // item.
        val isAlreadySelected = itemBinding.cbCheckBox.isSelected
        val targetSelected = !isAlreadySelected
        // Counts every selected row, children included.
        val parent1Count = items.count { it.isSelected }

        if (currentItem.isChild) {
            // Disabled children, "기기변경" among those created by toggleSubItems, ignore clicks.
            if (currentItem.isDisabled) return
            currentItem.isSelected = targetSelected
            val contractItem =
                optionAdapter.items.find { it.text == "선택약정" }
            val allChildren = optionAdapter.items.filter { it.isChild }
            val allChildrenSelected = allChildren.isEmpty() || allChildren.all { it.isSelected }

            // 선택약정이 선택된 상태에서 3단계가 모두 선택되면 '전체'만 선택된 상태로 리셋
            if (contractItem != null && contractItem.isSelected && allChildrenSelected) {
                // With 선택약정 selected and every child checked, the list collapses to 전체 alone and
                // the children are removed.
                optionAdapter.items.removeAll { it.isChild }
                optionAdapter.viewCache.clear()
                optionAdapter.items.forEach { it.isSelected = false }
                optionAdapter.items[0].isSelected = true
            }
            // Child clicks end here without calling finishClick, so the SUBSIDY callback is not
            // run for them.
            optionAdapter.onCheckListener.onItemsChanged(optionAdapter.items, position)
            return
        }

        // -----------------------------------------------------------
        // 1단계 (부모) 처리
        // -----------------------------------------------------------
        val allSelected = optionAdapter.items[0].isSelected
        val addNoticeSelected = optionAdapter.items.find { it.text == title }?.isSelected ?: false

        val contractItem = optionAdapter.items.find { it.text == "선택약정" }
        val contractSelected = contractItem?.isSelected ?: false
        // Example: only the title row selected gives 1, so clicking it again shows the toast and
        // changes nothing.
        val activeParentCount = listOf(allSelected, addNoticeSelected, contractSelected).count { it }

        // 남은 유일한 상위 선택 항목은 해제할 수 없음
        if (activeParentCount == 1 && optionAdapter.items[position].isSelected &&
            (position == 0 || optionAdapter.items[position].text == title || optionAdapter.items[position].text == "선택약정")
        ) {
            ToastUtil.showToast(optionAdapter.context, "타입을 하나 이상 선택해주세요")
            return
        }

        // The anchor click is still reported through finishClick at the end of this method.
        if (position == optionAdapter.anchorIndex) {
            optionAdapter.resetSelection()
        } else {
            if (optionAdapter.items[position].text == title) {
                optionAdapter.items[position].isSelected = targetSelected
                // With a single selected row, that row is taken to be index 0, which is cleared
                // when another parent is picked.
                if (parent1Count == 1) optionAdapter.items[0].isSelected = false
                // Inserts the three children right after the title row when selecting, and removes
                // them after saving their flags when clearing.
                optionAdapter.toggleSubItems(position = position, selected = targetSelected)
                // title 항목이 새로 선택(targetSelected=true)된 경우
                if (targetSelected) {
                    // 1. 하위 항목(3단계) 모두 강제 체크
                     optionAdapter.items.filter { it.isChild }.forEach { it.isSelected = true }
                    // 2. 선택약정(2단계) 항목을 찾아서 처리
                    val contractAlreadySelected = optionAdapter.items.find {
                        it.text == "선택약정" && it.isSelected
                    }
                    // Every child was just forced on, so allChildrenSelected below is true
                    // whenever children exist, and the check reduces to whether 선택약정 was already
                    // selected.
                    currentItem.isSelected = true
                    val allChildren = optionAdapter.items.filter { it.isChild }
                    val allChildrenSelected = allChildren.isNotEmpty() && allChildren.all { it.isSelected }

                    // 선택약정이 이미 선택되어 있었고 모든 자식이 체크되어 있었다면
                    // 전체만 선택, 나머지 해제
                    if (contractAlreadySelected != null && allChildrenSelected) {
                        optionAdapter.items.removeAll { it.isChild }
                        optionAdapter.viewCache.clear()
                        optionAdapter.items.forEach { it.isSelected = false }
                        optionAdapter.items[0].isSelected = true

                        // The callback gets false here because the title row has just been cleared
                        // by the collapse.
                        if (optionAdapter.mode == "SUBSIDY") {
                            optionAdapter.onSubsidyClick?.invoke(false)
                        }

                        optionAdapter.onCheckListener.onItemsChanged(optionAdapter.items, position)
                        optionAdapter.notifyDataSetChanged()
                        return
                    }
                }

                optionAdapter.finishClick(position)
                return
            } else {
                // A first extra selection replaces the default 전체 row with the clicked row.
                if (parent1Count == 1) {
                    optionAdapter.items[0].isSelected = false
                    optionAdapter.items[position].isSelected = targetSelected
                }

                // 선택약정 클릭 시: 하위 항목을 모두 해제하지 않고 상태 유지
                if (optionAdapter.items[position].text == "선택약정") {
                    // Selecting 선택약정 keeps the child rows and their flags; only when the title row
                    // and every child are also selected does it collapse to 전체.
                    if (!isAlreadySelected) {
                        currentItem.isSelected = true
                        val addNoticeItem = optionAdapter.items.find { it.text == title }
                        val allChildren = optionAdapter.items.filter { it.isChild }
                        val allChildrenSelected = allChildren.isNotEmpty() && allChildren.all { it.isSelected }

                        if (addNoticeItem?.isSelected == true && allChildrenSelected) {
                            optionAdapter.items.removeAll { it.isChild }
                            optionAdapter.items.forEach { it.isSelected = false }
                            optionAdapter.items[0].isSelected = true
                        }
                        // This path returns early, so finishClick and its SUBSIDY callback are
                        // skipped.
                        optionAdapter.onCheckListener.onItemsChanged(optionAdapter.items, position)
                        optionAdapter.notifyDataSetChanged()
                        return
                    }
                }

                // With exactly two rows selected, clicking a row that is still unselected clears
                // every flag back to index 0; otherwise the clicked row takes the new state. Only
                // flags change here, and no rows are removed.
                if (parent1Count == 2 && !optionAdapter.items[position].isSelected) {
                    optionAdapter.items.forEach { it.isSelected = false }
                    optionAdapter.items[0].isSelected = true
                } else {
                    optionAdapter.items[position].isSelected = targetSelected
                }
            }
        }
        optionAdapter.finishClick(position)
    }


    /**
     * In SUBSIDY mode, reports whether the title row is selected before notifying the listener and
     * redrawing.
     */
    private fun finishClick(position: Int) {
        if (mode == "SUBSIDY") {
            val addNoticeSelected = items.find { it.text == title }?.isSelected ?: false
            onSubsidyClick?.invoke(addNoticeSelected)
        }
        onCheckListener.onItemsChanged(items, position)
        notifyDataSetChanged()
    }

    /**
     * Leaves exactly one selected row, index 0, and forgets all saved child flags, so the next
     * expansion starts with every child checked.
     */
    private fun resetSelection() {
        val hasChild = items.any { it.isChild }
        items.removeAll { it.isChild }
        // 자식이 실제로 삭제됐을 때만 캐시 초기화
        if (hasChild) viewCache.clear()

        savedStates.clear()
        items.forEachIndexed { index, item -> item.isSelected = (index == 0) }
    }

    /**
     * Records the current child flags by label, overwriting earlier entries for the same label.
     */
    private fun saveSelectionStates() {
        items.filter { it.isChild }.forEach {
            savedStates[it.text] = it.isSelected
        }
    }

    /**
     * Example: with the title row at index 2, the children go to 3, 4 and 5 in the fixed order
     * below. A missing saved flag means checked, and the last constructor argument is true only
     * for "기기변경".
     */
    private fun toggleSubItems(position: Int, selected: Boolean) {
        val childLabels =
            listOf("기기변경", "번호이동", "신규가입")
        if (selected) {
            // 이미 하위 항목이 있으면 추가하지 않음 (중복 방지)
            if (items.any { it.isChild }) return
            // 추가
            childLabels.forEachIndexed { index, title ->
                val insertPos = position + 1 + index
                // 저장된 상태가 없으면 선택된 상태로 추가, 기기변경은 비활성화
                items.add(
                    insertPos,
                    MultipleSelectSpinnerItem(
                        title,
                        savedStates[title] ?: true,
                        true,
                        title == "기기변경"
                    )
                )
            }
            // 자식을 추가하면 뷰 캐시를 비움
            viewCache.clear()
        } else {
            // 삭제
            saveSelectionStates()
            // The flags were saved just above, so expanding again restores them.
            items.removeAll { it.isChild }
            // 자식을 삭제하면 뷰 캐시를 비움
            viewCache.clear()
        }
    }
}
