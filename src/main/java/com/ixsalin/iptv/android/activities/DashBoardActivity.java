package com.ixsalin.iptv.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.fragments.LoginPortalFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.rampant.car.smart.player.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.binding.DashboardBinding;

/**
 * The dashboard of the connection in the "connectionInfoModel" extra: its name and expiry date, and
 * entries that open live TV and its guide, movies, series, the recently watched list and the saved
 * connections, each with the connection.
 */
public class DashBoardActivity extends AppCompatActivity {
    public ConnectionInfoModel connectionInfoModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null) {
            // The extra is required. The lines below dereference connectionInfoModel without a
            // null check.
            connectionInfoModel = (ConnectionInfoModel) getIntent().getExtras().get("connectionInfoModel");
        }
        DashboardBinding binding = DashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.accountNameText.setText(connectionInfoModel.getFriendly_name());
        // expire_date is in seconds, and 0 or less shows no expiry. The long 1000L keeps the
        // result from overflowing: 2,000,000,000 s × 1000 is 2,000,000,000,000 ms, far past the
        // int range.
        if (connectionInfoModel.expire_date > 0) {
            binding.expireDateText.setText(getString(R.string.dashboard_expires,
                    new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(connectionInfoModel.expire_date * 1000L))));
        }
        binding.liveTvLayout.setOnClickListener(v -> open(new Intent(this, LiveTVActivity.class)));
        // The guide entry opens the same screen as live TV.
        binding.epgLayout.setOnClickListener(v -> open(new Intent(this, LiveTVActivity.class)));
        binding.vodLayout.setOnClickListener(v -> open(new Intent(this, MovieSeriesActivity.class).putExtra(MovieSeriesActivity.EXTRA_MEDIA_TYPE, "movie")));
        binding.seriesLayout.setOnClickListener(v -> open(new Intent(this, MovieSeriesActivity.class).putExtra(MovieSeriesActivity.EXTRA_MEDIA_TYPE, "series")));
        binding.recentLayout.setOnClickListener(v -> open(new Intent(this, UniversalSearchHistoryLiveActivity.class)));
        // The extras the login screen's user list sends.
        binding.switchAccountIcon.setOnClickListener(v -> open(new Intent(this, PlaylistLoginActivity.class).putExtra("isfromautologin", true)
                .putExtra("is_logout_or_switch_p", LoginPortalFragment.isDefaultProfileEnabled(this))));
    }

    private void open(Intent intent) {
        // Every screen opened from here gets the same connection in the same extra.
        startActivity(intent.putExtra("connectionInfoModel", connectionInfoModel));
    }

    /** True when recordings go to a USB (OTG) drive, whose path is a document uri, not a "/" path. */
    public static boolean isPathOtgSelected() {
        // The default path is the external storage root, which starts with "/", so this is false
        // until another path is saved.
        return !MyApplication.getInstance().getPrefManager().getRecordingPath().startsWith("/");
    }
}
