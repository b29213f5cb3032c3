package com.ixsalin.iptv.android.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsalin.iptv.android.MyApplication;

/**
 * The home screen after login.
 */
public class DashBoardActivity extends AppCompatActivity {

    /** True when recordings go to a USB (OTG) drive, whose path is a document uri, not a "/" path. */
    public static boolean isPathOtgSelected() {
        return !MyApplication.getInstance().getPrefManager().getRecordingPath().startsWith("/");
    }
}
