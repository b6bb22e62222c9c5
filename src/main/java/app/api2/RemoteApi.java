/*
 * Two Kotlin suspend-style fetches. Each takes a query-parameter map and returns through a
 * Continuation: fetchList yields a category list response and fetchDetail a content list response.
 */
package app.api2;

import kotlin.coroutines.Continuation;

import raltero.dto.RalteRoCategoryListResponse;
import raltero.dto.RalteRoContentListResponse;

import java.util.Map;

public interface RemoteApi {
    Object fetchDetail(Map map, Continuation<? super RalteRoContentListResponse> continuation);

    Object fetchList(Map map, Continuation<? super RalteRoCategoryListResponse> continuation);
}
