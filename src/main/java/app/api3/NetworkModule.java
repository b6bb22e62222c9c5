package app.api3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.httpheaders.HeaderInterceptor;
import app.retrofit.ApiResponseCallAdapterFactory;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import net.talvora.ConverterFactoryKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import util.ServerConfig;

/**
 * The one place that builds the network stack: one OkHttpClient (HeaderInterceptor, and the server
 * address setting of util.ServerConfig applied to every request), shared by the old requests
 * (api.response.BaseApiClient) and by Retrofit (kotlinx-serialization converter from net/talvora,
 * ApiResponse call adapter) for app.api3.ApiService. The DI providers call these methods.
 */
public final class NetworkModule {

    private static volatile OkHttpClient client;
    private static volatile Retrofit retrofit;

    private NetworkModule() {
    }

    public static OkHttpClient provideOkHttpClient(Context context) {
        OkHttpClient result = client;
        if (result == null) {
            synchronized (NetworkModule.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .addInterceptor(new ServerAddressInterceptor(context.getApplicationContext()))
                            .addInterceptor(new HeaderInterceptor())
                            .build();
                }
                result = client;
            }
        }
        return result;
    }

    public static Json provideJson() {
        return JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            builder.setCoerceInputValues(true);
            builder.setLenient(true);
            return Unit.INSTANCE;
        });
    }

    public static Retrofit provideRetrofit(Context context) {
        Retrofit result = retrofit;
        if (result == null) {
            synchronized (NetworkModule.class) {
                if (retrofit == null) {
                    retrofit = new Retrofit.Builder()
                            .baseUrl(ServerConfig.getConfiguredUrl(context))
                            .client(provideOkHttpClient(context))
                            // Call.enqueue callbacks run on the main thread, as Retrofit's Android default does.
                            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                            .addCallAdapterFactory(new ApiResponseCallAdapterFactory())
                            .addConverterFactory(ConverterFactoryKt.asConverterFactory(provideJson(),
                                    MediaType.get("application/json")))
                            .build();
                }
                result = retrofit;
            }
        }
        return result;
    }

    /** Moves requests written for the configured address to the one util.ServerConfig names now. */
    static final class ServerAddressInterceptor implements Interceptor {
        private final String configured;

        ServerAddressInterceptor(Context context) {
            this.configured = ServerConfig.getConfiguredUrl(context);
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            String url = request.url().toString();
            String target = ServerConfig.resolve(configured, url);
            if (!url.equals(target)) {
                HttpUrl moved = HttpUrl.parse(target);
                if (moved != null) {
                    request = request.newBuilder().url(moved).build();
                }
            }
            return chain.proceed(request);
        }
    }
}
