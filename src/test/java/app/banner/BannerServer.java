package app.banner;

import app.network2.ServerAnswers;
import kotlin.coroutines.Continuation;
import model.ApiResult;
import model.PlanKeys;
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException;

/** The care-product banner's two app-server answers: the partner key and the member's registered business number. */
class BannerServer extends ServerAnswers {
    String bizNo = "";
    boolean offline;
    String askedIdx;

    @Override
    public Object loadBranoLixCount(Continuation continuation) {
        if (offline) {
            throw BannerServer.<RuntimeException>sneaky(new NetworkBadConnectionException());
        }
        return new ApiResult("partner-key");
    }

    /** The app's network error is an IOException, which a Java method without "throws" can only pass on this way. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable t) throws E {
        throw (E) t;
    }

    @Override
    public Object loadFavorite(String memberIdx, Continuation continuation) {
        askedIdx = memberIdx;
        return new PlanKeys(bizNo);
    }
}
