package app.network.callback;

import java.io.InputStream;
import java.util.HashMap;

import okhttp3.RequestBody;

// Hooks of one HttpRequest: onStart before it is sent (main thread); onStreamResponse and onResponse with the
// answer (worker thread, so they may use the database); then onSuccess, or onError (main thread).
public interface ApiCallback {
    void onStart();

    void onSuccess();

    void onResponse(String response);

    /**
     * code is the HTTP status, or -1 when no response arrived.
     */
    void onError(String message, int code);

    /**
     * Null means no extra headers.
     */
    HashMap<String, String> getHeaders();

    /**
     * Null makes the request a GET.
     */
    RequestBody getRequestBody();

    void onStreamResponse(InputStream inputStream);
}
