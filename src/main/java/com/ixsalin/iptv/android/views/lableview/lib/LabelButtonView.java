package com.ixsalin.iptv.android.views.lableview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A button-like text view that carries a label (theme and plugin items).
 */
public class LabelButtonView extends TextView {

    /**
     * Only the attribute constructor exists, so the view is built by layout inflation.
     */
    public LabelButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
