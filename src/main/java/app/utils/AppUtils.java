package app.utils;

import android.util.Log;

public class AppUtils {

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
