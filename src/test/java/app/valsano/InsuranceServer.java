package app.valsano;

import java.util.Arrays;
import java.util.List;

import app.network2.ServerAnswers;
import kotlin.coroutines.Continuation;
import model.ApiResult;
import model.Insurance;
import model.PlanKeys;

/** The care-product list's calls: the partner token, the member's business number and the product list. */
class InsuranceServer extends ServerAnswers {
    boolean listDown;
    String listedFor;

    static final Insurance GALAXY = new Insurance(1, "M케어플러스 안드로이드", 9900, "A1", "", "", "", "p1", "ANDROID");
    static final Insurance IPHONE = new Insurance(2, "M케어플러스 아이폰", 12900, "I1", "", "", "", "p2", "IOS");

    @Override
    public Object loadBranoLixCount(Continuation continuation) {
        return new ApiResult("partner-token");
    }

    @Override
    public Object loadFavorite(String productIdx, Continuation continuation) {
        return new PlanKeys("1234567890");
    }

    @Override
    public Object loadBranoLixSettings(Continuation continuation) {
        if (listDown) {
            throw new IllegalStateException("목록 서버 점검 중");
        }
        return list();
    }

    @Override
    public Object deleteBranoLix(String idx, Continuation continuation) {
        listedFor = idx;
        return list();
    }

    private static List<Insurance> list() {
        return Arrays.asList(GALAXY, IPHONE);
    }
}
