package sjw.core.monkeysphone.ui.screen.comparesangdam;

import retrofit2.Retrofit;

public abstract class CompareTotalAccess {

    /** Assigns the injected Retrofit (the compare screen's sale-price calls) of the given ActCompareTotal. */
    public static void setTotalData(ActCompareTotal act, Retrofit value) {
        // Writes the field directly, so callers outside the activity can set it without a setter
        // on ActCompareTotal.
        act.compareTotalData = value;
    }
}
