/*
 * Declares a single callback method that receives an ActCompareSpec activity.
 */
package compare;

import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareSpec;

public interface CompareSpecListener {
    public void onCompareSpec(ActCompareSpec activity);
}
