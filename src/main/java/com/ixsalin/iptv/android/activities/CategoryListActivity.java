package com.ixsalin.iptv.android.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The category list of a live, movie, series or 24/7 section.
 */
public class CategoryListActivity extends AppCompatActivity {
}
