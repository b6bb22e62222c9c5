/*
 * Declares the remote data calls; each takes its request inputs plus a trailing Kotlin
 * Continuation and returns Object, the shape Kotlin suspend functions take when seen from Java.
 */
package app.fake;

import kotlin.coroutines.Continuation;

import java.util.Map;

public interface RemoteDataSource {
    Object getHeaderInfo(String key, Continuation continuation);

    Object getItemDetail(Map<String, String> params, String key, Continuation continuation);

    Object getItemList(Map<String, String> params, Continuation continuation);

    Object getOrderList(Map<String, String> params, Continuation continuation);

    Object getProductList(Map<String, String> params, Continuation continuation);

    Object getUserProfile(String first, String second, Continuation continuation);
}
