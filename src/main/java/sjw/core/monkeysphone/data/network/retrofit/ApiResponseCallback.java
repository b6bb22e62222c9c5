/*
 * Turns each result of the wrapped call into an ApiResponse and always delivers it through the
 * outer callback's onResponse, passing the ApiResponseCall wrapper as the call. Failures become
 * NetworkError for an IOException and UnknownApiError otherwise, while responses split into HTTP
 * errors, bodies, Unit successes and unexpected empty bodies.
 */
package sjw.core.monkeysphone.data.network.retrofit;

import androidx.annotation.NonNull;

import java.io.IOException;

import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wrapper {@link Callback} 객체
 *
 * @param <T> Response body의 타입
 */
public final class ApiResponseCallback<T> implements Callback<T> {

    @NonNull final Callback<ApiResponse<T>> callback;
    @NonNull final ApiResponseCall<T> apiResponseCall;

    ApiResponseCallback(@NonNull Callback<ApiResponse<T>> callback,
                               @NonNull ApiResponseCall<T> apiResponseCall) {
        this.callback = callback;
        this.apiResponseCall = apiResponseCall;
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        ApiResponse<T> apiResponse;
        if (throwable instanceof IOException) {
            apiResponse = new ApiResponse.ErrorResponse.NetworkError(throwable);
        } else {
            apiResponse = new ApiResponse.ErrorResponse.UnknownApiError(throwable);
        }
        // Wrapping the result in Response.success means the caller's onFailure is never used; the
        // error travels inside the ApiResponse.
        callback.onResponse(apiResponseCall, Response.success(apiResponse));
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        callback.onResponse(apiResponseCall, Response.success(toApiResponse(response)));
    }

    /**
     * {@link Response}를 {@link ApiResponse}로 변환합니다.
     * body가 없는 경우, 에러 바디가 있는 경우를 구분합니다.
     * body가 없지만 성공한 경우, Unit에 대해서 넘길 수 있도록 합니다.
     *
     * @param response 네트워크 응답
     * @return ApiResponse로 감싸진 응답
     */
    @SuppressWarnings("unchecked")
    private ApiResponse<T> toApiResponse(Response<T> response) {
        if (!response.isSuccessful()) {
            final String errorBody;
            try {
                // For a non-2xx response the error body is read as text, so a 404 becomes
                // HttpError(404, message, body text).
                errorBody = response.errorBody().string();
            } catch (IOException e) {
                // 읽기 실패 시 검사 예외를 감싸지 않고 그대로 전파
                throw sneakyThrow(e);
            }
            return new ApiResponse.ErrorResponse.HttpError(response.code(),
                    response.message(),
                    errorBody);
        }
        // 정상 응답인 경우
        if (response.body() != null) {
            return ApiResponse.Factory.success(response.body());
        }
        // A successful response with a null body, such as a 204, still counts as success when the
        // declared type is Unit.
        if (ApiResponseCall.getSuccessType(apiResponseCall).equals(Unit.class)) {
            return (ApiResponse<T>) ApiResponse.Factory.success(Unit.INSTANCE);
        }
        String msg = "Response code가 " + response.code() + "이지만 body가 null입니다.\n" +
                "만약 Response body가 null이길 원한다면 Unit을 반환하도록 API 메서드를 정의해주세요:\n" + "\n"
                + "interface MonkeyApi {\n" + "   @POST\n" + "   fun postSomething(): "
                + "ApiResponse<Unit>\n" + "}";
        // A null body for a declared non-Unit type is reported as an UnknownApiError with an
        // explanatory message.
        return new ApiResponse.ErrorResponse.UnknownApiError(new IllegalStateException(msg));
    }

    /**
     * Because of erasure, E is inferred as RuntimeException at the call site, so a checked
     * exception is thrown without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
