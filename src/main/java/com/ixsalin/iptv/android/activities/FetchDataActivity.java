package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsalin.iptv.android.models.ConnectionInfoModel;

/**
 * Opened by the login screen with the connection to use (extra "connectionInfoModel"). The
 * screen's own work is not part of this source; it only takes the connection it is sent.
 */
public class FetchDataActivity extends AppCompatActivity {
    public ConnectionInfoModel connectionInfoModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null) {
            connectionInfoModel = (ConnectionInfoModel) getIntent().getExtras().get("connectionInfoModel");
        }
    }
}
