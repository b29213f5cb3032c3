package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixsalin.iptv.android.models.OnlineUserModel;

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

    public boolean isAutoLoginEnabled() {
        return prefs.getBoolean("auto_login", true);
    }

    public String getSavedUsername() {
        return prefs.getString("saved_username", "");
    }

    public void setSavedUsername(String username) {
        prefs.edit().putString("saved_username", username).apply();
    }

    public String getSavedPassword() {
        return prefs.getString("saved_password", "");
    }

    public void setSavedPassword(String password) {
        prefs.edit().putString("saved_password", password).apply();
    }

    // The user signed in to the online service (a JSON object), or null when nobody is.
    public OnlineUserModel getOnlineUser() {
        return new Gson().fromJson(prefs.getString("online_user", null), OnlineUserModel.class);
    }
}
