/*
 * Adds nothing to TextView; its two-argument constructor is the one layout inflation calls to
 * build it from XML.
 */
package com.ixsalin.iptv.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The dashboard's ticker text.
 */
public class MarqueeView extends TextView {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
