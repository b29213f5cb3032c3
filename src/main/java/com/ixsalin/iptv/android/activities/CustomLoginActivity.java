package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.fragments.XstreamAutoLoginFragment;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.rampant.car.smart.player.R;

// The login screen that the launcher opens: it hosts the Xtream login, with the server dropdown when the
// remote config asks for it.
public class CustomLoginActivity extends AppCompatActivity {
    // When set, auto-login does not use the stored default profile.
    public boolean skipDefaultLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_login);
        // This runs only on first creation. After a recreation the fragment manager restores the
        // fragment, and replacing it would reset the login.
        if (savedInstanceState == null) {
            RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
            // With no config loaded yet, the dropdown stays off. The fragment receives the flag as
            // "true" or "false".
            boolean dropdown = remoteConfig != null && remoteConfig.isIs_dns_dropdown_on();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.login_container, XstreamAutoLoginFragment.newInstance(String.valueOf(dropdown), ""))
                    .commit();
        }
    }
}
