/*
 * OkHttp interceptor that adds a Keep-Alive connection header and a JSON content-type header to
 * each request passing through it, then hands the request on down the chain.
 */
package app.httpheaders;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(final Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        final Request request = chain.request();
        // addHeader appends rather than replaces, so a request that already has either header
        // carries both values; the URL is rebuilt with no changes.
        return chain.proceed(request.newBuilder().addHeader("Connection", "Keep-Alive").addHeader("Content-Type", "application/json").url(request.url().newBuilder().build()).build());
    }
}
