package com.ixsalin.iptv.android.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen; the extra "req_name" names the settings page to open.
 */
public class SettingsFragmentActivity extends AppCompatActivity {
}
