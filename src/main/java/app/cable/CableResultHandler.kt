package app.cable

import android.content.Context
import android.view.View
import api.response.DiscountImpl
import api.response.ResultData
import app.plan4.Product
import app.plan4.ServiceType

/**
 * Handles the device list result for one cable product and rebuilds the IoT item rows of the
 * dialog from it.
 */
class CableResultHandler (
    private val dialog : CableChoiceDialog,
    private val view: View,
    private val product: Product,
    context: Context,
    mode: DiscountImpl.Mode,
    serviceType: ServiceType
) : DiscountImpl (context, mode, serviceType) {
    override fun onResult (i: Int, resultData: ResultData) {
        dialog.binding.iot.itemContainer.removeAllViews()

        if (view.isSelected) {
            // Selecting a different plan drops the earlier selection; the same plan keeps it so
            // sort orders can carry over below.
            if (dialog.getMainItem()?.planName != product.planName) {
                dialog.getSelectedList().clear()
            }
            dialog.setMainItem(product)

            if (resultData.resultCode == "Y") {
                // Snapshot the current selection before clearing, since the list is refilled from
                // the result and the old entries are needed for matching.
                val tempList = ArrayList<Product>().also {
                    it.addAll (dialog.getSelectedList())
                    dialog.getSelectedList().clear()
                }

                for (index in resultData.resultDataList.indices) {
                    // Every result entry is cast to Product; any other type throws.
                    val item = resultData.resultDataList [index] as Product
                    // carry over the sort order of an item that was already selected
                    for (previous in tempList) {
                        if (previous.planName.equals(item.planName)) {
                            item.sortOrder = previous.sortOrder
                            break
                        }
                    }

                    dialog.getSelectedList().also {
                        it.add (item)
                    }

                    val view = dialog.createItemView (item, index).root
                    dialog.binding.iot.itemContainer.addView (view)
                }
            }
        } else {
            // Deselecting clears both the main item and the selection.
            dialog.setMainItem(null)
            dialog.getSelectedList().clear()
        }

        dialog.refresh ()
        // Empty view shows only when no row was added, including a non-"Y" result.
        val isVisible = dialog.binding.iot.itemContainer.childCount == 0

        dialog.binding.iot.emptyView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
