package sjw.core.monkeysphone.data.network.retrofit;

import androidx.annotation.NonNull;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * {@link Call} 객체를 수정하기 위한 객체
 * {@link Call}로 감싸져 반환되는 {@link ApiResponse}를 통해 오류 처리를 합니다.
 *
 * @param <T> 응답객체 타입
 */
public final class ApiResponseCallAdapter<T> implements CallAdapter<T, Call<ApiResponse<T>>> {

    @NonNull
    private final Type responseType;

    public ApiResponseCallAdapter(@NonNull Type successType) {
        responseType = successType;
    }

    @Override
    public Type responseType() {
        // Retrofit converts the body to this inner T, not to ApiResponse<T>.
        return responseType;
    }

    @NonNull
    @Override
    public Call<ApiResponse<T>> adapt(@NonNull Call<T> call) {
        // Each Call is wrapped so that results arrive as ApiResponse instead of through onFailure.
        return new ApiResponseCall<>(call, responseType);
    }
}
