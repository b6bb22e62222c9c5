/*
 * Declares two fetches in suspend form, each taking a Continuation and returning Object. One takes
 * a parameter map for category list responses, and the other takes a key for content list
 * responses.
 */
package network;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

import java.util.Map;

import guide.lifeservice.dto.GuideLifeServiceCategoryListResponse;
import guide.lifeservice.dto.GuideLifeServiceContentListResponse;

public interface RemoteDataSource {

    public Object fetchByParams(Map params, Continuation<? super GuideLifeServiceCategoryListResponse> continuation);
    public Object fetchByKey(String key, Continuation<? super GuideLifeServiceContentListResponse> continuation);
}
