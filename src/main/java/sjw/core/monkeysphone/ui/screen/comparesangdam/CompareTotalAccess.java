package sjw.core.monkeysphone.ui.screen.comparesangdam;

import total.CompareTotalData;

public abstract class CompareTotalAccess {

    /** Assigns the total data of the given ActCompareTotal. */
    public static void setTotalData(ActCompareTotal act, CompareTotalData value) {
        // Writes the field directly, so callers outside the activity can set it without a setter
        // on ActCompareTotal.
        act.totalData = value;
    }
}
