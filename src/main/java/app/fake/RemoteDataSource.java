package app.fake;

import coroutines.Continuation;

import java.util.Map;

/**
 * Each method takes a Continuation as its last argument and returns Object, either the result or a
 * suspend marker.
 */
public interface RemoteDataSource {
    Object getHeaderInfo(String key, Continuation continuation);

    Object getItemDetail(Map params, String key, Continuation continuation);

    Object getItemList(Map params, Continuation continuation);

    Object getOrderList(Map params, Continuation continuation);

    Object getProductList(Map params, Continuation continuation);

    Object getUserProfile(String first, String second, Continuation continuation);
}
