package app.valdaro;

import android.content.Intent;

/**
 * The compare button of the plan list (CompareFragment): the caller opens the compare screen with the given intent
 * (ActCompareDalmelin), e.g. CableDetailActivity, MobileDetailActivity, searchfilter.PlanClickListener.
 */
public interface OnClickCompareBtnListener {
    void onClick(Intent intent);
}
