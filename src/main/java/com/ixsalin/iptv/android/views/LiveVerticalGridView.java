package com.ixsalin.iptv.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.VerticalGridView;

/**
 * The vertical list of the login connections.
 */
public class LiveVerticalGridView extends VerticalGridView {

    /**
     * Only the XML-inflation constructor exists, so code cannot build it from a context alone.
     */
    public LiveVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
