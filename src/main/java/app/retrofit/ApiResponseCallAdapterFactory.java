/*
 * Lets Retrofit service methods that return Call<ApiResponse<T>> be handled by an
 * ApiResponseCallAdapter built for T. Retrofit asks each registered factory through get: returning
 * null lets it try the next factory, while throwing IllegalArgumentException rejects the method.
 */
package app.retrofit;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import sjw.core.monkeysphone.data.network.retrofit.ApiResponse;
import sjw.core.monkeysphone.data.network.retrofit.ApiResponseCallAdapter;

public final class ApiResponseCallAdapterFactory extends CallAdapter.Factory {
    // Adapts only Call<ApiResponse<T>>; any other wrapped type yields null
    private final CallAdapter createApiResponseAdapter(ParameterizedType parameterizedType) {
        ApiResponseCallAdapter apiResponseCallAdapter;
        // For Call<ApiResponse<User>>, wrapperType is ApiResponse<User>; the upper bound turns a
        // wildcard such as "out User" into User.
        Type wrapperType = CallAdapter.Factory.getParameterUpperBound(0, parameterizedType);
        if (Intrinsics.areEqual(CallAdapter.Factory.getRawType(wrapperType), ApiResponse.class)) {
            Intrinsics.checkNotNull(wrapperType);
            // A raw ApiResponse gives no body type, so it is rejected with a message that names
            // the expected <ResponseBody> form.
            if (!(wrapperType instanceof ParameterizedType)) {
                throw new IllegalArgumentException("리턴타입은 반드시 " + TypeNamesKt.typeName(parameterizedType) + "<ResponseBody> 타입이어야만 합니다.");
            }
            // bodyType is T taken from ApiResponse<T>, and it is the only type the adapter is
            // given.
            Type bodyType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) wrapperType);
            Intrinsics.checkNotNullExpressionValue(bodyType, "getParameterUpperBound(...)");
            apiResponseCallAdapter = new ApiResponseCallAdapter(bodyType);
        } else {
            apiResponseCallAdapter = null;
        }
        return apiResponseCallAdapter;
    }

    @Override
	public CallAdapter get(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "returnType");
        Intrinsics.checkNotNullParameter(annotationArr, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Class<?> c = CallAdapter.Factory.getRawType(type);
        // The parameterized check runs before the Call check, so any unparameterized return type
        // is rejected with an exception instead of returning null.
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException("리턴 타입은 반드시 " + TypeNamesKt.typeName(type) + "<Foo> 또는 " + TypeNamesKt.typeName(type) + "<out Foo> 타입이어야만 합니다.");
        }
        if (Intrinsics.areEqual(c, Call.class)) {
            return createApiResponseAdapter((ParameterizedType) type);
        }
        // Parameterized return types other than Call return null, leaving them to the remaining
        // factories.
        return null;
    }
}
