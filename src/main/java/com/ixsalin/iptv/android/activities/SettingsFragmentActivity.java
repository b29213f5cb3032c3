package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened for one settings page, named by the extras "req_name" and "req_tag". The pages
 * themselves are not part of this source; the screen only takes the request it is sent.
 */
public class SettingsFragmentActivity extends AppCompatActivity {
    public String req_name;
    public int req_tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        req_name = getIntent().getStringExtra("req_name");
        req_tag = getIntent().getIntExtra("req_tag", -1);
    }
}
