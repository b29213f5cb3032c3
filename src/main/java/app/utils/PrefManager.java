package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.BuildConfig;

// The app's preferences, on SharedPreferences.
public class PrefManager {
    private static final String KEY_CONFIG_URL = "config_url";
    private static final String KEY_REMOTE_CONFIG = "remote_config_json";

    private final SharedPreferences prefs;

    public PrefManager(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    // Where the remote config is loaded from: the config service of BuildConfig, unless a setting says otherwise.
    public String getConfigUrl() {
        return prefs.getString(KEY_CONFIG_URL, BuildConfig.apiUrl);
    }

    public String getRemoteConfigJson() {
        return prefs.getString(KEY_REMOTE_CONFIG, null);
    }

    public void setRemoteConfigJson(String json) {
        prefs.edit().putString(KEY_REMOTE_CONFIG, json).apply();
    }
}
