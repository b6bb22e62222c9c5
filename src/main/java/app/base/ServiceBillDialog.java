/*
 * Builds a BillDetailDialog whose lines come from DocumentItem objects. convertItems sorts a
 * Choice[] input by code and turns each named item into a top-level line with its price, placing
 * IOT_HUB items first. It also expands IOT_PACKAGE items into child lines with no amount.
 */
package app.base;

import app.util2.AppUtils;

import app.plan4.Choice;
import app.plan4.Device;
import app.plan4.DocumentItem;
import app.plan4.ServiceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;

public class ServiceBillDialog extends BillDetailDialog {
    public static class ServiceBillBuilder extends BillDetailDialog.Builder {
        /**
         * Returns -1 when the first code is larger and 0 otherwise; it never returns a positive
         * value.
         */
        private static int compareCodes(Choice first, Choice second) {
            return first.getCode() > second.getCode() ? -1 : 0;
        }

        private Comparator comparator() {
            return (Comparator) (first, second) -> ServiceBillBuilder.compareCodes((Choice) first, (Choice) second);
        }

        @Override
        protected BillDetailDialog createDialog() {
            return new ServiceBillDialog();
        }

        @Override
        protected BillLine[] convertItems(Object[] items) {
            // Every element is cast to DocumentItem; null elements and those with an empty product
            // name produce no line.
            Object[] resolvedItems = items;

            if (items == null) {
                return null;
            } else {
                // Only a Choice[] is sorted, and into a new list, so the caller's array keeps its
                // order.
                if (items instanceof Choice[]) {
                    ArrayList sortedItems = new ArrayList(Arrays.asList((Choice[]) items));
                    Collections.sort(sortedItems, comparator());
                    resolvedItems = sortedItems.toArray(new Choice[sortedItems.size()]);
                }

                ArrayList<BillLine> lines = new ArrayList();

                for (int itemIndex = 0; itemIndex < resolvedItems.length; itemIndex++) {
                    DocumentItem item = (DocumentItem) resolvedItems[itemIndex];

                    if (item != null && !AppUtils.isEmpty(item.getProductName())) {
                        BillLine line = new BillLine();
                        // Example: an item with sortOrder 3 and price 5000 gets its name followed
                        // by "(", the formatted 5000, "원) X 3개"; with sortOrder 1 or less the name
                        // stands alone.
                        line.text =
                                item.getProductName() + (item.getSortOrder() > 1
                                        ? "(" + AppUtils.formatNumber(item.getPrice()) + "원"
                                        + ") X " + item.getSortOrder() + "개"
                                        : "");

                        if (item.isPinned()) {
                            line.count = item.getApplyPrice();
                        } else {
                            line.count = item.getPriceRounded(true);
                        }

                        ServiceType category = item.getCategory();
                        line.info = category;
                        // These flags make a top-level line whose amount is shown and added to the
                        // section total.
                        line.notifyEnabled = true;
                        line.soundEnabled = true;
                        line.vibrateEnabled = false;

                        // Hubs are listed first
                        if (category == ServiceType.IOT_HUB) {
                            // Each hub goes to index 0, so hubs end up ahead of all other lines
                            // and in reverse of their input order.
                            lines.add(0, line);
                        } else {
                            lines.add(line);
                        }

                        // The position just after the parent line, used only for hub package
                        // children.
                        int nextIndex = lines.indexOf(line) + 1;

                        if (item.getCategory() == ServiceType.IOT_PACKAGE) {
                            HashSet childItems = item.getItems();
                            ArrayList<Device> sortedChildren = new ArrayList(childItems);
                            Collections.sort(sortedChildren, comparator());

                            for (Device child : sortedChildren) {
                                BillLine childLine = new BillLine();
                                childLine.text =
                                        child.getName() + (child.getCount() > 1
                                                ? "(" + AppUtils.formatNumber(child.getLimit()) + "원"
                                                + ") X " + child.getCount() + "개"
                                                : "");
                                // Children carry a zero count and all flags false, so they render
                                // with the "└ " prefix and a hidden amount, and they add 0 to the
                                // total.
                                childLine.count = 0;
                                childLine.notifyEnabled = false;
                                childLine.soundEnabled = false;
                                childLine.vibrateEnabled = false;
                                childLine.info = child.getCategory();

                                // Hub package entries go right after their parent line
                                if (childLine.info == ServiceType.IOT_HUB_PACKAGE) {
                                    // Each such child goes in at the same index, so they follow
                                    // the parent in reverse of their sorted order: children h1
                                    // then h2 end up as parent, h2, h1. Other children are
                                    // appended at the current end of the list.
                                    lines.add(nextIndex, childLine);
                                } else {
                                    lines.add(childLine);
                                }
                            }
                        }
                    }
                }

                return (BillLine[]) lines.toArray(new BillLine[lines.size()]);
            }
        }
    }
}
