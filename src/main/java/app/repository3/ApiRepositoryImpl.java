/*
 * Implements ApiRepository by forwarding each call unchanged to a CartService, together with its
 * continuation. Results, suspension and errors therefore come straight from that service.
 */
package app.repository3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import app.remote7.CartService;

import java.util.Map;

public final class ApiRepositoryImpl implements ApiRepository {

    private final CartService remoteDataSource;

    public ApiRepositoryImpl(CartService remoteDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
    }

    /// remote 로부터 스토어정보 조회
    @Override
    public Object fetchStoreInfo(String param, Continuation continuation) {
        // Forwards to fetchDetail with the same string.
        return this.remoteDataSource.fetchDetail(param, continuation);
    }

    /// remote 로부터 스토어정보 저장
    @Override
    public Object submitStoreInfo(Map map, Continuation continuation) {
        // Saving maps to CartService.fetchItems, with the map passed through as it is.
        return this.remoteDataSource.fetchItems(map, continuation);
    }
}
