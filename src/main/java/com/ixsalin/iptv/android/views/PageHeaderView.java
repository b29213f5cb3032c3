package com.ixsalin.iptv.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The header at the top of a page (archive, catch-up).
 */
public class PageHeaderView extends LinearLayout {

    /**
     * Only the attribute constructor exists, so the header is inflated from layouts.
     */
    public PageHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
