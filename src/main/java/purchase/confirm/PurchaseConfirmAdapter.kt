/*
 * Shows PurchaseConfirmEtcData entries as a RecyclerView list, one CounterPanelBinding row each.
 * Callers append entries through addItems. onCreateViewHolder inflates a row, and onBindViewHolder
 * hands the entry at that position to ViewHolder.bindData. bindData fills the label, formatted
 * price and period. It restyles a row whose fields are all empty.
 */
package purchase.confirm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.monkeysphone.R
import app.purchase.model.PurchaseConfirmEtcData
import app.ui.binding.CounterPanelBinding
import app.util2.AppUtils
import app.util3.gone
import app.util3.visible

class PurchaseConfirmAdapter :
    RecyclerView.Adapter<PurchaseConfirmAdapter.ViewHolder>() {

    class ViewHolder(private val binding: CounterPanelBinding):
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflate = CounterPanelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(inflate)
            }
        }

        fun bindData(data: PurchaseConfirmEtcData) {

            with(binding) {

                labelText.text = data.name
                // Price arrives as a String and is passed through AppUtils.formatNumberString for
                // display.
                countText.text = AppUtils.formatNumberString(data.price)
                valueText.text = data.period

                // Substring match, so the orange color applies whenever the period text contains
                // this phrase anywhere.
                if (data.period.contains("해지 가능 날짜")) {
                    valueText.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.carrot_orange)
                    )
                }

                // An entry with no content is shown as a blank footer instead of a row
                if (data.name.isEmpty() && data.price.isEmpty() && data.period.isEmpty()) {

                    dividerView.gone()
                    labelText.gone()
                    countText.gone()
                    valueText.gone()

                    // The cast requires the hierarchy root to be a ConstraintLayout. Padding is
                    // zeroed so the background covers the whole item.
                    itemView.rootView.setBackgroundColor(
                        ResourcesCompat.getColor(itemView.resources, R.color.cc_ffffff_30, null)
                    )
                    (itemView.rootView as ConstraintLayout).setPadding(0, 0, 0, 0)

                    indicatorView.visible()
                }
            }
        }
    }

    /**
     * Owned by the adapter and only ever appended to. Calling addItems twice shows both batches in
     * order.
     */
    private val data: ArrayList<PurchaseConfirmEtcData> = ArrayList()


    fun addItems(items: List<PurchaseConfirmEtcData>) {
        data.addAll(items)
        // Rebinds every row, because no range for the appended items is reported.
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bindData(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder.create(parent)

}
