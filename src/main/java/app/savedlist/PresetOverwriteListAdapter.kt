/*
 * Shows saved presets as cards and lets the user pick one to overwrite. The adapter builds one of
 * two holder subclasses according to its mode flag. Both share PlayerBinding and the base holder's
 * binding logic, and differ only in the labelled detail lines they produce. Binding fills the
 * carrier icons, a title and a styled multi-line detail text. Tapping a card opens a confirmation
 * dialog whose OK passes the bound item to the select listener handed down from the adapter, so
 * that listener must be set before the holders are created.
 */
package app.savedlist

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlayerBinding
import app.util2.AppUtils
import app.util2.MessageDialog
import app.carrier.Carrier
import app.plan4.OrderData as CableItem
import app.plan4.CartItem2 as MobileItem
import app.plan4.CouponInfo as PresetItem
import savedata.dialog.PriceItem
import app.core.monkeysphone.R

/**
 * mobileMode fixes the holder subclass for every row. items may be null, which getItemCount treats
 * as an empty list.
 */
class PresetOverwriteListAdapter(private var mobileMode: Boolean = false, private var items: ArrayList<PresetItem>? = null) : RecyclerView.Adapter<PresetOverwriteListAdapter.PresetViewHolder>() {

    private var dismissListener: PresetOverwriteListDialogFragment.DismissListener? = null
    private var startActivityListener: PresetOverwriteListDialogFragment.StartActivityListener? = null
    /**
     * Copied into each holder when it is created, so a value set later reaches only holders
     * created afterwards.
     */
    private var dataSelectedListener: PriceItem? = null

    fun setDialogListeners(onPresetOverwriteListDialogFragmentDismiss: PresetOverwriteListDialogFragment.DismissListener, onPresetOverwriteListDialogFragmentStartActivity: PresetOverwriteListDialogFragment.StartActivityListener) {
        this.dismissListener = onPresetOverwriteListDialogFragmentDismiss
        this.startActivityListener = onPresetOverwriteListDialogFragmentStartActivity
    }

    fun setDataSelectedListener(onDataSelected: PriceItem) {
        this.dataSelectedListener = onDataSelected
    }

    override fun onBindViewHolder(holder: PresetViewHolder, i: Int) {
        // items is not null here, because getItemCount returns 0 when it is null, so no bind is
        // requested.
        holder.bind(items!![i])
    }

    interface ItemListener

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): PresetViewHolder {
        // Both branches inflate the same layout, and only the subclass decides which detail lines
        // are shown. The binding is inflated without a parent, so the base holder's init sets its
        // layout params.
        val holder  = (if (mobileMode) {
            val binding = PlayerBinding.inflate(LayoutInflater.from(parent.context))
            PhoneViewHolder(binding)
        } else {
            val binding = PlayerBinding.inflate(LayoutInflater.from(parent.context))
            CableViewHolder(binding)
        }).apply {
            if (dataSelectedListener != null) {
                setSelectListener(dataSelectedListener!!)
            }

            setItemListener(object : ItemListener {})
            setMobileMode(mobileMode)
            // These views are hidden once at creation and bind never shows them again, so recycled
            // holders keep them hidden.
            binding.labelNote.visibility = View.GONE

            binding.dividerBottom.visibility = View.GONE
            binding.imageMain.visibility = View.GONE
            binding.dividerBottom.visibility = View.GONE

            // The mode flag becomes the second argument of onDataSelected when the user confirms.
            itemView.setOnClickListener { view: View? -> showOverwriteDialog(mobileMode) }
        }

        return holder
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    /**
     * Keeps the bound item so the icon code and the click dialog can read it after bind. data is
     * null until the first bind, and both paths dereference it.
     */
    abstract class PresetViewHolder(val binding: PlayerBinding) : RecyclerView.ViewHolder(binding.root) {
        private var itemListener: ItemListener? = null
        private var selectListener: PriceItem? = null
        private var mobileMode = false
        private var data: PresetItem? = null


        init {
            // Needed because the binding is inflated without a parent, which leaves the root with
            // no RecyclerView layout params.
            itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        }

        fun bind(data: PresetItem) {
            this.data = data

            bindIcons()
            // Items with an empty name show a fixed placeholder title instead.
            binding.labelSubtitle.text = if (AppUtils.isEmpty(data.name)) "제목없음" else data.name
            showDetailText()
        }

        protected abstract fun getDetailLines(item: PresetItem?): Array<String>

        private fun bindIcons() {
            // The main icon comes from the startPeriod carrier's menuRes, falling back to a
            // default drawable when the carrier is null.
            val imageRes = getIconRes(data!!.startPeriod)
            binding.image3.setImageResource(imageRes)
            // Both branches set image2's visibility, so a recycled holder never keeps the previous
            // row's second icon.
            if (data!!.endPeriod == null) {
                binding.image2.visibility = View.GONE
            } else {
                val image2Res: Int
                // Only SKT and KT get their own drawables, and every other non-null carrier gets
                // the third one.
                image2Res = when (data!!.endPeriod) {
                    Carrier.SKT -> R.drawable.sk_icon

                    Carrier.KT -> R.drawable.lte_icon
                    else -> R.drawable.lgt_icon
                }

                binding.image2.setImageResource(image2Res)
                binding.image2.visibility = View.VISIBLE
            }
        }

        protected fun getIconRes(carrier: Carrier?): Int {
            return carrier?.menuRes
                    ?: R.drawable.unlimited_img
        }

        private fun showDetailText() {
            val lines = getDetailLines(data)
            val detailText = SpannableStringBuilder()
            // Empty entries are skipped, which drops the cable CCTV line when it has no labels.
            for (i in lines.indices) {
                if (!AppUtils.isEmpty(lines[i])) {
                    if (i > 0) {
                        detailText.append("\n")
                    }
                    val line = lines[i]
                    val stylizedLine = SpannableString(line)
                    // The title part runs up to and including the bar. For "TV | abc", indexOf
                    // gives 3, so the first 4 characters are coloured, enlarged and bold. A line
                    // without a bar gives 0 and styles nothing.
                    val titleEndPosition = line.indexOf("|") + 1
                    stylizedLine.setSpan(ForegroundColorSpan(-0x555556), 0, titleEndPosition, 0)
                    stylizedLine.setSpan(RelativeSizeSpan(1.2f), 0, titleEndPosition, 0)
                    stylizedLine.setSpan(StyleSpan(Typeface.BOLD), 0, titleEndPosition, 0)
                    // Lines containing this marker also get their value part in the same muted
                    // colour as the title.
                    if (line.contains("미적용")) {
                        stylizedLine.setSpan(ForegroundColorSpan(-0x555556), titleEndPosition, line.length, 0)
                    }
                    detailText.append(stylizedLine)
                }
            }
            binding.labelTitle.text = detailText
        }

        fun setMobileMode(mobileMode: Boolean) {
            this.mobileMode = mobileMode
        }

        fun setSelectListener(listener: PriceItem?) {
            selectListener = listener
        }

        fun setItemListener(listener: ItemListener) {
            itemListener = listener
        }

        /**
         * OK hands the bound item and the flag to the select listener, if there is one, then
         * closes the dialog. Cancel has no extra action.
         */
        fun showOverwriteDialog(overwrite: Boolean) {
            val dialog = MessageDialog(itemView.context)
            dialog.setTitleText(data!!.name + " / \n해당 데이터에 덮어쓰시겠습니까?")

            dialog.setOkListener {
                selectListener?.onDataSelected(data!!, overwrite)
                dialog.dismiss()
            }
            dialog.setCancelListener(null)
            dialog.show()
        }
    }

    class CableViewHolder(binding: PlayerBinding) : PresetViewHolder(binding) {
        /**
         * The third line's label depends on the startPeriod carrier, in three cases: the SK group
         * or LG, Hello, and anything else including null.
         */
        override fun getDetailLines(preset: PresetItem?): Array<String> {
            if (preset == null) return arrayOf()
            val boxType: String = if (Carrier.isSkGroup(preset.startPeriod) || preset.startPeriod === Carrier.LG) {
                "스마트홈"
            } else if (preset.startPeriod === Carrier.Hello) {
                "CCTV"
            } else {
                "IOT"
            }

            // Throws ClassCastException if cable mode is given presets that are not cable items.
            var item = preset as CableItem

            val cctvLabels = item.getLabelText()

            // The CCTV entry becomes an empty string when there are no labels, so showDetailText
            // leaves it out.
            return arrayOf("인터넷 | " + item.getTitleText(), "TV | " + item.getTokenText(), "$boxType | " + item.getUrlText(), "전화 | " + item.getCodeText(), if (AppUtils.isEmpty(cctvLabels)) "" else "CCTV | $cctvLabels")
        }

    }

    class PhoneViewHolder(binding: PlayerBinding) : PresetViewHolder(binding) {
        override fun getDetailLines(item: PresetItem?): Array<String> {
            // Needs a non-null mobile item, because any other value makes this cast throw.
            val mobileItem = item as MobileItem
            return arrayOf(
                    "단말기 | " + mobileItem.getDisc(),
                    "요금제 | " + mobileItem.getBundleKey(),
                    "지원금 | " + mobileItem.getSaleDate(),
                    "추가 할인 정보 | " + mobileItem.getBuyMin()
            )
        }


    }
}
