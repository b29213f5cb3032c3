package com.ixsalin.iptv.android.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The movie and series lists.
 */
public class MovieSeriesActivity extends AppCompatActivity {
}
