package app.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.ixsalin.iptv.android.models.RemoteConfigModel;

public class AppUtils {

    public static void log(String tag, String message) {
        // String.valueOf logs a null message as the text "null".
        Log.d(tag, String.valueOf(message));
    }

    /** Device-independent pixels to pixels at the screen's density. */
    public static int dpToPx(int dp) {
        // Uses the system's display metrics, not a Context's. For example, 10 dp at density 2.75
        // is 27.5, which rounds to 28 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void showKeyboard(Context context, View view) {
        // Focus comes first, since the soft keyboard is shown for the view that holds focus.
        view.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // The time written in text with the pattern, or 0 when the text does not fit the pattern.
    public static long parseDateToMillis(String text, String pattern) {
        try {
            // Locale.US keeps month and day names parsing in English whatever the device language.
            // Only ParseException is caught: a bad pattern or null text still throws.
            return new SimpleDateFormat(pattern, Locale.US).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The panel's time in epoch seconds as "dd-MMM-yyyy HH:mm:ss", the form the lists sort by. */
    public static String convertDate(String epochSeconds) {
        // Seconds times 1000 give milliseconds. Non-numeric text throws NumberFormatException.
        // Month names follow the device locale.
        return new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date(Long.parseLong(epochSeconds) * 1000));
    }

    /** A locked item asks for the parental password until it was given on the screen. */
    public static boolean isParentalCheckRequired(boolean parentalUnlocked) {
        return !parentalUnlocked;
    }

    // True if a service of this app whose class is named serviceName (simple or full name) runs.
    public static boolean isServiceRunning(String serviceName, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no cap on how many running services are checked.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            String className = info.service.getClassName();
            // The "." prefix lets "PlayerService" match "app.x.PlayerService" but not
            // "app.x.MyPlayerService".
            if (className.equals(serviceName) || className.endsWith("." + serviceName)) return true;
        }
        return false;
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
        // A missing config counts as no VPN.
        return remoteConfig != null && remoteConfig.isIs_vpn_on();
    }
}
