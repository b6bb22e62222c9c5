/*
 * Dialog that shows a row of percent items for a combination product and reports the tapped
 * percent together with a composed name. injectMembers reads the name and the mobile flag, and
 * sets percentCount from whether the name contains the marker string. setupViews then builds that
 * many items with createPercentItem and adds them with equal weight to the list. Each item's texts
 * and percent come from its index and the marker branch. A click sends the percent and name to
 * percentClickListener and then dismisses the dialog.
 */
package app.discount

import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import app.sheet.SimpleViewBindingDialogFragment
import app.ui.binding.HeaderBinding
import app.util2.AppUtils
import app.util3.setVisible
import app.R

class GulhabPercentListDialogFragment : SimpleViewBindingDialogFragment<HeaderBinding>(
    GulhabPercentListBindingInflater
) {
    /**
     * Overwritten in injectMembers: 4 when the name contains the marker string, 5 otherwise.
     * setupViews builds this many items.
     */
    private var percentCount: Int = 5

    /**
     * lateinit: set in injectMembers, which must run before initViewModels, setupViews or
     * createPercentItem read it.
     */
    private lateinit var gulhabName: String
    private var isMobile: Boolean = false

    private var percentClickListener: OnPercentClickListener? = null

    interface OnPercentClickListener {
        fun onPercentSelected(percent: Int, name: String)
    }

    companion object {
        private val CLASS_NAME = javaClass.name

        private val KEY_GULHAB_NAME = "${CLASS_NAME}_KEY_GULHAB_PRECENT_LIST_NAME"
        private val KEY_IS_MOBILE = "${CLASS_NAME}_KEY_IS_MOBILE_MODE"

        fun newInstance(gulhabName: String, isMobile: Boolean): GulhabPercentListDialogFragment {
            val fragment = GulhabPercentListDialogFragment()
            fragment.arguments = bundleOf(
                KEY_GULHAB_NAME to gulhabName
                ,KEY_IS_MOBILE to isMobile
            )
            return fragment
        }
    }

    /**
     * Only makes the dialog non-cancelable, so back presses and outside touches do not close it.
     */
    override fun unregisterBus() {
        this.isCancelable = false
    }

    override fun initViewModels() {
        // The title is hidden for names that contain the marker string and shown otherwise.
        binding.titleText.run{
            if(gulhabName.contains("온가족")){
                setVisible(false)
            }else{
                setVisible(true)
            }
        }
    }

    /**
     * Inflates one item for index idx and fills its texts. The layout must contain
     * descriptionText, valueText and percentText, because the !! operators throw if any is
     * missing.
     */
    fun createPercentItem(idx: Int): View {
        val includeBinding =
            View.inflate(context, R.layout.layout_additional_info_text, null)

        val descriptionText = includeBinding.findViewById<TextView>(R.id.descriptionText)!!
        val valueText = includeBinding.findViewById<TextView>(R.id.valueText)!!
        val percentText = includeBinding.findViewById<TextView>(R.id.percentText)!!

        val percent = if(gulhabName.contains("온가족")){
            // Marker branch, idx 0..3: maxPercent is (idx+1)*10 and count caps it at 30. For
            // example, idx 3 gives maxPercent 40 and count 30.
            var maxPercent = (idx+1) * 10
            val count = minOf(maxPercent, 30)
            // Before the idx 3 bump, mobile gives 0, 0, 10, 20 for idx 0..3, and non-mobile gives
            // 0, 0, 5, 10.
            var percent = if(isMobile){
                maxOf((idx-1) * 10, 0)
            }else{
                maxOf((idx-1), 0) * 5
            }
            // On the last item, mobile percent rises to 30 and maxPercent to 50. Both idx 2 and
            // idx 3 show count 30, but with different suffixes.
            if(idx == 3) {
                if(isMobile){
                    percent += 10
                }
                maxPercent += 10
                valueText.text = "${count}년 이상"
            }else{
                valueText.text = "${count}년 미만"
            }

            val finalPercent = if(isMobile){
                "(순액 요금제 외 $maxPercent%)"
            }else{
                "(최대 $maxPercent%)"
            }

            // Non-mobile only: autosizing is turned off and a fixed minimum font size is applied
            // in pixels.
            if(!isMobile) {
                descriptionText.run {
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(descriptionText, 0)
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        this@GulhabPercentListDialogFragment.resources.getDimension(R.dimen.min_font_size)
                    )
                }
            }

            // Set on every item, so the subtitle keeps this text after the loop.
            binding.subtitleText.text = "온가족할인"

            descriptionText.text = finalPercent
            percent

        }else{
            // Non-marker branch, idx 0..4: count is 1..5 and percent is 10, 15, 20, 25, 30. The
            // description shows count*10; for example, idx 2 gives count 3, percent 20 and 30 in
            // the description.
            val count = idx+1
            val percent = (idx * 5) + 10

            binding.subtitleText.text = "구 가족 결합"
            valueText.text = "${count}인 결합"
            descriptionText.text = "(5G 요금제 외 ${(count) * 10}%)"

            // Every item overwrites gulhabName, so later marker checks see the new value. This
            // includes getWidthRatio layout and click names.
            gulhabName = "구 가족"

            percent
        }

        // percent is captured by the click listener below, so each item reports its own value.
        percentText.text = "$percent%"

        includeBinding.setOnClickListener {
            if(it == includeBinding) {
                // The name sent is the current gulhabName plus the item's value text.
                // percentClickListener must be set before a click, because !! throws otherwise.
                val mergedName = "${gulhabName} ${valueText.text}"
                percentClickListener!!.onPercentSelected(percent, mergedName )
                dismiss()
            }
        }
        return includeBinding
    }

    fun setOnPercentClickListener(onGulhabClickLitener: OnPercentClickListener) {
        percentClickListener = onGulhabClickLitener
    }

    override fun setupViews() {
        val binding = binding
        (binding.list.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = if(gulhabName.contains("온가족")){
                requireContext().resources.getDimensionPixelSize(R.dimen.horizontal_margin)
            }else{
                0
            }
        }

        // Each item gets zero width and weight 1, so all items share the row equally.
        for (i in 0 until percentCount) {
            // The cast requires the root of the item layout to be a ConstraintLayout.
            val product = createPercentItem(i) as ConstraintLayout
            product.layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            )

            // Adds spacing only between items, none before the first.
            if (i > 0) {
                (product.layoutParams as LinearLayout.LayoutParams).leftMargin =
                    requireContext().resources.getDimensionPixelSize(R.dimen.double_spacing)
            }

            binding.list.addView(product)
        }
    }

    /**
     * Returns half the screen height in pixels.
     */
    override fun getWidthRatio(): Int {
        return AppUtils.getScreenHeight(dialog?.window?.windowManager) / 2
    }

    override fun applyDialogStyle(): Int {
        // Screen width minus the modal margin, or the full width when no context is attached.
        return AppUtils.getScreenWidth(dialog?.window?.windowManager) - (context?.resources?.getDimensionPixelSize(R.dimen.modal_horizontal_margin) ?: 0)
    }

    override fun injectMembers() {
        requireArguments().run {
            // A missing name becomes empty, which takes the non-marker branch everywhere.
            gulhabName = getString(KEY_GULHAB_NAME) ?: ""
            isMobile = getBoolean(KEY_IS_MOBILE)
        }
        percentCount = if(gulhabName.contains("온가족")){
            4
        }else{
            5
        }

        // Gives the window a transparent background; this is skipped when the dialog does not
        // exist yet.
        val transparentDrawable = ColorDrawable(android.graphics.Color.TRANSPARENT)
        dialog?.window?.setBackgroundDrawable(transparentDrawable)
    }
}
