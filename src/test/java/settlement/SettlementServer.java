package settlement;

import app.callback.Callback;
import app.network2.ServerAnswers;
import kotlin.coroutines.Continuation;
import model.ApiResponse2;
import model.ApiResult;

/**
 * The settlement screen's in-process answers: the app server's partner address and key, the month's commission text,
 * and the server clock (the settlement-request window is read from it).
 */
class SettlementServer extends ServerAnswers implements Callback {
    String partnerUrl;
    String partnerKey;
    String today = "2026-03-07";

    @Override
    public Object loadFavorites(Continuation continuation) {
        return partnerUrl;
    }

    @Override
    public Object loadBranoLixCount(Continuation continuation) {
        return new ApiResult(partnerKey);
    }

    @Override
    public Object loadBranoLixDetail(String month, Continuation continuation) {
        return new ApiResponse2(month + " 수수료 12,000원");
    }

    @Override
    public Object onClickPrimary(Continuation continuation) {
        throw new AssertionError("call not expected by this test");
    }

    @Override
    public Object onClickSecondary(Continuation continuation) {
        return today;
    }
}
