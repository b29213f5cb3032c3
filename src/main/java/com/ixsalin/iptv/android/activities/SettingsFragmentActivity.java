package com.ixsalin.iptv.android.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened for one settings page, named by the extras "req_name" and "req_tag". The pages
 * themselves are not part of this source; the screen shows the name of the page asked for.
 */
public class SettingsFragmentActivity extends AppCompatActivity {
    public String req_name;
    public int req_tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        req_name = getIntent().getStringExtra("req_name");
        // The tag is -1 when the extra is absent.
        req_tag = getIntent().getIntExtra("req_tag", -1);
        // The page is one TextView built in code. Its padding is in pixels, and its text size is
        // in sp.
        TextView pageName = new TextView(this);
        pageName.setText(req_name);
        pageName.setTextSize(22);
        pageName.setPadding(48, 48, 48, 48);
        setContentView(pageName);
    }
}
