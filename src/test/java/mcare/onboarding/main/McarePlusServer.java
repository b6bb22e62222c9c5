package mcare.onboarding.main;

import app.network2.ServerAnswers;
import kotlin.coroutines.Continuation;
import model.ApiResult;
import model.PlanKeys;
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException;

/** The care-product main screen's two calls: the partner token and the member's registered business number. */
class McarePlusServer extends ServerAnswers {
    String bizNo = "";
    boolean offline;
    String askedIdx;

    @Override
    public Object loadBranoLixCount(Continuation continuation) {
        if (offline) {
            throw McarePlusServer.<RuntimeException>sneaky(new NetworkBadConnectionException());
        }
        return new ApiResult("partner-token");
    }

    /** The app's network error is an IOException, which a Java method without "throws" can only pass on this way. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable t) throws E {
        throw (E) t;
    }

    @Override
    public Object loadFavorite(String productIdx, Continuation continuation) {
        askedIdx = productIdx;
        return new PlanKeys(bizNo);
    }
}
