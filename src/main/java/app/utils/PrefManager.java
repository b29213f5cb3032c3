/*
 * Wraps one private SharedPreferences file, "app_prefs", in typed getters and setters, each tied
 * to a fixed key. A getter returns its default when its key was never written. MyApplication
 * builds one instance in onCreate, and other code reaches it through getPrefManager. The file also
 * caches the remote config JSON that MyApplication.getRemoteConfig parses. Setters use apply(), so
 * readers see the new value at once and the write reaches disk later.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.google.gson.Gson;
import com.ixsalin.iptv.android.models.OnlineUserModel;

import app.config.BuildConfig;

// The app's preferences, on SharedPreferences.
public class PrefManager {
    /**
     * These two constants, like the inline key strings below, are the names values are stored
     * under; renaming one leaves the old stored value unread, and its getter falls back to its
     * default.
     */
    private static final String KEY_CONFIG_URL = "config_url";
    private static final String KEY_REMOTE_CONFIG = "remote_config_json";

    /**
     * Android hands every caller of the same file name the same SharedPreferences object, so
     * separate PrefManager instances see each other's writes.
     */
    private final SharedPreferences prefs;

    public PrefManager(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    // Where the remote config is loaded from: the config service of BuildConfig, unless a setting says otherwise.
    public String getConfigUrl() {
        return prefs.getString(KEY_CONFIG_URL, BuildConfig.apiUrl);
    }

    public String getRemoteConfigJson() {
        // Null means no config has been cached yet; MyApplication.getRemoteConfig turns that into
        // a null model instead of parsing.
        return prefs.getString(KEY_REMOTE_CONFIG, null);
    }

    public void setRemoteConfigJson(String json) {
        prefs.edit().putString(KEY_REMOTE_CONFIG, json).apply();
    }

    // The dialogs' settings: recording folder, SD-card grant, passwords, list sort orders, layout and playback choices.
    public String getRecordingPath() {
        // The default is the absolute path of the primary external storage, which begins with "/",
        // so DashBoardActivity.isPathOtgSelected reports false until a document uri is stored
        // here.
        return prefs.getString("recording_path", Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    public void setRecordingPath(String path) {
        prefs.edit().putString("recording_path", path).apply();
    }

    public String getExternalStorageUri() {
        return prefs.getString("external_storage_uri", null);
    }

    public void setExternalStorageUri(String uri) {
        prefs.edit().putString("external_storage_uri", uri).apply();
    }

    public String getParentalPassword() {
        // Returns a fixed default code until setParentalPassword stores another.
        return prefs.getString("parental_password", "0000");
    }

    public void setParentalPassword(String password) {
        prefs.edit().putString("parental_password", password).apply();
    }

    /**
     * All eight sort getters share this helper, so each list starts at sort code 1, the same value
     * CastManager.sortMode starts at.
     */
    private int getSortOrder(String key) {
        return prefs.getInt(key, 1);
    }

    /**
     * Stores the code without checking it; any int is kept and handed back as is.
     */
    private void setSortOrder(String key, int sortMode) {
        prefs.edit().putInt(key, sortMode).apply();
    }

    public int getMovieSortOrder() { return getSortOrder("sort_movie"); }
    public void setMovieSortOrder(int sortMode) { setSortOrder("sort_movie", sortMode); }
    public int getSeriesSortOrder() { return getSortOrder("sort_series"); }
    public void setSeriesSortOrder(int sortMode) { setSortOrder("sort_series", sortMode); }
    public int getMovieCategorySortOrder() { return getSortOrder("sort_movie_category"); }
    public void setMovieCategorySortOrder(int sortMode) { setSortOrder("sort_movie_category", sortMode); }
    public int getSeriesCategorySortOrder() { return getSortOrder("sort_series_category"); }
    public void setSeriesCategorySortOrder(int sortMode) { setSortOrder("sort_series_category", sortMode); }
    public int getLiveCategorySortOrder() { return getSortOrder("sort_live_category"); }
    public void setLiveCategorySortOrder(int sortMode) { setSortOrder("sort_live_category", sortMode); }
    public int get247CategorySortOrder() { return getSortOrder("sort_247_category"); }
    public void set247CategorySortOrder(int sortMode) { setSortOrder("sort_247_category", sortMode); }
    public int getLiveChannelSortOrder() { return getSortOrder("sort_live_channel"); }
    public void setLiveChannelSortOrder(int sortMode) { setSortOrder("sort_live_channel", sortMode); }
    public int get247ChannelSortOrder() { return getSortOrder("sort_247_channel"); }
    public void set247ChannelSortOrder(int sortMode) { setSortOrder("sort_247_channel", sortMode); }

    public void setRememberPlaybackChoice(boolean remember) {
        prefs.edit().putBoolean("remember_playback_choice", remember).apply();
    }

    public String getPlaybackChoice() {
        return prefs.getString("playback_choice", null);
    }

    public void setPlaybackChoice(String choice) {
        prefs.edit().putString("playback_choice", choice).apply();
    }

    public boolean isTvLayout() {
        return prefs.getBoolean("tv_layout", false);
    }

    public void setTvLayout(boolean tvLayout) {
        prefs.edit().putBoolean("tv_layout", tvLayout).apply();
    }

    public void setLayoutSource(String source) {
        prefs.edit().putString("layout_source", source).apply();
    }

    public String getSelectedProvider() {
        return prefs.getString("selected_provider", null);
    }

    public void setSelectedProvider(String provider) {
        prefs.edit().putString("selected_provider", provider).apply();
    }

    public boolean isAppExited() {
        // Stays false unless setAppExited(true) was called and not reset; because it lives in the
        // preferences file, the flag outlasts a process restart.
        return prefs.getBoolean("app_exited", false);
    }

    public void setAppExited(boolean exited) {
        prefs.edit().putBoolean("app_exited", exited).apply();
    }

    public boolean isAutoBootEnabled() {
        return prefs.getBoolean("auto_boot", false);
    }

    public void setAutoBootEnabled(boolean enabled) {
        prefs.edit().putBoolean("auto_boot", enabled).apply();
    }

    // The players movies and episodes play in: a player package, or the app's own player.
    public String getMovieExternalPlayer() {
        // When unset, both player getters return AppConstants.DEFAULT_PLAYER, so movies and
        // episodes use the same player until one is chosen.
        return prefs.getString("movie_external_player", AppConstants.DEFAULT_PLAYER);
    }

    public String getEpisodeExternalPlayer() {
        return prefs.getString("episode_external_player", AppConstants.DEFAULT_PLAYER);
    }

    public boolean isAutoLoginEnabled() {
        // Defaults to true, so auto-login is on while the key has never been written.
        return prefs.getBoolean("auto_login", true);
    }

    public String getSavedUsername() {
        // Saved credentials default to empty strings, not null, so callers can test them with
        // isEmpty without a null check.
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
        // Gson returns null for a null string, so a missing key yields null without parsing; a
        // stored string that is not valid JSON for the model makes fromJson throw.
        return new Gson().fromJson(prefs.getString("online_user", null), OnlineUserModel.class);
    }
}
