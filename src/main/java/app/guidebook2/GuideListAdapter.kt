/*
 * Shows a guidebook list in a RecyclerView, where header rows (viewType -1) start sections and
 * entry rows (any other viewType) can be tapped to select one guide. setGuides copies the items
 * and picks a GuideType. getItemViewType and onCreateViewHolder use that type to lay out each
 * card, and bindItem passes each row to the holder bind method chosen by the item's categoryOrder.
 * Entry rows show a start-side badge while isGuideNew returns true for the row's hashed key, and a
 * tap reports a key built the same way through onGuideRead. The tap then moves the highlight kept
 * in selectedPosition and calls onGuideSelected and onSendLogEvent.
 */
package app.guidebook2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageCardBinding
import app.util3.hide
import app.util3.loadImage
import app.util3.loadUrl
import app.core.monkeysphone.R
import app.util3.show
import kotlin.math.absoluteValue

/**
 * isGuideNew is asked for an entry's key at bind time, and onGuideRead gets the key from
 * stableIdOf on each entry tap, so the two agree only while both build the same string.
 * onGuideSelected receives the tapped item's imageUrl, and onSendLogEvent gets the holder's raw
 * view type (0 for TRANSMISSION, -2 for others) together with the item.
 */
class GuideListAdapter(
    private val onSendLogEvent: (Int, GuidebookItem) -> Unit,
    private val onGuideSelected: (Any?) -> Unit,
    private val isGuideNew: (Long) -> Boolean,
    private val onGuideRead: (Long) -> Unit
): RecyclerView.Adapter<GuideListAdapter.GuideViewHolder>() {
    /**
     * Adapter-owned copy filled by setGuides; every position given to holders and callbacks
     * indexes this list.
     */
    private val guides = ArrayList<GuidebookItem>()
    /**
     * Adapter position of the highlighted entry, or NO_POSITION; only onItemClick and
     * clearSelection change it, and setGuides leaves it as it is.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Set by setGuides before notifyDataSetChanged. It shifts the view types and is read in
     * onCreateViewHolder, so a holder's constraints are fixed by the type that was current when
     * the holder was created.
     */
    private var guideType = GuideType.TRANSMISSION

    override fun getItemCount(): Int = guides.size

    /**
     * Null only when nothing is selected; otherwise the row at the stored position.
     */
    fun selectedItem(): GuidebookItem? = if (selectedPosition == RecyclerView.NO_POSITION) null else guides[selectedPosition]

    /**
     * categoryOrder 1 to 5 picks one of the five bind methods, and any other value matches no
     * branch, so nothing is bound. The full list is passed, typed as that method expects, and each
     * method reads its own row at bindingAdapterPosition. Passing the base view type means the
     * holders only ever see -1 or 0.
     */
    fun bindItem(holder: GuideViewHolder, position: Int) {
        when(guides[position].categoryOrder){
             1 -> holder.bindTransmission(guides as List<GuidebookDataTransmissionState>, baseViewType(getItemViewType(position)), selectedPosition)
             2 -> holder.bindServiceJoin(guides as List<BugaServiceJoinState>, baseViewType(getItemViewType(position)), selectedPosition)
             3 -> holder.bindEtc(guides as List<GuidebookEtcState>, baseViewType(getItemViewType(position)), selectedPosition)
             4 -> holder.bindAppUse(guides as List<GuidebookAppUsageState>, baseViewType(getItemViewType(position)), selectedPosition)
             5 -> holder.bindMCare(guides as List<GuidebookMCareState>, baseViewType(getItemViewType(position)), selectedPosition)
        }
    }

    /**
     * Holds one inflated ImageCardBinding card and rebinds it for whichever row it is given.
     * Holders are recycled, so every visibility, scale and drawable a bind method sets has to be
     * set again on the next bind.
     */
    class GuideViewHolder(
        private val binding: ImageCardBinding,
        private val isGuideNew: (Long) -> Boolean
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * Asks isGuideNew about the row's key and either attaches the badge on the text's start
         * side or clears all compound drawables, so a recycled row never keeps an old badge.
         */
        private fun bindTitleWithNewBadge(textView: TextView, itemId: Long, title: String) {
            val isNew = isGuideNew.invoke(itemId)
            if (isNew) {
                val newBadge = createNewBadge(textView.context)
                val size = newBadge.intrinsicWidth
                // setCompoundDrawables draws with the bounds already on the drawable, so they are
                // set first to a square of the badge's intrinsic width; with the default empty
                // bounds the badge would not appear.
                newBadge.setBounds(0, 0, size, size)
                textView.setCompoundDrawables(newBadge, null, null, null)
                // The padding is in pixels, not dp.
                textView.compoundDrawablePadding = 10
            } else {
                textView.setCompoundDrawables(null, null, null, null)
            }
            textView.text = title
        }

        /**
         * Turns the item_new_badge layout into a bitmap drawable that is guide_badge_size pixels
         * square. The inflated view has no parent, so it is measured and laid out by hand at
         * exactly that size; without this it would have zero size and draw nothing.
         */
        private fun createNewBadge(context: Context): Drawable {
            val view = LayoutInflater.from(context).inflate(R.layout.item_new_badge, null)

            val size = context.resources.getDimensionPixelSize(R.dimen.guide_badge_size)

            view.measure(
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)

            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            // Tagging the bitmap with the display density matches the target density that
            // BitmapDrawable uses for these resources. No scaling is applied and intrinsicWidth
            // equals size, so for a size of 48 px the badge bounds become 0,0,48,48.
            bitmap.density = context.resources.displayMetrics.densityDpi

            val canvas = Canvas(bitmap)
            view.draw(canvas)

            return BitmapDrawable(context.resources, bitmap)
        }

        /**
         * Builds "type:name:index", with "unknown", "0" and "0" in place of nulls, and hashes it;
         * for type "etc", name "A" and index 4 the string is "etc:A:4". The Int hash is widened to
         * Long before absoluteValue, so even Int.MIN_VALUE yields the positive 2147483648. With a
         * non-null name and index the string matches the one stableIdOf builds for the same row.
         */
        private fun itemKeyHash(type: String?, name: String?, index: Int?): Long =
            "${type ?: "unknown"}:${name ?: "0"}:${index?.toString() ?: "0"}".hashCode().toLong().absoluteValue

        /**
         * Paints this card as selected when pos is its own adapter position. setColorFilter tints
         * with SRC_ATOP, so opaque white turns the icon white, while the alpha-0 white in the
         * other branch leaves the icon's own colors. Both branches set every value, so a recycled
         * card is fully reset.
         */
        private fun updateSelectionColors(pos: Int) {
            if (pos == bindingAdapterPosition) {
                itemView.setBackgroundColor(0xFF333333.toInt())
                binding.tvItemTransmissionTitle.setTextColor(Color.WHITE)
                binding.ivItemTransmissionIcon.setColorFilter(Color.argb(255, 255, 255, 255))
            } else {
                itemView.setBackgroundColor(Color.WHITE)
                binding.tvItemTransmissionTitle.setTextColor(0xFF333333.toInt())
                binding.ivItemTransmissionIcon.setColorFilter(Color.argb(0, 255, 255, 255))
            }
        }

        /**
         * Shows the shadow only on a row that comes directly after a header row. Position 0 has no
         * previous row, so the bindingAdapterPosition > 0 check keeps guides[-1] from being read.
         */
        private fun updateShadow(guides: List<GuidebookItem>) {
            if (bindingAdapterPosition > 0 && guides[bindingAdapterPosition - 1].viewType == -1) {
                binding.ivItemTransmissionShadow.show()
            } else {
                binding.ivItemTransmissionShadow.hide()
            }
        }

        /**
         * Binds an app-use row. Entries get selection colors and a badge keyed by the section
         * header's name, falling back to the first comma-separated telecom. Headers show either an
         * icon or the tel-all pair of views, and then a sub icon.
         */
        fun bindAppUse(dataList: List<GuidebookAppUsageState>, viewType: Int, selectedPosition: Int) {
            val item = dataList[bindingAdapterPosition]
            binding.tvItemTransmissionTitle.text = item.title
            if (viewType == 0) {
                updateSelectionColors(selectedPosition)
                // Searches the whole list for the header with the same sectionOrder. For telecoms
                // "A, B" and no header, or a header whose sectionName is null, the name is "A".
                val sectionName = dataList
                    .firstOrNull { it.viewType == -1 && it.sectionOrder == item.sectionOrder }?.sectionName
                    ?: item.telecoms.split(",")[0].trim()

                val itemId = itemKeyHash("appUse", sectionName, item.index)
                bindTitleWithNewBadge(binding.tvItemTransmissionTitle, itemId, item.title)
            }

            if (viewType == -1) {
                // A header with telecomImage 0 changes no visibility here, so its views keep the
                // state from the card's last bind.
                if (item.telecomImage != 0) {
                    // Headers whose sectionName contains "公通" are not matched by anything else; a
                    // header whose sectionName contains "공통" swaps the title and icon for the
                    // tel-all text and image, and a null sectionName takes the other branch.
                    if (item.sectionName?.contains("공통") == true) {
                        binding.tvItemTransmissionTitle.hide()
                        binding.ivItemTransmissionIcon.hide()
                        binding.tvGuidebookTelAll.show()
                        binding.ivGuidebookTelAll.show()
                    } else {
                        // Scale is set in both branches because it stays on the view across
                        // rebinds; only icon_kt_launcher is drawn at 0.75.
                        if (item.telecomImage == R.drawable.icon_kt_launcher) {
                            binding.ivItemTransmissionIcon.scaleX = 0.75f
                            binding.ivItemTransmissionIcon.scaleY = 0.75f
                        } else {
                            binding.ivItemTransmissionIcon.scaleX = 1.0f
                            binding.ivItemTransmissionIcon.scaleY = 1.0f
                        }
                        binding.ivItemTransmissionIcon.loadImage(item.telecomImage)

                        binding.tvItemTransmissionTitle.show()
                        binding.ivItemTransmissionIcon.show()
                        binding.tvGuidebookTelAll.hide()
                        binding.ivGuidebookTelAll.hide()
                    }
                }
                if (item.subTelecomImage != 0) {
                    binding.ivItemGuidebookSubIcon.loadImage(imageResId = item.subTelecomImage)
                    binding.ivItemGuidebookSubIcon.show()
                } else {
                    binding.ivItemGuidebookSubIcon.hide()
                }
            }

            // Runs for every row type, headers included.
            updateShadow(dataList)
        }

        /**
         * Binds a service-join row. Entries hide the icon and show only the title, with selection
         * colors and the badge.
         */
        fun bindServiceJoin(dataList: List<BugaServiceJoinState>, viewType: Int, selectedPosition: Int) {
            val item = dataList[bindingAdapterPosition]
            binding.tvItemTransmissionTitle.text = item.title
            if (viewType == 0) {
                binding.ivItemTransmissionIcon.hide()
                updateSelectionColors(selectedPosition)
                val sectionName = dataList
                    .firstOrNull { it.viewType == -1 && it.sectionOrder == item.sectionOrder }?.sectionName
                    ?: item.telecoms.split(",")[0].trim()

                val itemId = itemKeyHash("serviceJoin", sectionName, item.index)
                bindTitleWithNewBadge(binding.tvItemTransmissionTitle, itemId, item.title)
            }

            if (viewType == -1) {
                if (item.telecomImage != 0) {
                    binding.ivItemTransmissionIcon.show()
                    binding.ivItemTransmissionIcon.loadImage(item.telecomImage)
                    // Hidden first, then shown again below when this header has a sub icon.
                    binding.ivItemGuidebookSubIcon.hide()

                    if (item.telecomImage == R.drawable.icon_kt_launcher) {
                        binding.ivItemTransmissionIcon.scaleX = 0.75f
                        binding.ivItemTransmissionIcon.scaleY = 0.75f
                    } else {
                        binding.ivItemTransmissionIcon.scaleX = 1.0f
                        binding.ivItemTransmissionIcon.scaleY = 1.0f
                    }
                }
                // The sub icon is hidden when subTelecomImage is 0, so a recycled view does not
                // keep a sub icon it showed before.
                if (item.subTelecomImage != 0) {
                    binding.ivItemGuidebookSubIcon.loadImage(imageResId = item.subTelecomImage)
                    binding.ivItemGuidebookSubIcon.show()
                } else {
                    binding.ivItemGuidebookSubIcon.hide()
                }
            }

            updateShadow(dataList)
        }

        /**
         * Follows the same flow as bindAppUse, using the "etc" key.
         */
        fun bindEtc(dataList: List<GuidebookEtcState>, viewType: Int, selectedPosition: Int) {
            val item = dataList[bindingAdapterPosition]
            binding.tvItemTransmissionTitle.text = item.title

            if (viewType == 0) {
                binding.ivItemTransmissionIcon.hide()
                updateSelectionColors(selectedPosition)
                val sectionName = dataList
                    .firstOrNull { it.viewType == -1 && it.sectionOrder == item.sectionOrder }?.sectionName
                    ?: item.telecoms.split(",")[0].trim()

                val itemId = itemKeyHash("etc", sectionName, item.index)
                bindTitleWithNewBadge(binding.tvItemTransmissionTitle, itemId, item.title)
            }

            if (viewType == -1) {
                if (item.telecomImage != 0) {
                    if (item.sectionName?.contains("공통") == true) {
                        binding.tvItemTransmissionTitle.hide()
                        binding.ivItemTransmissionIcon.hide()
                        binding.tvGuidebookTelAll.show()
                        binding.ivGuidebookTelAll.show()
                    } else {
                        // Both icon_uplus_launcher and icon_kt_launcher are shrunk to 0.75 here,
                        // one more icon than in the other bind methods.
                        if (item.telecomImage == R.drawable.icon_uplus_launcher || item.telecomImage == R.drawable.icon_kt_launcher) {
                            binding.ivItemTransmissionIcon.scaleX = 0.75f
                            binding.ivItemTransmissionIcon.scaleY = 0.75f
                        } else {
                            binding.ivItemTransmissionIcon.scaleX = 1.0f
                            binding.ivItemTransmissionIcon.scaleY = 1.0f
                        }
                        binding.ivItemTransmissionIcon.loadImage(item.telecomImage)

                        binding.tvItemTransmissionTitle.show()
                        binding.ivItemTransmissionIcon.show()
                        binding.tvGuidebookTelAll.hide()
                        binding.ivGuidebookTelAll.hide()
                    }
                }
                if (item.subTelecomImage != 0) {
                    binding.ivItemGuidebookSubIcon.loadImage(imageResId = item.subTelecomImage)
                    binding.ivItemGuidebookSubIcon.show()
                } else {
                    binding.ivItemGuidebookSubIcon.hide()
                }
            }

            updateShadow(dataList)
        }

        /**
         * MCare entries take their key from CategorySorter.stableIdOf(item.index), the same call
         * stableIdOf makes for this type, instead of a section-based key.
         */
        fun bindMCare(dataList: List<GuidebookMCareState>, viewType: Int, selectedPosition: Int) {
            val item = dataList[bindingAdapterPosition]
            binding.tvItemTransmissionTitle.text = item.title

            if (viewType == 0) {
                binding.ivItemTransmissionIcon.hide()
                updateSelectionColors(selectedPosition)
                val itemId = CategorySorter.stableIdOf(item.index)
                bindTitleWithNewBadge(binding.tvItemTransmissionTitle, itemId, item.title)
            }

            if (viewType == -1) {
                // Every MCare header shows icon_buga_launcher whatever its own images are, and the
                // tel-all views are always hidden for this type.
                binding.ivItemTransmissionIcon.loadImage(imageResId = R.drawable.icon_buga_launcher)

                binding.tvItemTransmissionTitle.show()
                binding.ivItemTransmissionIcon.show()
                binding.tvGuidebookTelAll.hide()
                binding.ivGuidebookTelAll.hide()
            }

            updateShadow(dataList)
        }

        /**
         * Binds a transmission row, whose icon is loaded from a URL rather than a resource id. The
         * divider is hidden on every bind.
         */
        fun bindTransmission(dataList: List<GuidebookDataTransmissionState>, viewType: Int, selectedPosition: Int) {
            binding.viewGuidebookDivider.hide()
            val item = dataList[bindingAdapterPosition]
            if (viewType == 0) {
                binding.ivItemTransmissionIcon.show()
                updateSelectionColors(selectedPosition)
                // Uses the same string and hashing as stableIdOf does for this type, for example
                // "transmission:7".
                val itemId = "transmission:${item.index}".hashCode().toLong().absoluteValue
                val isNew = isGuideNew.invoke(itemId)
                if (isNew) {
                    val newBadge = createNewBadge(binding.tvItemTransmissionTitle.context)
                    val size = newBadge.intrinsicWidth
                    newBadge.setBounds(0, 0, size, size)
                    binding.tvItemTransmissionTitle.setCompoundDrawables(newBadge, null, null, null)
                    binding.tvItemTransmissionTitle.compoundDrawablePadding = 10
                } else {
                    binding.tvItemTransmissionTitle.setCompoundDrawables(null, null, null, null)
                }
                binding.tvItemTransmissionTitle.text = item.title
            } else {
                binding.ivItemTransmissionIcon.show()
                binding.ivItemGuidebookSubIcon.hide()
                binding.tvItemTransmissionTitle.text = item.title
            }

            // Headers show categoryImageUrl and entries typeImageUrl; a null URL starts no load.
            val imageUrl = if(viewType == -1) item.categoryImageUrl else item.typeImageUrl
            imageUrl?.let { binding.ivItemTransmissionIcon.loadUrl(url = it) }
            updateShadow(dataList)
        }
    }

    /**
     * Makes no notify call, so cards already drawn keep their highlight until something rebinds
     * them, such as removeDefaultItems or setGuides.
     */
    fun clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION
    }

    /**
     * Removes no rows. It walks the list with a parallel counter and calls notifyItemChanged on
     * every viewType 0 item of the five state types, so each entry is rebound and repaints its
     * selection colors and badge; headers and other types are skipped.
     */
    fun removeDefaultItems() {
        var pos = 0
        for (guideItem in guides) {
            if (guideItem is GuidebookDataTransmissionState && guideItem.viewType == 0) {
                notifyItemChanged(pos)
            } else if (guideItem is BugaServiceJoinState && guideItem.viewType == 0) {
                notifyItemChanged(pos)
            } else if (guideItem is GuidebookEtcState && guideItem.viewType == 0) {
                notifyItemChanged(pos)
            } else if (guideItem is GuidebookAppUsageState && guideItem.viewType == 0) {
                notifyItemChanged(pos)
            } else if (guideItem is GuidebookMCareState && guideItem.viewType == 0) {
                notifyItemChanged(pos)
            }
            pos++
        }
    }

    /**
     * Clears before adding and then notifies the whole set. guideType changes the view type
     * numbers, and the recycled pool is keyed by view type, so holders laid out for the old type
     * are not reused for rows of the new one.
     */
    fun setGuides(guideType: GuideType, guides: List<GuidebookItem>) {
        this.guides.clear()
        this.guideType = guideType
        this.guides.addAll(guides)
        notifyDataSetChanged()
    }

    /**
     * Ids equal positions, so they follow row order rather than the guide in the row.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Collapses every viewType other than -1 into 0, then shifts both by -2 for non-transmission layouts of
     * headers and entries.
     */
    override fun getItemViewType(position: Int): Int {
        val type = when(guides[position].viewType) {
            -1 -> -1
            else -> 0
        }
        // For example, a non-transmission header becomes -3 and an entry becomes -2, while
        // transmission rows stay -1 and 0. The distinct numbers keep RecyclerView from giving a
        // holder built with one layout to the other guide types.
        return if (guideType == GuideType.TRANSMISSION) type else type - 2
    }

    /**
     * Undoes the shift made in getItemViewType: -3 gives -1, -2 gives 0, and -1 or 0 pass through
     * unchanged.
     */
    private fun baseViewType(viewType: Int): Int = if (viewType < -1) viewType + 2 else viewType

    /**
     * Builds the card once per holder. Row height, background, title gravity and constraints
     * depend on the base view type and on the current guideType, and only entry cards get a click
     * listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        val binding = ImageCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val viewHolder = GuideViewHolder(binding, isGuideNew)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The constraints are copied from the inflated root, edited, and written back with
        // applyTo, which needs the root to be a ConstraintLayout.
        val constraintSet = ConstraintSet().apply {
            clone(binding.root)
        }

        when(baseViewType(viewType)) {
            -1 -> {
                layoutParams.height = parent.context.resources.getDimensionPixelSize(R.dimen.guide_main_item_height)
                viewHolder.itemView.setBackgroundColor(0xFFEAEAEA.toInt())

                binding.tvItemTransmissionTitle.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                constraintSet.connect(binding.tvItemTransmissionTitle.id, ConstraintSet.START, binding.ivItemTransmissionIcon.id, ConstraintSet.END)
                constraintSet.connect(binding.tvItemTransmissionTitle.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                if(guideType == GuideType.TRANSMISSION) {
                    // Transmission headers keep the icon at the left; other headers use a 2:1 icon
                    // centered within its constraints.
                    constraintSet.setHorizontalBias(binding.ivItemTransmissionIcon.id, 0.0f)
                } else {
                    constraintSet.setDimensionRatio(binding.ivItemTransmissionIcon.id, "2:1")
                    constraintSet.setHorizontalBias(binding.ivItemTransmissionIcon.id, 0.5f)
                }
            }
            else -> {
                layoutParams.height = parent.context.resources.getDimensionPixelSize(R.dimen.guide_sub_item_height)
                viewHolder.itemView.setBackgroundColor(Color.WHITE)

                if(guideType == GuideType.TRANSMISSION) {
                    binding.tvItemTransmissionTitle.gravity = Gravity.CENTER
                } else {
                    binding.tvItemTransmissionTitle.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }

                // The raw, unshifted viewType is captured, so the log event gets 0 or -2, not the
                // base type.
                viewHolder.itemView.setOnClickListener { onItemClick(viewHolder, viewType, it) }
                constraintSet.connect(binding.tvItemTransmissionTitle.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                if(guideType == GuideType.TRANSMISSION) {
                    // Transmission entries keep the title to the left of the icon; other entries
                    // give the title the full width.
                    constraintSet.connect(binding.tvItemTransmissionTitle.id, ConstraintSet.END, binding.ivItemTransmissionIcon.id, ConstraintSet.START)
                } else {
                    constraintSet.connect(binding.tvItemTransmissionTitle.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                }

                // Entry icons sit at the right end.
                constraintSet.setHorizontalBias(binding.ivItemTransmissionIcon.id, 1.0f)
            }
        }
        constraintSet.applyTo(viewHolder.itemView as ConstraintLayout)
        // Set after applyTo, so the row is full width with the fixed height chosen above.
        viewHolder.itemView.layoutParams = layoutParams
        return viewHolder
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Handles a tap on an entry, and ignores a holder with no adapter position, such as one whose
     * row is being removed. The read report comes before the reselect check, so tapping the
     * selected row again still calls onGuideRead but not the selection callbacks.
     */
    private fun onItemClick(holder: GuideViewHolder, viewType: Int, view: View) {
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) { return }
        val item = guides[holder.bindingAdapterPosition]
        val guideId = stableIdOf(item)
        onGuideRead.invoke(guideId)

        if (selectedPosition == holder.bindingAdapterPosition) { return }
        val preselectedPosition = selectedPosition
        selectedPosition = holder.bindingAdapterPosition

        if(preselectedPosition != holder.bindingAdapterPosition) {
            // Rebinding the old row clears its highlight and rebinding the new one paints it, both
            // through updateSelectionColors.
            notifyItemChanged(preselectedPosition)
        }

        notifyItemChanged(selectedPosition)
        val selectedItem = guides[selectedPosition]
        // onGuideSelected gets the tapped item's imageUrl, not the item itself.
        onGuideSelected.invoke(selectedItem.imageUrl)
        onSendLogEvent.invoke(viewType, selectedItem)
    }

    // Key under which a guide's read state is reported
    private fun stableIdOf(any: Any): Long {
        // Keys are "transmission:index" or "type:section:index", hashed to a positive Long. The
        // section is the sectionName of the first header with the same sectionOrder and the same
        // class, otherwise the first telecom in the comma list. For an etc row with index 4 under
        // section "A" the hashed string is "etc:A:4". MCare rows defer to CategorySorter, and any
        // other type gets 0.
        when (any) {
            is GuidebookDataTransmissionState -> {
                val stableKey = "transmission:${any.index}".hashCode()
                return stableKey.toLong().absoluteValue
            }

            is BugaServiceJoinState -> {
                val header = guides.firstOrNull { it.viewType == -1 && it.sectionOrder == any.sectionOrder }
                // A header of another class falls through to the telecom name. A found header's
                // sectionName is used even when it is null, and then appears as "null" in the key.
                val sectionName = if (header is BugaServiceJoinState) header.sectionName
                    else any.telecoms.split(",")[0].trim()
                val stableKey = "serviceJoin:${sectionName}:${any.index}".hashCode()
                return stableKey.toLong().absoluteValue
            }

            is GuidebookEtcState -> {
                val header = guides.firstOrNull { it.viewType == -1 && it.sectionOrder == any.sectionOrder }
                val sectionName = if (header is GuidebookEtcState) header.sectionName
                    else any.telecoms.split(",")[0].trim()
                val stableKey = "etc:${sectionName}:${any.index}".hashCode()
                return stableKey.toLong().absoluteValue
            }

            is GuidebookAppUsageState -> {
                val header = guides.firstOrNull { it.viewType == -1 && it.sectionOrder == any.sectionOrder }
                val sectionName = if (header is GuidebookAppUsageState) header.sectionName
                    else any.telecoms.split(",")[0].trim()
                val stableKey = "appUse:${sectionName}:${any.index}".hashCode()
                return stableKey.toLong().absoluteValue
            }

            is GuidebookMCareState -> {
                return CategorySorter.stableIdOf(any.index)
            }
        }
        return 0
    }
}
