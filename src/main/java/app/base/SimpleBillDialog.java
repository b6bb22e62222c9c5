/*
 * Builds a BillDetailDialog whose lines come from Product objects, one line per product that has
 * detail text.
 */
package app.base;

import app.util2.AppUtils;

import app.plan4.Product;

import java.util.ArrayList;

public class SimpleBillDialog extends BillDetailDialog {
    public static class SimpleBillBuilder extends BillDetailDialog.Builder {
        @Override
        protected BillDetailDialog createDialog() {
            return new SimpleBillDialog();
        }

        @Override
        protected BillLine[] convertItems(Object[] items) {
            // Each element is cast to Product, and null products or ones with empty detail text
            // are skipped. Input order is kept. Every line is top-level, showing its rounded
            // price, which is added to the section total.
            if (items == null) {
                return null;
            } else {
                ArrayList<BillLine> lines = new ArrayList();

                for (int itemIndex = 0; itemIndex < items.length; itemIndex++) {
                    Product product = (Product) items[itemIndex];

                    if (product != null && !AppUtils.isEmpty(product.getDetailText())) {
                        BillLine line = new BillLine();
                        line.text = product.getDetailText();
                        line.count = product.getPriceRounded(true);
                        line.notifyEnabled = true;
                        line.soundEnabled = true;
                        line.vibrateEnabled = false;
                        lines.add(line);
                    }
                }

                return (BillLine[]) lines.toArray(new BillLine[lines.size()]);
            }
        }
    }
}
