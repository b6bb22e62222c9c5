/*
 * Wraps a Retrofit Call so the caller receives each outcome as an ApiResponse through onResponse.
 * enqueue gives the delegate an ApiResponseCallback that does the conversion, while cancel,
 * request and the status queries pass straight through to the delegate. The stored success type
 * lets the callback tell Unit endpoints apart from responses that wrongly lack a body. Only
 * asynchronous enqueue is supported.
 */
package sjw.core.monkeysphone.data.network.retrofit;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wrapper {@link Call} 객체
 *
 * {@link Call#enqueue(Callback)}에서 Success, Failure등이 호출되었을 때, 이를 {@link ApiResponse}
 * 객체로 변환하여 전달합니다.
 *
 * @param <T> 응답 객체의 타입
 */
final class ApiResponseCall<T> implements Call<ApiResponse<T>> {

    @NonNull
    private final Call<T> delegate;

    @NonNull
    private final Type successType;

    public ApiResponseCall(@NonNull Call<T> delegate, @NonNull Type successType) {
        this.delegate = delegate;
        this.successType = successType;
    }

    /**
     * Static accessor that ApiResponseCallback uses to read the declared success type.
     */
    public static Type getSuccessType(ApiResponseCall<?> call) {
        return call.successType;
    }

    @Override
    public void enqueue(@NonNull Callback<ApiResponse<T>> callback) {
        // The callback receives this wrapper, so the caller is handed this call rather than the
        // delegate.
        delegate.enqueue(new ApiResponseCallback<>(callback, this));
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @NonNull
    @Override
    public Call<ApiResponse<T>> clone() {
        // Clones the delegate so the copy can be enqueued again, and keeps the same success type.
        return new ApiResponseCall<>(delegate.clone(), successType);
    }

    /**
     * 지원하지 않습니다.
     */
    @NonNull
    @Override
    public Timeout timeout() {
        throw new UnsupportedOperationException("해당 기능은 구현되지 않았습니다.");
    }

    /**
     * Synchronous 방식의 호출 시 지원하지 않습니다.
     */
    @NonNull
    @Override
    public Response<ApiResponse<T>> execute() throws IOException {
        throw new UnsupportedOperationException("해당 기능은 구현되지 않았습니다.");
    }

}
