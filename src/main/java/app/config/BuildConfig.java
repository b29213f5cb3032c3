package app.config;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String applicationId = "com.purple.iptv.smart.player";
    public static final String buildType = "release";
    public static final String flavor = "PurpleIPTVFlavour";
    public static final int versionCode = 3701;
    public static final String versionName = "1.0";
    public static final String featureFlagA = "true";
    public static final String featureFlagB = "true";
    public static final String featureFlagC = "no";
    public static final String deviceUuid = "00000000-0000-0000-0000-000000000000";
    public static final String signingKeyA = "zYH5ClaObLPNJzGwTU9aV+tabUA=";
    public static final String signingKeyB = "zYH5ClaObLPNJzGwTU9aV+tabUA=";
    public static final String sharedKey = "QskKrUPQEqqemkkBnQm7CBbG088=";
    public static final String apiUrl = "https://service.example/api/api_new.php?code=v9.1";
    public static final String secretTag = "XevDxFOGg";
}
