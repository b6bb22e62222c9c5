/*
 * Single-method callback that hands back a PlanItem2 result.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import app.plan4.PlanItem2;

interface MobileDetailCallback {
    void onResult(PlanItem2 planItem);
}
