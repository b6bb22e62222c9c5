/*
 * RecyclerView adapter for a list of category titles, with one position highlighted as selected.
 * Selection changes come either from selectCategory or from a tap. Both redraw only the old and
 * new positions. A tap also reports the chosen GuideType through onCategoryChose, found by
 * matching the title text. selectedPosition starts at 0, so the first title shows as selected
 * until another one is chosen.
 */
package guidebook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.guidebook2.GuideType
import app.ui.binding.CategoryItemBinding
import app.util3.ViewExtensions

class GuidebookCategoryAdapter(
    private val onCategoryChose: (GuideType) -> Unit
) : RecyclerView.Adapter<GuidebookCategoryAdapter.CategoryViewHolder>() {
    /**
     * Titles in display order; their text is also the key for mapping back to a GuideType.
     */
    private val categories: ArrayList<String> = ArrayList()
    private var selectedPosition = 0
    /**
     * Appends to the existing titles rather than replacing them, then redraws the whole list.
     */
    fun submitCategories(newCategories: List<String>) {
        categories.addAll(newCategories)
        notifyDataSetChanged()
    }

    fun selectCategory(guidebookCategoryType: GuideType) {
        val last: Int = selectedPosition
        // Finds the position by comparing the type's title with the stored strings.
        selectedPosition = categories.indexOf(guidebookCategoryType.title)
        notifyItemChanged(last)
        notifyItemChanged(selectedPosition)
    }

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryViewHolder {
        val inflater = LayoutInflater.from(parent.getContext())
        val binding: CategoryItemBinding =
            CategoryItemBinding.inflate(
                inflater,
                parent,
                false
            )
        val holder: CategoryViewHolder =
            CategoryViewHolder(binding)
        // Width -1 is MATCH_PARENT, so rows span the parent; the height comes from a dimension
        // resource.
        holder.itemView.setLayoutParams(
            RecyclerView.LayoutParams(-1, parent.getContext().getResources()
                .getDimensionPixelSize(2131165289))
        )
        val padding =
            parent.getContext().getResources().getDimensionPixelSize(2131165382)
        holder.itemView.setPadding(padding, 0, 0, 0)
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel size read from the resource is
        // applied as is.
        binding.label.setTextSize(
            0,
            parent.getContext().getResources()
                .getDimensionPixelSize(2131166497).toFloat()
        )
        holder.itemView.setOnClickListener(
            View.OnClickListener { v ->
                if (selectedPosition == holder.getBindingAdapterPosition()) {
                    return@OnClickListener
                }
                val last: Int = selectedPosition
                selectedPosition = holder.getBindingAdapterPosition()
                notifyItemChanged(last)
                notifyItemChanged(selectedPosition)
                // Unknown titles fall back to ETC
                onCategoryChose(
                    when (categories[holder.getBindingAdapterPosition()]) {
                        GuideType.TRANSMISSION.title -> GuideType.TRANSMISSION
                        GuideType.BUGASERVICE.title -> GuideType.BUGASERVICE
                        GuideType.MCARE.title -> GuideType.MCARE
                        else -> GuideType.ETC
                    }
                )
            })
        return holder
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    public override fun onBindViewHolder(
        holder: CategoryViewHolder,
        position: Int
    ) {
        holder.bindTitle(
            categories[position],
            selectedPosition == position
        )
    }

    class CategoryViewHolder(private val binding: CategoryItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bindTitle(title: String, isSelected: Boolean) {
            binding.label.setText(title)
            ViewExtensions.setSelected(binding.getRoot(), isSelected)
        }
    }
}
