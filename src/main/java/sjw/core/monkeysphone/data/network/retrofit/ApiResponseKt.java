/*
 * Rethrows the exception carried by an ErrorResponse, checked or not, through an erasure-based
 * cast without a throws clause; any other ApiResponse passes silently.
 */
package sjw.core.monkeysphone.data.network.retrofit;

public abstract class ApiResponseKt {
    public static <T> void throwOnError(ApiResponse<T> apiResponse) {
        if (apiResponse instanceof ApiResponse.ErrorResponse) {
            throw sneakyThrow(((ApiResponse.ErrorResponse) apiResponse).getException());
        }
    }

    // 검사 예외도 선언 없이 그대로 던짐
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
