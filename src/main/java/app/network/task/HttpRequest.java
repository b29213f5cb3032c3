/*
 * Sends one request per instance on BackgroundTask's shared pool and reports back through an
 * ApiCallback: onStart runs on the thread that calls execute, the body bytes reach
 * onStreamResponse and then onResponse on the worker, and then either onSuccess or onError is
 * posted to the main thread. Headers and the request body are read from the callback only when the
 * worker builds the request.
 */
package app.network.task;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.network.callback.ApiCallback;
import app.utils.AppUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

// One HTTP call on OkHttp: a POST of the callback's request body, or a GET when it has none.
public class HttpRequest {
    /**
     * One client is shared by every request, so connections are pooled; it allows 15 s to connect
     * and 30 s per read.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    private final Context context;
    private final int requestId;
    private final String url;
    private final Object tag;
    private final ApiCallback callback;

    public HttpRequest(Context context, int requestId, String url, Object tag, ApiCallback callback) {
        this.context = context;
        this.requestId = requestId;
        this.url = url;
        this.tag = tag;
        this.callback = callback;
    }

    public void execute() {
        callback.onStart();
        BackgroundTask.EXECUTOR.execute(this::call);
    }

    private void call() {
        String error;
        // Stays -1 for onError when the failure comes before any response arrives, such as a
        // malformed URL, a timeout or no network.
        int code = -1;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            HashMap<String, String> headers = callback.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    builder.addHeader(header.getKey(), header.getValue());
                }
            }
            RequestBody body = callback.getRequestBody();
            // With no body the builder keeps its default method, GET.
            if (body != null) {
                builder.post(body);
            }
            try (Response response = CLIENT.newCall(builder.build()).execute()) {
                code = response.code();
                // The whole body is read into memory once, so the stream hook and the string hook
                // see the same bytes; a missing body counts as empty.
                byte[] bytes = response.body() != null ? response.body().bytes() : new byte[0];
                if (response.isSuccessful()) {
                    callback.onStreamResponse(new ByteArrayInputStream(bytes));
                    callback.onResponse(new String(bytes, StandardCharsets.UTF_8));
                    BackgroundTask.MAIN.post(callback::onSuccess);
                    return;
                }
                // A non-2xx reply such as 404 reaches onError as the text "HTTP 404" with code
                // 404.
                error = "HTTP " + code;
            }
        } catch (Exception e) {
            AppUtils.log("HttpRequest", requestId + " " + url + ": " + e);
            // Exceptions thrown by the callback's own onStreamResponse or onResponse also end here
            // and become onError; a null exception message becomes the text "null".
            error = String.valueOf(e.getMessage());
        }
        // Copied into effectively final locals so the posted lambda can capture them.
        String message = error;
        int status = code;
        BackgroundTask.MAIN.post(() -> callback.onError(message, status));
    }
}
