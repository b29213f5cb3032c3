// Stand-in for the app's own video player (a renderer, not rebuilt here): it takes the stream URL
// it is opened with and shows it, with the item's name as the title.
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PlayerActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        TextView urlText = new TextView(this);
        urlText.setText(getIntent().getStringExtra(EXTRA_URL));
        setContentView(urlText);
    }
}
