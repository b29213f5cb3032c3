package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.models.RemoteConfigModel;

/**
 * Hosts the playlist login, opened by the Xtream login with the extras "isfromautologin" and
 * "is_logout_or_switch_p".
 */
public class PlaylistLoginActivity extends AppCompatActivity {
    public RemoteConfigModel remoteConfig;
    public boolean isFromAutoLogin;
    public boolean isLogoutOrSwitchProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        remoteConfig = MyApplication.getRemoteConfig();
        isFromAutoLogin = getIntent().getBooleanExtra("isfromautologin", false);
        isLogoutOrSwitchProfile = getIntent().getBooleanExtra("is_logout_or_switch_p", false);
    }
}
