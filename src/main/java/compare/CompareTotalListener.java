/*
 * Declares a single callback method that receives an ActCompareTotal activity.
 */
package compare;

import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareTotal;

public interface CompareTotalListener {
    public void onCompareTotal(ActCompareTotal activity);
}
