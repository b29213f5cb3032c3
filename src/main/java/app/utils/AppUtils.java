package app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppUtils {

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** Device-independent pixels to pixels at the screen's density. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The panel's time in epoch seconds as "dd-MMM-yyyy HH:mm:ss", the form the lists sort by. */
    public static String convertDate(String epochSeconds) {
        return new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date(Long.parseLong(epochSeconds) * 1000));
    }

    /** A locked item asks for the parental password until it was given on the screen. */
    public static boolean isParentalCheckRequired(boolean parentalUnlocked) {
        return !parentalUnlocked;
    }
}
