package com.ixsalin.iptv.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A menu tile of the nine-tile dashboard.
 */
public class SevenDashboardTextView extends LinearLayout {

    /**
     * Only the XML-inflation constructor is declared, so it comes from layouts only.
     */
    public SevenDashboardTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
