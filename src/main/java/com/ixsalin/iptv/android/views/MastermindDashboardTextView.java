package com.ixsalin.iptv.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A menu tile of the mastermind dashboard.
 */
public class MastermindDashboardTextView extends LinearLayout {

    /**
     * Inflated from XML only; there is no single-argument constructor.
     */
    public MastermindDashboardTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
