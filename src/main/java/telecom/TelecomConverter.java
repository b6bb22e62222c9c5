/*
 * Converts a store-info response into a StoreInfo, turning the response's result string into a
 * boolean through isYes and passing message, store code and mail through unchanged.
 */
package telecom;

import kotlin.jvm.internal.Intrinsics;

import app.store.StoreInfoResponse;

import app.store2.StoreInfo;

import app.util3.StringKt;

public abstract class TelecomConverter {
    public static final StoreInfo convert(StoreInfoResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new StoreInfo(StringKt.isYes(response.getResult()), response.getMessage(), response.getStoreCode(), response.getStoreMail());
    }
}
