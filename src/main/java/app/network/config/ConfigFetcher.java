package app.network.config;

import android.content.Context;

import app.network.callback.ApiCallback;
import app.network.task.HttpRequest;

/**
 * Loads the remote config from its URL and hands the reply to the callback.
 */
public class ConfigFetcher {

    public void fetch(Context context, String url, ApiCallback callback, Object extra) {
        // The request id 11111 only tags the log line written on failure.
        new HttpRequest(context, 11111, url, null, callback).execute();
    }
}
