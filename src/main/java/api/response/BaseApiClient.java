package api.response;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.api3.NetworkModule;
import app.util2.MessageDialog;
import app.util2.ProgressDialog;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * One request to the main server in the old style: the subclass names the URL (a LabelProvider
 * label), the caller adds form fields (and files), request(...) posts them on a background thread,
 * parse2 turns the body into a ResultData there, and onResult gets it on the main thread.
 * When the server can't be reached parse2 gets null; the parsers answer that with the message
 * "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요." that the callers compare against.
 * The status code passed to onResult is the HTTP status, 408 when the request timed out and 0 when
 * no connection was made.
 */
public abstract class BaseApiClient {

    public static final int STATUS_TIMEOUT = 408;
    public static final int STATUS_NO_CONNECTION = 0;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "BaseApiClient");
        thread.setDaemon(true);
        return thread;
    });

    /** Upload progress of a request with files, in percent. */
    public interface ProgressListener {
        void onProgress(int percent);
    }

    private final Context context;
    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private String failMessage;
    private Runnable failAction;
    private ProgressListener progressListener;

    public BaseApiClient(Context context) {
        this(context, null);
    }

    public BaseApiClient(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void addParam(String key, Object value) {
        params.put(key, value == null ? "" : String.valueOf(value));
    }

    /** Sends the request as multipart/form-data with this file under key. */
    public void addFile(String key, File file) {
        files.put(key, file);
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * When the request times out and errors are shown, message is shown in a dialog and action runs
     * once it is closed. Null keeps the default: no dialog, the caller handles the failure.
     */
    public void requestWithMessage(String message, Runnable action) {
        this.failMessage = message;
        this.failAction = action;
    }

    /** Turns the response body (null when the server could not be reached) into the result. */
    public abstract ResultData parse2(String body);

    /** Called on the main thread with the status code and the parsed result. */
    public void onResult(int statusCode, ResultData resultData) {
    }

    /**
     * Posts the form fields to the URL. showError: show the requestWithMessage message on a
     * timeout. showLoading: show a progress dialog until the result arrives.
     */
    public void request(boolean showError, boolean showLoading) {
        final ProgressDialog loading = showLoading ? showLoadingDialog() : null;
        final Request request;
        try {
            request = new Request.Builder().url(url).post(buildBody()).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            // No URL, or not one the client can send to: treated like an unreachable server.
            deliver(STATUS_NO_CONNECTION, parse2(null), loading, showError);
            return;
        }
        EXECUTOR.execute(() -> {
            int status;
            String body = null;
            try (Response response = NetworkModule.provideOkHttpClient(context).newCall(request).execute()) {
                status = response.code();
                ResponseBody responseBody = response.body();
                body = responseBody != null ? responseBody.string() : "";
            } catch (InterruptedIOException e) {
                status = STATUS_TIMEOUT;
            } catch (IOException e) {
                status = STATUS_NO_CONNECTION;
            }
            ResultData resultData = parse2(body);
            deliver(status, resultData, loading, showError);
        });
    }

    private void deliver(int status, ResultData resultData, ProgressDialog loading, boolean showError) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loading != null && loading.isShowing() && isAlive()) {
                loading.dismiss();
            }
            if (status == STATUS_TIMEOUT && showError && failMessage != null && isAlive()) {
                MessageDialog dialog = new MessageDialog(context).setTitleText(failMessage).setOkListener(null);
                if (failAction != null) {
                    dialog.setOnDismissListener(d -> failAction.run());
                }
                dialog.show();
            }
            onResult(status, resultData);
        });
    }

    private boolean isAlive() {
        return !(context instanceof Activity) || (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed());
    }

    private ProgressDialog showLoadingDialog() {
        // A request started on a worker thread (the save and overwrite dialogs start exportRecord on
        // one) shows no loading dialog: a dialog can only be made on a thread with a looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return null;
        }
        if (!(context instanceof Activity) || !isAlive()) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.show();
        return dialog;
    }

    private RequestBody buildBody() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : params.entrySet()) {
            multipart.addFormDataPart(param.getKey(), param.getValue());
        }
        for (Map.Entry<String, File> file : files.entrySet()) {
            multipart.addFormDataPart(file.getKey(), file.getValue().getName(),
                    RequestBody.create(file.getValue(), MediaType.get("application/octet-stream")));
        }
        RequestBody body = multipart.build();
        return progressListener == null ? body : new CountingBody(body, progressListener);
    }

    /** Reports how much of the body has been written. */
    private static final class CountingBody extends RequestBody {
        private final RequestBody delegate;
        private final ProgressListener listener;

        CountingBody(RequestBody delegate, ProgressListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            ForwardingSink counting = new ForwardingSink(sink) {
                long written;
                int last = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    int percent = total > 0 ? (int) (written * 100 / total) : 0;
                    if (percent != last) {
                        last = percent;
                        listener.onProgress(percent);
                    }
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
