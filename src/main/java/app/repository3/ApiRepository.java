/*
 * Declares both remote store calls as Kotlin suspend functions. Each takes a Continuation and
 * returns either the result or the coroutine suspension marker.
 */
package app.repository3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

import java.util.Map;

import model.BannerDetail;
import model.BannerResult;

public interface ApiRepository {
    /// remote 로부터 스토어정보 조회
    public Object fetchStoreInfo(String param, Continuation<? super BannerDetail> continuation);

    /// remote 로부터 스토어정보 저장
    public Object submitStoreInfo(Map map, Continuation<? super BannerResult> continuation);
}
