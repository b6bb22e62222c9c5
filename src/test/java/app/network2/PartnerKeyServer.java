package app.network2;

import kotlin.coroutines.Continuation;
import model.ApiResult;
import model.PlanKeys;
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException;

/**
 * Test helper: the care-product screens' two app-server answers (the partner key and the member's registered business
 * number), as the banner and main screen's view models ask them; offline makes the key call fail as the app's network
 * error does.
 */
public class PartnerKeyServer extends ServerAnswers {
    public String bizNo = "";
    public boolean offline;
    public String askedIdx;

    @Override
    public Object loadBranoLixCount(Continuation continuation) {
        if (offline) {
            throw PartnerKeyServer.<RuntimeException>sneaky(new NetworkBadConnectionException());
        }
        return new ApiResult("partner-token");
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
