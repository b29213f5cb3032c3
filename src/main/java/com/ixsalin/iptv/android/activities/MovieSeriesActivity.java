package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsalin.iptv.android.fragments.MovieSeriesListFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.rampant.car.smart.player.R;

/**
 * The movie and series lists: the movies or the series ("movie" or "series" in the "media_type"
 * extra) of the connection in the "connectionInfoModel" extra.
 */
public class MovieSeriesActivity extends AppCompatActivity {
    public static final String EXTRA_MEDIA_TYPE = "media_type";

    public ConnectionInfoModel connectionInfoModel;
    /** Never set, so it stays false: a locked item asks for the parental password each time it is played. */
    public boolean parentalState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_series_detail);
        // The same connection is handed to the list fragment through its arguments.
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        // Only on a fresh start. After recreation the fragment manager restores the list fragment
        // itself, and replacing it again would throw away its restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, MovieSeriesListFragment.newInstance(connectionInfoModel, getIntent().getStringExtra(EXTRA_MEDIA_TYPE))).commit();
        }
    }
}
