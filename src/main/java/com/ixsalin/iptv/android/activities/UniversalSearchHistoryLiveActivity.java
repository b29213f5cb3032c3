package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsalin.iptv.android.fragments.MovieSeriesListFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.rampant.car.smart.player.R;

/**
 * The recently watched movies and series of the connection in the "connectionInfoModel" extra,
 * shown in the movie and series grid.
 */
public class UniversalSearchHistoryLiveActivity extends AppCompatActivity {
    public ConnectionInfoModel connectionInfoModel;
    /** Which list the screen shows; "universal_history" is the recently watched one. */
    public String fromScreen = "universal_history";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_series_detail);
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        // Only on a fresh start; after recreation the fragment manager restores the list itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, MovieSeriesListFragment.newInstance(connectionInfoModel, fromScreen)).commit();
        }
    }
}
