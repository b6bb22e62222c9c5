/*
 * Declares two coroutine-form fetches for penalty guide data: fetchDetail takes a request string
 * and fetchMakers takes none.
 */
package repository;

import kotlin.coroutines.Continuation;

import penalty.dto.GuidePenaltyCategoryListResponse;
import penalty.dto.GuidePenaltyContentListResponse;

public interface DataSource {

   Object fetchDetail(String request, Continuation<? super GuidePenaltyContentListResponse> continuation);

   Object fetchMakers(Continuation<? super GuidePenaltyCategoryListResponse> continuation);
}
