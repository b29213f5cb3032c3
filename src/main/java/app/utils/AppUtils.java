package app.utils;

import android.util.Log;

import com.ixsalin.iptv.android.models.RemoteConfigModel;

public class AppUtils {

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    // The form a server URL is stored and looked up in: trimmed, without trailing slashes.
    public static String normalizeUrl(String url) {
        String s = url == null ? "" : url.trim();
        while (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    public static boolean isVpnAvailable(RemoteConfigModel remoteConfig) {
        return remoteConfig != null && remoteConfig.isIs_vpn_on();
    }
}
