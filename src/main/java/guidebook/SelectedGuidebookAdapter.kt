/*
 * Keeps a list of picked guide entries for a RecyclerView, grouped by category and section, where
 * exactly one entry per group carries viewType -1 and shows the section name above its row.
 * Entries come in through select or toggle, which call addItem, and leave through toggle,
 * removeItem or the row's delete button. Both addItem and removeItem move the header flag so that
 * it stays on the group's lowest itemOrder entry. Copy counts are changed in place through
 * updateGuide.
 */
package guidebook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.guidebook2.BugaServiceJoinState
import app.guidebook2.GuidebookDataTransmissionState
import app.guidebook2.GuidebookEntry
import app.guidebook2.GuidebookEtcState
import app.guidebook2.GuidebookMCareState
import app.ui.binding.ThumbnailRowBinding
import app.util3.setGone
import app.util3.setVisible

class SelectedGuidebookAdapter(private val onDeleted : (GuidebookEntry) -> Unit) :
    RecyclerView.Adapter<SelectedGuidebookAdapter.ViewHolder>() {

    /**
     * Kept sorted by categoryOrder, sectionOrder and itemOrder, so each group's entries sit next
     * to each other and its header entry comes first.
     */
    private val items = arrayListOf<GuidebookEntry>()
    // i 위치의 아이템을 분류명을 표시하는 아이템(viewType = -1)으로 바꾼다
    private fun refreshAt(e : GuidebookEntry, i : Int) {
        val item = items[i]
        // The concrete type is chosen from categoryOrder, so an entry whose class doesn't match
        // its category throws ClassCastException here.
        val newItem = when (e.categoryOrder) {
            1 -> (item as GuidebookDataTransmissionState).copy(viewType = -1)
            2 -> (item as BugaServiceJoinState).withViewType(-1)
            5 -> (item as GuidebookMCareState).copy(viewType = -1)
            else -> (item as GuidebookEtcState).copy(viewType = -1)
        }
        items[i] = newItem
    }
    /**
     * Turns a header entry back into a plain row. The entry must be in the list, or indexOf gives
     * -1 and the assignment throws.
     */
    private fun refreshItem(e : GuidebookEntry) {
        val index = items.indexOf(e)
        val newItem = when (e.categoryOrder) {
            1 -> (e as GuidebookDataTransmissionState).copy(viewType = 0)
            2 -> (e as BugaServiceJoinState).withViewType(0)
            5 -> (e as GuidebookMCareState).copy(viewType = 0)
            else -> (e as GuidebookEtcState).copy(viewType = 0)
        }
        items[index] = newItem
    }
    fun addItem(new : GuidebookEntry) {
        val sector = items.any {
            it.categoryOrder == new.categoryOrder && it.sectionOrder == new.sectionOrder
        }
        // This is the first entry of its group, so it becomes the header. An entry of any type not
        // matched below is not added at all.
        if (!sector) {
            val newItem = when (new) {
                is GuidebookDataTransmissionState -> new.copy(viewType = -1)
                is BugaServiceJoinState -> new.withViewType(-1)
                is GuidebookEtcState -> new.copy(viewType = -1)
                is GuidebookMCareState -> new.copy(viewType = -1)
                else -> null
            }
            newItem?.let{
                items.add(it)
            }
        } else {
            val lastItem = items.firstOrNull {
                it.categoryOrder == new.categoryOrder && it.sectionOrder == new.sectionOrder && it.viewType == -1
            }
            // For example, if the header has itemOrder 3 and the new entry has 1, the old header
            // is demoted and the new entry takes the flag, so after sorting 1 leads the group.
            if (lastItem != null && lastItem.itemOrder > new.itemOrder) {
                refreshItem(lastItem)
                val newItem = when (new) {
                    is GuidebookDataTransmissionState -> new.copy(viewType = -1)
                    is BugaServiceJoinState -> new.withViewType(-1)
                    is GuidebookMCareState -> new.copy(viewType = -1)
                    else -> (new as GuidebookEtcState).copy(viewType = -1)
                }
                items.add(newItem)
            } else {
                items.add(new)
            }
        }
        // Sorting after every add puts the new entry, and any new header, into its place within
        // its group.
        items.sortWith(
            compareBy(
                { it.categoryOrder},
                { it.sectionOrder},
                { it.itemOrder}
            )
        )
        notifyDataSetChanged()
    }

    fun updateGuide(guide: GuidebookEntry) {
        val item = items.firstOrNull {
            it.categoryOrder == guide.categoryOrder && it.sectionOrder == guide.sectionOrder
            && it.itemOrder == guide.itemOrder
        } ?: return
        val index = items.indexOf(item)
        // The stored entry is changed in place, since it may differ from the passed one in
        // viewType.
        item.guideCount = guide.guideCount
        notifyItemChanged(index)
    }

    /** A guide picked in the print pick's lists: added to the chosen ones. */
    fun select(guide: GuidebookEntry) = addItem(guide)

    /** A picked guide's number of copies changed. */
    fun change(guide: GuidebookEntry) = updateGuide(guide)

    /** Adds the guide, or removes it when it is among the chosen ones already (a guide unpicked in the lists). */
    fun toggle(guide: GuidebookEntry) {
        // Matching on the three orders ignores viewType, so a header entry still counts as already
        // picked.
        if (items.any { it.categoryOrder == guide.categoryOrder && it.sectionOrder == guide.sectionOrder && it.itemOrder == guide.itemOrder }) {
            removeItem(guide)
        } else {
            addItem(guide)
        }
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }
    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun getItemCount() : Int = items.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ThumbnailRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)

        binding.btnDelete.setOnClickListener {
            // A row still animating out after its removal has no position and is skipped.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // The entry is read before removal, so onDeleted receives the stored copy.
            val item = items[holder.adapterPosition]
            removeItem(item)
            onDeleted(item)
        }
        return holder
    }


    fun removeItem(new: GuidebookEntry) {
        val lastItem = items.firstOrNull { it.categoryOrder == new.categoryOrder && it.sectionOrder == new.sectionOrder
        && it.itemOrder == new.itemOrder }
            ?: return
        val index = items.indexOf(lastItem)
        items.remove(lastItem)

        if (lastItem.viewType == -1) { // 삭제된 아이템이 분류명을 표시하던 경우
            val nextItems = items.filter {
                it.categoryOrder == new.categoryOrder && it.sectionOrder == new.sectionOrder
            }
            if (nextItems.isNotEmpty()) { //분류 안에 가이드가 남아 있는 경우
               // After the removal, index holds the next entry of the same group, because the list
               // is sorted and the header came first; that entry becomes the new header.
               refreshAt(new, index)
            }
        }

        notifyItemRemoved(index)
        // The row that moved into index must be rebound so that it shows the section name. For
        // example, removing header A from [A, B] leaves B at 0 with viewType -1.
        notifyItemChanged(index)
    }

    class ViewHolder(private val binding : ThumbnailRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: GuidebookEntry) {
            binding.tvTitle.text =
                "${data.title} ${data.guideCount}"
            // Only the group's header row shows the section name; every other row hides that view.
            if (data.viewType == -1) {
                binding.tvPrintFormTelecom.text = data.sectionName
                binding.tvPrintFormTelecom.setVisible()
            } else {
                binding.tvPrintFormTelecom.setGone()
            }
        }
    }
}

/** BugaServiceJoinState is a Java class: its copy takes every field, so this copies one with another view type. */
private fun BugaServiceJoinState.withViewType(viewType: Int) = copy(
    index, telecoms, categoryOrder, itemOrder, sectionOrder, sectionName, title, imageUrl, viewType, telecomImage,
    subTelecomImage, isSelected, guideCount
)
