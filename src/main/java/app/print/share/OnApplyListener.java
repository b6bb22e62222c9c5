/*
 * Callback that receives the chosen map of telecom selections and the phone flag.
 */
package app.print.share;

import java.util.Map;

public interface OnApplyListener {
    void onApply(Map telecomMap, boolean isPhone);
}
