/*
 * Callback for a tap that selects a different category row.
 */
package app.print2;

import app.plan4.ServiceInfo2;

public interface OnCategoryClickListener {
    void onCategoryClick(ServiceInfo2 serviceInfo, int position);
}
