package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsalin.iptv.android.fragments.LiveEPGFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;

import app.ui.binding.ActivityLiveTvEpgBinding;

/**
 * The live-TV EPG screen. It is opened with the "connectionInfoModel" extra and shows the EPG grid
 * of that connection in its fragment container.
 */
public class LiveTVActivity extends AppCompatActivity {
    public ConnectionInfoModel connectionInfoModel;
    public ActivityLiveTvEpgBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the extra is absent.
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        binding = ActivityLiveTvEpgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This runs only on first creation, since a recreated activity gets its fragment back.
        // commitNow attaches the fragment before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentContainer.getId(), new LiveEPGFragment()).commitNow();
        }
    }
}
