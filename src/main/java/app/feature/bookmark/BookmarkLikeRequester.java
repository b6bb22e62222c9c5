/*
 * Sends a bookmark like request and a bookmark append request through ServiceParser, and reports
 * what comes back to listeners the caller supplies. Each method builds an anonymous ServiceParser
 * subclass whose onResult forwards the response. Results therefore arrive only through the
 * callback, and neither method returns a value. sendLike gives its listener the result items list,
 * or null. appendLike adds the product index as a request parameter and gives its listener the
 * result code string.
 */
package app.feature.bookmark;

import android.content.Context;

import api.response.BaseApiClient;
import api.response.ResultData;
import api.response.ServiceParser;

import app.util2.ToastUtil;
import app.util3.ReplyKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BookmarkLikeRequester {

    /**
     * 북마크 좋아요 보내기
     */
    public final void sendLike(Context context, final ServiceParser.ActionType actionType, final ServiceParser.ServiceType actionType2, final OnSendLikeDataListener onSendLikeDataListener) {
        // Kotlin null checks: a null argument throws here, before any request is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionType, "reqBookmarkMode");
        Intrinsics.checkNotNullParameter(actionType2, "type");
        Intrinsics.checkNotNullParameter(onSendLikeDataListener, "onSendLikeDataListener");
        
        
        ServiceParser serviceParser = new ServiceParser(context, actionType, actionType2) {
            @Override 
            public void onResult(int i, ResultData resultData) {
                // A null resultData yields a null list rather than an exception, so listeners must
                // accept null.
                onSendLikeDataListener.onSendLikeData(resultData != null ? resultData.getItems() : null);
            }
        };
        // appendLike calls request(true, false); this call passes false for the first flag.
        serviceParser.request(false, false);
    }

    public interface OnSendLikeDataListener {
        void onSendLikeData(ArrayList list);
    }

    /**
     * 북마크 추가
     */
    public final void appendLike(final Context context, ServiceParser.ActionType actionType, ServiceParser.ServiceType actionType2, String str, final OnAppendLikeListener onAppendLikeListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionType, "reqBookmarkMode");
        Intrinsics.checkNotNullParameter(actionType2, "type");
        Intrinsics.checkNotNullParameter(str, "idx");
        Intrinsics.checkNotNullParameter(onAppendLikeListener, "onAppendLikeListener");
        
        
        BaseApiClient serviceParser = new ServiceParser(context, actionType, actionType2) {
            @Override
            public void onResult(int i, ResultData resultData) {
                // Unlike sendLike, a null resultData here throws at this check and never reaches
                // the listener.
                Intrinsics.checkNotNullParameter(resultData, "resultData");

                // If the reply is neither yes nor not-yes, no branch runs and the listener is
                // never called.
                if (ReplyKt.isYes(resultData)) {
                    String resultCode = resultData.getResult();
                    Intrinsics.checkNotNullExpressionValue(resultCode, "getResult(...)");
                    onAppendLikeListener.onAppendLike(resultCode);
                } else if (ReplyKt.isNotYes(resultData)) {
                    // On a not-yes reply a toast is shown first, and then the listener still
                    // receives the result code.
                    ToastUtil.showToast(context, resultData.getPages());
                    String resultCode2 = resultData.getResult();
                    Intrinsics.checkNotNullExpressionValue(resultCode2, "getResult(...)");
                    onAppendLikeListener.onAppendLike(resultCode2);
                }

            }
        };
        // The parameter is added before request is called, so it is already set when the request
        // runs.
        serviceParser.addParam("productIdx", str);
        serviceParser.request(true, false);
    }


    public interface OnAppendLikeListener {
        void onAppendLike(String str);
    }
    
}
