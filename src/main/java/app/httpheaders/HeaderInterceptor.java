package app.httpheaders;

import http.HttpRequest;
import http.HttpResponse;
import http.RequestInterceptor;

import runtime.Intrinsics;

/**
 * Adds keep-alive and JSON content-type headers to every outgoing request.
 */
public final class HeaderInterceptor implements RequestInterceptor {
    @Override
    public HttpResponse intercept(final RequestInterceptor.Chain chain) {
        Intrinsics.e(chain, "chain");
        final HttpRequest request = chain.request();
        // addHeader appends, so a request that already has these headers gets a second copy.
        return chain.proceed(request.newBuilder().addHeader("Connection", "Keep-Alive").addHeader("Content-Type", "application/json").url(request.url().newBuilder().build()).build());
    }
}
