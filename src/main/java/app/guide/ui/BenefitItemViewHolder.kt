/*
 * Binds one device row in a RecyclerView: name, model, favorite state, an event button and an
 * optional horizontal hashtag list. create inflates the row layout without attaching it to the
 * parent, and bind fills it from a SpecValvoriaUiState. The nested list uses the adapter field,
 * which stays null until initAdapter runs, so initAdapter must be called before bind for tags to
 * appear.
 */
package app.guide.ui

import app.core.monkeysphone.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sync.SpecValvoriaUiState
import app.ui.binding.RecentListBinding
import app.util3.gone
import app.util3.visible
import app.hashtag.HashTagAdapter

class BenefitItemViewHolder(val binding: RecentListBinding) : RecyclerView.ViewHolder(binding.root) {
    private var adapter: HashTagAdapter? = null

    companion object {
        fun create(parent: ViewGroup): BenefitItemViewHolder {
            return RecentListBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                BenefitItemViewHolder(this)
            }
        }
    }

    /**
     * The return value is the last call of whichever branch runs. In the tag branch it is null
     * when adapter was never created.
     */
    fun bind(data: SpecValvoriaUiState): Unit? {
        binding.captionText.text = data.psName
        binding.subtitleText.text = data.psModel
        binding.iconOne.isSelected = data.isFavorite()
        // Only exactly "Y" shows the event button, and any other value hides it.
        if (data.eventYN == "Y") {
            binding.tvEventBtn.visible()
        } else {
            binding.tvEventBtn.gone()
        }
        // A single empty tag means the item has no hashtags
        val isDefault = data.psDeviceTags.size == 1 && data.psDeviceTags.any { it == "" }
        val titleParam = binding.subtitleText.layoutParams as ConstraintLayout.LayoutParams
        return if (isDefault) {
            // Rows are recycled, so the subtitle margin is set in both branches. Without tags it
            // takes the resource margin, and with tags it is reset to 0.
            titleParam.bottomMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.no_hashtag_bottom_margin)
            binding.rvHashTagItem.gone()
        } else {
            titleParam.bottomMargin = 0
            binding.rvHashTagItem.visible()
            // The layout manager and adapter are reassigned on every bind because a recycled row
            // may come from either branch.
            val flexLayoutManager = LinearLayoutManager(binding.rvHashTagItem.context, RecyclerView.HORIZONTAL, false)
            binding.rvHashTagItem.layoutManager = flexLayoutManager
            binding.rvHashTagItem.adapter = adapter
            binding.rvHashTagItem.itemAnimator = null
            binding.rvHashTagItem.setHasFixedSize(true)
            adapter?.submitList(data.psDeviceTags)
        }
    }

    fun initAdapter() {
        adapter = HashTagAdapter()
    }
}
